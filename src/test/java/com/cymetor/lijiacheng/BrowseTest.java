/*
 * Drives the browsing screens through the Device helper against the seeded ShopServer and checks
 * the intents started, adapter item counts and the MMKV-backed search history that UserUtils
 * reads. Each test first stores the consent state, with agreedBefore or loggedIn, and then either
 * launches cold and walks to home with openHome or starts one screen directly with extras. Steps
 * find views by id name or by quoted visible text, and waitMs gives requests time to answer. The
 * private helpers read whatever activity is on top, so each must run after the navigation step it
 * depends on.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.alibaba.fastjson.JSONArray;
import com.cymetor.lijiacheng.ui.goods.miaosha.MiaoShaGoodsDescActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescActivity;
import com.cymetor.lijiacheng.ui.home.miaosha.MiaoShaListActivity;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqActivity;
import com.cymetor.lijiacheng.ui.home.search.SearchActivity;
import com.cymetor.lijiacheng.ui.home.search.res.SearchResActivity;
import com.cymetor.lijiacheng.ui.home.ztlb.ZtlbListActivity;
import com.cymetor.lijiacheng.ui.home.ztlb.ztxq.ZtxqActivity;
import com.cymetor.lijiacheng.ui.login.login.LoginActivity;
import com.cymetor.lijiacheng.ui.shopcar.act.ShopcarActivity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.UserUtils;
import com.alibaba.fastjson.JSONObject;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Search, categories, the curated list, flash sales, brands and topics. */
public class BrowseTest extends AppTestBase {

    /**
     * Walks a cold launch to the home tab: two tv_skip taps and then rll_close, in the order those
     * controls appear, so reordering them taps a view that is not yet on screen.
     */
    private void openHome() {
        device.launch().tap("tv_skip").tap("tv_skip").tap("rll_close");
    }

    @Test
    public void searchKeepsItsHistoryNewestFirstBetweenStartsAndClearsIt() {
        agreedBefore();
        openHome();
        // The keyword is typed with spaces around it; the extra asserted below has none, so the
        // query is trimmed before it is sent and stored.
        device.tap("rll_search").type("edit_search", " 苹果 ").tap("tv_search");
        assertEquals("苹果", opened(SearchResActivity.class).getStringExtra("searchText"));
        device.type("edit_search", "大米").tap("tv_search");
        opened(SearchResActivity.class);
        // Searching 苹果 a second time moves it to the front instead of adding a copy, which is why
        // the history holds two entries, newest first.
        device.type("edit_search", "苹果").tap("tv_search");
        opened(SearchResActivity.class);
        assertEquals(Arrays.asList("苹果", "大米"), UserUtils.getInstance().getSearchHistory());
        // Closing the device and calling openHome again stands for a second start; the history
        // survives because MMKV is reset only in stopAll, after the test.
        device.close();

        openHome();
        // Tapping a history tag by its quoted text runs that search again, and reuse moves it to
        // the front, as the reversed order asserted below shows.
        device.tap("rll_search").tap("\"大米\"");
        assertEquals("大米", opened(SearchResActivity.class).getStringExtra("searchText"));
        // Input that is only spaces trims to nothing, so SearchActivity stays on top and the
        // history keeps its two entries.
        device.type("edit_search", "   ").tap("tv_search");
        assertTrue(device.top() instanceof SearchActivity); // nothing to search for: nothing opens, nothing is kept
        assertEquals(Arrays.asList("大米", "苹果"), UserUtils.getInstance().getSearchHistory());
        device.tap("imgV_clearHistory");
        assertTrue(UserUtils.getInstance().getSearchHistory().isEmpty());
        assertEquals(View.GONE, device.top().findViewById(R.id.ll_searchHistory).getVisibility());
    }

    @Test
    public void longHistoryIsKeptWholeButShownInTwoRows() {
        agreedBefore();
        // Thirty keywords are stored before the screen opens; the last one added, 关键词29, must
        // become the first tag.
        for (int i = 0; i < 30; i++) UserUtils.getInstance().addSearchHistory("关键词" + i);
        device.startActivity(SearchActivity.class.getName());
        assertEquals(30, UserUtils.getInstance().getSearchHistory().size());
        ViewGroup tags = (ViewGroup) device.find("flowlayout_searchHistory");
        // Rows are counted as changes in a tag's top edge, walking the children in order; a tag
        // with zero width was never laid out, so it counts as hidden, not as a row.
        int rows = 0, lastTop = -1, hidden = 0;
        for (int i = 0; i < tags.getChildCount(); i++) {
            View tag = tags.getChildAt(i);
            if (tag.getWidth() == 0) hidden++;
            else if (tag.getTop() != lastTop) {
                rows++;
                lastTop = tag.getTop();
            }
        }
        // Two visible rows with tags left over shows the screen cuts the display, while the stored
        // list still holds all thirty.
        assertEquals(2, rows);
        assertTrue(hidden > 0);
        assertEquals("关键词29", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    @Test
    public void searchResultsListGoodsReSearchWithEnterAndTheBrandTabOpensABrand() {
        agreedBefore();
        // SearchResActivity is started with its searchText extra directly, skipping the search
        // screen; the wait lets the result request finish.
        device.startActivity(SearchResActivity.class.getName(), "searchText=花").waitMs(200);
        assertEquals(3, count("recyclerView")); // 西兰花, 稻花香 (in the title), 花生油
        // Rotation recreates the activity, so the same count afterwards shows the results are
        // loaded again from the intent.
        device.rotate().waitMs(200);
        assertEquals(3, count("recyclerView"));
        // A null child id clicks the whole row; the third result opens goods P2002.
        device.item("recyclerView", 2, null);
        assertEquals("P2002", opened(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
        // Pressing enter in the field searches as the button does, and the new keyword goes to the
        // front of the history.
        device.type("edit_search", "苹果").enter("edit_search");
        assertEquals(1, count("recyclerView"));
        assertEquals("苹果", UserUtils.getInstance().getSearchHistory().get(0));
        // tv_record moves the pager to page 1, the brand tab that the next search fills.
        device.tap("tv_record").waitMs(200);
        assertEquals(1, ((ViewPager) device.find("viewPager")).getCurrentItem());
        device.type("edit_search", "果园").enter("edit_search").waitMs(200); // the brand tab searches again too
        device.tap("\"果园鲜\"");
        assertEquals("B1", opened(PpxqActivity.class).getStringExtra("brand_id"));
    }

    @Test
    public void categoryGoodsFollowTheSubLabelAndTheCartIconOpensTheCart() {
        loggedIn();
        openHome();
        // Taps the tv_loadMore view inside the first row of recycler_modules, which opens the
        // category screen.
        device.item("recycler_modules", 0, "tv_loadMore");
        assertEquals(3, count("recycler_label"));
        assertEquals(2 + 1, count("recycler_goods")); // the header and the goods of 水果 and 蔬菜
        // Choosing the third label narrows the goods to one item after the header.
        device.item("recycler_label", 2, null);
        assertEquals(1 + 1, count("recycler_goods"));
        // Position 1 is the first goods, since position 0 is the header.
        device.item("recycler_goods", 1, null);
        assertEquals("P1002", opened(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
        device.tap("imgright");
        opened(ShopcarActivity.class);
    }

    @Test
    public void curatedListShowsItsBannerAndGoods() {
        agreedBefore();
        openHome();
        device.item("recycler_tuiJianWei", 1, null).waitMs(200);
        // Header views are subtracted so that only the goods of the curated entry are counted.
        assertEquals(3, ((RecyclerView) device.find("recyclerView")).getAdapter().getItemCount() - headers("recyclerView")); // R2's goods
        // The first goods sits right after the headers, so its adapter position equals the header
        // count.
        device.item("recyclerView", headers("recyclerView"), null);
        assertEquals("P3001", opened(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
    }

    @Test
    public void flashSaleScheduleHasATabPerSlotWithGoodsAndACountdown() {
        agreedBefore();
        openHome();
        device.tap("tv_xsmsMore");
        assertTrue(device.top() instanceof MiaoShaListActivity);
        // One tab per flash-sale slot; tapping tab 1 must move the pager to the same index.
        assertEquals(3, count("recyclerView"));
        device.item("recyclerView", 1, null);
        ViewPager pager = (ViewPager) device.find("viewPager");
        assertEquals(1, pager.getCurrentItem());
        device.rotate().waitMs(300); // each slot's list is made anew with its slot
        // After rotation the fragment is looked up anew through page, because views held from
        // before belong to the destroyed activity.
        RecyclerView goods = page(1).findViewById(R.id.recyclerView);
        assertEquals(1, goods.getAdapter().getItemCount());
        // The click goes straight to the view holder, and settle lets the started screen come up
        // before it is checked.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        device.settle();
        assertEquals("MS2", opened(MiaoShaGoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
    }

    @Test
    public void countdownShowsTheTimeLeftOfEachSlotAndTicks() {
        agreedBefore();
        // The seeded slots are replaced before the screen starts, so the list is built from these
        // three.
        JSONArray slots = server.data().getJSONObject("seckill").getJSONArray("slots");
        slots.clear(); // whatever the hour: one over, one running until midnight, one to come at midnight
        slots.add(slot(0, 0));
        slots.add(slot(0, 24 * 60));
        slots.add(slot(24 * 60, 24 * 60));
        device.startActivity(MiaoShaListActivity.class.getName());
        View running = page(1);
        assertEquals("距离结束仅剩", text(running, R.id.tv_status));
        // Turns the hh, mm and ss labels into seconds; for example 01:02:03 gives 3600 + 120 + 3 =
        // 3723.
        long left = Long.parseLong(text(running, R.id.tv_hour)) * 3600 + Long.parseLong(text(running, R.id.tv_minute)) * 60
                + Long.parseLong(text(running, R.id.tv_second));
        assertTrue(left > 0 && left <= 24 * 3600);
        device.waitMs(3000);
        long later = Long.parseLong(text(running, R.id.tv_hour)) * 3600 + Long.parseLong(text(running, R.id.tv_minute)) * 60
                + Long.parseLong(text(running, R.id.tv_second));
        // About three seconds must have passed, with one second of slack for a tick that lands on
        // the edge of the wait.
        assertEquals(left - 3, later, 1);
        assertEquals("活动已结束", text(page(0), R.id.tv_status));
        assertEquals("00", text(page(0), R.id.tv_second));
        assertEquals("距离开始仅剩", text(page(2), R.id.tv_status));
    }

    @Test
    public void brandListOpensABrandWhoseFavouriteIsKeptOnTheServer() {
        loggedIn();
        openHome();
        device.item("recycler_tuiJianWei", 2, null).waitMs(200);
        assertEquals(3, count("recyclerView"));
        device.item("recyclerView", 0, null).waitMs(200);
        assertTrue(device.top() instanceof PpxqActivity);
        // Before any favourite the button shows the add label.
        assertEquals("＋ 收藏", text(device.top().getWindow().getDecorView(), R.id.tv_sc));
        device.tap("tv_sc");
        assertEquals("收藏品牌成功!", ShadowToast.getTextOfLatestToast());
        // A live reference into the server state; the isEmpty check after unfavouring reads this
        // same array again.
        JSONArray favs = server.state().getJSONObject("users").getJSONObject(PHONE).getJSONArray("favouriteBrands");
        assertEquals(Arrays.asList("B1"), favs);
        // Going back and opening the brand again reloads its favourite state, which now shows the
        // remove label.
        device.back().item("recyclerView", 0, null).waitMs(200);
        assertEquals("－ 收藏", text(device.top().getWindow().getDecorView(), R.id.tv_sc));
        assertEquals(2 + 1, count("recyclerView")); // the header and the brand's goods
        device.tap("tv_sc");
        assertEquals("取消收藏品牌成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(favs.isEmpty());
        // Position 2 is the second goods after the header, P1002.
        device.item("recyclerView", 2, null);
        assertEquals("P1002", opened(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
    }

    @Test
    public void favouringABrandNeedsALogin() {
        agreedBefore();
        // Only consent is stored, with no token, so favouring brand B2 has to send the user to
        // login.
        device.startActivity(PpxqActivity.class.getName(), "brand_id=B2").waitMs(200);
        device.tap("tv_sc");
        assertTrue(device.top() instanceof LoginActivity);
    }

    @Test
    public void topicListOpensATopicWithItsGoods() {
        agreedBefore();
        device.startActivity(ZtlbListActivity.class.getName()).waitMs(200);
        assertEquals(2, count("recyclerView"));
        device.item("recyclerView", 0, null).waitMs(200);
        // The topic id is read from the last started intent before the topic screen is checked.
        assertEquals("T1", device.started.get(device.started.size() - 1).getStringExtra("zt_id"));
        assertTrue(device.top() instanceof ZtxqActivity);
        assertEquals("秋季水果指南", text(device.top().getWindow().getDecorView(), R.id.tv_title));
        assertEquals("果园编辑部", text(device.top().getWindow().getDecorView(), R.id.tv_name));
        // The expected time is formatted with the same pattern and default time zone as the
        // device, so the check holds in any zone.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(1759284000000L)),
                text(device.top().getWindow().getDecorView(), R.id.tv_time));
        // headers + 1 is the second goods of the topic, P1002.
        device.item("recyclerView", headers("recyclerView") + 1, null);
        assertEquals("P1002", opened(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
    }

    /**
     * Turns minutes since midnight into HH:MM; 1440 gives 24:00 (1440 / 60 = 24, 1440 % 60 = 0),
     * and 90 gives 01:30.
     */
    private JSONObject slot(int from, int to) {
        JSONObject s = new JSONObject();
        s.put("start", String.format("%02d:%02d", from / 60, from % 60));
        s.put("end", String.format("%02d:%02d", to / 60, to % 60));
        return s;
    }

    /**
     * Switches the pager first so the page's fragment exists, then finds it by the
     * android:switcher:<pager id>:<position> tag that FragmentPagerAdapter gives its fragments.
     */
    private View page(int n) {
        device.page("viewPager", n);
        return ((androidx.fragment.app.FragmentActivity) device.top()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + n).getView();
    }

    /**
     * Throws if the id is missing under root or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The count includes any header views of the adapter.
     */
    private int count(String list) {
        return ((RecyclerView) device.find(list)).getAdapter().getItemCount();
    }

    /**
     * Works only for lists whose adapter is a BaseQuickAdapter; other adapters make the cast fail.
     */
    private int headers(String list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) device.find(list)).getAdapter()).getHeaderLayoutCount();
    }

    /** The intent of the screen just opened (the last one started); goes back from it if it is on top. */
    private Intent opened(Class<?> cls) {
        // Only the most recent start is checked, so any screen started after the expected one
        // makes this fail.
        Intent last = device.started.get(device.started.size() - 1);
        assertEquals(cls.getName(), last.getComponent().getClassName());
        // Backs out only when the exact class is on top, so the next step acts on the screen that
        // opened it.
        if (device.top().getClass() == cls) device.back();
        return last;
    }
}
