/*
 * Covers the SDK's own account mode. When FusionInit answers selflogin 1, login opens
 * KLLoginActivity. That screen rejects an empty field on the device and then signs in through
 * /Api/Common/Login. The file also checks that certificate data and account switching depend on
 * AppConfig.isThirdSDK and AppConfig.SELFLOGIN, which the base class resets before each test.
 */
package com.norvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;

import com.norvano.constants.AppConfig;
import com.norvano.model.protocol.bean.ResCertificate;
import com.norvano.ui.activity.KLLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class OwnLoginTest extends SdkTestBase {
    @Test
    public void ownLoginScreenChecksFieldsThenLogsIn() {
        // FusionInit passes this selflogin value to the SDK, and 1 is expected to turn third-SDK
        // mode off.
        server.selflogin = 1;
        initSdk();
        sdk.login(game, logins::add);
        assertFalse(AppConfig.isThirdSDK);
        // Builds the login screen from the intent that login started on the game activity, running
        // it through setup so its views exist.
        KLLoginActivity screen = Robolectric.buildActivity(KLLoginActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        ((EditText) screen.findViewById(id("kl_login_account"))).setText("player1");
        screen.findViewById(id("kl_login_button")).performClick();
        // With only the account filled in, a toast asks for account and password, and no Login
        // request reaches the server.
        assertEquals("请输入账号和密码", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.containsKey("/Api/Common/Login"));

        ((EditText) screen.findViewById(id("kl_login_password"))).setText("pw123");
        screen.findViewById(id("kl_login_button")).performClick();
        // The server answers with the uname as sent and a uid of "kl" plus the absolute hash of
        // the name. The test expects that uid to be saved under klsdk_account and the screen to
        // close.
        waitFor(() -> !logins.isEmpty());
        assertEquals("player1", logins.get(0).getUname());
        assertEquals(logins.get(0).getUid(), screen.getSharedPreferences("klsdk_account", Context.MODE_PRIVATE).getString("uid", null));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void certificateAsksServerOnlyAfterOwnLogin() {
        List<ResCertificate> certificates = new ArrayList<>();
        // In third-SDK mode, the base default, the answer comes back before the call returns, so
        // get(0) can be read at once; its msg is null.
        sdk.getCertificateData(game, certificates::add);
        assertNull(certificates.get(0).getMsg());

        AppConfig.isThirdSDK = false;
        // In own-login mode the SDK is expected to ask /Api/Member/getcertificate; the server's
        // default flags give isautonym "1" and msg "ok".
        sdk.getCertificateData(game, certificates::add);
        waitFor(() -> certificates.size() == 2);
        assertTrue(certificates.get(1).isResult());
        assertEquals("ok", certificates.get(1).getMsg());
        assertEquals(1, certificates.get(1).getIsautonym());
    }

    @Test
    public void switchAccountLogsOutOnlyInOwnLoginMode() {
        List<Object> logouts = new ArrayList<>();
        // SELFLOGIN is 0 from the base class, so no logout is expected here; after it is set to 1
        // the listener gets "success".
        sdk.switchAccount(logouts::add);
        assertTrue(logouts.isEmpty());
        AppConfig.SELFLOGIN = 1;
        sdk.switchAccount(logouts::add);
        assertEquals(List.of("success"), logouts);
    }
}
