// Stand-in for the channel SDK com.ld.sdk (no registry serves it).
package com.ld.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ld.sdk.account.api.EntryCallback;
import com.ld.sdk.account.api.ExitCallBack;
import com.ld.sdk.account.api.InitCallBack;
import com.ld.sdk.account.api.LoginCallBack;
import com.ld.sdk.account.api.PayCallback;
import com.ld.sdk.account.api.UserEmpowerCallback;
import com.ld.sdk.account.api.VerifyIdCardListener;

import java.util.UUID;

public class LdSdkManger {
    private static final String TAG = "LdSdk";
    private static final LdSdkManger INSTANCE = new LdSdkManger();
    private final String guestId = "guest" + (System.nanoTime() % 1000000);
    private final LdUserInfo guest = new LdUserInfo();
    /** The signed-in player's callback: the example and tests call loginLogout() on it as the player. */
    public LoginCallBack loginCallBack;

    public static LdSdkManger getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String appSecret, InitCallBack callBack) {
        Log.i(TAG, "init secret=" + appSecret);
        if (TextUtils.isEmpty(appSecret)) {
            callBack.onFail("empty app secret");
        } else {
            callBack.onSuccess();
        }
    }

    public void showLoginView(Activity activity, LoginCallBack callBack) {
        loginCallBack = callBack;
        Log.i(TAG, "showLoginView guest=" + guestId);
        callBack.loginSuccess(guestId, String.valueOf(System.currentTimeMillis() / 1000), UUID.randomUUID().toString());
    }

    public LdUserInfo getUserInfo() {
        Log.i(TAG, "getUserInfo " + guestId);
        return guest;
    }

    public void verifyIdCard(boolean show, VerifyIdCardListener listener) {
        Log.i(TAG, "verifyIdCard show=" + show);
        listener.callback(0, "guest", show);
    }

    public void checkUserEmpower(Activity activity, String privacy, UserEmpowerCallback callBack) {
        Log.i(TAG, "checkUserEmpower " + privacy);
        callBack.callback(!TextUtils.isEmpty(privacy));
    }

    public void enterGame(Context context, LdGameInfo info, EntryCallback callBack) {
        Log.i(TAG, "enterGame uid=" + info.uid + " role=" + info.roleId);
        callBack.callback(info.uid == null ? 1 : 0, info.roleName);
    }

    public void showChargeView(Activity activity, LdPayInfo info, PayCallback callBack) {
        Log.i(TAG, "showChargeView order=" + info.orderId + " amount=" + info.amount + " server=" + info.serverName);
        callBack.payFail("unpaid order=" + info.orderId + " amount=" + info.amount);
    }

    public void showExitView(Activity activity, ExitCallBack callBack) {
        Log.i(TAG, "showExitView");
        callBack.onFinish(0, "exit");
    }

    public void DoRelease(Activity activity) {
        Log.i(TAG, "DoRelease");
    }

    public void showFloatView(Activity activity) {
        Log.i(TAG, "showFloatView");
    }

    public void hideFlowView(Activity activity) {
        Log.i(TAG, "hideFlowView");
    }
}
