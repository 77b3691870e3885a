/*
 * Request body with no fields; Gson serialises an instance as {}.
 */
package com.norvano.model.protocol.params;

public class NoDataParams {
}
