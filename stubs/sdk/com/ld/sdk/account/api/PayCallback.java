// Stand-in for the channel SDK com.ld.sdk (no registry serves it).
package com.ld.sdk.account.api;

public interface PayCallback {
    void paySuccess(String orderId, String result, String extra);
    void payFail(String msg);
    void payCancel();
}
