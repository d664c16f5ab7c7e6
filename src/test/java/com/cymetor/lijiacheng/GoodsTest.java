/*
 * Covers each kind of goods page, normal, group-buy, flash-sale and points, and the routes to
 * them: MainActivity's type extras and JumpGoodsDescUtils. Each test opens a page, works its buy
 * sheet or its controls by id and quoted text, and then checks the server state, the toast or the
 * entity that the order screen received in its "data" extra. lastStarted finds the newest intent
 * for a screen, decode reads the share QR code with zxing, and pick chooses a row in the region
 * dialog.
 */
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
import com.cymetor.lijiacheng.custom.dialog.buy.integral.IntegralBuyDialog;
import com.cymetor.lijiacheng.custom.dialog.buy.miaosha.MiaoShaBuyDialog;
import com.cymetor.lijiacheng.custom.dialog.buy.pintuan.PinTuanBuyDialog;
import com.cymetor.lijiacheng.ui.detail.integral.IntegralGoodsDetailActivity;
import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.integral.IntegralGoodsDescEntity;
import com.cymetor.lijiacheng.ui.goods.miaosha.MiaoShaGoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.pintuan.PinTuanGoodsDescActivity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The goods pages of each kind and the helpers that route to them. */
public class GoodsTest extends AppTestBase {

    /** The goods page as a push or QR code opens it (MainActivity's extras), the red packet closed. */
    private void openGoods(String code) {
        device.startActivity(MainActivity.class.getName(), "type=1", "productCode=" + code);
        assertTrue(device.top() instanceof GoodsDescActivity);
    }

    /**
     * Walks the started intents from newest to oldest and throws an AssertionError naming the
     * screen if none matches.
     */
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
        // Choosing 10斤装 changes the shown price to that spec's price.
        device.tap("tv_addShopCar").tap("\"10斤装\"");
        assertEquals("¥69.90", ((TextView) device.find("tv_goodsPrice")).getText().toString());
        // Two taps on btn_add make 3, the productCount the server stores.
        device.tap("btn_add").tap("btn_add").tap("tv_ok");
        assertEquals("加入购物车成功！", device.newToast());
        JSONArray cart = server.state().getJSONObject("users").getJSONObject(PHONE).getJSONArray("cart");
        JSONObject line = cart.getJSONObject(0);
        assertEquals("P1001", line.getString("ProductCode"));
        assertEquals("10斤装", line.getString("specValue"));
        assertEquals(3, line.getIntValue("productCount"));

        // Buy now with 5斤装 opens the order form with a type 1 entity and a type 1 extra.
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
        // Logged out, the favourite tap opens LoginActivity and favours nothing.
        device.tap("cb_sc");
        assertTrue(device.top() instanceof LoginActivity);
        device.back();

        loggedIn();
        openGoods("P2001");
        device.tap("cb_sc");
        JSONArray favourites = server.state().getJSONObject("users").getJSONObject(PHONE).getJSONArray("favouriteGoods");
        // Each favourite keeps the goods under a nested products object.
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
        device.tap("tv_qq");
        // Sharing to QQ cannot finish in the test, so the latest toast must contain "失败".
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("失败"));
        // Storage permissions are granted before the image share, which saves a file.
        shadowOf(device.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        device.tap("rll_share").tap("tv_sczp");
        assertTrue(device.dialog() instanceof ImageShareDialog);
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) device.find("imgV_qrCode")).getDrawable()).getBitmap();
        assertTrue(decode(qr), decode(qr).equals("http://scan.example/type1.html?productCode=P1001"));
        device.tap("tv_saveImage");
        String saved = device.newToast();
        // substring(6) drops the six characters of "图片已保存至", leaving the file path, which must
        // exist.
        assertTrue(saved, saved.startsWith("图片已保存至") && new java.io.File(saved.substring(6)).isFile());
        assertEquals(null, device.dialog());

        device.tap("tv_kf");
        Intent chat = lastStarted(device, MyWebActivity.class);
        // The customer service page receives the goods name among its extras.
        assertTrue(chat.toString(), String.valueOf(chat.getExtras()).contains("烟台红富士苹果"));
        device.back();

        device.tap("ll_brand");
        assertTrue(device.top() instanceof PpxqActivity);
        device.back();

        device.tap("ll_location");
        // Province and then city are chosen in two list dialogs; the freight label then follows
        // the region.
        pick("四川省");
        pick("成都市");
        assertEquals("快递:15", ((TextView) device.find("tv_yunFei")).getText().toString());
    }

    @Test
    public void groupBuyOpensAGroupBuysAloneAndJoiningAsksForLogin() {
        loggedIn();
        device.startActivity(MainActivity.class.getName(), "type=2", "productCode=P1001", "collageNo=PT1");
        assertTrue(device.top() instanceof PinTuanGoodsDescActivity);
        assertEquals("股东享鲤金抵扣2元", text("tv_ptbt")); // P1001's own goldBtut
        // tv_wykt leaves the group buy for the normal goods page of the same code.
        device.tap("tv_wykt");
        assertEquals("P1001", lastStarted(device, GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
        device.back();
        device.tap("tv_ljkt");
        assertTrue(device.dialog() instanceof PinTuanBuyDialog);
        // Group buys are capped at one, so btn_add is refused.
        device.tap("btn_add");
        assertEquals("拼团商品只能购买1件", device.newToast());
        device.tap("\"10斤装\"").tap("tv_ok");
        GoodsDescEntity.BuyNowEntity group = (GoodsDescEntity.BuyNowEntity) lastStarted(device, GoodsDetailActivity.class).getSerializableExtra("data");
        assertEquals("PT1", group.getCollageNo());
        assertEquals("10斤装", group.getSpecProperties());
        assertEquals("1", group.getCount());
        // Type 3 marks a group buy, and the chosen spec and collageNo go with it.
        assertEquals(3, group.getType());
    }

    @Test
    public void joiningSomeonesGroupLoggedOutGoesToLoginWithTheGroup() {
        agreedBefore();
        JSONObject order = new JSONObject();
        order.put("activeDetailId", "AD9");
        order.put("collageNo", "PT2");
        order.put("phone", "13900000000");
        // Another phone's group order is seeded so that type=5 with activeDetailId=AD9 finds it.
        server.state().put("orders", new JSONArray());
        server.state().getJSONArray("orders").add(order);
        device.startActivity(MainActivity.class.getName(), "type=5", "activeDetailId=AD9");
        assertTrue(device.top() instanceof PinTuanGoodsDescActivity);
        device.tap("tv_ljkt").tap("\"12包\"").tap("\"3层\"").tap("tv_ok");
        Intent login = lastStarted(device, LoginActivity.class);
        // Logged out, a complete choice goes to login, and AD9 travels in its extras.
        assertTrue(String.valueOf(login.getExtras()).contains("AD9"));
    }

    @Test
    public void flashSaleBuysOneAtItsPrice() {
        loggedIn();
        // Slot 1 is made to run from 00:00 to 24:00; fluentPut returns the object, so put can
        // chain.
        server.data().getJSONObject("seckill").getJSONArray("slots").getJSONObject(1).fluentPut("start", "00:00").put("end", "24:00"); // running whatever the hour
        for (Object g : server.data().getJSONArray("goods")) {
            if ("P2002".equals(((JSONObject) g).getString("code"))) ((JSONObject) g).put("goldBtut", "2.00"); // shows the Li Jin note's help icon
        }
        device.startActivity(MainActivity.class.getName(), "type=3", "seckillNo=MS2");
        assertTrue(device.top() instanceof MiaoShaGoodsDescActivity);
        // A running slot shows a status starting with 距.
        assertTrue(text("tv_status"), text("tv_status").startsWith("距"));
        device.tap("imgV_wh");
        assertTrue(device.dialog() instanceof com.cymetor.lijiacheng.custom.dialog.GdsmDialog);
        device.back();
        device.tap("tv_buyNow");
        assertTrue(device.dialog() instanceof MiaoShaBuyDialog);
        device.tap("btn_add");
        assertEquals("秒杀商品只能购买1件", device.newToast());
        device.tap("\"5L\"");
        assertEquals("¥59.00", text("tv_goodsPrice"));
        device.tap("tv_ok");
        GoodsDescEntity.BuyNowEntity buy = (GoodsDescEntity.BuyNowEntity) lastStarted(device, GoodsDetailActivity.class).getSerializableExtra("data");
        assertEquals("MS2", buy.getSeckillNo());
        assertEquals("P2002", buy.getProductCode());
        assertEquals("1", buy.getCount());
        // Type 2 marks a flash-sale buy, capped at one, at the seckill price.
        assertEquals(2, buy.getType());
    }

    @Test
    public void pointsGoodsBuyTheChosenSkuOnThePointsOrderScreen() {
        loggedIn();
        device.startActivity(MainActivity.class.getName()).tap("rll_close");
        // The page is opened through JumpGoodsDescUtils with the points type, and settle lets it
        // start.
        JumpGoodsDescUtils.startGoodsDescActivity(device.top(), "J1001", JumpGoodsDescUtils.TYPE_INTEGRAL);
        device.settle();
        assertTrue(device.top() instanceof IntegralGoodsDescActivity);
        device.tap("tv_buyNow");
        assertTrue(device.dialog() instanceof IntegralBuyDialog);
        // Add, close the sheet, then open it again: the count resets to 1.
        device.tap("btn_add").tap("imgV_close").tap("tv_buyNow");
        assertEquals("1", text("tv_num")); // a closed sheet starts again at one
        // Choosing 黑色 selects SKU J1001-2, and one add makes the count 2.
        device.tap("\"黑色\"").tap("btn_add").tap("tv_ok");
        IntegralGoodsDescEntity.BuyNowEntity buy = (IntegralGoodsDescEntity.BuyNowEntity) lastStarted(device, IntegralGoodsDetailActivity.class).getSerializableExtra("data");
        assertEquals("J1001", buy.getGoodId());
        assertEquals("J1001-2", buy.getSkuId());
        assertEquals("2", buy.getCount());
    }

    private static String decode(android.graphics.Bitmap b) {
        // Copies the ARGB pixels row by row into px for zxing.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        try {
            // The pixels become a luminance source, HybridBinarizer turns them into black and
            // white, and QRCodeReader reads the text.
            return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            // A failed read becomes an AssertionError carrying zxing's exception as its cause.
            throw new AssertionError(e);
        }
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private void pick(String text) {
        // Scans the ListView of the dialog on top for a row whose text equals text, clicks it and
        // settles.
        ListView list = ((AlertDialog) device.dialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
                device.settle();
                return;
            }
        }
        // Fails the test with the missing text.
        throw new AssertionError("no " + text);
    }
}
