package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.custom.dialog.PayMethodDialog;
import com.cymetor.lijiacheng.ui.me.assets.AssetsActivity;
import com.cymetor.lijiacheng.ui.me.balance.BalanceActivity;
import com.cymetor.lijiacheng.ui.me.balance.cash.CashActivity;
import com.cymetor.lijiacheng.ui.me.balance.cash.desc.CashDescActivity;
import com.cymetor.lijiacheng.ui.me.balance.desc.BalanceDescActivity;
import com.cymetor.lijiacheng.ui.me.balance.recharge.RechargeActivity;
import com.cymetor.lijiacheng.ui.me.balance.recharge.desc.RechargeDescActivity;
import com.cymetor.lijiacheng.ui.me.yue.MyBalanceActivity;
import com.cymetor.lijiacheng.ui.me.yue.into.JinTieIntoActivity;
import com.cymetor.lijiacheng.ui.me.yue.out.JinTieOutActivity;
import org.junit.Test;

/** Assets, balance and its detail, recharge and its records, withdraw and its records, the allowance and its transfers. */
public class WalletTest extends WalletTestBase {

    @Test
    public void assetsOpenTheBalanceAndItsDetail() {
        record(user("120.50", "30.00"), "balance", "充值", "+120.50", "120.50");
        device.startActivity(AssetsActivity.class.getName()).waitMs(300);
        assertTrue(device.texts().contains("tv_total: 150.50"));
        device.tap("ll_yue").waitMs(300);
        assertTrue(device.top() instanceof BalanceActivity);
        assertTrue(device.texts().contains("tv_totalNum: ¥120.50"));
        device.tap("tv_right").waitMs(300);
        assertTrue(device.top() instanceof BalanceDescActivity);
        assertTrue(device.texts().contains("tv_content: 充值"));
        assertTrue(device.texts().contains("tv_time: 余额：120.50"));
    }

    @Test
    public void rechargeGoesToAlipayWhichStaysUnpaid() {
        JSONObject paid = new JSONObject();
        paid.put("totalAmount", "50.00");
        paid.put("createTime", System.currentTimeMillis() / 1000);
        list(user("0.00", "0.00"), "recharges").add(paid);
        device.startActivity(BalanceActivity.class.getName(), "balanceId=B" + PHONE).waitMs(300);
        device.tap("tv_recharge").waitMs(300);
        assertTrue(device.top() instanceof RechargeActivity);
        device.type("edit_number", "0").tap("tv_submit");
        assertEquals("充值金额需大于0", device.newToast());
        device.type("edit_number", "20.5").tap("tv_submit");
        assertTrue(device.dialog() instanceof PayMethodDialog);
        ((RadioButton) device.find("rb_alipay")).setChecked(true);
        device.tap("tv_payNow").waitMs(300);
        assertEquals("支付失败", device.newToast());
        assertTrue(device.top() instanceof RechargeActivity);
        device.tap("tv_right").waitMs(300);
        assertTrue(device.top() instanceof RechargeDescActivity);
        assertTrue(device.texts().contains("tv_changeNum: 50.00元"));
        device.back().back(); // the recharge screen is closed: a later WeChat result is not for it
        device.app.sendBroadcast(new Intent("com.cymetor.wxpay").setPackage(device.app.getPackageName()));
        device.settle();
        assertFalse(OrdersTest.toasted("充值成功!"));
    }

    @Test
    public void withdrawLowersTheBalanceAndIsRecorded() {
        JSONObject u = user("100.00", "0.00");
        device.startActivity(BalanceActivity.class.getName(), "balanceId=B" + PHONE).waitMs(300).tap("tv_cash").waitMs(300);
        assertTrue(device.top() instanceof CashActivity);
        device.type("edit_number", "30").type("edit_alipayAccount", "a@example.com").type("edit_alipayAccountName", "张三");
        device.tap("tv_submit");
        enterPassword("111111");
        assertEquals("提现成功，请等待系统处理", device.newToast());
        assertTrue(device.top() instanceof BalanceActivity);
        assertEquals("70.00", u.getString("balance"));
        assertTrue(device.texts().contains("tv_totalNum: ¥70.00"));
        device.tap("tv_cash").waitMs(300).tap("tv_right").waitMs(300);
        assertTrue(device.top() instanceof CashDescActivity);
        assertTrue(device.texts().contains("tv_changeNum: 30.00元"));
        assertTrue(device.texts().contains("tv_tip: 处理中"));
    }

    @Test
    public void withdrawRefusesTooMuchAndAWrongPassword() {
        JSONObject u = user("50.00", "0.00");
        device.startActivity(CashActivity.class.getName()).waitMs(300);
        device.type("edit_number", "10").type("edit_alipayAccount", "a@example.com").type("edit_alipayAccountName", "张三").tap("tv_submit");
        assertEquals("您没有可提现的余额", device.newToast());
        device.back().startActivity(BalanceActivity.class.getName(), "balanceId=B" + PHONE).waitMs(300).tap("tv_cash").waitMs(300);
        device.type("edit_number", "60").type("edit_alipayAccount", "a@example.com").type("edit_alipayAccountName", "张三").tap("tv_submit");
        assertEquals("您最多可提现50.00元", device.newToast());
        device.type("edit_number", "0").tap("tv_submit");
        assertEquals("提现金额需大于0", device.newToast());
        device.type("edit_number", "20").tap("tv_submit");
        enterPassword("222222");
        assertEquals("支付密码错误", device.newToast());
        assertEquals("50.00", u.getString("balance"));
        assertTrue(device.top() instanceof CashActivity);
    }

    @Test
    public void allowanceShowsItsCardAndDetail() {
        record(user("0.00", "25.00"), "allowance", "邀请奖励", "+25.00", "25.00");
        device.startActivity(AssetsActivity.class.getName()).waitMs(300).tap("ll_jinTie").waitMs(300);
        assertTrue(device.top() instanceof MyBalanceActivity);
        assertTrue(device.texts().contains("tv_changeNum: +25.00"));
        assertTrue(device.texts().contains("tv_content: 邀请奖励"));
        device.tap("tv_cash");
        assertTrue(device.top() instanceof CashActivity);
        assertTrue(device.texts().contains("tv_canCashPrice: 25.00元"));
    }

    @Test
    public void allowanceTransfersInAndOutWithThePayPassword() {
        JSONObject u = user("10.00", "40.00");
        device.startActivity(JinTieIntoActivity.class.getName()).waitMs(300);
        device.type("edit_number", "15").tap("tv_submit");
        enterPassword("111111");
        assertEquals("25.00", u.getString("allowance"));
        assertEquals("25.00", u.getString("balance"));
        assertNull(device.top());
        device.startActivity(JinTieOutActivity.class.getName()).waitMs(300);
        device.type("edit_number", "100").tap("tv_submit");
        enterPassword("111111");
        assertEquals("余额不足", device.newToast());
        device.type("edit_number", "5").tap("tv_submit");
        enterPassword("111111");
        assertEquals("20.00", u.getString("balance"));
    }
}
