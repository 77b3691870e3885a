/*
 * Init reply with getters only, filled by reflection such as Gson's. It holds the session id,
 * token, contact numbers and a login page link, plus selflogin, the only int field.
 */
package com.norvano.model.protocol.bean;

public class InitMsg {
    private String sessid;
    private String token;
    private String qq;
    private String phone;
    private int selflogin;
    private String serviceqq;
    private String h5LoginLink;

    public String getSessid() { return sessid; }
    public String getToken() { return token; }
    public String getQq() { return qq; }
    public String getPhone() { return phone; }
    public int getSelflogin() { return selflogin; }
    public String getServiceqq() { return serviceqq; }
    public String getH5LoginLink() { return h5LoginLink; }
}
