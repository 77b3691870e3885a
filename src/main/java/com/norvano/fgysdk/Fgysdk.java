/*
 * Contract for a channel adapter. KLSDK holds one FgysdkClient behind this type and forwards its
 * own calls to the matching methods. The contract covers start-up, login, payment, role reporting,
 * the exit prompt, certificate lookup and account switching. It also has hooks for the host
 * activity's lifecycle and system callbacks, which the game's activity has to relay.
 */
package com.norvano.fgysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;

import com.norvano.listener.ApiListenerInfo;
import com.norvano.listener.IDdtListener;
import com.norvano.listener.IKLExitListener;
import com.norvano.listener.IKLUserListener;
import com.norvano.listener.InitListener;
import com.norvano.listener.UserApiListenerInfo;
import com.norvano.model.data.LoginMessageInfo;
import com.norvano.model.data.PaymentInfo;
import com.norvano.model.data.RoleData;
import com.norvano.model.protocol.bean.ResCertificate;

/** A channel adapter: KLSDK forwards each call of the game to one of these. */
public abstract class Fgysdk {
    public abstract void FgInit(Context context, InitListener listener);

    /**
     * KLSDK has no call that reaches this method.
     */
    public abstract void fgApplicationInit(Context context);

    /**
     * KLSDK passes the same listener it keeps for wrapLoginInfo, so both adapter logins and the
     * SDK's own login screen report through it.
     */
    public abstract void FgLogin(Activity activity, IDdtListener<LoginMessageInfo> listener);

    public abstract void FgPay(Activity activity, PaymentInfo payInfo, ApiListenerInfo listener);

    public abstract void setExtData(Context context, RoleData roleData);

    /**
     * The boolean goes back to the game through KLSDK.exit.
     */
    public abstract boolean exit(Activity context, IKLExitListener callBack);

    public abstract void fgGetCertificateData(Context context, IDdtListener<ResCertificate> listener);

    public abstract void switchAccount(IKLUserListener listener);

    /**
     * From here on, KLSDK forwards only onCreate, onResume, onPause and onDestroy; the other hooks
     * have no caller in KLSDK.
     */
    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onNewIntent(Intent data);

    public abstract void onRestart(Activity activity);

    public abstract void onCreate(Activity activity);

    public abstract void onStart(Activity activity);

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public abstract void onKeyDown(int keyCode, KeyEvent event);

    public abstract void setUserListener(UserApiListenerInfo userListener);

    public abstract void onStop(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);
}
