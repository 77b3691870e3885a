/*
 * Checks SDK initialisation and channel login against the in-process SdkServer. A successful init
 * stores the server's session data and starts the Perlate screen. A failed init, or a server that
 * has gone, reaches the game as "fail" together with a toast. A channel login delivers the account
 * to the game and saves it, and later logout and exit events from the channel pass through to the
 * game.
 */
package com.norvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.ld.sdk.LdSdkManger;
import com.norvano.constants.AppConstants;
import com.norvano.ui.activity.Perlate;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class InitLoginTest extends SdkTestBase {
    @Test
    public void initStoresSessionOpensReviewScreenAndReportsSuccess() {
        // With is_auth "1" the test expects init to start Perlate; the base class resets it to "0"
        // before every test.
        AppConstants.is_auth = "1";
        initSdk();
        assertEquals(List.of("success"), initResults);
        // The server sends a random UUID as sessid, and the text form of a UUID is always 36
        // characters.
        assertEquals(36, AppConstants.Sessid.length());
        // The server sends qq 800001 and serviceqq 800002, so this pins customer_qq to serviceqq.
        assertEquals("800002", AppConstants.customer_qq);
        assertEquals(server.url() + "/h5", AppConstants.H5LoginLink);
        assertEquals(Perlate.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void channelOrServerFailureTellsTheGameAndToastsThePlayer() {
        // An empty FG_APPKEY in the manifest meta-data makes the first init report "fail"; the
        // second init then fails because the server has been stopped.
        shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName()).applicationInfo.metaData.putString("FG_APPKEY", "");
        initSdk();
        server.stop();
        sdk.init(game, initResults::add);
        sdk.login(game, logins::add);
        // Waits for two toasts in total; only the latest, the network-failure message, is checked.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("网络连接失败，请检查您的网络连接", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("fail", "fail"), initResults);
    }

    @Test
    public void channelLoginReachesGameSavesAccountAndLogoutOrExitReachesGame() {
        initSdk();
        channelLogin();
        // FusionLogin on the server answers uid "fg" plus the channel id and uname "ld_" plus the
        // same id, so dropping the first two characters of the uid rebuilds the name, e.g. uid
        // fgguest42 gives ld_guest42.
        assertEquals("ld_" + logins.get(0).getUid().substring(2), logins.get(0).getUname());
        assertEquals(logins.get(0).getUid(), game.getSharedPreferences("klsdk_account", Context.MODE_PRIVATE).getString("uid", null));
        // The SdkUpdate request may arrive after the login result, so the test polls for it
        // instead of asserting at once.
        waitFor(() -> server.requests.containsKey("/Api/Common/SdkUpdate"));

        List<Object> logouts = new ArrayList<>();
        sdk.setUserListener(logouts::add);
        // Plays the player logging out through the channel callback that LdSdkManger kept from
        // showLoginView; the game's user listener should get "success".
        LdSdkManger.getInstance().loginCallBack.loginLogout();
        assertEquals(List.of("success"), logouts);
        // exitGame on the same callback is expected to finish the game activity.
        LdSdkManger.getInstance().loginCallBack.exitGame();
        assertTrue(game.isFinishing());
    }
}
