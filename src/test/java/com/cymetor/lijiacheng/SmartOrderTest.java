/*
 * Drives the smart app's buying flow on a simulated device against the shared fake server. Each
 * test first calls member(), which logs in, gives the user an address and money, and keeps the
 * user's server record in me. The test then either takes a product through the buy dialog to the
 * fill-order screen and pays with one pay mode, or plants orders with addOrder and works on them
 * from the orders list. The fake server and the app both read and write the same state, so
 * balances, allowances and order statuses the app changes can be checked straight on me and
 * order(i).
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.custom.dialog.PayInputDialog;
import com.cymetor.lijiacheng.smart.ui.MainActivity;
import com.cymetor.lijiacheng.smart.ui.detail.goods.GoodsDetailActivity;
import com.cymetor.lijiacheng.smart.ui.me.libi.more.MoreLiBiActivity;
import com.cymetor.lijiacheng.smart.ui.me.order.OrderActivity;
import com.cymetor.lijiacheng.smart.ui.me.order.desc.OrderDescActivity;
import com.cymetor.lijiacheng.smart.ui.me.order.express.ExpressDescActivity;
import com.cymetor.lijiacheng.smart.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.smart.ui.pay.order.success.OrderPaySuccessActivity;
import com.cymetor.lijiacheng.ui.me.lijin.more.MoreLiJinActivity;
import java.util.List;
import org.junit.Test;

/** The smart app's fill order, payment and orders, against the smart order endpoints. */
public class SmartOrderTest extends AppTestBase {

    /**
     * The logged-in user's record inside the server state, set by member(). Tests change money and
     * addresses through it before the app reads them, and assert on it after a payment.
     */
    private JSONObject me;

    /** Logged in, with a default address (the address area's record) and money on the account. */
    private void member() {
        // The login must come first, because the user record under PHONE is read straight after
        // it.
        loggedIn();
        me = server.state().getJSONObject("users").getJSONObject(PHONE);
        // The true argument keeps the keys in insertion order. defaultSign "1" is what lets the
        // fill-order screen pick this address without the user choosing one.
        JSONObject a = new JSONObject(true);
        a.put("id", "1");
        a.put("receiver", "张三");
        a.put("phoneNum", PHONE);
        a.put("provinceName", "北京市");
        a.put("cityName", "北京市");
        a.put("countyName", "朝阳区");
        a.put("address", "建国路1号");
        a.put("defaultSign", "1");
        // Replaces any address list the user already had, so this address is the only one and is
        // the default.
        me.put("addresses", new JSONArray());
        me.getJSONArray("addresses").add(a);
        // 200.00 covers the 99.00 pack, leaving the 101.00 that the first test expects.
        // payPassword is what the password() keypad has to match.
        me.put("balance", "200.00");
        me.put("payPassword", "123456");
        // Adds a second member whose invite code, LJ139000, is the "other member's" recommend code
        // the pack tests type. The logged-in user's own code, LJ138000, is refused by the app.
        server.login("13900139000");
        server.state().getJSONObject("users").getJSONObject("13900139000").put("inviteCode", "LJ139000");
    }

    /** From the smart home: the gold member pack, spec 5kg, to the fill-order screen. */
    private void fillOrderForThePack() {
        // Row 0 of the member-pack list is the gold pack. The spec chip is found by its quoted
        // text, and tv_ok confirms the buy dialog. The fill-order screen is a GoodsDetailActivity,
        // which the assertion checks.
        device.startActivity(MainActivity.class.getName()).item("recycler_memberPac", 0, null)
                .tap("tv_buyNow").tap("\"5kg\"").tap("tv_ok");
        assertTrue(device.top() instanceof GoodsDetailActivity);
    }

    private void password(String digits) {
        // Lets pending UI work run so the pay-password dialog is showing before it is checked.
        device.settle();
        assertTrue(device.dialog() instanceof PayInputDialog);
        // Each digit is tapped on the dialog's own keypad, whose button ids end in that digit.
        for (char c : digits.toCharArray()) device.tap("layout_paypwd_btn_" + c);
    }

    private JSONObject order(int i) {
        // Orders are kept in the server state in the order they were created, so index 0 is the
        // first one the app or addOrder added.
        return server.state().getJSONArray("orders").getJSONObject(i);
    }

    @Test
    public void packBoughtWithARecommendCodeAndPaidFromTheBalance() {
        member();
        fillOrderForThePack();
        List<String> texts = device.texts();
        assertTrue(texts.contains("tv_receiverName: 张三"));
        // The fill-order total shows no delivery fee for the pack. The free-delivery threshold is
        // reached at 99.00.
        assertTrue(texts.contains("tv_totalPay: ¥99.00")); // 99.00 reaches the free-delivery amount
        device.type("edit_rcmdCode", "LJ139000").tap("tv_submit");
        assertTrue(device.top() instanceof OrderPayActivity);
        // Submitting the order already creates it on the server, unpaid with status 1, before any
        // pay mode is chosen.
        assertEquals(1, order(0).getIntValue("status"));
        device.tap("rb_yue").tap("tv_payNow");
        password("123456");
        assertTrue(device.top() instanceof OrderPaySuccessActivity);
        assertTrue(device.texts().contains("tv_totalPay: ¥99.00"));
        // Balance payment takes the whole total, 200.00 - 99.00 = 101.00. The order's status moves
        // from 1 to 2.
        assertEquals("101.00", me.getString("balance"));
        assertEquals(2, order(0).getIntValue("status"));
        assertEquals(2, me.getIntValue("vipType")); // the pack makes a gold member
        device.tap("tv_lookOrder");
        assertTrue(device.top() instanceof OrderDescActivity);
        assertTrue(device.texts().contains("tv_orderStatus: 等待发货"));
        // Reads the detail screen's TextView directly, because the price must be the 99.00 the
        // order was bought at.
        assertEquals("99.00", ((android.widget.TextView) device.find("tv_goodsPrice")).getText().toString()); // the pack's price as bought, not the list price 139.00
    }

    @Test
    public void aPackNeedsTheRecommendCodeOfAnotherMember() {
        member();
        fillOrderForThePack();
        // Submitting with an empty recommend code field is refused with a toast asking for the
        // code.
        device.tap("tv_submit");
        assertEquals("请填写推荐码", device.newToast());
        device.type("edit_rcmdCode", "LJ138000").tap("tv_submit"); // one's own code
        // The toast says the code does not exist, even though it is the user's own.
        assertEquals("推荐码不存在", device.newToast());
        assertTrue(device.top() instanceof GoodsDetailActivity);
        // The orders list may be absent or empty on the server. Either way, no order was created.
        assertTrue(!server.state().containsKey("orders") || server.state().getJSONArray("orders").isEmpty());
    }

    @Test
    public void withoutAnAddressNoOrderIsSent() {
        member();
        // Emptying the list leaves the fill-order screen with no default address to use, so
        // submitting is refused with the address toast.
        me.getJSONArray("addresses").clear();
        // Row 1 of the "more goods" list and its 500g spec lead to the fill-order screen, here
        // with no address.
        device.startActivity(MainActivity.class.getName()).item("recycler_moreGoods", 1, null)
                .tap("tv_buyNow").tap("\"500g\"").tap("tv_ok").tap("tv_submit");
        assertEquals("请选择收货地址", device.newToast());
        assertTrue(device.top() instanceof GoodsDetailActivity);
    }

    @Test
    public void unionPayOpensTheSuccessPage() {
        member();
        device.startActivity(MainActivity.class.getName()).item("recycler_moreGoods", 0, null)
                .tap("tv_buyNow").tap("\"10斤装\"").tap("tv_ok").tap("tv_submit");
        // The UnionPay radio button plus Pay now goes straight to the success page with no
        // password step. The success page shows the pay mode and the 69.90 + 8.00 = 77.90 total.
        device.tap("rb_yinlian").tap("tv_payNow");
        assertTrue(device.top() instanceof OrderPaySuccessActivity);
        assertTrue(device.texts().contains("tv_payMode: 银联支付"));
        assertTrue(device.texts().contains("tv_totalPay: ¥77.90"));
    }

    @Test
    public void alipayAndWechatStayUnpaidAndAWrongPasswordOrTooLittleMoneyIsRefused() {
        member();
        device.startActivity(MainActivity.class.getName()).item("recycler_moreGoods", 0, null)
                .tap("tv_buyNow").tap("\"10斤装\"").tap("tv_ok").tap("tv_submit"); // 69.90 + 8.00 delivery
        // Alipay fails with a toast in this environment. The short wait lets the failure come back
        // before the toast is read.
        device.tap("rb_alipay").tap("tv_payNow").waitMs(300);
        assertEquals("支付失败", device.newToast());
        device.tap("rb_wechat").tap("tv_payNow"); // no WeChat on this phone: nothing is paid
        assertTrue(device.top() instanceof OrderPayActivity);
        // After the Alipay and WeChat attempts, the order is still status 1 and the pay screen is
        // still on top.
        assertEquals(1, order(0).getIntValue("status"));
        device.tap("rb_yue").tap("tv_payNow");
        // The wrong password is refused before any money moves. The dialog then closes, so the
        // next tap on tv_payNow opens a new one.
        password("654321");
        assertEquals("支付密码错误", device.newToast());
        // Changing me changes the server's record directly. 50.00 is less than 77.90, so the
        // correct password now fails with "balance not enough".
        me.put("balance", "50.00");
        device.tap("tv_payNow");
        password("123456");
        assertEquals("余额不足", device.newToast());
        // 80.00 of allowance covers 77.90. Paying with it leaves 80.00 - 77.90 = 2.10, the balance
        // stays 50.00, and payWay records 4.
        me.put("allowance", "80.00");
        device.tap("rb_jinTie").tap("tv_payNow");
        password("123456");
        assertTrue(device.top() instanceof OrderPaySuccessActivity);
        assertEquals("2.10", me.getString("allowance"));
        assertEquals("50.00", me.getString("balance"));
        assertEquals(4, order(0).getIntValue("payWay"));
        // Allowance payments write no entry to the smartFlow list, which stays null.
        assertNull(me.getJSONArray("smartFlow")); // not in the balance history
        device.startActivity(MoreLiBiActivity.class.getName()).waitMs(300);
        // Paying for S1 credits its cashScore of 4 to the gold ledger. The same +4.00 row appears
        // both in the smart Li Bi history and in the main app's Li Jin history.
        assertTrue(device.texts().contains("tv_moneyChangeNumber: +4.00")); // S1's Li Bi, in the one gold ledger
        device.startActivity(MoreLiJinActivity.class.getName()).waitMs(300);
        assertTrue(device.texts().contains("tv_moneyChangeNumber: +4.00"));
    }

    /** Picks row n of the action sheet on screen. */
    private void chooseInSheet(int n) {
        // Searches the dialog's whole decor view breadth-first for the first ListView, which holds
        // the sheet's rows.
        android.view.ViewGroup box = (android.view.ViewGroup) device.dialog().getWindow().getDecorView();
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(box);
        while (!todo.isEmpty()) {
            android.view.View v = todo.poll();
            // performItemClick(null, n, n) passes n as both position and id, so n is zero-based.
            // settle() then lets the click's handlers and any server call finish before the caller
            // asserts.
            if (v instanceof android.widget.ListView) {
                ((android.widget.ListView) v).performItemClick(null, n, n);
                device.settle();
                return;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        // Reached only when no ListView exists anywhere in the dialog's view tree.
        throw new AssertionError("no action sheet on screen");
    }

    /** An order as the smart create-order endpoint keeps it. */
    private JSONObject addOrder(String no, int status) {
        // Builds the order record the app's list and detail screens read. status and orderStatus
        // carry the same value.
        JSONObject o = new JSONObject(true);
        o.put("orderNo", no);
        o.put("orderStatus", status);
        o.put("status", status);
        o.put("phone", PHONE);
        o.put("smart", true);
        o.put("goodId", "S1");
        o.put("cashScore", "4");
        // Times are in epoch seconds. payExpireTime is 600 s (ten minutes) later, so a planted
        // unpaid order does not expire during a test.
        o.put("createTime", System.currentTimeMillis() / 1000);
        o.put("payExpireTime", System.currentTimeMillis() / 1000 + 600);
        // originAmount 47.9 is goodsAmount 39.90 plus yfAmount 8.00.
        o.put("originAmount", 47.9);
        o.put("goodsAmount", "39.90");
        o.put("yfAmount", "8.00");
        o.put("receiverName", "张三");
        o.put("receiverAddress", "北京市 北京市 朝阳区 建国路1号");
        JSONObject item = new JSONObject(true);
        item.put("price", "39.90");
        item.put("productName", "烟台红富士苹果");
        item.put("count", "1");
        item.put("specValues", "5斤装");
        item.put("productCode", "P1001");
        item.put("productOriginal", "59.90");
        JSONArray items = new JSONArray();
        items.add(item);
        o.put("orderProVos", items);
        // Creates the orders list on first use, because a fresh server state may not have one.
        if (!server.state().containsKey("orders")) server.state().put("orders", new JSONArray());
        server.state().getJSONArray("orders").add(o);
        return o;
    }

    @Test
    public void ordersAreCancelledConfirmedAndDeleted() {
        member();
        // The three orders start unpaid (1), shipped (3) and closed (7). The objects are kept so
        // their status can be checked in place after the app changes them.
        JSONObject unpaid = addOrder("S1", 1), shipped = addOrder("S2", 3), closed = addOrder("S3", 7);
        device.startActivity(MainActivity.class.getName()).tap("rb_me").tap("tv_wddd").waitMs(200);
        assertTrue(device.top() instanceof OrderActivity);
        // newest first: S3 closed, S2 shipped, S1 unpaid
        device.item("recyclerView", 2, "tv_grey");
        chooseInSheet(3); // 商品买错了
        // Cancelling turns the unpaid order's status from 1 to 7.
        assertEquals(7, unpaid.getIntValue("status"));
        // The shipped order's red button confirms receipt after a yes/no dialog, making it
        // complete (4).
        device.item("recyclerView", 1, "tv_red").tap("\"是\"");
        assertEquals(4, shipped.getIntValue("status"));
        // The closed order's grey button deletes it, after confirmation, from the server's orders
        // list.
        device.item("recyclerView", 0, "tv_grey").tap("\"确定\"");
        assertTrue(!server.state().getJSONArray("orders").contains(closed));
        // Page 4 is the cancelled tab. It must list S1, both before and after rotation recreates
        // the activity.
        device.page("viewPager", 4).waitMs(200); // 已取消
        assertTrue(device.texts().contains("tv_orderNumber: S1"));
        device.rotate().waitMs(200);
        assertTrue(device.texts().contains("tv_orderNumber: S1"));
    }

    @Test
    public void aPaidOrderShipsAfterAMinuteAndItsDetailShowsTheLogistics() {
        member();
        // waitingSince is epoch milliseconds, 61 000 ms back, just past the one minute after which
        // the server ships a paid (status 2) order. The detail screen therefore shows it as
        // awaiting receipt and has logistics.
        addOrder("S2", 2).put("waitingSince", System.currentTimeMillis() - 61_000); // the warehouse saw it waiting a minute ago
        device.startActivity(MainActivity.class.getName()).tap("rb_me").tap("tv_dsh").waitMs(200).item("recyclerView", 0, null);
        assertTrue(device.top() instanceof OrderDescActivity);
        List<String> texts = device.texts();
        assertTrue(String.valueOf(texts), texts.contains("tv_orderStatus: 等待收货"));
        assertTrue(texts.contains("tv_receiverName: 张三"));
        // On the detail screen, tv_gray_right opens the express page. That page shows the courier
        // name and a "parcel sent" trace entry.
        device.tap("tv_gray_right");
        assertTrue(device.top() instanceof ExpressDescActivity);
        assertTrue(device.texts().contains("tv_expressName: 顺丰速运"));
        assertTrue(String.valueOf(device.texts()).contains("快件已发出"));
    }

    @Test
    public void aCompletedOrderLeadsToAfterSaleAndToItsReview() {
        member();
        // A status-4 order's detail shows "transaction complete". Its red button leads to reviews
        // and tv_gray_right to after-sale.
        addOrder("S4", 4);
        device.startActivity(MainActivity.class.getName()).tap("rb_me").tap("tv_wddd").waitMs(200).item("recyclerView", 0, null);
        assertTrue(device.texts().contains("tv_orderStatus: 交易完成"));
        device.tap("tv_red");
        // Activities are matched by simple name, so their classes need no import here.
        assertEquals("MyEvaluateActivity", device.top().getClass().getSimpleName());
        device.back().tap("tv_gray_right");
        assertEquals("ThshActivity", device.top().getClass().getSimpleName());
    }
}
