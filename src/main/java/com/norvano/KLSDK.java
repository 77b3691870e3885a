/*
 * Single object through which the game reaches the SDK: it holds one FgysdkClient and passes init,
 * login, pay, role reports, certificate lookups, account switching and four lifecycle calls
 * straight to it. Two calls also keep state here. init stores the activity, which getContext later
 * hands to KLAppManager.exitApp. login stores the listener, which wrapLoginInfo later feeds with
 * the account that KLLoginActivity saved in AccountManager. So init must run before getContext is
 * used, and login must run before wrapLoginInfo.
 */
package com.norvano;

import android.app.Activity;
import android.content.Context;

import com.norvano.fgysdk.Fgysdk;
import com.norvano.fgysdk.FgysdkClient;
import com.norvano.listener.ApiListenerInfo;
import com.norvano.listener.IDdtListener;
import com.norvano.listener.IKLExitListener;
import com.norvano.listener.IKLUserListener;
import com.norvano.listener.InitListener;
import com.norvano.listener.UserApiListenerInfo;
import com.norvano.manager.AccountManager;
import com.norvano.model.data.LoginMessageInfo;
import com.norvano.model.data.PaymentInfo;
import com.norvano.model.data.RoleData;
import com.norvano.model.protocol.bean.LoginMessage;
import com.norvano.model.protocol.bean.ResCertificate;

/** The game's entry to the SDK: each call goes on to the channel adapter. */
public class KLSDK {
    /**
     * Created eagerly when the class loads, so every getInstance call shares this object and its
     * stored activity and listener.
     */
    private static final KLSDK INSTANCE = new KLSDK();
    private final Fgysdk fgysdk = new FgysdkClient();
    /**
     * Null until init runs; exitApp casts it back to an Activity.
     */
    private Activity context;
    /**
     * Replaced on each login call, so wrapLoginInfo always reports to the most recent caller.
     */
    private IDdtListener<LoginMessageInfo> loginListener;

    public static KLSDK getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Builds the game-facing uid and uname pair from AccountManager's stored LoginMessage. It
     * needs both that message and an earlier login call.
     */
    public void wrapLoginInfo() {
        LoginMessage loginMessage = AccountManager.getLoginMessage();
        loginListener.onSuccess(new LoginMessageInfo(loginMessage.getUid(), loginMessage.getUname()));
    }

    public void init(Activity activity, InitListener listener) {
        context = activity;
        fgysdk.FgInit(activity, listener);
    }

    public void login(Activity activity, IDdtListener<LoginMessageInfo> listener) {
        loginListener = listener;
        fgysdk.FgLogin(activity, listener);
    }

    public void pay(Activity activity, PaymentInfo payInfo, ApiListenerInfo listener) {
        fgysdk.FgPay(activity, payInfo, listener);
    }

    public void setExtData(Context context, RoleData roleData) {
        fgysdk.setExtData(context, roleData);
    }

    /**
     * Returns the adapter's answer unchanged; GameFlowTest expects true, with the SDK released,
     * the game finishing and the process killed.
     */
    public boolean exit(Activity activity, IKLExitListener listener) {
        return fgysdk.exit(activity, listener);
    }

    public void getCertificateData(Context context, IDdtListener<ResCertificate> listener) {
        fgysdk.fgGetCertificateData(context, listener);
    }

    public void switchAccount(IKLUserListener listener) {
        fgysdk.switchAccount(listener);
    }

    public void setUserListener(UserApiListenerInfo listener) {
        fgysdk.setUserListener(listener);
    }

    public void onCreate(Activity activity) {
        fgysdk.onCreate(activity);
    }

    public void onResume(Activity activity) {
        fgysdk.onResume(activity);
    }

    public void onPause(Activity activity) {
        fgysdk.onPause(activity);
    }

    public void onDestroy(Activity activity) {
        fgysdk.onDestroy(activity);
    }
}
