/*
 * Pays an unpaid order through each method on the pay screen and checks the server-side effects.
 * unpaidOrder resets the server's orders to the single order LJ1 of 50.00 and sets the user's
 * balance, allowance and optional pay password. The pay screen is opened with an OrderPay entity
 * and a countdown in milliseconds. Results arrive as toasts, as a success page, or, for WeChat,
 * through the app's callback activity. The points tests use the points pay screen and the success
 * pages under the smart package.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.custom.dialog.PayInputDialog;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.detail.integral.IntegralDetailEntity;
import com.cymetor.lijiacheng.ui.me.order.desc.OrderDescActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd.FindPwdActivity;
import com.cymetor.lijiacheng.ui.pay.integralorder.order.IntegralOrderPayActivity;
import com.cymetor.lijiacheng.ui.pay.integralorder.order.success.IntegralOrderPaySuccessActivity;
import com.cymetor.lijiacheng.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.ui.pay.order.success.OrderPaySuccessActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.io.Serializable;
import org.junit.Test;

/** Paying an order (balance, allowance, Alipay, WeChat), the countdown, the points payment and the success pages. */
public class PayTest extends AppTestBase {

    /** An unpaid order of 50.00 as the order endpoints store it. */
    private JSONObject unpaidOrder(String balance, String payPassword) {
        // The allowance is always 10.00, below the 50.00 order, so paying by allowance never
        // succeeds here.
        loggedIn();
        JSONObject user = OrderTest.user(this);
        user.put("balance", balance);
        user.put("allowance", "10.00");
        // A null payPassword leaves the user without a pay password, which sends balance payment
        // to password setup.
        if (payPassword != null) user.put("payPassword", payPassword);
        JSONObject o = new JSONObject(true);
        o.put("orderNo", "LJ1");
        o.put("phone", PHONE);
        o.put("orderStatus", 1);
        o.put("status", 1);
        o.put("payAmount", "50.00");
        o.put("integral", "0");
        // The server's pay deadline is 600 s after now.
        o.put("payExpireTime", System.currentTimeMillis() / 1000 + 600);
        server.state().put("orders", new JSONArray());
        server.state().getJSONArray("orders").add(o);
        return o;
    }

    private void open(Class<?> screen, String key, Serializable entity, long countDownTime) {
        // countDownTime is in milliseconds: 3000 shows as 03 seconds.
        Intent i = new Intent(device.app, screen).putExtra(key, entity).putExtra("countDownTime", countDownTime)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        device.app.startActivity(i);
        device.settle();
    }

    private void openPay(long countDownTime) {
        DetailEntity.OrderPay pay = new DetailEntity.OrderPay();
        pay.setOrderNo("LJ1");
        // The total of 50 matches the stored order's 50.00 pay amount.
        pay.setTotalPrices(50);
        open(OrderPayActivity.class, "orderPay", pay, countDownTime);
    }

    private void enter(String pin) {
        // One keypad tap per digit; each button id ends in its digit.
        for (char c : pin.toCharArray()) device.tap("layout_paypwd_btn_" + c);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void balancePaymentLowersTheBalanceAndTheSuccessPageLeadsToTheOrderAndHome() {
        JSONObject order = unpaidOrder("120.00", "123456");
        openPay(OrderPayActivity.COUNTDOWN_TIME);
        assertEquals("¥50.00", text("tv_totalPay"));
        device.tap("rb_yue").tap("tv_payNow");
        assertTrue(device.dialog() instanceof PayInputDialog);
        enter("123456");
        assertTrue(device.top() instanceof OrderPaySuccessActivity);
        assertEquals("余额支付", text("tv_payMode"));
        assertEquals("¥50.00", text("tv_totalPay"));
        // 120.00 − 50.00 = 70.00, and the order moves to status 2.
        assertEquals("70.00", OrderTest.user(this).getString("balance"));
        assertEquals(2, order.getIntValue("orderStatus"));

        device.tap("tv_lookOrder");
        Intent look = device.started.get(device.started.size() - 1);
        assertEquals(OrderDescActivity.class.getName(), look.getComponent().getClassName());
        // The order detail intent carries LJ1 somewhere in its extras.
        assertTrue(look.getExtras().toString().contains("LJ1"));
        device.back().tap("tv_goHome"); // back from the order to the success page
        assertTrue(device.top() instanceof MainActivity);
    }

    @Test
    public void passwordAndBalanceAreChecked() {
        JSONObject order = unpaidOrder("20.00", null);
        openPay(OrderPayActivity.COUNTDOWN_TIME);
        device.tap("rb_yue").tap("tv_payNow");
        assertTrue(device.top() instanceof FindPwdActivity); // no pay password yet
        device.back();
        // The password is set on the server while the pay screen stays open.
        OrderTest.user(this).put("payPassword", "123456");

        device.tap("rb_yue").tap("tv_payNow");
        enter("654321");
        assertEquals("支付密码错误", device.newToast());
        // Balance is still selected, so only the pay button is tapped again.
        device.tap("tv_payNow");
        enter("123456");
        // The 20.00 balance is below the 50.00 total.
        assertEquals("余额不足", device.newToast());
        device.tap("rb_jinTie").tap("tv_payNow");
        enter("123456");
        // The 10.00 allowance is below the 50.00 total.
        assertEquals("津贴不足", device.newToast());
        assertTrue(device.top() instanceof OrderPayActivity);
        assertEquals(1, order.getIntValue("orderStatus"));
        // Neither failed attempt changed the order or the balance.
        assertEquals("20.00", OrderTest.user(this).getString("balance"));
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStaysUnpaidAndUnionPayOpensTheSuccessPage() {
        JSONObject order = unpaidOrder("0.00", null);
        openPay(OrderPayActivity.COUNTDOWN_TIME);
        device.tap("rb_alipay").tap("tv_payNow").waitMs(200);
        assertEquals("支付失败", device.newToast()); // PayResult status 6001 is not 9000
        assertTrue(device.top() instanceof OrderPayActivity);
        assertEquals(1, order.getIntValue("orderStatus"));
        // UnionPay opens the success page directly, with no further answer.
        device.tap("rb_yinlian").tap("tv_payNow");
        assertTrue(device.top() instanceof OrderPaySuccessActivity);
        assertEquals("银联支付", text("tv_payMode"));
        assertEquals("¥50.00", text("tv_totalPay"));
    }

    @Test
    public void wechatsPayResponseReachesThePayScreenThroughTheCallbackActivity() {
        unpaidOrder("0.00", null);
        openPay(OrderPayActivity.COUNTDOWN_TIME);
        device.tap("rb_wechat").tap("tv_payNow");
        assertTrue(device.top() instanceof OrderPayActivity); // WeChat is not installed: nothing opens

        // WeChat answers by starting the app's wxapi.WXPayEntryActivity with the pay response
        PayResp resp = new PayResp();
        // A cancelled response keeps the pay screen open with a toast.
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        send(resp);
        assertEquals("支付取消", device.newToast());
        assertTrue(device.top() instanceof OrderPayActivity);
        // Sends the same response object again, now marked successful, which opens the success
        // page.
        resp.errCode = PayResp.ErrCode.ERR_OK;
        send(resp);
        assertTrue(device.top() instanceof OrderPaySuccessActivity);
        assertEquals("微信支付", text("tv_payMode"));
    }

    private void send(PayResp resp) {
        // Addresses the app's own WXPayEntryActivity, and MMessageActV2.send starts it with the
        // response in the bundle.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = device.app.getPackageName();
        args.targetClassName = device.app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token"); // WeChat's mark on its messages
        MMessageActV2.send(device.app, args);
        device.settle();
    }

    @Test
    public void theCountdownRunningOutCancels() {
        JSONObject order = unpaidOrder("0.00", null);
        // A 3000 ms countdown, so the running out can be observed within the test.
        openPay(3000);
        assertEquals("请在00小时00分03秒内完成支付", text("tv_payTime"));
        // Waiting 3100 ms passes the 3000 ms countdown.
        device.waitMs(3100);
        assertEquals("支付已取消", device.newToast());
        assertFalse(device.top() instanceof OrderPayActivity);

        order.put("payExpireTime", System.currentTimeMillis() / 1000 - 1); // the server's pay time is over too
        openPay(OrderPayActivity.COUNTDOWN_TIME);
        // Opening the pay screen after the server deadline closes it with a toast, and the order
        // is stored as cancelled (7).
        assertEquals("订单已取消", device.newToast());
        assertFalse(device.top() instanceof OrderPayActivity);
        assertEquals(7, order.getIntValue("orderStatus"));
    }

    @Test
    public void pointsPaymentTakesThePointsFromTheChosenSource() {
        JSONObject order = unpaidOrder("100.00", "123456");
        order.put("integral", "300");
        // The user's own points are 0, so the first payment source cannot cover 300.
        OrderTest.user(this).put("points", 0);
        IntegralDetailEntity.OrderPay pay = new IntegralDetailEntity.OrderPay();
        pay.setOrderNo("LJ1");
        pay.setTotalPrice(50);
        pay.setIntegral("300");
        open(IntegralOrderPayActivity.class, "orderPay", pay, IntegralOrderPayActivity.COUNTDOWN_TIME);
        // The texts list holds view id and text pairs.
        assertTrue(device.texts().contains("tv_distributionName: 直推会员积分"));

        device.tap("rb_yue").tap("tv_payNow");
        assertEquals("所选积分支付途径积分不足", device.newToast()); // row 0: my own points, none; no password asked
        // List row 1 is the first entry of pointsSources, and choosing it asks for the password.
        device.item("recyclerView", 1, null).tap("tv_payNow");
        enter("123456");
        // This success page is the one under the smart package.
        assertTrue(device.top() instanceof com.cymetor.lijiacheng.smart.ui.pay.order.success.OrderPaySuccessActivity);
        // Taking 300 leaves 200 in the chosen source, which therefore held 500.
        assertEquals("200", OrderTest.user(this).getJSONArray("pointsSources").getJSONObject(0).getString("integral"));
        // 100.00 − 50.00 = 50.00 taken from the balance.
        assertEquals("50.00", OrderTest.user(this).getString("balance"));
    }

    @Test
    public void pointsUnionPayOpensTheSuccessPageOfTheOrder() {
        unpaidOrder("100.00", "123456").put("integral", "300");
        IntegralDetailEntity.OrderPay pay = new IntegralDetailEntity.OrderPay();
        pay.setOrderNo("LJ1");
        pay.setTotalPrice(50);
        pay.setIntegral("300");
        open(IntegralOrderPayActivity.class, "orderPay", pay, IntegralOrderPayActivity.COUNTDOWN_TIME);
        device.tap("rb_yinlian").tap("tv_payNow");
        assertTrue(device.top() instanceof com.cymetor.lijiacheng.smart.ui.pay.order.success.OrderPaySuccessActivity);
        assertEquals("¥50.00", text("tv_totalPay"));
    }

    @Test
    public void pointsSuccessPageShowsThePaymentAndLeadsToTheOrder() {
        loggedIn();
        com.cymetor.lijiacheng.smart.ui.pay.order.OrderPayEntity paid = new com.cymetor.lijiacheng.smart.ui.pay.order.OrderPayEntity();
        paid.setOrder_id("LJ1");
        // A total of 9.9 is shown as ¥9.90.
        paid.setTotal(9.9);
        paid.setIntegral("300");
        Intent i = new Intent(device.app, IntegralOrderPaySuccessActivity.class).putExtra("orderPayEntity", paid)
                .putExtra("payMode", "余额支付").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        device.app.startActivity(i);
        device.settle();
        assertEquals("¥9.90", text("tv_totalPay"));
        assertEquals("300", text("tv_integral"));
        device.tap("tv_lookOrder");
        // The order detail opened here is the one under the smart package.
        assertEquals(com.cymetor.lijiacheng.smart.ui.me.order.desc.OrderDescActivity.class.getName(),
                device.started.get(device.started.size() - 1).getComponent().getClassName());
    }
}
