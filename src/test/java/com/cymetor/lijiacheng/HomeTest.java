/*
 * Exercises the main shell's home feed and group-buy tab, and the permission prompts at start,
 * against the test server's data. Each test calls agreedBefore and then openHome, which skips past
 * the start screens and closes the red packet. Taps are checked through opened, which compares the
 * class of the last started intent and goes back if that screen is on top, so the next tap starts
 * again from the home feed. clickRow and row reach list rows directly, because tapping them needs
 * their view holders to exist.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.google.zxing.activity.CaptureActivity;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.goods.miaosha.MiaoShaGoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.pintuan.PinTuanGoodsDescActivity;
import com.cymetor.lijiacheng.ui.home.classify.ClassifyGoodsActivity;
import com.cymetor.lijiacheng.ui.home.hhyx.HyyxActivity;
import com.cymetor.lijiacheng.ui.home.miaosha.MiaoShaListActivity;
import com.cymetor.lijiacheng.ui.home.ppzz.PpzzListActivity;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqActivity;
import com.cymetor.lijiacheng.ui.home.search.SearchActivity;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.ui.me.news.NewsCenterActivity;
import com.cymetor.lijiacheng.ui.pintuan.PinTuanFragment;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.alibaba.fastjson.JSONArray;
import org.junit.Test;

/** The home feed and the group-buy tab of the main shell; the start's permission prompts. */
public class HomeTest extends AppTestBase {

    private void openHome() {
        // Two skips and closing the red packet leave the home feed on screen.
        device.launch().tap("tv_skip").tap("tv_skip").tap("rll_close");
    }

    @Test
    public void homeFeedShowsEverySectionFromTheServer() {
        agreedBefore();
        openHome();
        // Each count is the size of one section's adapter, filled from the server data.
        assertEquals(4, count("recycler_modules"));
        assertEquals(3, count("recycler_xsms"));
        assertEquals(2, count("recycler_jrlyhp"));
        assertEquals(5, count("recycler_tuiJianWei"));
        assertEquals(6, count("recycler_tjsp"));
        assertEquals(2, ((ViewPager) device.find("bannerTop")).getAdapter().getCount());
        assertEquals(3, ((RecyclerView) device.find("vp_hhrzm").findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void eachHomeTapOpensItsScreen() {
        agreedBefore();
        openHome();
        device.tap("bannerTop");
        // The banner's first item opens the goods screen for P2001, passed under
        // JumpGoodsDescUtils.INTENT_KEY.
        assertEquals("P2001", opened(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
        device.tap("imgV_banner");
        opened(MiaoShaListActivity.class);
        device.tap("imgV_hhrzm");
        assertEquals("http://h5.shop.example/hhr.html", opened(MyWebActivity.class).getStringExtra("url"));
        device.item("recycler_modules", 0, "tv_loadMore");
        assertEquals("C100", opened(ClassifyGoodsActivity.class).getStringExtra("classicCode"));
        // The module at row 1 holds its own inner list. Its row 1 is clicked through clickRow,
        // because row has laid out the outer row first.
        clickRow((RecyclerView) row("recycler_modules", 1).findViewById(R.id.recyclerView), 1);
        assertEquals("P2002", opened(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
        device.item("recycler_xsms", 1, null);
        assertEquals("MS2", opened(MiaoShaGoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
        device.item("recycler_jrlyhp", 1, null);
        assertEquals("PT2", opened(PinTuanGoodsDescActivity.class).getStringExtra("collageNo"));
        device.item("recycler_tjsp", 4, null);
        assertEquals("P3001", opened(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
        device.item("recycler_tuiJianWei", 0, null);
        assertEquals("C100", opened(ClassifyGoodsActivity.class).getStringExtra("classicCode"));
        device.item("recycler_tuiJianWei", 1, null);
        assertEquals("R2", opened(HyyxActivity.class).getStringExtra("id"));
        device.item("recycler_tuiJianWei", 2, null);
        opened(PpzzListActivity.class);
        clickRow((RecyclerView) device.find("vp_hhrzm").findViewById(R.id.recyclerView), 1);
        assertEquals("B2", opened(PpxqActivity.class).getStringExtra("brand_id"));
        device.tap("rll_search");
        opened(SearchActivity.class);
        device.tap("tv_xsmsMore");
        opened(MiaoShaListActivity.class);
        // Unlike the other recommended slots, slot 3 starts no screen. It switches the main pager
        // to the group-buy page, index 1.
        device.item("recycler_tuiJianWei", 3, null); // COLLAGE: the group-buy tab
        assertEquals(1, ((ViewPager) device.find("viewPager")).getCurrentItem());
    }

    @Test
    public void recommendedGoodsLoadMorePageByPageUntilAShortPageAndRefreshStartsOver() {
        agreedBefore();
        JSONArray goods = server.data().getJSONArray("goods");
        // Appends 14 clones of the first six seeded goods (i % 6) with the codes X0 to X13, for 20
        // goods in all.
        for (int i = 0; i < 14; i++) {
            JSONObject g = (JSONObject) goods.getJSONObject(i % 6).clone();
            g.put("code", "X" + i);
            goods.add(g);
        }
        openHome();
        // Pages hold 10 goods: the first load shows 10, and one pull up adds page 2 for 20. Page 2
        // is full, so one more page is asked for. Page 3 brings nothing and ends the list, so the
        // third pull leaves 20.
        assertEquals(10, count("recycler_tjsp"));
        device.pull("smartRefreshLayout", true);
        assertEquals(20, count("recycler_tjsp"));
        device.pull("smartRefreshLayout", true);
        device.pull("smartRefreshLayout", true);
        assertEquals(20, count("recycler_tjsp")); // page 3 was the end: nothing more is asked for
        // The scroll view is put back at the top before the pull down, which refreshes and reloads
        // only page 1, giving 10 again.
        device.find("scrollView").scrollTo(0, 0);
        device.pull("smartRefreshLayout", false);
        assertEquals(10, count("recycler_tjsp"));
    }

    @Test
    public void groupBuyTabShowsBannerAndGoodsWhichOpenTheirScreens() {
        agreedBefore();
        openHome();
        device.tap("rb_pinTuan");
        RecyclerView goods = null;
        // The group-buy tab's list lives inside PinTuanFragment. If that fragment is not found,
        // goods stays null and the test fails on it.
        for (androidx.fragment.app.Fragment f : ((MainActivity) device.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof PinTuanFragment) goods = f.getView().findViewById(R.id.recyclerView);
        }
        assertEquals(2, goods.getAdapter().getItemCount());
        clickRow(goods, 0);
        // A group-buy goods row passes both its group number and its product code.
        Intent i = opened(PinTuanGoodsDescActivity.class);
        assertEquals("PT1", i.getStringExtra("collageNo"));
        assertEquals("P1001", i.getStringExtra("productCode"));
    }

    @Test
    public void messagesIconNeedsALogin() {
        agreedBefore();
        openHome();
        device.tap("imgV_msg");
        // While logged out, the message icon goes to the login screen. After device.close and
        // loggedIn, the same tap opens the news centre.
        assertTrue(device.top() instanceof LoginActivity);
        device.close();
        loggedIn();
        openHome();
        device.tap("imgV_msg");
        opened(NewsCenterActivity.class);
    }

    @Test
    public void locationIsAllowedAtTheStartAndTheScanIconAsksForTheCameraThenOpensTheScanner() {
        agreedBefore();
        openHome();
        // Location is already granted after the start, with no prompt. The scan icon first shows
        // the app's explanation dialog, and only after agreeing is the camera granted and the
        // scanner started.
        assertEquals(PackageManager.PERMISSION_GRANTED, device.app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        device.tap("imgV_erWeiMa");
        assertTrue(device.texts().toString().contains("需要获得相关权限"));
        device.tap("\"同意\"");
        assertEquals(PackageManager.PERMISSION_GRANTED, device.app.checkSelfPermission(Manifest.permission.CAMERA));
        opened(CaptureActivity.class);
    }

    @Test
    public void aDeniedPromptLeadsToTheAppsRetryDialog() {
        agreedBefore();
        // With every system prompt denied, the start screen's location request fails. The app
        // answers with its retry dialog, so the red packet is closed only after refusing.
        device.denyPermissions = true;
        device.launch().tap("tv_skip").tap("tv_skip");
        assertEquals(PackageManager.PERMISSION_DENIED, device.app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        assertTrue(device.texts().toString().contains("请重新授予相关权限")); // not refused for good: the retry dialog
        device.tap("\"拒绝\"").tap("rll_close");
        // device.texts entries read as view id, colon and text. The home tab label shows that the
        // main shell was reached.
        assertTrue(device.texts().contains("rb_home: 首页"));
    }

    private int count(String list) {
        return ((RecyclerView) device.find(list)).getAdapter().getItemCount();
    }

    /**
     * Measures and lays out the list at its current size and position, so it must already have
     * been laid out once. This makes the holder for row n exist after scrolling.
     */
    private View row(String list, int n) {
        RecyclerView rv = (RecyclerView) device.find(list);
        rv.scrollToPosition(n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(n).itemView;
    }

    private void clickRow(RecyclerView rv, int n) {
        // Throws if row n has no view holder, so the row must have been laid out first. settle
        // lets the click's effects finish.
        rv.findViewHolderForAdapterPosition(n).itemView.performClick();
        device.settle();
    }

    /** The intent of the screen just opened (the last one started); goes back from it if it is on top. */
    private Intent opened(Class<?> cls) {
        // Only the last started intent is checked, so each tap must start exactly the screen
        // expected. Going back is skipped when the screen is not on top, as for screens that
        // replace the shell.
        Intent last = device.started.get(device.started.size() - 1);
        assertEquals(cls.getName(), last.getComponent().getClassName());
        if (device.top().getClass() == cls) device.back();
        return last;
    }
}
