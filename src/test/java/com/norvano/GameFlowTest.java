/*
 * Robolectric tests of KLSDK against a local server and captured logs, covering role reports,
 * exit, lifecycle hooks and the update dialog. Every test starts with initSdk, and the role test
 * also calls channelLogin. ShadowLog.clear between steps limits each assertion to the log lines of
 * one call.
 */
package com.norvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.norvano.constants.AppConstants;
import com.norvano.fgysdk.FgysdkClient;
import com.norvano.listener.IKLExitListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

public class GameFlowTest extends SdkTestBase {
    @Test
    public void roleReportSendsGameInfoForRoleScenesOnly() {
        initSdk();
        channelLogin();
        // Drops the first two characters of the uid the game received; the role log is expected to
        // carry the rest.
        String channelUid = logins.get(0).getUid().substring(2);
        for (String scene : new String[]{"createRole", "enterServer", "levelUp"}) {
            ShadowLog.clear();
            sdk.setExtData(game, role(scene));
            // The regex anchors the whole log text: uid and serverId s1 first, anything after
            // that, and it must end with vipLevel 3 and powerNum 3.
            assertTrue(logs("LDSDKROLE").matches("uid=" + channelUid + "serverId=s1.*vipLevel=3powerNum=3"));
        }
        ShadowLog.clear();
        sdk.setExtData(game, role("selectServer"));
        assertEquals("", logs("LDSDKROLE"));
    }

    @Test
    public void exitReleasesSdkFinishesGameAndEndsProcess() {
        initSdk();
        assertTrue(sdk.exit(game, new IKLExitListener() {
        }));
        assertTrue(logs("LdSdk").contains("DoRelease"));
        assertTrue(game.isFinishing());
        // Robolectric records the kill instead of ending the test process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void lifecycleSetsOaidChecksPrivacyAndTogglesFloatView() {
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        sdk.onCreate(game);
        assertEquals("a1b2c3d4", AppConstants.oaid);
        assertTrue(logs("LdSdk").contains("checkUserEmpower 欢迎使用本游戏"));
        sdk.onResume(game);
        sdk.onPause(game);
        sdk.onDestroy(game);
        // The suffix fixes the order: resume shows the float view, pause hides it, destroy
        // releases.
        assertTrue(logs("LdSdk").endsWith("showFloatView\nhideFlowView\nDoRelease"));
    }

    /**
     * Sets the server's update type before init, then runs the update check and waits for a second
     * init result, since initSdk produced the first.
     */
    private Dialog updateDialog(String type, String answer) {
        server.updateType = type;
        initSdk();
        FgysdkClient.updateVersion(game);
        waitFor(() -> initResults.size() == 2);
        assertEquals(answer, initResults.get(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(id("kl_updata_content"))).getText().toString());
        return dialog;
    }

    @Test
    public void optionalUpdateOpensVersionUrlFromUpdateButton() {
        Dialog dialog = updateDialog("2", "success");
        dialog.findViewById(id("button_updata")).performClick();
        // The update button must open the server's versionurl, here the local server address plus
        // /download/game.apk, and dismiss the dialog.
        assertEquals(server.url() + "/download/game.apk", shadowOf(game).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateIgnoresBackAndNextDismisses() {
        // Type "1" answers "update", while type "2" in the optional test answers "success".
        Dialog dialog = updateDialog("1", "update");
        // A forced dialog must survive the back key; only the next button closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id("next_button_updata")).performClick();
        assertFalse(dialog.isShowing());
    }
}
