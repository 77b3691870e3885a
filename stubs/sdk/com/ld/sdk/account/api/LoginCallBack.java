// Stand-in for the channel SDK com.ld.sdk (no registry serves it).
package com.ld.sdk.account.api;

public interface LoginCallBack {
    void loginSuccess(String userId, String timestamp, String token);
    void loginFail(String msg);
    void loginLogout();
    void exitGame();
    void accountCancellation();
}
