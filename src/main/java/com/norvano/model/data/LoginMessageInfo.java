/*
 * Immutable uid and uname pair that wrapLoginInfo builds and hands to the game's login listener.
 */
package com.norvano.model.data;

public class LoginMessageInfo {
    private final String uid;
    private final String uname;

    public LoginMessageInfo(String uid, String uname) {
        this.uid = uid;
        this.uname = uname;
    }

    public String getUid() { return uid; }
    public String getUname() { return uname; }
}
