/*
 * Drives SDK payment through the branches chosen by the FusionPay answer: the channel's charge
 * view, a browser when payself is "1", the real-name screen when the server reports no real name,
 * and a toast alone for a minor. Each test sets SdkServer flags before paying. The server builds
 * the order id as "FG" plus the bill number, so payment() with bill B100 yields FGB100.
 */
package com.norvano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.norvano.constants.AppConstants;
import com.norvano.ui.activity.RealNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class PayTest extends SdkTestBase {
    /**
     * Every result the pay callback reports, in order.
     */
    private final List<Object> payResults = new ArrayList<>();

    /**
     * Pays and waits until the game starts some activity. peek leaves the intent in place, and get
     * then takes it, so a later call sees only newer starts.
     */
    private Intent payAndWaitForScreen() {
        sdk.pay(game, payment(), payResults::add);
        waitFor(() -> shadowOf(game).peekNextStartedActivity() != null);
        return shadowOf(game).getNextStartedActivity();
    }

    @Test
    public void channelPayOpensChargeViewWithLastZoneAndReportsClose() {
        initSdk();
        // The role's zone name "二区" is what the charge view is expected to show as the server
        // name.
        sdk.setExtData(game, role("selectServer"));
        sdk.pay(game, payment(), payResults::add);
        // The channel charge view here always reports payFail, which the test expects the SDK to
        // pass to the game as "close"; the log line shows the amount 6 reaching the channel as
        // 600.
        waitFor(() -> !payResults.isEmpty());
        assertEquals(List.of("close"), payResults);
        assertTrue(logs("LdSdk").contains("showChargeView order=FGB100 amount=600 server=二区"));
    }

    @Test
    public void otherPayselfOpensPurlInBrowser() {
        server.payself = "1";
        Intent browser = payAndWaitForScreen();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The server builds purl from the order FGB100 and the amount as sent, 6.
        assertEquals(server.url() + "/pay?order=FGB100&amount=6", browser.getDataString());
    }

    @Test
    public void payWithoutRealNameOpensRealNameScreenThatSubmitsTheIdNumber() {
        // Without a real name, the server refuses with that message and isautonym "0". The SDK is
        // expected to toast the message and open RealNameActivity with type 3.
        server.autonym = false;
        Intent intent = payAndWaitForScreen();
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(3, intent.getIntExtra("type", 0));
        RealNameActivity screen = Robolectric.buildActivity(RealNameActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(id("kl_realname_name"))).setText("张三");
        screen.findViewById(id("kl_realname_submit")).performClick();
        // A name without an ID number is refused on the screen and never sent to
        // /Api/Member/Autonym.
        assertEquals("请输入姓名和身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(server.requests.get("/Api/Member/Autonym"));

        ((EditText) screen.findViewById(id("kl_realname_idcard"))).setText("11010119900307123X");
        screen.findViewById(id("kl_realname_submit")).performClick();
        waitFor(screen::isFinishing);
        assertEquals(1, AppConstants.isautonym);
        assertTrue(logs("shiming").contains("实名成功"));
        // The server now keeps autonym true, so a second payment passes the check and opens the
        // browser.
        server.payself = "1";
        assertEquals(Intent.ACTION_VIEW, payAndWaitForScreen().getAction());
    }

    @Test
    public void refusedPayOfNamedMinorOnlyToasts() {
        // With autonym true and nonage "1", the server refuses with the minor message and flags 1
        // and 1, which the SDK stores; no screen is started.
        server.nonage = "1";
        sdk.pay(game, payment(), payResults::add);
        waitFor(() -> "未成年人暂不支持充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, AppConstants.isautonym);
        assertEquals(1, AppConstants.isnonage);
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
