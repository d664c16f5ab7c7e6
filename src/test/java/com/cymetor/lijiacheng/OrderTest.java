/*
 * Drives the order-filling screen end to end under Robolectric. Each test seeds the test server's
 * per-user state (addresses, vouchers, stock), opens the screen as its caller would, taps through
 * it, and then checks both the screen's texts and the order the server stored. The static helpers
 * user and lastOrder read that shared state and are reused by PayTest. Picker results are fed back
 * by finishing the picker first and then delivering its result to the fill screen.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.custom.dialog.UserIdCardDialog;
import com.cymetor.lijiacheng.ui.detail.goods.GoodsDetailActivity;
import com.cymetor.lijiacheng.ui.detail.integral.IntegralGoodsDetailActivity;
import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescEntity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.me.order.OrderActivity;
import com.cymetor.lijiacheng.ui.me.yhq.YhqEntity;
import com.cymetor.lijiacheng.ui.pay.integralorder.order.IntegralOrderPayActivity;
import com.cymetor.lijiacheng.ui.pay.order.OrderPayActivity;
import com.cymetor.lijiacheng.ui.shopcar.act.ShopcarActivity;
import java.io.Serializable;
import org.junit.Test;

/** Filling in an order, creating it on the server and opening the pay screen. */
public class OrderTest extends AppTestBase {

    /** An address book entry as the Me area stores it (AddressManagerEntity). */
    static JSONObject address(String id, String province, boolean isDefault) {
        // The ordered JSONObject keeps keys in insertion order, and defaultSign is stored as the
        // string "1" or "0" rather than a boolean.
        JSONObject a = new JSONObject(true);
        a.put("id", id);
        a.put("receiver", "张三");
        a.put("phoneNum", "13800138000");
        a.put("provinceName", province);
        a.put("cityName", "杭州市");
        a.put("countyName", "西湖区");
        a.put("address", "文三路1号");
        a.put("defaultSign", isDefault ? "1" : "0");
        return a;
    }

    static JSONObject user(AppTestBase t) {
        // The tests put into the returned object and expect the server to see the change. With no
        // entry for PHONE this throws NullPointerException.
        return t.server.state().getJSONObject("users").getJSONObject(PHONE);
    }

    static JSONObject lastOrder(AppTestBase t) {
        // Orders are appended, so the last entry is the newest. If no order was ever stored,
        // getJSONArray returns null and size() throws NullPointerException.
        JSONArray orders = t.server.state().getJSONArray("orders");
        return orders.getJSONObject(orders.size() - 1);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    /** Opens a screen from the app as its caller does (the caller's startActivity with the entity extra). */
    private void open(Class<?> screen, String key, Serializable entity, int type) {
        // FLAG_ACTIVITY_NEW_TASK is required because the context is the application, not an
        // Activity. The settle call lets the screen finish starting before the caller reads it.
        Intent i = new Intent(device.app, screen).putExtra(key, entity).putExtra("type", type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        device.app.startActivity(i);
        device.settle();
    }

    private static GoodsDescEntity.BuyNowEntity buyNow(String code, String spec, int type, String seckillNo, String collageNo) {
        // The count is always "1". Callers pass empty strings where no flash sale or group-buy
        // number applies.
        GoodsDescEntity.BuyNowEntity b = new GoodsDescEntity.BuyNowEntity();
        b.setProductCode(code);
        b.setSpecProperties(spec);
        b.setCount("1");
        b.setType(type);
        b.setSeckillNo(seckillNo);
        b.setCollageNo(collageNo);
        return b;
    }

    @Test
    public void cartOrderWithAnotherAddressAndAVoucherOpensThePayScreen() {
        JSONObject user = CartTest.userWithCart(this);
        // The cart user's addresses are replaced so that A1, in Zhejiang and marked default, is
        // the one the fill screen shows first.
        user.put("addresses", new JSONArray());
        user.getJSONArray("addresses").add(address("A1", "浙江省", true));
        user.getJSONArray("addresses").add(address("A2", "四川省", false));
        // Only A2 carries a provinceCode, and the test expects Sichuan's 15.00 fee once A2 is
        // picked.
        user.getJSONArray("addresses").getJSONObject(1).put("provinceCode", "510000");
        JSONObject voucher = new JSONObject();
        voucher.put("id", "Y1");
        // The 50 threshold is below the 92.60 subtotal, so the screen counts this voucher as
        // usable.
        voucher.put("forEnough", 50);
        voucher.put("discountAmount", 20);
        user.put("vouchers", new JSONArray());
        user.getJSONArray("vouchers").add(voucher);

        device.startActivity(ShopcarActivity.class.getName());
        // Ticks every cart line, then settles, which opens the fill screen.
        device.tap("cb_checkAll").tap("tv_settle");
        assertEquals("张三", text("tv_receiverName"));
        assertEquals("¥92.60", text("tv_sphj"));
        assertEquals("¥8.00", text("tv_expressPrice")); // P1001's freight as its page shows it: free from 99.00
        assertEquals("1张可用", text("tv_yhqNum"));
        // 92.60 of goods plus 8.00 freight gives 100.60, with no voucher applied yet.
        assertEquals("¥100.60", text("tv_totalPay"));

        // Keeps the fill screen, because the picker will be on top when the result has to be
        // delivered.
        Activity fill = device.top();
        device.tap("ll_address");
        // The last started intent is the address picker's. Its component name is checked by suffix
        // only.
        Intent pick = device.started.get(device.started.size() - 1);
        assertTrue(pick.getComponent().getClassName().endsWith("AddressManagerActivity"));
        // Parses A2's stored JSON into the app's address entity, so the result carries what the
        // picker would return.
        com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity far =
                com.alibaba.fastjson.JSON.parseObject(user.getJSONArray("addresses").getString(1),
                        com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity.class);
        // The picker is finished before the result is delivered, so the fill screen is on top
        // again when it handles the result.
        device.top().finish();
        device.settle();
        shadowOf(fill).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", far));
        device.settle();
        assertEquals("¥15.00", text("tv_expressPrice")); // P1001's fee for Sichuan

        device.tap("ll_yhq");
        pick = device.started.get(device.started.size() - 1);
        assertTrue(pick.getComponent().getClassName().endsWith("CanUseYhqAcitivity"));
        // Only the id and the discount are set on the chosen voucher. The test expects this to be
        // enough for the total.
        YhqEntity chosen = new YhqEntity();
        chosen.setId("Y1");
        chosen.setDiscountAmount(20);
        device.top().finish();
        device.settle();
        shadowOf(fill).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", chosen));
        device.settle();
        // 92.60 + 15.00 freight − 20.00 voucher = 87.60.
        assertEquals("¥87.60", text("tv_totalPay"));

        device.tap("tv_submit");
        assertTrue(device.top() instanceof OrderPayActivity);
        JSONObject order = lastOrder(this);
        assertEquals("87.60", order.getString("payAmount"));
        assertEquals("A2", order.getString("receiverId"));
        assertEquals(1, order.getIntValue("orderStatus"));
        // Submitting empties the cart and marks the voucher used on the server.
        assertTrue(user.getJSONArray("cart").isEmpty());
        assertEquals("1", user.getJSONArray("vouchers").getJSONObject(0).getString("status")); // used: listed under the wallet's "used" tab
        assertEquals("¥87.60", text("tv_totalPay"));
        // The hours are all zeros, and the minutes may be 9 or 10 because the clock can tick past
        // a minute between creating the order and reading the text.
        assertTrue(text("tv_payTime").matches("请在0+小时(9|10)分\\d+秒内完成支付"));
    }

    @Test
    public void buyNowWithoutAnAddressNeedsSelfPickup() {
        loggedIn();
        // Leaves a single piece of the first SKU, so one order exhausts it.
        server.data().getJSONObject("goodsSpecs").getJSONObject("P3001").getJSONArray("skus").getJSONObject(0).put("stock", 1);
        GoodsDescEntity.BuyNowEntity last = buyNow("P3001", "12包-3层", 1, "", ""); // the last piece of a SKU of two properties
        open(GoodsDetailActivity.class, "data", last, 1);
        assertEquals("¥30.90", text("tv_totalPay")); // 25.90 + 5.00 freight
        device.tap("tv_submit");
        assertEquals("请选择收货地址", device.newToast());
        // No order was stored, because the orders array was never created.
        assertNull(server.state().getJSONArray("orders"));

        // Switching to self pickup removes the 5.00 freight: 30.90 − 5.00 = 25.90.
        device.tap("switchZiTi");
        assertEquals("¥25.90", text("tv_totalPay"));
        device.tap("tv_submit");
        assertTrue(device.top() instanceof OrderPayActivity);
        assertEquals("25.90", lastOrder(this).getString("payAmount"));
        assertEquals(1, lastOrder(this).getIntValue("selfExtract"));
        open(GoodsDetailActivity.class, "data", last, 1);
        assertEquals("库存不足", device.newToast()); // the order took the last piece

        // The helper writes the "type" extra twice with the same 0, and the second put overwrites
        // the first.
        open(OrderActivity.class, "type", 0, 0);
        device.waitMs(300);
        assertEquals("¥25.90", text("tv_price")); // the line's price as bought, not the list price 65.00
        // Cancels the first row, choosing a reason in the dialog.
        device.item("recyclerView", 0, "tv_grey").tap("\"商品买错了\"");
        assertEquals("订单取消成功", device.newToast());
        open(GoodsDetailActivity.class, "data", last, 1); // the cancelled order gave its piece back
        assertEquals("¥30.90", text("tv_totalPay"));
    }

    @Test
    public void flashSaleAndGroupBuyOrdersTakeTheActivityPrice() {
        loggedIn();
        user(this).put("addresses", new JSONArray());
        user(this).getJSONArray("addresses").add(address("A1", "浙江省", true));
        // Buy-now type 2 carries flash sale number MS1, and the detail screen is opened with type
        // 1.
        open(GoodsDetailActivity.class, "data", buyNow("P1002", "500g", 2, "MS1", ""), 1);
        assertEquals("¥6.90", text("tv_sphj"));
        device.tap("tv_submit");
        // The stored pay amount is 6.00 above the 6.90 goods subtotal. orderType 3 marks this
        // flash-sale order.
        assertEquals("12.90", lastOrder(this).getString("payAmount"));
        assertEquals(3, lastOrder(this).getIntValue("orderType"));

        device.back();
        // Buy-now type 3 carries group-buy number PT1, and this time the screen is opened with
        // type 2.
        open(GoodsDetailActivity.class, "data", buyNow("P1001", "5斤装", 3, "", "PT1"), 2);
        device.tap("tv_submit");
        assertEquals("37.90", lastOrder(this).getString("payAmount"));
        assertEquals("PT1", lastOrder(this).getString("collageNo"));
        // The pay screen receives the same type 2 the fill screen was opened with.
        assertEquals(2, device.top().getIntent().getIntExtra("type", 0));
    }

    @Test
    public void crossBorderGoodsAskForTheBuyersIdCard() {
        loggedIn();
        user(this).put("addresses", new JSONArray());
        user(this).getJSONArray("addresses").add(address("A1", "浙江省", true));
        open(GoodsDetailActivity.class, "data", buyNow("P4001", "清香", 1, "", ""), 1);
        device.tap("tv_submit");
        assertTrue(device.dialog() instanceof UserIdCardDialog);
        // A five-digit number is rejected with a toast, and no order is created.
        device.type("edit_name", "张三").type("edit_IdCard", "12345").tap("tv_agree");
        assertEquals("请输入正确的身份证号码", device.newToast());
        // A full 18-character number passes, and the server stores it on the order.
        device.type("edit_IdCard", "110101199003077578").tap("tv_agree");
        assertTrue(device.top() instanceof OrderPayActivity);
        assertEquals("110101199003077578", lastOrder(this).getString("identityNumber"));
    }

    @Test
    public void pointsOrderOpensThePointsPayScreen() {
        loggedIn();
        user(this).put("addresses", new JSONArray());
        user(this).getJSONArray("addresses").add(address("A1", "浙江省", true));
        IntegralGoodsDescEntity.BuyNowEntity b = new IntegralGoodsDescEntity.BuyNowEntity();
        b.setSkuId("S1001");
        // Two units of S1001; the points and the cash below are for both.
        b.setCount("2");
        open(IntegralGoodsDetailActivity.class, "data", b, 0);
        // 600 points for the two units.
        assertEquals("600", text("tv_integral"));
        assertEquals("29.80", text("tv_cash")); // 2 × 9.90 + 10.00 freight
        device.tap("tv_submit");
        assertTrue(device.top() instanceof IntegralOrderPayActivity);
        assertEquals("600", lastOrder(this).getString("integral"));
        assertEquals("29.80", lastOrder(this).getString("payAmount"));
    }
}
