/*
 * Shared Robolectric setup for the SDK tests. Each test gets a fresh SdkServer on a free loopback
 * port, points AppConfig.serverUrl at it, resets the static flags the tests change, and uses a
 * bare Activity as the game. The helpers start init or channel login and then block in waitFor.
 * waitFor pumps the main looper until the SDK's callbacks have filled the result lists.
 */
package com.norvano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.norvano.constants.AppConfig;
import com.norvano.constants.AppConstants;
import com.norvano.model.data.LoginMessageInfo;
import com.norvano.model.data.PaymentInfo;
import com.norvano.model.data.RoleData;
import com.norvano.stub.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {
    protected final KLSDK sdk = KLSDK.getInstance();
    protected SdkServer server;
    protected Activity game;
    /**
     * Results the init callback reports, such as "success" or "fail", in order.
     */
    protected final List<String> initResults = new ArrayList<>();
    protected final List<LoginMessageInfo> logins = new ArrayList<>();

    @Before
    public void startGame() throws Exception {
        // The server binds port 0, so each test gets a new port and serverUrl must be set again
        // here.
        server = new SdkServer();
        AppConfig.serverUrl = server.url();
        // These AppConfig and AppConstants fields are static and several tests change them, so
        // they are reset before every test. SELFLOGIN 0 and isThirdSDK true put the SDK in channel
        // mode by default.
        AppConfig.SELFLOGIN = 0;
        AppConfig.isThirdSDK = true;
        AppConstants.is_auth = "0";
        AppConstants.isautonym = 0;
        // setup runs the activity through create, start and resume, so it can start screens and
        // show toasts.
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void initSdk() {
        sdk.init(game, initResults::add);
        // Returns after the first init result only; a test that calls init again has to wait for
        // any further entries itself.
        waitFor(() -> !initResults.isEmpty());
    }

    protected void channelLogin() {
        sdk.login(game, logins::add);
        // Channel login counts as done once the bind-mobile request reaches the server, and
        // callers read logins right after.
        waitFor(() -> server.requests.containsKey("/Api/Common/fusionUserBindMobile"));
    }

    /**
     * Fixed server s1, zone 二区 and vip 3; only the scene varies.
     */
    protected static RoleData role(String scene) {
        RoleData role = new RoleData();
        role.setScene_Id(scene);
        role.setServerid("s1");
        role.setZonename("二区");
        role.setVip("3");
        return role;
    }

    /**
     * Amount 6 and bill B100, which the server turns into order FGB100.
     */
    protected static PaymentInfo payment() {
        PaymentInfo pay = new PaymentInfo();
        pay.setAmount("6");
        pay.setBillno("B100");
        return pay;
    }

    protected static int id(String name) {
        // Resolves an id resource by name through AppConfig.resourceId in the application context.
        return AppConfig.resourceId(RuntimeEnvironment.getApplication(), name, "id");
    }

    protected static String logs(String tag) {
        // Joins a tag's log messages with newlines, so a single contains call can match any one
        // line.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    /** Runs the main looper until done: the SDK's answers arrive there from its request threads. */
    protected static void waitFor(BooleanSupplier done) {
        // Gives up after 10 seconds with an AssertionError.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Sleeps 10 ms so request threads can progress, then runs everything posted to the
            // main looper. The condition is checked first, so a condition that is already true
            // returns without idling.
            LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
