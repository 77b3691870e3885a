/*
 * Walks one game session through KLSDK and prints a line per step: lifecycle start with a fixed
 * ANDROID_ID, init, channel login, an enterServer role report, payment, certificate lookup and
 * exit. It asserts nothing. The printed values show what each step leaves behind, such as the
 * oaid, the session id, the login uid and the last log lines.
 */
package com.norvano;

import android.provider.Settings;

import com.norvano.constants.AppConstants;
import com.norvano.listener.IKLExitListener;
import com.norvano.model.protocol.bean.ResCertificate;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The game's part: each step through KLSDK against the stand-ins, one line per step. */
public class GameExample extends SdkTestBase {
    /**
     * Takes the final line of a tag's logs; text without a newline comes back whole.
     */
    private static String last(String tag) {
        String[] lines = logs(tag).split("\n");
        return lines[lines.length - 1];
    }

    @Test
    public void play() {
        // Put before onCreate, which reads ANDROID_ID into AppConstants.oaid.
        Settings.Secure.putString(game.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        sdk.onCreate(game);
        System.out.println("onCreate: oaid=" + AppConstants.oaid);
        initSdk();
        System.out.println("init: " + initResults.get(0) + ", session " + AppConstants.Sessid);
        channelLogin();
        System.out.println("login: uid=" + logins.get(0).getUid() + ", uname=" + logins.get(0).getUname());
        sdk.setExtData(game, role("enterServer"));
        System.out.println("enterServer report: " + last("LDSDKROLE") + " -> " + last("LDSDK"));
        List<Object> payResults = new ArrayList<>();
        sdk.pay(game, payment(), payResults::add);
        // Payment answers asynchronously, so the test waits until the listener has added a result.
        waitFor(() -> !payResults.isEmpty());
        System.out.println("pay: " + payResults.get(0) + " (" + last("LDSDK") + ")");
        List<ResCertificate> certificates = new ArrayList<>();
        sdk.getCertificateData(game, certificates::add);
        // Reads the first element without waiting, so it expects the listener to run before
        // getCertificateData returns.
        System.out.println("certificate: result=" + certificates.get(0).isResult() + ", isautonym=" + certificates.get(0).getIsautonym());
        sdk.exit(game, new IKLExitListener() {
        });
        System.out.println("exit: game finishing=" + game.isFinishing());
    }
}
