/*
 * Covers SMS login and its checks, the agreement links, the distribution link's login-then-bind
 * flow, the login gate for guarded actions and a token the server refuses. Tests reach the app
 * either through openMain, which starts MainActivity and closes the red packet, or through
 * openLink, which starts it with distribution parameters. logInOnScreen fills in the login form
 * with the code the server last sent. Results are read from the server state, from the started
 * intents (through lastStarted), from the top activity and dialog, and from UserUtils.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.device.Device;
import com.cymetor.lijiacheng.custom.dialog.DistributionBindDialog;
import com.cymetor.lijiacheng.custom.dialog.RedPacDialog;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescActivity;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.UserUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** SMS login, register and forgot password, the distribution binding link, the login gate. */
public class LoginTest extends AppTestBase {
    private static final String DISTRIBUTION_PHONE = "13900139000"; // the phone of seeded distribution account D1001

    @Test
    public void smsLoginFromTheMeTabSavesTheTokenAndReturns() {
        agreedBefore();
        openMain().tap("rb_me");
        assertTrue(device.top() instanceof LoginActivity);
        logInOnScreen();
        assertTrue(device.top() instanceof MainActivity);
        // The server's token map links the token the app saved to PHONE. This shows that the app
        // keeps the token the server issued.
        assertEquals(PHONE, server.state().getJSONObject("tokens").getString(UserUtils.getInstance().getUserToken()));
        // Closes the red packet before opening the Me tab again.
        device.tap("rll_close").tap("rb_me"); // the red packet shows again for the logged-in user
        assertTrue(device.texts().contains("tv_nickName: " + PHONE)); // the user info the server answers
    }

    @Test
    public void loginChecksShowTheAppsMessages() {
        device.startActivity(LoginActivity.class.getName());
        device.tap("tv_code");
        // The checks fire in this order: no phone on sending a code, the agreement not ticked, a
        // malformed phone, no code, a second send, and then a wrong code.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        device.type("edit_phoneNumber", PHONE).tap("tv_login");
        assertEquals("请先同意用户服务协议", ShadowToast.getTextOfLatestToast());
        device.tap("cb_tips").type("edit_phoneNumber", "14612345678").tap("tv_login");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        device.type("edit_phoneNumber", PHONE).tap("tv_login");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        device.tap("tv_code").tap("tv_code");
        assertEquals("请勿重复发送验证码", ShadowToast.getTextOfLatestToast());
        // Types a code that is sure to differ from the one sent: 111111 if the server sent 000000,
        // otherwise 000000.
        device.type("edit_code", server.lastCode(PHONE).equals("000000") ? "111111" : "000000").tap("tv_login");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(device.top() instanceof LoginActivity);
        // A failed login leaves the login screen open and the user logged out.
        assertFalse(UserUtils.getInstance().isLogin());
    }

    @Test
    public void agreementLinksOpenTheWebPages() {
        device.startActivity(LoginActivity.class.getName());
        CheckBox box = (CheckBox) device.find("cb_tips");
        // The agreement checkbox text carries exactly two clickable spans. Each one opens a web
        // page and is backed out of before the next.
        ClickableSpan[] links = ((Spanned) box.getText()).getSpans(0, box.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(box);
            device.settle();
            assertTrue(device.top() instanceof MyWebActivity);
            device.back();
        }
        // The first two started intents are the two web pages, in span order, identified by the
        // end of their titles.
        assertTrue(device.started.get(0).getStringExtra(MyWebActivity.TITLE).endsWith("用户服务协议"));
        assertTrue(device.started.get(1).getStringExtra(MyWebActivity.TITLE).endsWith("隐私政策"));
    }

    @Test
    public void distributionLinkLogsInFirstThenBindsWithACodeAndOpensTheGoods() {
        agreedBefore();
        // Logged out, the link sends the user to the login screen first. The bind dialog appears
        // on MainActivity only after login.
        openLink("D1001", "dt1001", "2");
        assertTrue(device.top() instanceof LoginActivity);
        logInOnScreen();
        assertTrue(device.top() instanceof MainActivity);
        assertTrue(device.dialog() instanceof DistributionBindDialog);
        // The bind code is the one the server sent to the distribution account's phone, not to
        // PHONE.
        device.tap("tv_code").type("edit_code", server.lastCode(DISTRIBUTION_PHONE)).tap("tv_bind");
        // productType 2 opens the normal goods screen, and productType 1 opens the points goods
        // screen. After binding, the server maps D1001 to PHONE.
        assertEquals("P1001", lastStarted(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
        assertEquals(PHONE, server.state().getJSONObject("distributionBinds").getString("D1001"));
    }

    @Test
    public void distributionLinkBranchesOnTheBinding() {
        loggedIn();
        JSONObject binds = new JSONObject();
        binds.put("D1001", PHONE);
        server.state().put("distributionBinds", binds);
        // D1001 is already bound to PHONE, so no dialog comes and the goods open at once.
        openLink("D1001", "dt1001", "1"); // bound to this phone: straight to the (points) goods
        assertEquals("P1001", lastStarted(IntegralGoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));

        openLink("D1002", "dt1002", "2"); // bound to another phone: asked first, then the bind dialog
        assertTrue(device.texts().contains("已绑定其他账号,是否更改绑定?"));
        device.tap("\"是\"");
        assertTrue(device.dialog() instanceof DistributionBindDialog);
        // A wrong code keeps the bind dialog open and records no binding for D1002.
        device.tap("tv_code").type("edit_code", "wrong").tap("tv_bind");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(device.dialog() instanceof DistributionBindDialog);
        assertFalse(server.state().getJSONObject("distributionBinds").containsKey("D1002"));
    }

    @Test
    public void aGuardedActionWhileLoggedOutOpensTheLoginOnce() {
        agreedBefore();
        JSONObject slot = new JSONObject();
        slot.put("id", "R9");
        slot.put("type", "POPULARIZE");
        slot.put("name", "推广");
        slot.put("icon", "/img/slot-9.png");
        // Adds a sixth recommended slot (index 5, after the five seeded) of type POPULARIZE.
        // Tapping it while logged out must start LoginActivity exactly once, counted over all
        // started intents.
        server.data().getJSONArray("recommendSlots").add(slot);
        openMain().item("recycler_tuiJianWei", 5, null);
        assertTrue(device.top() instanceof LoginActivity);
        assertEquals(1, device.started.stream().filter(i -> i.getComponent() != null && i.getComponent().getClassName().equals(LoginActivity.class.getName())).count());
    }

    @Test
    public void aTokenTheServerRefusesClearsTheUserAndOpensTheLogin() {
        loggedIn();
        openMain().tap("rb_me");
        assertNotNull(UserUtils.getInstance().getUserInfo()); // the Me tab saved the server's user info
        // Clearing the server's tokens makes the saved token unknown. The next start then lands on
        // the login screen with the saved user info and login state gone.
        server.state().getJSONObject("tokens").clear();
        openMain();
        assertTrue(device.top() instanceof LoginActivity);
        assertNull(UserUtils.getInstance().getUserInfo());
        assertFalse(UserUtils.getInstance().isLogin());
    }

    private Device openMain() {
        device.startActivity(MainActivity.class.getName());
        // The red packet dialog may or may not show, so it is closed only when a dialog is
        // present.
        if (device.dialog() != null) device.tap("rll_close"); // the red packet
        return device;
    }

    private void openLink(String id, String token, String productType) {
        // Starts the shell with the link parameters: type 1001, distribution id and token, goods
        // P1001 and the product type.
        device.startActivity(MainActivity.class.getName(), "type=1001", "distributionId=" + id, "distributionToken=" + token,
                "distributionGoodId=P1001", "productType=" + productType);
        if (device.dialog() instanceof RedPacDialog) device.tap("rll_close"); // the red packet, when it came after the link's answer
    }

    private void logInOnScreen() {
        // The code is typed before the agreement box is ticked and login is tapped. The code comes
        // from the server for that phone.
        device.type("edit_phoneNumber", PHONE).tap("tv_code").type("edit_code", server.lastCode(PHONE)).tap("cb_tips").tap("tv_login");
    }

    private Intent lastStarted(Class<?> cls) {
        // Searches from the newest started intent back and skips intents without a component. It
        // fails if the class was never started.
        for (int i = device.started.size() - 1; i >= 0; i--) {
            Intent intent = device.started.get(i);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) return intent;
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }
}
