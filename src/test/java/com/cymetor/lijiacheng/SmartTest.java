/*
 * Covers the distribution ("smart") app that runs alongside the main app, on a simulated device
 * with the shared fake server. Tests enter it by switching version, through a home slot, or by
 * starting its MainActivity with openSmart(). They then check its tabs, goods detail and buy
 * dialog, sharing, membership, Li Bi, balance withdrawal, Me menu links and logout. me() returns
 * the logged-in user's live server record, so tests set balance, level or records on it before
 * opening a screen. lastStarted looks through the Intents the device recorded to read the extras a
 * screen was started with.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.custom.dialog.PayInputDialog;
import com.cymetor.lijiacheng.entity.UserEntity;
import com.cymetor.lijiacheng.smart.custom.dialog.FwsmDialog;
import com.cymetor.lijiacheng.smart.custom.dialog.GoodsParameterDialog;
import com.cymetor.lijiacheng.smart.custom.dialog.buy.normal.BuyDialog;
import com.cymetor.lijiacheng.smart.ui.MainActivity;
import com.cymetor.lijiacheng.smart.ui.detail.goods.GoodsDetailActivity;
import com.cymetor.lijiacheng.smart.ui.goods.memberpac.GoodsDescActivity;
import com.cymetor.lijiacheng.smart.ui.goods.memberpac.GoodsDescEntity;
import com.cymetor.lijiacheng.smart.ui.goods.share.ImageShareActivity;
import com.cymetor.lijiacheng.smart.ui.goods.share.ImageShareEntity;
import com.cymetor.lijiacheng.smart.ui.me.libi.LiBiActivity;
import com.cymetor.lijiacheng.smart.ui.me.libi.more.MoreLiBiActivity;
import com.cymetor.lijiacheng.smart.ui.me.member.MemberMeActivity;
import com.cymetor.lijiacheng.smart.ui.me.setting.SettingActivity;
import com.cymetor.lijiacheng.smart.ui.me.yue.YueActivity;
import com.cymetor.lijiacheng.smart.ui.me.yue.cash.CashActivity;
import com.cymetor.lijiacheng.smart.ui.me.yue.cash.desc.CashDescActivity;
import com.cymetor.lijiacheng.smart.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.UserUtils;
import java.util.List;
import org.junit.Test;

/** The distribution (smart) app's shell, goods and member screens, and its Li Bi. */
public class SmartTest extends AppTestBase {

    /** The logged-in user's record on the server (logging in first when nobody is). */
    private JSONObject me() {
        // Only logs in when nobody is logged in. Repeated calls within one test therefore return
        // the same record without logging in again.
        if (!UserUtils.getInstance().isLogin()) loggedIn();
        return server.state().getJSONObject("users").getJSONObject(PHONE);
    }

    /** The user info the main app's Me tab keeps (read by both UserUtils). */
    private void userSavedByTheMainMeTab() {
        // Both UserUtils classes, the main app's and the smart package's, get the same user with
        // id "1" and PHONE, as the main Me tab would leave them. Screens that read either one see
        // a logged-in user.
        UserEntity user = new UserEntity();
        user.setId("1");
        user.setPhone(PHONE);
        UserUtils.getInstance().saveUserInfo(user);
        com.cymetor.lijiacheng.smart.utils.UserUtils.getInstance().saveUserInfo(user);
    }

    private void openSmart() {
        // Opens the smart MainActivity directly, skipping the main app's start flow, with the user
        // already logged in.
        me();
        device.startActivity(MainActivity.class.getName());
    }

    @Test
    public void switchVersionEntersTheSmartAppAndBackAndGoBackLeaveIt() {
        loggedIn();
        // The two skip taps pass the splash and start ad, rll_close dismisses the red-packet
        // dialog, and tv_changeVersion on the main Me tab enters the smart app.
        device.launch().tap("tv_skip").tap("tv_skip").tap("rll_close").tap("rb_me").tap("tv_changeVersion");
        assertTrue(device.top() instanceof MainActivity);
        // Entering the smart app gives the user the invite code LJ138000.
        assertEquals("LJ138000", me().getString("inviteCode")); // the member account is made on entry
        ViewPager pager = (ViewPager) device.find("viewPager");
        device.tap("rb_shop").waitMs(200);
        // The bottom tabs drive the ViewPager. The shop tab is page 1 and Me is page 2.
        assertEquals(1, pager.getCurrentItem());
        device.tap("rb_me");
        assertEquals(2, pager.getCurrentItem());
        // Back from the smart shell returns to the main app's MainActivity. The go-back link on
        // the Me tab does the same on the next line.
        device.back();
        assertTrue(device.top() instanceof com.cymetor.lijiacheng.ui.MainActivity);

        device.tap("rll_close").tap("rb_me").tap("tv_changeVersion").tap("tv_goBack");
        assertTrue(device.top() instanceof com.cymetor.lijiacheng.ui.MainActivity);
    }

    @Test
    public void popularizeSlotOfTheMainHomeOpensTheSmartApp() {
        loggedIn();
        // With no start banner the splash goes straight to the main shell, and one second is
        // enough to reach it. The first recommend slot is then typed POPULARIZE and tapped by its
        // name.
        server.data().getJSONObject("banners").getJSONArray("start").clear();
        JSONObject slot = server.data().getJSONArray("recommendSlots").getJSONObject(0);
        slot.put("type", "POPULARIZE");
        device.launch().waitMs(1000).tap("rll_close").tap("\"" + slot.getString("name") + "\"");
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void homeShowsBannerPacksAndGoodsWhichOpenTheirDetail() {
        openSmart();
        List<String> texts = device.texts();
        assertTrue(texts.contains("tv_goodsName: 金牌VIP礼包"));
        assertTrue(texts.contains("tv_goodsName: 烟台红富士苹果"));
        // Each entry point must open GoodsDescActivity with the matching goodId and productCode:
        // the top banner, the second member pack and the first "more goods" row.
        device.tap("bannerTop");
        assertGoodsOpened("S11", "P2001");
        device.back().item("recycler_memberPac", 1, null);
        assertGoodsOpened("S12", "P2002");
        device.back().item("recycler_moreGoods", 0, null);
        assertGoodsOpened("S1", "P1001");
    }

    @Test
    public void shopListsTheGoodsWhichOpenTheirDetail() {
        openSmart();
        device.tap("rb_shop").waitMs(200);
        assertTrue(device.texts().contains("tv_goodsName: 烟台红富士苹果"));
        // Row 3 of the shop list is product S4 / P4001.
        device.item("recyclerView", 3, null);
        assertGoodsOpened("S4", "P4001");
    }

    @Test
    public void meShowsTheMemberAndCopiesTheRecommendCode() {
        me().put("balance", "12.50");
        me().put("lijin", "3.00");
        me().put("nickName", "小李");
        openSmart();
        device.tap("rb_me");
        List<String> texts = device.texts();
        assertTrue(texts.contains("tv_nickName: 小李"));
        assertTrue(texts.contains("tv_level: 普通会员"));
        // The balance "12.50" is displayed as 12.5 and lijin "3.00" as 3. tv_lb shows the lijin
        // value.
        assertTrue(texts.contains("tv_yue: 12.5"));
        assertTrue(texts.contains("tv_lb: 3"));
        // Tapping the recommend-code row copies the code to the system clipboard and also saves it
        // in UserUtils. Both are checked.
        device.tap("ll_rcmdCode");
        ClipboardManager cm = (ClipboardManager) device.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("LJ138000", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("LJ138000", UserUtils.getInstance().getInviteCode());
    }

    @Test
    public void goodsDetailShowsReviewsNotesAndParametersAndBuysAChosenSpec() {
        openSmart();
        device.item("recycler_moreGoods", 0, null);
        // The first review shown is P1001's newest.
        assertEquals("个头大，回购。", ((TextView) device.find("tv_evaluateContent")).getText().toString()); // P1001's newest review
        device.tap("tv_lookAllEvaluate");
        assertEquals("EvaluateActivity", device.top().getClass().getSimpleName());
        device.back().tap("ll_fwsm");
        assertTrue(device.dialog() instanceof FwsmDialog);
        device.back().tap("tv_spcs");
        assertTrue(device.dialog() instanceof GoodsParameterDialog);
        device.back().tap("tv_buyNow");
        assertTrue(device.dialog() instanceof BuyDialog);
        device.tap("tv_ok");
        // tv_ok with no spec chosen is refused with a "please choose a spec" toast, and the dialog
        // stays.
        assertEquals("请选择商品规格", device.newToast());
        device.tap("\"10斤装\"").tap("tv_ok");
        // The fill-order screen receives the purchase as a serialized BuyNowEntity under "data".
        // The 10-jin spec maps to sku 102, count 1.
        GoodsDescEntity.BuyNowEntity buy = (GoodsDescEntity.BuyNowEntity) lastStarted(GoodsDetailActivity.class).getSerializableExtra("data");
        assertEquals("S1", buy.getGoodId());
        assertEquals("102", buy.getSkuCode());
        assertEquals("1", buy.getCount());
        // No address is set in this test, so the total has no delivery fee added.
        assertTrue(device.texts().contains("tv_totalPay: ¥69.90")); // no address yet: no fee
    }

    @Test
    public void sharingNeedsTheInviteCodeAndTheStoragePermission() {
        loggedIn();
        // Starting GoodsDescActivity with extras skips the shell; the two strings become goodId
        // and productCode.
        device.startActivity(GoodsDescActivity.class.getName(), "goodId=S1", "productCode=P1001");
        device.tap("rll_share");
        // Without an invite code, the share tap starts nothing and the same screen stays on top.
        assertTrue(device.top() instanceof GoodsDescActivity); // no invite code yet: nothing happens
        UserUtils.getInstance().saveInviteCode("LJ138000"); // as the smart Me tab saves it
        userSavedByTheMainMeTab();
        device.tap("rll_share");
        // With the code and user saved, the tap first triggers the storage-permission prompt.
        // Denying it starts nothing.
        assertTrue(device.top() instanceof GoodsDescActivity); // the app first asks for the storage permission
        device.tap("\"拒绝\"");
        // Granting both storage permissions through Robolectric lets the third tap start
        // ImageShareActivity, whose "data" extra carries the invite code.
        shadowOf(device.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        device.tap("rll_share");
        ImageShareEntity share = (ImageShareEntity) lastStarted(ImageShareActivity.class).getSerializableExtra("data");
        assertEquals("LJ138000", share.getInviteCode());
    }

    @Test
    public void posterShowsTheInviteCodeAndIsSaved() {
        loggedIn();
        UserUtils.getInstance().saveInviteCode("LJ138000");
        userSavedByTheMainMeTab();
        device.startActivity(GoodsDescActivity.class.getName(), "goodId=S1", "productCode=P1001").tap("rll_share")
                .tap("\"同意\"").waitMs(1000); // the system prompt is answered with allow
        assertTrue(device.top() instanceof ImageShareActivity);
        android.widget.ImageView photo = (android.widget.ImageView) device.find("imgV_photo");
        assertTrue(photo.getDrawable() != null);
        device.tap("tv_saveImage");
        String toast = device.newToast();
        // The save toast starts with "image saved to" followed by a path, so only the prefix is
        // checked.
        assertTrue(toast, toast.startsWith("图片已保存至"));
    }

    @Test
    public void membershipShowsTheLevelAndItsRights() {
        // With vipType 4, the membership page lists the repeat-purchase commission right. With no
        // nickname set, the page shows the phone number as the name.
        me().put("vipType", 4);
        openSmart();
        device.tap("rb_me").tap("tv_wdhy");
        assertTrue(device.top() instanceof MemberMeActivity);
        assertTrue(device.texts().contains("tv_nickName: " + PHONE));
        assertTrue(String.valueOf(device.texts()).contains("复购分佣"));
    }

    @Test
    public void promotionRecordOpensTheWebPage() {
        openSmart();
        device.tap("rb_me").tap("ll_tgjl");
        assertTrue(device.top() instanceof MyWebActivity);
        WebView web = (WebView) device.find("webView");
        // Loads another site's page and reports the page start through the shadow's WebViewClient,
        // as if a link had been followed inside the page.
        web.loadUrl("http://elsewhere.example/page.html"); // a link on the page leads to another site
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://elsewhere.example/page.html", null);
        // The JS bridge's getUserToken is then called on that page. Afterwards the last loaded URL
        // must still be the other site's page, not a new load.
        device.js("jsBridge.getUserToken");
        assertEquals("http://elsewhere.example/page.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void liBiShowsItsTotalAndHistory() {
        me().put("lijin", "8.00");
        // The record must have kind "lijin" to appear in the smart Li Bi history. The ordered
        // JSONObject keeps its keys in insertion order.
        JSONObject rec = new JSONObject(true); // a record of the gold ledger (the main app's Li Jin)
        rec.put("kind", "lijin");
        rec.put("name", "购物获得 订单S20260000001");
        rec.put("amount", "+8.00");
        rec.put("time", System.currentTimeMillis());
        // Replaces any earlier records so this one is the only history entry.
        me().put("records", new com.alibaba.fastjson.JSONArray());
        me().getJSONArray("records").add(rec);
        openSmart();
        device.tap("rb_me").tap("ll_lb").waitMs(200);
        assertTrue(device.top() instanceof LiBiActivity);
        String texts = String.valueOf(device.texts());
        // Checks the whole text dump for the total 8 and the record name together, whatever views
        // they sit in.
        assertTrue(texts, texts.contains("8") && texts.contains("购物获得 订单S20260000001"));
    }

    @Test
    public void balanceWithdrawsToAlipayWithThePayPassword() {
        me().put("balance", "100.00");
        me().put("payPassword", "123456");
        openSmart();
        device.tap("rb_me").tap("ll_yue").waitMs(200);
        assertTrue(device.top() instanceof YueActivity);
        assertTrue(String.valueOf(device.texts()).contains("100"));
        device.tap("tv_cash");
        assertTrue(device.top() instanceof CashActivity);
        // Withdraws 30 of 100.00 to an Alipay account. Submitting opens the pay-password dialog.
        device.type("edit_number", "30").type("edit_alipayAccount", "li@example.com").type("edit_alipayAccountName", "李四");
        device.tap("tv_submit");
        device.settle();
        assertTrue(device.dialog() instanceof PayInputDialog);
        // Taps keys 1 to 6, the password 123456 set above. The balance drops to 100.00 - 30 =
        // 70.00 and the app returns to the balance screen.
        for (int i = 1; i <= 6; i++) device.tap("layout_paypwd_btn_" + i);
        assertEquals("70.00", me().getString("balance"));
        assertTrue(device.top() instanceof YueActivity);
        // The withdrawal screen's right-hand title button opens the withdrawal history, which
        // lists 30.00 yuan.
        device.tap("tv_cash").tap("tv_right").waitMs(200);
        assertTrue(device.top() instanceof CashDescActivity);
        assertTrue(device.texts().contains("tv_changeNum: 30.00元"));
    }

    @Test
    public void meMenuOpensOrdersAfterSaleReviewsAddressesAndPersonalData() {
        openSmart();
        // Saved after the smart shell starts, so screens opened from the Me menu can read the user
        // from both UserUtils.
        userSavedByTheMainMeTab();
        device.tap("rb_me");
        // Each pair is a tap target and the simple name of the activity it must open. Back returns
        // to the Me tab before the next pair.
        String[][] links = {{"tv_dfk", "OrderActivity"}, {"tv_shfw", "ThshActivity"}, {"tv_dpj", "MyEvaluateActivity"},
                {"tv_dzgl", "AddressManagerActivity"}, {"ll_userInfo", "GrzlActivity"}, {"imgV_avatar", "UserInfoActivity"}};
        for (String[] link : links) {
            device.tap(link[0]);
            // The tap target id is the assertion message, so a failure names the menu entry.
            assertEquals(link[0], link[1], device.top().getClass().getSimpleName());
            device.back();
        }
        device.tap("ll_lb").waitMs(200).tap("ll_sevenDayRecord");
        assertTrue(device.top() instanceof MoreLiBiActivity);
        // Camera and storage permissions are granted up front, so the avatar tap opens the Matisse
        // picker without a prompt.
        shadowOf(device.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Two backs leave the seven-day Li Bi history and Li Bi screens for the Me tab.
        device.back().back().tap("imgV_avatar").tap("ll_avatar"); // the first tap opens the picker
        assertTrue(device.top() instanceof com.zhihu.matisse.ui.MatisseActivity);
    }

    @Test
    public void settingsLogoutReturnsToTheMainApp() {
        openSmart();
        device.tap("rb_me").tap("imgV_sz");
        assertTrue(device.top() instanceof SettingActivity);
        // Confirming logout returns to the main app's MainActivity, and the main UserUtils then
        // reports no login.
        device.tap("tv_exit").tap("\"确定\"");
        assertTrue(device.top() instanceof com.cymetor.lijiacheng.ui.MainActivity);
        assertFalse(UserUtils.getInstance().isLogin());
    }

    private void assertGoodsOpened(String goodId, String code) {
        assertTrue(device.top() instanceof GoodsDescActivity);
        // Reads the extras from the top activity's own Intent, so this must run right after the
        // tap that opened it.
        Intent i = device.top().getIntent();
        assertEquals(goodId, i.getStringExtra("goodId"));
        assertEquals(code, i.getStringExtra("productCode"));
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
