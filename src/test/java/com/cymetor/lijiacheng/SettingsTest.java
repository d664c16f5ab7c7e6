/*
 * Exercises the Me area's account and settings screens. Most tests seed the cached user with
 * user(), then either reach a screen through openMe() and the settings icon or start it directly.
 * Tests act by tapping and typing, then check the toast raised, the fields of the server's users
 * map, the app's cached user, cart and footprints, or the URL handed to the web activity. SMS
 * codes are read back from the server with lastCode for the number they were sent to. lastStarted
 * searches the started intents from the newest back, so after several opens of the web page it
 * returns the latest one.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.net.UrlUtils;
import com.cymetor.lijiacheng.smart.ui.me.setting.zzgs.ZzgsActivity;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd.FindPwdActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd.FindPwdStep2Activity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.paypwd.UpdatePayPwdActivity;
import com.cymetor.lijiacheng.ui.me.setting.gywm.GywmActivity;
import com.cymetor.lijiacheng.ui.me.setting.yjfk.YjfkActivity;
import com.cymetor.lijiacheng.ui.shopcar.entity.ShopCarEntity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.ShopcarUtils;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.cymetor.lijiacheng.utils.cache.ZuJiUtils;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Phone, pay password, settings, feedback, about and the licence page. */
public class SettingsTest extends ProfileTestBase {

    /**
     * The server's users map, keyed by phone number, so a phone change shows as the old key gone
     * and the new one present.
     */
    private JSONObject users() {
        return server.state().getJSONObject("users");
    }

    // ---- phone and pay password ----

    @Test
    public void phoneChangesAfterTheOldAndTheNewPhoneAreProvenBySms() {
        user();
        openMe();
        // The first code goes to the current phone. A correct one moves the page to its second
        // step, where the button text changes to 完成.
        device.tap("ll_userInfo").tap("tv_xgsj").tap("tv_verCode");
        device.type("edit_verCode", server.lastCode(PHONE)).tap("tv_commit");
        assertEquals("完成", ((TextView) device.find("tv_commit")).getText().toString());
        device.type("edit_phoneNumber", "13911112222").tap("tv_verCode");
        // A wrong code is refused with a toast and the phone stays unchanged until the right code
        // for the new number is entered.
        device.type("edit_verCode", "1").tap("tv_commit");
        assertEquals("验证码错误", device.newToast());
        device.type("edit_verCode", server.lastCode("13911112222")).tap("tv_commit");
        assertTrue(ShadowToast.showedToast("修改成功"));
        assertFalse(users().containsKey(PHONE));
        // The whole user record moves to the new key, keeping fields such as the nickname.
        assertEquals("小橙", users().getJSONObject("13911112222").getString("nickName"));
        // The token the app holds now maps to the new number, so the session continues without
        // logging in again.
        assertEquals("13911112222", server.state().getJSONObject("tokens").getString(UserUtils.getInstance().getUserToken()));
    }

    @Test
    public void payPasswordChangesWithTheOldOneAndAMatchingConfirmation() {
        JSONObject u = user();
        u.put("payPassword", "123456");
        openMe();
        device.tap("ll_userInfo").tap("tv_zfmm");
        device.type("edit_oldPwd", "123456").type("edit_newPwd", "654321").type("edit_actPwd", "654321").tap("tv_submit");
        assertEquals("支付密码修改成功!", device.newToast());
        // The server changes the user object in place, so u already holds the new password.
        assertEquals("654321", u.getString("payPassword"));
    }

    @Test
    public void payPasswordChangeRefusesAMismatchAndAWrongOldPassword() {
        JSONObject u = user();
        u.put("payPassword", "123456");
        device.startActivity(UpdatePayPwdActivity.class.getName());
        device.type("edit_oldPwd", "123456").type("edit_newPwd", "654321").type("edit_actPwd", "654320").tap("tv_submit");
        assertEquals("两次输入密码不一致", device.newToast());
        // edit_newPwd keeps 654321 from the first attempt and the confirmation now matches, so
        // only the old password is wrong this time.
        device.type("edit_oldPwd", "111111").type("edit_actPwd", "654321").tap("tv_submit");
        assertEquals("原支付密码错误", device.newToast());
        // Neither refusal changed the stored password, and the screen stays open.
        assertEquals("123456", u.getString("payPassword"));
        assertTrue(device.top() instanceof UpdatePayPwdActivity);
    }

    @Test
    public void forgottenPayPasswordIsSetAgainInTwoSteps() {
        JSONObject u = user();
        u.put("payPassword", "123456");
        device.startActivity(UpdatePayPwdActivity.class.getName());
        device.tap("tv_fgtPwd");
        assertTrue(device.top() instanceof FindPwdActivity);
        // Two taps in a row: the second falls inside the 60-second limit and is refused, while the
        // code from the first still works.
        device.type("edit_phoneNumber", PHONE).tap("tv_verCode").tap("tv_verCode");
        assertEquals("60秒内只可以获取一次验证码", device.newToast());
        device.type("edit_verCode", server.lastCode(PHONE)).tap("tv_commit");
        assertTrue(device.top() instanceof FindPwdStep2Activity);
        // Five digits fail the six-digit rule even though the two entries match.
        device.type("edit_newPwd", "12345").type("edit_actPwd", "12345").tap("tv_commit");
        assertEquals("支付密码必须为6位纯数字", device.newToast());
        device.type("edit_newPwd", "246810").type("edit_actPwd", "246810").tap("tv_commit");
        assertEquals("支付密码设置成功", device.newToast());
        assertEquals("246810", u.getString("payPassword"));
    }

    // ---- settings, logout and account deletion ----

    @Test
    public void settingsClearTheCacheAfterConfirmingAndOpenTheFaq() throws Exception {
        user();
        // 3 * 1024 * 1024 bytes = 3,145,728, which the settings page shows as 3.00M, counting a
        // megabyte as 1024 * 1024 bytes.
        Files.write(new File(device.app.getCacheDir(), "big.bin").toPath(), new byte[3 * 1024 * 1024]);
        openMe();
        device.tap("imgV_sz");
        assertEquals("3.00M", ((TextView) device.find("tv_cacheSize")).getText().toString());
        device.tap("ll_clearCache").tap("\"确定\"");
        assertEquals("0.00M", ((TextView) device.find("tv_cacheSize")).getText().toString());
        // Confirming both resets the shown size and deletes the file from the cache directory.
        assertFalse(new File(device.app.getCacheDir(), "big.bin").exists());
        device.tap("tv_cjwt");
        // The FAQ entry opens the web activity with the help URL from UrlUtils as its extra.
        assertEquals(UrlUtils.userProblem, lastStarted(MyWebActivity.class).getStringExtra(MyWebActivity.URL));
    }

    @Test
    public void logoutClearsTheUserTheCartCacheAndFootprintsAndGoesBackToMain() {
        user();
        // One empty goods entry and one empty footprint are enough to show that logout clears both
        // stores.
        ArrayList<ShopCarEntity.Goods> cart = new ArrayList<>(Arrays.asList(new ShopCarEntity.Goods()));
        ShopcarUtils.getInstance().saveShopCar(cart);
        ZuJiUtils.getInstance().addGoods(new GoodsDescEntity.GoodsDesc());
        openMe();
        device.tap("imgV_sz").tap("tv_exit").tap("\"确定\"");
        assertTrue(device.top() instanceof MainActivity);
        assertFalse(UserUtils.getInstance().isLogin());
        assertNull(UserUtils.getInstance().getUserInfo());
        // After logout the cart reads as null while the footprints read as an empty list.
        assertNull(ShopcarUtils.getInstance().getShopCar());
        assertTrue(ZuJiUtils.getInstance().getZuJi().isEmpty());
    }

    @Test
    public void deletingTheAccountSendsTheReasonAndLogsOut() {
        user();
        openMe();
        device.tap("imgV_sz").tap("tv_zhuXiao").type("edit_reason", "不再使用").tap("tv_ok");
        assertTrue(ShadowToast.showedToast("账号注销申请成功"));
        // The server appends cancellation requests; index 0 is this test's only one, carrying the
        // phone and the typed reason.
        JSONArray records = server.state().getJSONArray("cancelRecords");
        assertEquals(PHONE, records.getJSONObject(0).getString("phone"));
        assertEquals("不再使用", records.getJSONObject(0).getString("reason"));
        assertTrue(device.top() instanceof MainActivity);
        assertFalse(UserUtils.getInstance().isLogin());
    }

    // ---- feedback ----

    @Test
    public void feedbackWithTwoPhotosIsSubmitted() throws Exception {
        user();
        // Writes two PNGs and grants the permissions before the feedback screen opens, so the
        // picker can list them.
        photos(2);
        openMe();
        device.tap("imgV_sz").tap("tv_yjfk");
        device.type("edit_content", "希望增加夜间模式").type("edit_contract", "13800138000");
        // Row 0 of the photo grid opens the picker, where choose(2) takes both photos.
        device.item("recyclerView", 0, "rll_content");
        choose(2);
        device.tap("tv_submit");
        // A successful submit closes the feedback screen; the server then holds the text, contact
        // and both images.
        assertFalse(device.top() instanceof YjfkActivity);
        JSONObject f = server.state().getJSONArray("feedback").getJSONObject(0);
        assertEquals("希望增加夜间模式", f.getString("content"));
        assertEquals("13800138000", f.getString("contactNumber"));
        assertEquals(2, f.getJSONArray("images").size());
    }

    @Test
    public void feedbackTextStopsAtAHundredCharactersAndNeedsAContact() {
        user();
        device.startActivity(YjfkActivity.class.getName());
        StringBuilder text = new StringBuilder();
        // 120 characters go into a box that keeps 100, so the counter reads 100/100 and the extra
        // 20 are dropped.
        for (int i = 0; i < 120; i++) text.append('好');
        device.type("edit_content", text.toString());
        assertEquals("100/100", ((TextView) device.find("tv_textNumber")).getText().toString());
        device.tap("tv_submit");
        assertEquals("请输入您的联系方式", device.newToast());
        // The missing contact stops the submit before anything is stored: the state has no
        // feedback key at all.
        assertNull(server.state().get("feedback"));
    }

    // ---- about and the agreements ----

    @Test
    public void aboutShowsTheVersionAndServiceContactsAndOpensTheAgreements() {
        user();
        openMe();
        device.tap("imgV_sz").tap("tv_gywm");
        assertTrue(device.top() instanceof GywmActivity);
        assertEquals("service@shop.example", ((TextView) device.find("tv_mail")).getText().toString());
        assertEquals("400-000-0000", ((TextView) device.find("tv_phoneNumber")).getText().toString());
        assertTrue(((TextView) device.find("tv_version")).getText().toString().startsWith("v "));
        // Each agreement opens the web activity, and lastStarted reads the newest start, so the
        // second check sees the privacy page's intent, not the first.
        device.tap("tv_yhxy");
        assertEquals("http://h5.app.example/protocol.html", lastStarted(MyWebActivity.class).getStringExtra(MyWebActivity.URL));
        device.back().tap("tv_yszc");
        assertEquals("http://docs.example/protocol.html", lastStarted(MyWebActivity.class).getStringExtra(MyWebActivity.URL));
    }

    @Test
    public void elevenQuickTapsOnTheLogoFlipTheServerFlagAndTenDoNot() {
        user();
        device.startActivity(GywmActivity.class.getName());
        // Ten quick taps leave the app on the live server; the eleventh switches to the test
        // server and says so in a toast.
        for (int i = 0; i < 10; i++) device.tap("imgV_logo");
        assertTrue(UrlUtils.isServiceUrl());
        device.tap("imgV_logo");
        assertEquals("已切换到测试服务器", device.newToast());
        assertFalse(UrlUtils.isServiceUrl());
        for (int i = 0; i < 11; i++) device.tap("imgV_logo"); // the count started again after the switch
        assertEquals("已切换到线上服务器", device.newToast());
        assertTrue(UrlUtils.isServiceUrl());
    }

    @Test
    public void licencePageOpensFromSettings() {
        user();
        openMe();
        device.tap("imgV_sz").tap("tv_zzgs");
        assertTrue(device.top() instanceof ZzgsActivity);
        assertEquals("证照公示", ((TextView) device.find("tvTitle")).getText().toString());
        // The licence image is found by position: two parents up from the title is the page, and
        // its last child is taken as the picture.
        android.view.ViewGroup page = (android.view.ViewGroup) device.find("tvTitle").getParent().getParent();
        android.widget.ImageView licence = (android.widget.ImageView) page.getChildAt(page.getChildCount() - 1);
        assertTrue(licence.isShown() && licence.getDrawable() != null); // the licence's picture
    }
}
