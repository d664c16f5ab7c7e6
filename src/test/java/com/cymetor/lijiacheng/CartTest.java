/*
 * Tests the cart tab and the cart screen against a cart written straight into the server's user
 * record. userWithCart logs in and replaces that record's cart with two lines, and returns the
 * record so that tests can read the server's changes after each tap. total reads the selection
 * total from the on-screen texts, and each test checks the totals, the number on the settle button
 * and what the server keeps for quantity and deletion.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.ui.detail.shopcar.ShopCarDetailActivity;
import com.cymetor.lijiacheng.ui.shopcar.act.ShopcarActivity;
import com.flyco.dialog.widget.MaterialDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;

/** The cart tab and the cart screen against the server's cart. */
public class CartTest extends AppTestBase {

    /** A cart line as the add-to-cart endpoint stores it (ShopCarEntity.Goods). */
    static JSONObject line(String id, String code, String name, String spec, String price, int count) {
        // An ordered JSONObject keeps the keys in insertion order.
        JSONObject l = new JSONObject(true);
        l.put("id", id);
        l.put("ProductCode", code);
        l.put("productName", name);
        l.put("specValue", spec);
        l.put("productPrice", Double.parseDouble(price));
        l.put("productCount", count);
        l.put("fileTitle", "/img/" + code + ".png");
        l.put("isLose", false);
        return l;
    }

    /** The logged-in user's record on the server, with an apple (2 × 39.90) and a broccoli (1 × 12.80) in the cart. */
    static JSONObject userWithCart(AppTestBase t) {
        // The cart is replaced on the live user record, so whatever the app later sends changes
        // this same object.
        t.loggedIn();
        JSONObject user = t.server.state().getJSONObject("users").getJSONObject(PHONE);
        JSONArray cart = new JSONArray();
        cart.add(line("1", "P1001", "烟台红富士苹果", "5斤装", "39.90", 2));
        cart.add(line("2", "P1002", "有机西兰花", "500g", "12.80", 1));
        user.put("cart", cart);
        return user;
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** The total of the selected lines (the last tv_price on screen; each row has its own). */
    private String total() {
        String last = null;
        // Entries have the form "id: text"; substring(10) drops the ten-character "tv_price: "
        // prefix, and keeping the last match skips the per-row prices above the total.
        for (String t : device.texts()) if (t.startsWith("tv_price: ")) last = t.substring(10);
        return last;
    }

    @Test
    public void cartTabListsSelectsAndSettles() {
        userWithCart(this);
        // From a cold launch to home, then rb_shopCar for the cart tab.
        device.launch().tap("tv_skip").tap("tv_skip").tap("rll_close").tap("rb_shopCar");
        assertTrue(device.texts().contains("tv_title: 有机西兰花"));
        assertEquals("立即购买(0)", text("tv_settle"));
        device.tap("cb_checkAll");
        // 2 × 39.90 + 12.80 = 79.80 + 12.80 = 92.60.
        assertEquals("92.60", total());
        assertEquals("立即购买(2)", text("tv_settle"));
        device.tap("tv_settle");
        assertTrue(device.top() instanceof ShopCarDetailActivity);
        // The ids of the selected lines are joined with commas in cart order.
        assertEquals("1,2", device.top().getIntent().getStringExtra("ids"));
    }

    @Test
    public void cartScreenKeepsQuantityOnTheServerAndDeletesAfterConfirming() {
        JSONObject user = userWithCart(this);
        device.startActivity(ShopcarActivity.class.getName());
        // Row 1 is the broccoli: its count goes from 1 to 2 on the server.
        device.item("recyclerView", 1, "btn_add");
        assertEquals(2, user.getJSONArray("cart").getJSONObject(1).getIntValue("productCount"));
        device.item("recyclerView", 0, "btn_reduce");
        assertEquals(1, user.getJSONArray("cart").getJSONObject(0).getIntValue("productCount"));
        // Ticking only the apple, now at 1, gives a total of 39.90.
        device.item("recyclerView", 0, "checkbox");
        assertEquals("39.90", total());
        device.tap("cb_checkAll");
        assertEquals("65.50", total()); // 39.90 + 2 × 12.80

        // tv_right switches to edit mode and cb_checkAll clears the selection, so settle has
        // nothing to act on.
        device.tap("tv_right").tap("cb_checkAll").tap("tv_settle");
        assertEquals("您还未选中任何商品", device.newToast());
        // With the broccoli ticked, deletion waits for the confirm dialog, and only "确定" removes
        // the line.
        device.item("recyclerView", 1, "checkbox").tap("tv_settle");
        assertTrue(device.dialog() instanceof MaterialDialog);
        device.tap("\"确定\"");
        assertEquals(1, user.getJSONArray("cart").size());
        assertTrue(device.texts().contains("tv_title: 烟台红富士苹果"));

        device.tap("cb_checkAll").tap("tv_settle").tap("\"确定\"");
        assertTrue(user.getJSONArray("cart").isEmpty());
        assertTrue(device.texts().contains("购物车还是空的，去逛逛吧"));
    }

    @Test
    public void quantityStaysWithinOneAndTheStock() {
        JSONObject user = userWithCart(this);
        // 24包-4层 has 2 in stock, so this line starts at the cap.
        user.getJSONArray("cart").set(0, line("1", "P3001", "原木抽纸", "24包-4层", "52.90", 2)); // 24包-4层 has 2 in stock
        device.startActivity(ShopcarActivity.class.getName());
        // Adding past the stock shows a toast and leaves both the server count and the screen at
        // 2.
        device.item("recyclerView", 0, "btn_add");
        assertEquals("库存不足", device.newToast());
        assertEquals(2, user.getJSONArray("cart").getJSONObject(0).getIntValue("productCount"));
        assertTrue(device.texts().contains("tv_num: 2"));
        RecyclerView list = (RecyclerView) device.find("recyclerView");
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView.findViewById(device.id("btn_reduce")).isEnabled()); // 1 piece
    }
}
