package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.custom.dialog.ImageShareDialog;
import com.cymetor.lijiacheng.custom.dialog.ShareDialog;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.detail.goods.GoodsDetailActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescEntity;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqActivity;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.cache.ZuJiUtils;
import org.junit.Test;

/** D1: the normal goods page. */
public class GoodsTest extends AppTestBase {

    /** The goods page as a push or QR code opens it (MainActivity's extras), the red packet closed. */
    private void openGoods(String code) {
        device.startActivity(MainActivity.class.getName(), "type=1", "productCode=" + code).tap("rll_close");
        assertTrue(device.top() instanceof GoodsDescActivity);
    }

    static Intent lastStarted(com.cymetor.device.Device device, Class<?> cls) {
        for (int i = device.started.size() - 1; i >= 0; i--) {
            Intent intent = device.started.get(i);
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) return intent;
        }
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    @Test
    public void specAndQuantityGoIntoTheCartAndBuyNowOpensTheOrderForm() {
        loggedIn();
        openGoods("P1001");
        device.tap("tv_addShopCar").tap("\"10斤装\"");
        assertEquals("¥69.90", ((TextView) device.find("tv_goodsPrice")).getText().toString());
        device.tap("btn_add").tap("btn_add").tap("tv_ok");
        assertEquals("加入购物车成功！", device.newToast());
        JSONArray cart = server.state().getJSONObject("users").getJSONObject(PHONE).getJSONArray("cart");
        JSONObject line = cart.getJSONObject(0);
        assertEquals("P1001", line.getString("ProductCode"));
        assertEquals("10斤装", line.getString("specValue"));
        assertEquals(3, line.getIntValue("productCount"));

        device.tap("tv_buyNow").tap("\"5斤装\"").tap("tv_ok");
        Intent order = lastStarted(device, GoodsDetailActivity.class);
        GoodsDescEntity.BuyNowEntity entity = (GoodsDescEntity.BuyNowEntity) order.getSerializableExtra("data");
        assertEquals("P1001", entity.getProductCode());
        assertEquals("5斤装", entity.getSpecProperties());
        assertEquals(1, entity.getType());
        assertEquals(1, order.getIntExtra("type", 0));
    }

    @Test
    public void favouriteNeedsLoginThenTogglesOnTheServer() {
        agreedBefore();
        openGoods("P2001");
        device.tap("cb_sc");
        assertTrue(device.top() instanceof LoginActivity);
        device.back();

        loggedIn();
        openGoods("P2001");
        device.tap("cb_sc");
        JSONArray favourites = server.state().getJSONObject("users").getJSONObject(PHONE).getJSONArray("favouriteGoods");
        assertEquals("P2001", favourites.getJSONObject(0).getJSONObject("products").getString("productCode"));
        assertTrue(((android.widget.CheckBox) device.find("cb_sc")).isChecked());
        device.tap("cb_sc");
        assertTrue(favourites.isEmpty());
        assertFalse(((android.widget.CheckBox) device.find("cb_sc")).isChecked());
    }

    @Test
    public void shareServiceBrandRegionAndFootprint() {
        loggedIn();
        openGoods("P1001");
        assertEquals("P1001", ZuJiUtils.getInstance().getZuJi().get(0).getGoods().get(0).getProductCode());

        device.tap("rll_share");
        assertTrue(device.dialog() instanceof ShareDialog);
        device.tap("tv_wechat");
        shadowOf(device.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        device.tap("rll_share").tap("tv_sczp");
        assertTrue(device.dialog() instanceof ImageShareDialog);
        device.back();

        device.tap("tv_kf");
        Intent chat = lastStarted(device, MyWebActivity.class);
        assertTrue(chat.toString(), String.valueOf(chat.getExtras()).contains("烟台红富士苹果"));
        device.back();

        device.tap("ll_brand");
        assertTrue(device.top() instanceof PpxqActivity);
        device.back();

        device.tap("ll_location");
        pick("四川省");
        pick("成都市");
        assertEquals("快递:15", ((TextView) device.find("tv_yunFei")).getText().toString());
    }

    private void pick(String text) {
        ListView list = ((AlertDialog) device.dialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
                device.settle();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }
}
