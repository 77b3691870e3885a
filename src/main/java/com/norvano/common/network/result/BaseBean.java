/*
 * Immutable holder for one server reply. HttpRequestClient fills data with the parsed bean on
 * success, and on failure with data's raw JSON text or null.
 */
package com.norvano.common.network.result;

/** One server answer: {"result":bool,"msg":"..","data":..}. */
public class BaseBean {
    private final boolean result;
    private final String msg;
    private final Object data;

    public BaseBean(boolean result, String msg, Object data) {
        this.result = result;
        this.msg = msg;
        this.data = data;
    }

    public boolean isResult() { return result; }
    public String getMsg() { return msg; }
    public Object getData() { return data; }
}
