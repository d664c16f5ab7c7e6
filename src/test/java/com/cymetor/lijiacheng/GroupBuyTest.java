/*
 * Drives the group-buy order list, the group-buy order detail, the group screen and its invite
 * share against the test server's state. Each test first seeds orders through groupOrder, and
 * optionally a group through fullGroup, before openGroupBuys logs in and walks from launch to the
 * list. Later assertions read rows through row and rowText, per-tab counts through count and page,
 * and server-side order status through status. So after a tap they can check both what the screen
 * shows and what the server stored.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.custom.dialog.PinTuanDescShareDialog;
import com.cymetor.lijiacheng.ui.pintuan.desc.PinTuanDescActivity;
import com.cymetor.lijiacheng.ui.pintuan.list.PinTuanListActivity;
import com.cymetor.lijiacheng.ui.pintuan.order.desc.PinTuanOrderDescActivity;
import org.junit.Test;

/** My group buys, the group-buy order detail, the group progress and its invite share. */
public class GroupBuyTest extends AppTestBase {

    /**
     * Reuses OrdersTest.order and marks the result as a group buy with a group number and
     * orderType 2. A plain order such as N1 lacks both and is left out of the group-buy list,
     * which is why that list holds 3 rows, not 4.
     */
    private JSONObject groupOrder(String no, int status, String collageNo) {
        JSONObject o = OrdersTest.order(this, no, status);
        o.put("collageNo", collageNo);
        o.put("orderType", 2);
        return o;
    }

    /** A full group of PT1 (two people): another user opened it, PHONE joined. */
    private void fullGroup(JSONObject mine) {
        // The ordered fastjson object keeps keys in insertion order. countN of 2 with two members
        // makes the group full. The order points at it through activeDetailId "9", which matches
        // this group's id.
        JSONObject g = new JSONObject(true);
        g.put("id", "9");
        g.put("collageNo", "PT1");
        g.put("productCode", "P1001");
        g.put("countN", 2);
        JSONArray members = new JSONArray();
        members.add("13900000000");
        members.add(PHONE);
        g.put("members", members);
        JSONArray groups = new JSONArray();
        groups.add(g);
        server.state().put("groups", groups);
        mine.put("activeDetailId", "9");
    }

    private void openGroupBuys() {
        loggedIn();
        // Skips twice and closes the red packet before switching to the group-buy tab, then opens
        // the list through tv_right. The list activity must be on top before any test goes on.
        device.launch().tap("tv_skip").tap("tv_skip").tap("rll_close").tap("rb_pinTuan").tap("tv_right").waitMs(300);
        assertTrue(device.top() instanceof PinTuanListActivity);
    }

    private String rowText(int n, String id) {
        // Depends on row, so the row is laid out before its text is read.
        return ((TextView) row(n, id)).getText().toString();
    }

    /** The view with the id in row n of the first tab's list. */
    private View row(int n, String id) {
        RecyclerView list = (RecyclerView) device.find("recyclerView");
        // A RecyclerView only creates view holders during layout, so the list is scrolled to n and
        // then measured and laid out at a fixed 720x1280. Without that,
        // findViewHolderForAdapterPosition would have no holder for row n.
        list.scrollToPosition(n);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(n).itemView.findViewById(device.id(id));
    }

    /** The number of orders a tab lists. */
    private int count(int tab) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) page(tab).getAdapter()).getData().size();
    }

    /** The list of a tab. */
    private RecyclerView page(int tab) {
        device.page("viewPager", tab).waitMs(200);
        ViewPager pager = (ViewPager) device.find("viewPager");
        // A ViewPager also keeps neighbouring pages as children, so the page whose left edge
        // equals the pager's scroll offset is the one on screen. If none matches, the tab was not
        // reached and the test fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) return page.findViewById(device.id("recyclerView"));
        }
        throw new AssertionError("no page " + tab);
    }

    private int status(String no) {
        // Looks up the order's current status in the server state. It returns -1 when no order has
        // that number.
        for (Object o : server.state().getJSONArray("orders")) {
            if (((JSONObject) o).getString("orderNo").equals(no)) return ((JSONObject) o).getIntValue("orderStatus");
        }
        return -1;
    }

    @Test
    public void myGroupBuysInTheirTabsWithCancelAndConfirm() {
        fullGroup(groupOrder("K3", 3, "PT1"));
        groupOrder("K2", 2, "PT2");
        groupOrder("K1", 1, "PT2");
        OrdersTest.order(this, "N1", 1); // not a group buy
        openGroupBuys();
        // Row 0 is K1, as the status check after cancelling shows. Rows 1 and 2 hold the orders
        // with statuses 2 and 3.
        assertEquals(3, ((RecyclerView) device.find("recyclerView")).getAdapter().getItemCount());
        assertEquals("等待付款", rowText(0, "tv_orderStatus"));
        assertEquals("拼团中", rowText(1, "tv_orderStatus"));
        assertEquals("已成团", rowText(2, "tv_orderStatus"));
        // Cancelling row 0 with a chosen reason moves K1 to status 7. The row then reads as a
        // failed group.
        device.item("recyclerView", 0, "tv_three").tap("\"重复下单/误下单\"").waitMs(300);
        assertEquals(7, status("K1"));
        assertEquals("拼团失败", rowText(0, "tv_orderStatus"));
        // Confirming receipt on row 2 moves K3 to status 4. After that, K1 (7), K2 (2) and K3 (4)
        // give the tab counts 0, 1, 1 and 1 for tabs 1 to 4.
        device.item("recyclerView", 2, "tv_two").tap("\"是\"").waitMs(300);
        assertEquals(4, status("K3"));
        assertEquals("已完成", rowText(2, "tv_orderStatus"));
        assertEquals(0, count(1));
        assertEquals(1, count(2));
        assertEquals(1, count(3));
        assertEquals(1, count(4));
        // Rotating recreates the screen, and tab 3 must still list its one order.
        device.rotate();
        assertEquals(1, count(3));
    }

    @Test
    public void groupOrderDetailLeadsToTheGroupAndItsInviteShare() {
        groupOrder("L1", 2, "PT1");
        openGroupBuys();
        device.item("recyclerView", 0, null);
        assertTrue(device.top() instanceof PinTuanOrderDescActivity);
        assertEquals("拼团中", ((TextView) device.find("tv_orderStatus")).getText().toString());
        device.tap("tv_red").waitMs(300);
        assertTrue(device.top() instanceof PinTuanDescActivity);
        assertEquals("烟台红富士苹果", ((TextView) device.find("tv_goodsName")).getText().toString());
        assertEquals(2, ((RecyclerView) device.find("recycler_next")).getAdapter().getItemCount()); // PHONE and the "?" seat
        // The invite share opens PinTuanDescShareDialog. tv_invite is tapped again before tv_lj so
        // that the link choice is made from a fresh share dialog.
        device.tap("tv_invite");
        assertTrue(device.dialog() instanceof PinTuanDescShareDialog);
        device.tap("tv_wechat");
        assertTrue(OrdersTest.toasted("分享至微信好友失败"));
        device.tap("tv_invite").tap("tv_lj");
        ClipboardManager clip = (ClipboardManager) device.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().equals("http://scan.example/type5.html?activeDetailId=1"));
    }
}
