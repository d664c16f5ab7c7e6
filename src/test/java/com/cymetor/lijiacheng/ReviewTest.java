/*
 * Covers reviews against the server state. completeOrder seeds one finished order with one product
 * line. The writing test picks a photo from a temporary folder, which the picker reads through the
 * matisse.dir system property, and checks the stored review, the order's status and the review in
 * the reviewed tab and detail screen. The product test reads the reviews the server already holds
 * for P1001. The waiting-list test shows the unreviewed line disappear when the order's status
 * moves from 4 back to 3.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.ui.me.evaluate.EvaluateActivity;
import com.cymetor.lijiacheng.ui.me.evaluate.desc.EvaluateDescActivity;
import com.cymetor.lijiacheng.ui.me.evaluate.me.MyEvaluateActivity;
import com.cymetor.lijiacheng.ui.me.evaluate.release.ReleaseEvaluateActivity;
import com.previewlibrary.GPreviewActivity;
import com.zhihu.matisse.ui.MatisseActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The reviews of a product, a review's detail, my reviews and writing one. */
public class ReviewTest extends AppTestBase {

    /** A complete order of PHONE (as the orders area keeps it) with one line of P1001. */
    private JSONObject completeOrder() {
        // JSONObject(true) is fastjson's ordered object, so the fields are kept in the order they
        // are put.
        JSONObject line = new JSONObject(true);
        line.put("productCode", "P1001");
        line.put("specValues", "5斤装");
        line.put("count", "1");
        line.put("productName", "烟台红富士苹果");
        line.put("fileUrl", server.url() + "/img/p1001.png");
        line.put("price", "39.90");
        JSONObject order = new JSONObject(true);
        order.put("orderNo", "O100");
        order.put("phone", PHONE);
        order.put("orderStatus", 4);
        JSONArray lines = new JSONArray();
        lines.add(line);
        order.put("orderProVos", lines);
        JSONArray orders = new JSONArray();
        orders.add(order);
        // Replaces any orders list outright, so this is the only order. The returned object is the
        // one held in the state, so a test can read the status the app's submit sets, or change it
        // before a screen fetches again.
        server.state().put("orders", orders);
        return order;
    }

    @Test
    public void writeAReviewWithAPhotoThenItIsMineAndTheProducts() throws Exception {
        loggedIn();
        JSONObject order = completeOrder();
        File pictures = Files.createTempDirectory("pictures").toFile();
        // One small PNG is enough for the picker to list a single row.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "a.png"));
        shadowOf(device.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        device.startActivity(MyEvaluateActivity.class.getName()).waitMs(300);
        device.item("recyclerView", 0, "tv_sendEvaluate");
        assertTrue(device.top() instanceof ReleaseEvaluateActivity);
        device.tap("ratingBar_fwtd").tap("ratingBar_msxf").tap("ratingBar_wlfw").type("edit_content", "很好吃");
        // The property is set only around the tap that opens the picker and cleared in finally
        // even if the tap throws, so the folder does not carry over into other tests.
        System.setProperty("matisse.dir", pictures.getPath());
        try {
            device.item("recyclerView", 0, "rll_content");
        } finally {
            System.clearProperty("matisse.dir");
        }
        assertTrue(device.top() instanceof MatisseActivity);
        ListView list = device.top().findViewById(android.R.id.list);
        // Row 0 is the one photo; button1 confirms the choice and settle() lets the result reach
        // the review screen.
        list.performItemClick(list.getChildAt(0), 0, 0);
        device.top().findViewById(android.R.id.button1).performClick();
        device.settle();
        assertEquals(2, ((RecyclerView) device.find("recyclerView")).getAdapter().getItemCount()); // the add cell and the photo
        device.tap("tv_submit");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // Submitting moves the order from status 4 to 5, read from the same object completeOrder
        // stored.
        assertEquals(5, order.getIntValue("orderStatus"));
        JSONObject review = server.state().getJSONArray("reviews").getJSONObject(0);
        assertEquals("很好吃", review.getString("content"));
        assertEquals("3.0", review.getString("productScore")); // the middle of five stars tapped
        assertEquals("3.0", review.getString("kfScore"));
        assertEquals("3.0", review.getString("wlScore"));
        assertEquals(1, review.getJSONArray("fileVoList").size());

        device.page("viewPager", 1).pull("smartRefreshLayout", false); // the reviewed tab, refreshed by a pull
        // A null view id taps the row itself rather than a view inside it.
        device.item("recyclerView", 0, null);
        assertTrue(device.top() instanceof EvaluateDescActivity);
        assertEquals("很好吃", ((TextView) device.find("tv_evaluateContent")).getText().toString());
    }

    @Test
    public void allReviewsOfAProductOpenTheirDetailAndImages() {
        loggedIn(); // a review's detail is for users
        device.startActivity(EvaluateActivity.class.getName(), "goods_id=P1001").waitMs(300);
        // The test seeds no reviews, so both rows come from the server's own data for P1001.
        assertEquals(2, ((RecyclerView) device.find("recyclerView")).getAdapter().getItemCount());
        assertTrue(device.texts().toString().contains("匿名用户")); // the anonymous review hides its writer
        device.item("recyclerView", 1, null);
        assertTrue(device.top() instanceof EvaluateDescActivity);
        assertEquals("很甜，包装也好。", ((TextView) device.find("tv_evaluateContent")).getText().toString());
        // This is the detail screen's own list, whose row 0 opens the image preview.
        device.item("recyclerView", 0, null);
        assertTrue(device.top() instanceof GPreviewActivity);
    }

    @Test
    public void onlyCompleteUnreviewedLinesWaitForAReview() {
        loggedIn();
        JSONObject order = completeOrder();
        device.startActivity(MyEvaluateActivity.class.getName()).waitMs(300);
        assertEquals(1, waiting());
        order.put("orderStatus", 3); // not received yet
        // Going back and starting the screen again makes it fetch the orders anew, so the status
        // change in the shared state is seen.
        device.back().startActivity(MyEvaluateActivity.class.getName()).waitMs(300);
        assertEquals(0, waiting());
    }

    private int waiting() {
        // Counts the adapter's data list rather than getItemCount(), which for a BaseQuickAdapter
        // also counts header, footer or empty views.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) device.find("recyclerView")).getAdapter()).getData().size();
    }
}
