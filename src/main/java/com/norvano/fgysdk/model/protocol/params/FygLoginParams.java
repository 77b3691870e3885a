/*
 * Immutable wrapper carrying one account string.
 */
package com.norvano.fgysdk.model.protocol.params;

public class FygLoginParams {
    private final String account;

    public FygLoginParams(String account) {
        this.account = account;
    }
}
