/*
 * Walks the main app's start on a simulated device, from the launcher activity to the main shell.
 * It covers the privacy dialog and its two refusal tips, the splash and guide on first run, the
 * timed start ad, and the red packet and tabs of the main shell. It also covers push extras passed
 * to MainActivity, the update prompt and the crash screen. Whether the privacy choice and first
 * run are remembered is read from the default MMKV store. Tests that start past the privacy step
 * call agreedBefore() first.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.cymetor.device.ProcessGuard;
import com.cymetor.lijiacheng.custom.dialog.PrivacyDialog;
import com.cymetor.lijiacheng.custom.dialog.PrivacyTipOneDialog;
import com.cymetor.lijiacheng.custom.dialog.PrivacyTipTwoDialog;
import com.cymetor.lijiacheng.custom.dialog.RedPacDialog;
import com.cymetor.lijiacheng.custom.views.CustomErrorActivity;
import com.cymetor.lijiacheng.ui.GuideActivity;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.advertisement.AdvertisementActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescActivity;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.ui.splash.SplashActivity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start, from the launcher activity to the main shell. */
public class StartTest extends AppTestBase {

    @Test
    public void privacyAgreeGoesOnAndIsRemembered() {
        // On a first launch the privacy dialog shows. Agreeing leads on to the guide.
        device.launch();
        assertTrue(device.dialog() instanceof PrivacyDialog);
        device.tap("tv_agree");
        assertTrue(device.top() instanceof GuideActivity);
        // Closing and relaunching the device checks that agreement persists: no dialog shows and
        // the splash comes up.
        device.close();

        device.launch();
        assertNull(device.dialog());
        assertTrue(device.top() instanceof SplashActivity);
    }

    @Test
    public void privacyDisagreeTwiceExitsAndTheTipLeadsBack() {
        // The first refusal shows tip one, whose agree button returns to the privacy dialog.
        // Refusing again twice reaches tip two.
        device.launch().tap("tv_disAgree");
        assertTrue(device.dialog() instanceof PrivacyTipOneDialog);
        device.tap("tv_agree");
        assertTrue(device.dialog() instanceof PrivacyDialog);
        device.tap("tv_disAgree").tap("tv_disAgree");
        assertTrue(device.dialog() instanceof PrivacyTipTwoDialog);
        device.tap("tv_disAgree");
        // Refusing on tip two ends the app with no activity left, and is_agree stays false.
        assertNull(device.top());
        assertFalse(MMKV.defaultMMKV().decodeBool("is_agree", false));
    }

    @Test
    public void splashTimerLeadsToTheGuideOnTheFirstRun() {
        // Setting is_agree skips the privacy dialog. At 900 ms the splash is still up and by 1100
        // ms the guide has opened, so the splash timer fires between them.
        MMKV.defaultMMKV().encode("is_agree", true);
        device.launch().waitMs(900);
        assertTrue(device.top() instanceof SplashActivity);
        device.waitMs(200);
        assertTrue(device.top() instanceof GuideActivity);
    }

    @Test
    public void guideEnterOpensMainAndClearsTheFirstRun() {
        MMKV.defaultMMKV().encode("is_agree", true);
        // Skipping to the last guide page (index 2) shows the enter button. Entering sets is_first
        // to false, and the default of true in the check makes a missing key fail.
        device.launch().tap("tv_skip").page("banner_guide_background", 2).tap("btn_guide_enter");
        assertTrue(device.top() instanceof MainActivity);
        assertFalse(MMKV.defaultMMKV().decodeBool("is_first", true));
    }

    @Test
    public void startAdIsShownAndSkipOpensMain() {
        agreedBefore();
        device.launch().tap("tv_skip");
        assertTrue(device.top() instanceof AdvertisementActivity);
        // The first skip leaves the splash and the second leaves the start ad.
        device.tap("tv_skip");
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void withoutAStartAdTheSplashOpensMain() {
        agreedBefore();
        // An empty start-banner list means no ad, so the splash goes straight to MainActivity
        // within one second.
        server.data().getJSONObject("banners").getJSONArray("start").clear();
        device.launch().waitMs(1000);
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void startAdRunsOutAfterThreeSeconds() {
        agreedBefore();
        // The ad is still shown at 2.9 s and gone by 3.1 s, so it runs out at about three seconds.
        device.launch().tap("tv_skip").waitMs(2900);
        assertTrue(device.top() instanceof AdvertisementActivity);
        device.waitMs(200);
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void tappingTheStartAdOpensWhatItAdvertises() {
        agreedBefore();
        device.launch().tap("tv_skip").tap("image");
        // Tapping the ad image opens the goods screen for P1001, passed under
        // JumpGoodsDescUtils.INTENT_KEY.
        assertEquals("P1001", lastStarted(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
    }

    @Test
    public void redPacketShowsOnMainAndAsksLoggedOutUsersToLogIn() {
        agreedBefore();
        device.launch().tap("tv_skip").tap("tv_skip");
        assertTrue(device.dialog() instanceof RedPacDialog);
        // Logged out, tapping the red packet opens the login screen instead of the packet.
        device.tap("ll_redPac");
        assertTrue(device.top() instanceof LoginActivity);
    }

    @Test
    public void mainTabsAskForLoginForCartAndMeAndBackTwiceLeaves() {
        agreedBefore();
        device.launch().tap("tv_skip").tap("tv_skip").tap("rll_close");
        ViewPager pager = (ViewPager) device.find("viewPager");
        device.tap("rb_pinTuan");
        assertEquals(1, pager.getCurrentItem());
        // The cart and Me tabs need a login, so each opens the login screen. Back from login
        // leaves the pager on page 1.
        device.tap("rb_shopCar");
        assertTrue(device.top() instanceof LoginActivity);
        device.back().tap("rb_me");
        assertTrue(device.top() instanceof LoginActivity);
        device.back();
        assertEquals(1, pager.getCurrentItem());
        // The first back on the main shell only shows the "press again to exit" toast. The second
        // starts the launcher home Intent, which is the last one recorded.
        device.back();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("再按一次返回键退出"));
        device.back();
        assertTrue(device.started.get(device.started.size() - 1).hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void centreImageRoutesTheServersActivity() {
        agreedBefore();
        device.launch().tap("tv_skip").tap("tv_skip").tap("rll_close").tap("imgV_barCenter");
        // Matched by simple name because its class is not imported here.
        assertTrue(device.top().getClass().getSimpleName().equals("MiaoShaListActivity"));
    }

    @Test
    public void pushExtrasOpenTheirScreens() {
        agreedBefore();
        // Push extras on MainActivity open their screens: type 1 opens the goods screen for
        // productCode, type 6 the web page at webUrl, and type 4 the login screen when logged out.
        device.startActivity(MainActivity.class.getName(), "type=1", "productCode=P2001");
        assertEquals("P2001", lastStarted(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
        device.startActivity(MainActivity.class.getName(), "type=6", "webUrl=" + server.url() + "/page.html");
        assertTrue(device.top() instanceof MyWebActivity);
        device.startActivity(MainActivity.class.getName(), "type=4");
        assertTrue(device.top() instanceof LoginActivity);
    }

    @Test
    public void newerVersionOnTheServerPromptsAnUpdate() {
        agreedBefore();
        // The server's version is raised so the app prompts an update on start. The title names
        // appVersionAgin and the message is appLog.
        server.data().getJSONObject("version").put("appVersion", 2);
        server.data().getJSONObject("version").put("appVersionAgin", "1.1.0");
        server.data().getJSONObject("version").put("appLog", "修复了下单问题");
        device.launch().tap("tv_skip").tap("tv_skip");
        AlertDialog prompt = null;
        // Keeps the last AlertDialog still showing among every dialog shown so far, because other
        // dialogs may have opened and closed during the start.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) prompt = (AlertDialog) d;
        }
        assertEquals("是否升级到1.1.0版本？", shadowOf(prompt).getTitle().toString());
        assertEquals("修复了下单问题", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void crashOpensTheErrorScreenWhichCopiesAndRestarts() {
        agreedBefore();
        device.launch();
        // ProcessGuard is removed in the finally block, so its handling does not carry over into
        // other tests even when an assertion fails.
        ProcessGuard.install();
        try {
            try {
                // Sends a crash straight to the default uncaught-exception handler, which the
                // app's crash screen has set. "boom" marks the message to find later.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            } catch (SecurityException killed) {
                // the crashed process ends; the error screen runs in a new one
            }
            device.settle();
            assertTrue(device.top() instanceof CustomErrorActivity);
            // press is used for see_more and see_more_tv. The copied error text must contain the
            // crash message "boom".
            device.press("see_more").press("see_more_tv");
            ClipboardManager cm = (ClipboardManager) device.app.getSystemService(Context.CLIPBOARD_SERVICE);
            assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("boom"));
            device.tap("restart_button");
        } finally {
            ProcessGuard.remove();
        }
        // Restarting from the error screen leads back to the splash.
        assertTrue(device.top() instanceof SplashActivity);
    }

    private Intent lastStarted(Class<?> cls) {
        // Searches from newest to oldest and returns the most recent explicit Intent for cls.
        // Intents with no component are skipped.
        for (int i = device.started.size() - 1; i >= 0; i--) {
            Intent intent = device.started.get(i);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) return intent;
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }
}
