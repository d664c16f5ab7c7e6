/*
 * Checks the my-orders list and the screens it leads to. Orders are seeded straight into the test
 * server's state with order(), the list is reached through the app's launch and the Me tab, and
 * the test reads back row views, toasts, started intents and the stored orders. The list shows
 * newest first, so the last order seeded is row 0. Actions are checked on both sides: the text on
 * screen and the stored order's status, reason or presence.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.ui.me.evaluate.me.MyEvaluateActivity;
import com.cymetor.lijiacheng.ui.me.order.OrderActivity;
import com.cymetor.lijiacheng.ui.me.order.desc.OrderDescActivity;
import com.cymetor.lijiacheng.ui.me.order.desc.invite.OneYuanBuyShareActivity;
import com.cymetor.lijiacheng.ui.me.order.express.ExpressDescActivity;
import com.cymetor.lijiacheng.ui.me.thsh.ThshActivity;
import com.cymetor.lijiacheng.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;

/** My orders, their actions, the order detail, the invite page and logistics. */
public class OrdersTest extends AppTestBase {

    /** An order as the order area stores it: the app's order entity plus phone (owner) and status. */
    static JSONObject order(AppTestBase t, String no, int status) {
        // Every order gets one line of P1001 at 39.90. The ordered JSONObject keeps insertion
        // order.
        JSONObject goods = new JSONObject(true);
        goods.put("productCode", "P1001");
        goods.put("productName", "烟台红富士苹果");
        goods.put("fileUrl", t.server.url() + "/img/p1001.png");
        goods.put("price", "39.90");
        goods.put("productOriginal", "39.90");
        goods.put("count", "1");
        goods.put("specValues", "5斤装");
        JSONArray goodsList = new JSONArray();
        goodsList.add(goods);
        JSONObject o = new JSONObject(true);
        o.put("orderNo", no);
        o.put("orderStatus", status);
        o.put("status", status);
        o.put("phone", PHONE);
        // Times are in seconds, and the pay deadline is 900 s (15 minutes) after creation.
        o.put("createTime", System.currentTimeMillis() / 1000);
        o.put("payExpireTime", System.currentTimeMillis() / 1000 + 900);
        o.put("payWay", 3);
        o.put("originAmount", "39.90");
        // payAmount is a number here, while the other amounts are strings.
        o.put("payAmount", 39.9);
        o.put("yfAmount", "0.00");
        o.put("discountAmount", "0.00");
        o.put("integral", "0");
        o.put("receiverName", "张三");
        o.put("receiverPhoneNum", PHONE);
        o.put("receiverAddress", "浙江省杭州市西湖区文三路1号");
        o.put("orderProVos", goodsList);
        JSONArray orders = t.server.state().getJSONArray("orders");
        // The first call creates the orders array, and later calls append to it.
        if (orders == null) t.server.state().put("orders", orders = new JSONArray());
        orders.add(o);
        return o;
    }

    /** Logged in, from the start through the Me tab to my orders (tab 0), its first page loaded. */
    private void openOrders() {
        loggedIn();
        // Before the Me tab the launch passes two taps on tv_skip and one on rll_close. The wait
        // lets the first page load.
        device.launch().tap("tv_skip").tap("tv_skip").tap("rll_close").tap("rb_me").tap("tv_wddd").waitMs(300);
        assertTrue(device.top() instanceof OrderActivity);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private JSONObject stored(String no) {
        // Returns null when no order has this number, which is how the tests check a deletion.
        // Throws NullPointerException if no orders array exists.
        for (Object o : server.state().getJSONArray("orders")) {
            if (((JSONObject) o).getString("orderNo").equals(no)) return (JSONObject) o;
        }
        return null;
    }

    static boolean toasted(String text) {
        // True if any toast with this text was shown during the test, not only the latest one.
        return ShadowToast.showedToast(text);
    }

    private Intent lastStarted(Class<?> cls) {
        // Scans from the newest start backwards and skips implicit intents, whose component is
        // null.
        for (int i = device.started.size() - 1; i >= 0; i--) {
            Intent intent = device.started.get(i);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) return intent;
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    @Test
    public void cancelWithAReasonThenDeleteLeavesTheEmptyView() {
        order(this, "A1", 1);
        openOrders();
        assertEquals("等待付款", text("tv_orderStatus"));
        device.item("recyclerView", 0, "tv_grey").tap("\"商品买错了\"");
        // Cancelling sets status 7 and stores the chosen reason as clearReason.
        assertEquals(7, stored("A1").getIntValue("orderStatus"));
        assertTrue(toasted("订单取消成功"));
        assertEquals("商品买错了", stored("A1").getString("clearReason"));
        device.waitMs(300);
        assertEquals("交易关闭", text("tv_orderStatus"));
        // Deleting the closed order and confirming removes it from the server, leaving the list's
        // empty view.
        device.item("recyclerView", 0, "tv_grey").tap("\"确定\"").waitMs(300);
        assertEquals(null, stored("A1"));
        assertTrue(device.find("\"暂无相关订单\"").isShown());
    }

    @Test
    public void eachStatusShowsItsButtonsAndTabsFilter() {
        // Each row holds the order number, status code, status text, grey button text and red
        // button text. A null means that button is hidden.
        String[][] rows = {{"B7", "7", "交易关闭", "删除订单", null}, {"B5", "5", "交易完成", "查看评价", null},
            {"B4", "4", "交易完成", "评价商品", null}, {"B3", "3", "等待收货", "查看物流", "确认收货"},
            {"B2", "2", "等待发货", null, "提醒发货"}, {"B1", "1", "等待付款", "取消订单", "立即付款"}};
        // Seeded from B7 to B1, so B1 is the newest and comes first in the list.
        for (String[] r : rows) order(this, r[0], Integer.parseInt(r[1]));
        openOrders();
        for (int i = 0; i < rows.length; i++) {
            View row = row(i);
            String[] r = rows[rows.length - 1 - i]; // newest first
            assertEquals(r[0], ((TextView) row.findViewById(device.id("tv_orderNumber"))).getText().toString());
            assertEquals(r[2], ((TextView) row.findViewById(device.id("tv_orderStatus"))).getText().toString());
            assertButton(r[3], row.findViewById(device.id("tv_grey")));
            assertButton(r[4], row.findViewById(device.id("tv_red")));
        }
        // The test expects the all-orders tab to show 6, and tabs 1 to 4 to show 1, 2, 2 and 1.
        assertEquals(6, shown(0));
        assertEquals(1, shown(1));
        assertEquals(2, shown(2));
        assertEquals(2, shown(3));
        assertEquals(1, shown(4));
        device.rotate().waitMs(300); // each tab is made anew with its filter
        assertEquals(2, shown(3));
    }

    /** The number of orders the tab's list shows. */
    private int shown(int tab) {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) device.find("viewPager");
        device.page("viewPager", tab);
        // The ViewPager keeps neighbouring pages as children laid side by side. The visible one is
        // the page whose left edge equals the pager's scrollX.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return ((androidx.recyclerview.widget.RecyclerView) page.findViewById(device.id("recyclerView"))).getAdapter().getItemCount();
            }
        }
        throw new AssertionError("no page " + tab);
    }

    private View row(int n) {
        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) device.find("recyclerView");
        // Without the explicit measure and layout at 720×1280, no holder would be bound for
        // position n and findViewHolderForAdapterPosition would return null.
        rv.scrollToPosition(n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    private static void assertButton(String text, View button) {
        if (text == null) {
            // Hidden means INVISIBLE or GONE; either is accepted.
            assertTrue(button.getVisibility() != View.VISIBLE);
        } else {
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(text, ((TextView) button).getText().toString());
        }
    }

    @Test
    public void listActionsPayRemindConfirmAndEvaluate() {
        order(this, "C4", 4);
        order(this, "C3", 3);
        order(this, "C2", 2);
        order(this, "C1", 1);
        openOrders();
        // Row 1 is C2 (status 2), so its red button sends the ship reminder.
        device.item("recyclerView", 1, "tv_red");
        assertTrue(toasted("已提醒发货!"));
        // Row 2 is C3 (status 3). Confirming receipt in the dialog moves it to status 4.
        device.item("recyclerView", 2, "tv_red").tap("\"是\"").waitMs(300);
        assertEquals(4, stored("C3").getIntValue("orderStatus"));
        // Row 3 is C4 (status 4). Its grey button opens the evaluate screen at position 0.
        device.item("recyclerView", 3, "tv_grey");
        assertEquals(0, lastStarted(MyEvaluateActivity.class).getIntExtra("position", -1));
        // Back to the list, where the red button on row 0 (C1, unpaid) starts the pay screen for
        // C1 with type 1.
        device.back().item("recyclerView", 0, "tv_red");
        Intent pay = lastStarted(OrderPayActivity.class);
        assertEquals("C1", ((DetailEntity.OrderPay) pay.getSerializableExtra("orderPay")).getOrderNo());
        assertEquals(1, pay.getIntExtra("type", 0));
    }

    @Test
    public void unpaidOrderDetailShowsWhatThePayButtonCharges() {
        JSONObject o = order(this, "E1", 1);
        o.put("yfAmount", "5.00");
        o.put("payAmount", 44.9); // 39.90 of goods and 5.00 freight
        openOrders();
        device.item("recyclerView", 0, null);
        // 39.90 of goods plus 5.00 freight is 44.90, matching the stored payAmount.
        assertEquals("¥44.90", text("tv_totalPay"));
    }

    @Test
    public void orderDetailCopiesTheNumberConfirmsAndLeadsToAfterSale() {
        order(this, "D1", 2).put("waitingSince", System.currentTimeMillis() - 61_000); // paid a minute ago: shipped now
        openOrders();
        device.item("recyclerView", 0, null);
        assertTrue(device.top() instanceof OrderDescActivity);
        assertEquals("等待收货", text("tv_orderStatus"));
        // The stored status is 2, but a minute after payment the detail already shows the order in
        // transit.
        assertTrue(text("tv_logisticsStatus").contains("运输中"));
        device.tap("tv_copy");
        ClipboardManager clip = (ClipboardManager) device.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the order number on the system clipboard as its first item.
        assertEquals("D1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        device.tap("tv_red");
        assertEquals(4, stored("D1").getIntValue("orderStatus"));
        assertEquals("交易完成", text("tv_orderStatus"));
        // tv_gray_first is found through the root view of the screen that holds tvTitle.
        assertEquals(View.GONE, device.find("tvTitle").getRootView().findViewById(device.id("tv_gray_first")).getVisibility());
        assertEquals("申请售后", text("tv_gray_right"));
        device.tap("tv_gray_right");
        assertTrue(device.top() instanceof ThshActivity);
    }

    @Test
    public void activityOrderOpensTheInvitePage() {
        order(this, "E1", 2).put("activityProduct", 1);
        openOrders();
        device.item("recyclerView", 0, null);
        // activityProduct 1 turns the first grey button into the invite action.
        assertEquals("邀请好友", text("tv_gray_first"));
        device.tap("tv_gray_first");
        assertTrue(device.top() instanceof OneYuanBuyShareActivity);
        assertEquals("0.00元", text("tv_totalBackNum"));
        device.tap("tv_invite");
        // The test expects sharing to a WeChat friend to fail with a toast.
        assertTrue(toasted("分享至微信好友失败"));
    }

    @Test
    public void logisticsTrackingShowsTheCourierAndItsLines() {
        order(this, "F1", 2).put("waitingSince", System.currentTimeMillis() - 61_000);
        openOrders();
        device.item("recyclerView", 0, "tv_grey");
        assertTrue(device.top() instanceof ExpressDescActivity);
        assertEquals("顺丰速运", text("tv_expressName"));
        // order() never sets logisticCode, so the number shown must equal the one the server
        // filled in.
        assertEquals(stored("F1").getString("logisticCode"), text("tv_expressNumber"));
        // Two tracking lines are expected for an order shipped a minute ago.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) device.find("recyclerView")).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, device.find("tv_yszRed").getVisibility());
    }
}
