/*
 * Walks the after-sale flow end to end through the device helper and the fake server. An order
 * seeded by OrdersTest.order is applied for from the apply tab, its record appears on the record
 * tab, and the record's audit progress takes a return waybill. Photo picking reads image files
 * from a temporary folder named by the matisse.dir system property, which is set in the first test
 * and cleared after each test.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.ui.me.order.retu2n.ApplyReturnGoodsActivity;
import com.cymetor.lijiacheng.ui.me.order.retu2n.ApplySuccessActivity;
import com.cymetor.lijiacheng.ui.me.thsh.ThshActivity;
import com.cymetor.lijiacheng.ui.me.thsh.jlxq.JlxqActivity;
import com.cymetor.lijiacheng.ui.me.thsh.jlxq.shjd.ShjdActivity;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowToast;

/** The after-sale centre, the return form, the record and its audit progress with the return waybill. */
public class AfterSaleTest extends AppTestBase {
    /**
     * A fresh folder per test, removed afterwards, holds the images offered by the photo picker.
     */
    @Rule
    public TemporaryFolder photos = new TemporaryFolder();

    @After
    public void forgetThePhotos() {
        // System properties last for the whole test process, so the folder path is cleared before
        // the next test.
        System.clearProperty("matisse.dir");
    }

    /** Logged in, from the start through the Me tab to the after-sale centre, its tabs loaded. */
    private void openAfterSale() {
        loggedIn();
        // The two skips and the close dismiss the screens shown at launch before the Me tab can be
        // reached.
        device.launch().tap("tv_skip").tap("tv_skip").tap("rll_close").tap("rb_me").tap("tv_shfw").waitMs(300);
        assertTrue(device.top() instanceof ThshActivity);
    }

    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }

    private JSONArray afterSales() {
        // May be null; the field-order test accepts either null or empty.
        return server.state().getJSONArray("afterSales");
    }

    @Test
    public void applyForAReturnWithPhotosIsSubmitted() throws Exception {
        OrdersTest.order(this, "G1", 4);
        for (String name : new String[] {"a.png", "b.png"}) {
            // Two real 8 × 8 PNG files give the picker decodable images named a.png and b.png to
            // list.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png",
                    photos.newFile(name));
        }
        System.setProperty("matisse.dir", photos.getRoot().getPath());
        openAfterSale();
        assertEquals("订单编号：G1", text("tv_orderNumber"));
        device.item("recyclerView", 0, "tv_sqtk");
        assertTrue(device.top() instanceof ApplyReturnGoodsActivity);
        // Row 0 of the photo grid is the add tile; after the dialog is agreed to, both files are
        // picked by name and confirmed.
        device.tap("tv_chooseReason").tap("\"商品质量问题\"")
                .type("edit_content", "苹果有磕伤").type("edit_receiverName", "张三").type("edit_receiverPhoneNumber", PHONE)
                .item("recyclerView", 0, "rll_content").tap("\"同意\"").tap("\"a.png\"").tap("\"b.png\"").tap("\"确定\"");
        assertEquals(3, ((RecyclerView) device.find("recyclerView")).getAdapter().getItemCount()); // two photos and the add tile
        device.tap("tv_commit");
        assertTrue(device.top() instanceof ApplySuccessActivity);
        JSONObject record = afterSales().getJSONObject(0);
        assertEquals("G1", record.getString("orderNo"));
        assertEquals("商品质量问题", record.getString("reason"));
        assertEquals("苹果有磕伤", record.getString("description"));
        // The server record stores the photo count under images: 2 for the two picked.
        assertEquals(2, record.getIntValue("images"));
        device.tap("tv_lookOrder");
        assertTrue(device.top() instanceof JlxqActivity);
        assertEquals("服务单号：" + record.getString("serviceNo"), text("tv_serviceNumber"));
    }

    @Test
    public void theReturnFormChecksItsFieldsInOrder() {
        OrdersTest.order(this, "G2", 5);
        openAfterSale();
        // Each commit is refused with the toast for the first empty field, and filling that field
        // moves the refusal on to the next one.
        device.item("recyclerView", 0, "tv_sqtk").tap("tv_commit");
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        device.tap("tv_chooseReason").tap("\"七天无理由退货\"").tap("tv_commit");
        assertEquals("请输入问题描述", ShadowToast.getTextOfLatestToast());
        device.type("edit_content", "不想要了").tap("tv_commit");
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        device.type("edit_receiverName", "张三").tap("tv_commit");
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        assertTrue(afterSales() == null || afterSales().isEmpty());
    }

    @Test
    public void recordShowsTheAuditProgressAndTakesTheReturnWaybill() {
        OrdersTest.order(this, "H1", 4);
        openAfterSale();
        device.item("recyclerView", 0, "tv_sqtk").tap("tv_chooseReason").tap("\"商品与描述不符\"")
                .type("edit_content", "颜色不对").type("edit_receiverName", "张三").type("edit_receiverPhoneNumber", PHONE)
                .tap("tv_commit").tap("tv_goHome");
        // After leaving through tv_goHome, the centre is reopened and moved to page 1, the record
        // tab.
        device.back().tap("tv_shfw").waitMs(300).page("viewPager", 1);
        assertTrue("an applied goods leaves the apply tab", device.find("\"暂无相关订单\"").isShown());
        // currentList picks the list on the visible page, because the pager also holds
        // neighbouring pages with their own recyclerView.
        RecyclerView records = currentList();
        assertEquals(1, records.getAdapter().getItemCount());
        records.findViewHolderForAdapterPosition(0).itemView.performClick();
        // settle lets the work posted by the direct performClick run before the screen is checked.
        device.settle();
        assertTrue(device.top() instanceof JlxqActivity);
        device.tap("tv_auditProgress");
        assertTrue(device.top() instanceof ShjdActivity);
        assertTrue(text("tv_status").startsWith("审核通过"));
        // Submitting a carrier and waybill number changes the status line to the returned text and
        // hides the row's edit button.
        device.item("recyclerView", 0, "tv_editExpress").type("edit_expressName", "顺丰速运").type("edit_expressNo", "SF123456")
                .tap("tv_submit");
                assertEquals("已寄回（顺丰速运 SF123456），等待商家收货", text("tv_status"));
        assertEquals(View.GONE, ((RecyclerView) device.find("recyclerView")).findViewHolderForAdapterPosition(0).itemView
                .findViewById(device.id("tv_editExpress")).getVisibility());
    }

    /** The list of the ViewPager's current page. */
    private RecyclerView currentList() {
        ViewPager pager = (ViewPager) device.find("viewPager");
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) return page.findViewById(device.id("recyclerView"));
        }
        // When no child sits at the scroll offset, the pager is mid-scroll or empty, and the test
        // fails.
        throw new AssertionError("no current page");
    }
}
