/*
 * Static slot for the last LoginMessage. It is null until set; KLLoginActivity sets it and
 * KLSDK.wrapLoginInfo reads it.
 */
package com.norvano.manager;

import com.norvano.model.protocol.bean.LoginMessage;

public class AccountManager {
    private static LoginMessage loginMessage;

    public static LoginMessage getLoginMessage() { return loginMessage; }
    public static void setLoginMessage(LoginMessage message) { loginMessage = message; }
}
