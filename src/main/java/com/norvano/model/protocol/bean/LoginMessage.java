/*
 * Login reply from /Api/Common/Login: uid, uname and psd, read-only.
 */
package com.norvano.model.protocol.bean;

public class LoginMessage {
    private String uid;
    private String uname;
    private String psd;

    public String getUid() { return uid; }
    public String getUname() { return uname; }
    public String getPsd() { return psd; }
}
