/*
 * Real-name status reply. The int fields isautonym and isnonage are what RealNameActivity copies
 * into AppConstants; only result and msg have setters.
 */
package com.norvano.model.protocol.bean;

public class ResCertificate {
    private int isautonym;
    private int isnonage;
    private boolean result;
    private String msg;

    public int getIsautonym() { return isautonym; }
    public int getIsnonage() { return isnonage; }
    public boolean isResult() { return result; }
    public void setResult(boolean result) { this.result = result; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
