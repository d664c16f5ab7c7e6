/*
 * Checks the rules of the buy sheets, the info dialogs on goods pages and the pay-password dialog
 * against the seeded server. Goods pages are opened through MainActivity with a type and a
 * productCode extra, the way an outside link reaches them; choices are then made by tapping quoted
 * option text, and results are read from toasts, dialogs on top and the user's cart in server
 * state.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cymetor.lijiacheng.custom.dialog.FwsmDialog;
import com.cymetor.lijiacheng.custom.dialog.GdsmDialog;
import com.cymetor.lijiacheng.custom.dialog.GoodsParameterDialog;
import com.cymetor.lijiacheng.custom.dialog.PayInputDialog;
import com.cymetor.lijiacheng.custom.dialog.PinTuanFwsmDialog;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.findpwd.FindPwdActivity;
import com.cymetor.lijiacheng.ui.goods.pintuan.PinTuanGoodsDescActivity;
import org.junit.Test;

/** The buy dialogs' choice rules, the notes and parameters dialogs, and the pay dialogs. */
public class BuyDialogTest extends AppTestBase {

    /**
     * Opens the goods page through MainActivity's type=1 route and asserts the page really came up
     * before any tap.
     */
    private void openGoods(String code) {
        device.startActivity(MainActivity.class.getName(), "type=1", "productCode=" + code);
        assertTrue(device.top() instanceof GoodsDescActivity);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    @Test
    public void soldOutCombinationsAreDisabledAFullChoiceIsNeededAndStockCapsTheCart() {
        loggedIn();
        openGoods("P3001");
        device.tap("tv_addShopCar").tap("tv_ok");
        // Confirming before any option is chosen must give a toast and add nothing.
        assertEquals("请选择商品规格", device.newToast());
        device.tap("\"12包\"");
        // An alpha near 0.3 marks a disabled option: 12包 with 4层 has no stock, and the check
        // allows 0.01 of slack.
        assertEquals(0.3f, device.find("\"4层\"").getAlpha(), 0.01f); // 12包 + 4层 has no stock
        device.tap("\"24包\"");
        assertEquals(1f, device.find("\"4层\"").getAlpha(), 0.01f);
        device.tap("\"4层\"");
        assertEquals("¥52.90", text("tv_goodsPrice"));
        // Two taps on btn_add make 3, above the 2 in stock for this choice, so the server cart
        // stays empty.
        device.tap("btn_add").tap("btn_add").tap("tv_ok");
        assertEquals("库存不足", device.newToast());
        assertTrue(server.state().getJSONObject("users").getJSONObject(PHONE).getJSONArray("cart").isEmpty());
    }

    @Test
    public void activityGoodsAreLimitedToOneAndStayOutOfTheCart() {
        loggedIn();
        openGoods("P2002");
        // This goods is capped at one, so btn_add is refused and tv_num stays at 1.
        device.tap("tv_addShopCar").tap("btn_add");
        assertEquals("此商品最多购买1件", device.newToast());
        assertEquals("1", text("tv_num"));
        device.tap("\"5L\"").tap("tv_ok");
        assertEquals("此商品不能加入购物车", device.newToast());
    }

    @Test
    public void parametersServiceAndRulesNotes() {
        agreedBefore();
        openGoods("P1001");
        device.tap("tv_spcs");
        assertTrue(device.dialog() instanceof GoodsParameterDialog);
        RecyclerView list = (RecyclerView) device.find("recyclerView");
        assertEquals(2, list.getAdapter().getItemCount());
        // The full list of on-screen texts is passed as the failure message to make a miss easy to
        // read.
        assertTrue(device.texts().toString(), device.texts().toString().contains("山东烟台"));
        device.back().tap("ll_fwsm");
        assertTrue(device.dialog() instanceof FwsmDialog);
        assertTrue(device.texts().contains("服务说明"));
        device.back().tap("imgV_wh");
        assertTrue(device.dialog() instanceof GdsmDialog);
        assertTrue(device.texts().contains("规定说明"));
        device.back();

        // type=2 with a collageNo opens the group-buy page, which has its own service notes
        // dialog.
        device.startActivity(MainActivity.class.getName(), "type=2", "productCode=P1001", "collageNo=PT1");
        assertTrue(device.top() instanceof PinTuanGoodsDescActivity);
        device.tap("ll_fwsm");
        assertTrue(device.dialog() instanceof PinTuanFwsmDialog);
        assertTrue(device.texts().contains("拼团服务说明"));
    }

    @Test
    public void payPasswordDialogHandsOnSixDigitsAndLeadsToForgotPassword() {
        agreedBefore();
        device.startActivity(MainActivity.class.getName()).tap("rll_close");
        String[] entered = new String[1];
        // The callback writes into a one-element array because a lambda cannot assign a local
        // variable.
        PayInputDialog dialog = new PayInputDialog(device.top(), text -> entered[0] = text);
        dialog.show();
        device.settle();
        for (String key : new String[] {"1", "2", "3", "4", "5"}) device.tap("layout_paypwd_btn_" + key);
        // Five digits must not hand anything on; the sixth hands on all six and closes the dialog.
        assertEquals(null, entered[0]);
        device.tap("layout_paypwd_btn_6");
        assertEquals("123456", entered[0]);
        assertFalse(dialog.isShowing());
        // Shown again, the same dialog leads from its forgot link to FindPwdActivity.
        dialog.show();
        device.settle().tap("layout_paypwd_forgot");
        assertTrue(device.top() instanceof FindPwdActivity);
    }
}
