/*
 * Holds a mobile number and an email address, with setters but no getters.
 */
package com.norvano.fgysdk;

public class ChanelUserInfo {
    private String mobile;
    private String email;

    public void setMobile(String mobile) { this.mobile = mobile; }
    public void setEmail(String email) { this.email = email; }
}
