package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioButton;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.custom.dialog.PayMethodDialog;
import com.cymetor.lijiacheng.ui.detail.DetailEntity;
import com.cymetor.lijiacheng.ui.me.djq.buy.BuyDjqActivity;
import com.cymetor.lijiacheng.ui.me.integral.unactivated.UnactivatedIntegralActivity;
import com.cymetor.lijiacheng.ui.me.yhq.YhqAcitivity;
import com.cymetor.lijiacheng.ui.me.yhq.YhqEntity;
import com.cymetor.lijiacheng.ui.me.yhq.canuse.CanUseYhqAcitivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** My vouchers, picking a voucher for an order, buying a voucher. */
public class VoucherTest extends WalletTestBase {
    /**
     * Seconds in a day, since expireDate is stored in epoch seconds: an expireDays of 10 puts the
     * date 864000 seconds after now.
     */
    private static final long DAYS = 24L * 3600;

    /**
     * Adds the voucher to the user's "vouchers" list on the server and returns it, so a test can
     * add more fields such as categories. In these tests couponType 1 shows as 全品类通用券 and 2 as
     * 限品类通用券, status "0" is unused and "1" used, and a negative expireDays makes the voucher
     * already expired. An id of "7" gets couponId "V7".
     */
    private static JSONObject voucher(JSONObject user, String id, int amount, int forEnough, int couponType, String status, long expireDays) {
        JSONObject v = new JSONObject();
        v.put("id", id);
        v.put("couponId", "V" + id);
        v.put("discountAmount", amount);
        v.put("forEnough", forEnough);
        v.put("couponType", couponType);
        v.put("status", status);
        v.put("expireDate", System.currentTimeMillis() / 1000 + expireDays * DAYS);
        list(user, "vouchers").add(v);
        return v;
    }

    /**
     * One order line as the picker receives it; the nested Goods and Detail are inner classes, so
     * each needs an instance of its outer class.
     */
    private static ArrayList<DetailEntity.Detail.Goods> goods(String code, String spec, String count) {
        DetailEntity.Detail.Goods g = new DetailEntity().new Detail().new Goods();
        g.setProductCode(code);
        g.setSpecValues(spec);
        g.setCount(count);
        ArrayList<DetailEntity.Detail.Goods> list = new ArrayList<>();
        list.add(g);
        return list;
    }

    /** The fill-order screen's way in: startActivityForResult with the order's goods, request 1001. */
    private Activity pick(ArrayList<DetailEntity.Detail.Goods> goods) {
        // YhqAcitivity is opened first so that there is a top activity to start the picker from,
        // for a result.
        device.startActivity(YhqAcitivity.class.getName()).waitMs(300);
        CanUseYhqAcitivity.startActivity(device.top(), goods, 1001, "");
        device.settle().waitMs(300);
        assertTrue(device.top() instanceof CanUseYhqAcitivity);
        return device.top();
    }

    @Test
    public void myVouchersHaveUnusedAndUsedTabs() {
        JSONObject u = user("0.00", "0.00");
        voucher(u, "1", 50, 100, 1, "0", 10);
        voucher(u, "2", 20, 0, 2, "1", 10);
        device.startActivity(YhqAcitivity.class.getName()).waitMs(300);
        List<String> texts = device.texts();
        assertTrue(texts.contains("tv_price: 50"));
        assertTrue(texts.contains("tv_type: 全品类通用券"));
        assertFalse(texts.contains("tv_price: 20"));
        device.page("viewPager", 1).waitMs(300);
        assertTrue(device.texts().contains("tv_price: 20"));
        device.rotate().waitMs(300); // the tab is made anew as the used tab
        assertTrue(device.texts().contains("tv_price: 20"));
        assertTrue(device.texts().contains("tv_type: 限品类通用券"));
    }

    @Test
    public void aUsableVoucherIsPickedForTheOrder() {
        JSONObject u = user("0.00", "0.00");
        voucher(u, "7", 50, 100, 1, "0", 10);
        Activity picker = pick(goods("P1001", "5斤装", "3")); // 119.70
        assertTrue(device.texts().contains("tv_price: 50"));
        device.item("recyclerView", 0, null).tap("tv_submit");
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("7", ((YhqEntity) shadowOf(picker).getResultIntent().getSerializableExtra("data")).getId());
    }

    @Test
    public void usabilityFollowsTheThresholdTheCategoriesAndTheState() {
        JSONObject u = user("0.00", "0.00");
        voucher(u, "1", 10, 100, 1, "0", 10);          // 79.00 is below 100: unusable
        JSONObject limited = voucher(u, "2", 5, 50, 2, "0", 10);
        limited.put("categories", JSONArray.parseArray("[\"C101\"]")); // not the goods' category: unusable
        voucher(u, "3", 3, 50, 1, "1", 10);            // used: in neither tab
        voucher(u, "4", 4, 50, 1, "0", -1);            // expired: in neither tab
        voucher(u, "5", 6, 50, 1, "0", 10);            // usable
        pick(goods("P2002", "5L", "1"));
        assertTrue(device.texts().contains("tv_price: 6"));
        assertFalse(device.texts().contains("tv_price: 10"));
        device.page("viewPager", 1).waitMs(300);
        List<String> unusable = device.texts();
        assertTrue(unusable.contains("tv_price: 10") && unusable.contains("tv_price: 5"));
        assertFalse(unusable.contains("tv_price: 3") || unusable.contains("tv_price: 4") || unusable.contains("tv_price: 6"));
        device.rotate().waitMs(300); // made anew with the order's goods
        assertEquals(unusable, device.texts());
    }

    @Test
    public void aVoucherIsBoughtWithTheAllowanceAndThePayPassword() {
        JSONObject u = user("0.00", "100.00");
        device.startActivity(UnactivatedIntegralActivity.class.getName()).waitMs(300).tap("tv_activated1").waitMs(300);
        assertTrue(device.top() instanceof BuyDjqActivity);
        assertTrue(device.texts().contains("tv_price: ¥45.00"));
        device.item("recyclerView", 1).tap("tv_buy"); // the second card: 100 for 88.00
        assertTrue(device.dialog() instanceof PayMethodDialog);
        ((RadioButton) device.find("rb_jinTie")).setChecked(true);
        device.tap("tv_payNow");
        enterPassword("111111");
        assertEquals("支付成功", device.newToast());
        assertEquals("12.00", u.getString("allowance"));
        assertEquals(100, u.getJSONArray("vouchers").getJSONObject(0).getIntValue("discountAmount"));
        device.back().back().startActivity(YhqAcitivity.class.getName()).waitMs(300);
        assertTrue(device.texts().contains("tv_price: 100"));
    }

    @Test
    public void withoutTheVoucherListThereIsNothingToBuy() {
        user("0.00", "100.00");
        server.stop();
        device.startActivity(BuyDjqActivity.class.getName()).waitMs(300);
        device.tap("tv_buy");
        assertNull(device.dialog());
    }

    @Test
    public void buyingByAlipayStaysUnpaidAndWeChatIsMissing() {
        JSONObject u = user("0.00", "100.00");
        device.startActivity(BuyDjqActivity.class.getName()).waitMs(300).tap("tv_buy");
        ((RadioButton) device.find("rb_alipay")).setChecked(true);
        device.tap("tv_payNow").waitMs(300);
        assertEquals("支付失败", device.newToast());
        device.tap("tv_buy");
        ((RadioButton) device.find("rb_wechat")).setChecked(true);
        device.tap("tv_payNow").waitMs(300);
        assertTrue(device.top() instanceof BuyDjqActivity);
        assertEquals("100.00", u.getString("allowance"));
        assertTrue(list(u, "vouchers").isEmpty());
    }
}
