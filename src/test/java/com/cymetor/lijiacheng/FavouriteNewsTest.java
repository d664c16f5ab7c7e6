/*
 * Checks the favourites list, the footprints cache and the message center against the server and
 * MMKV. Favourites are made through the goods page or written into the server's user record, and
 * footprints are made by opening goods pages or by seeding the ZuJiCache key before any page
 * opens. ZuJiUtils reads that cache back as days, newest first, each with its goods.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.ui.MainActivity;
import com.cymetor.lijiacheng.ui.goods.normal.GoodsDescActivity;
import com.cymetor.lijiacheng.ui.home.ppzz.ppxq.PpxqActivity;
import com.cymetor.lijiacheng.ui.me.collection.CollectionActivity;
import com.cymetor.lijiacheng.ui.me.news.NewsCenterActivity;
import com.cymetor.lijiacheng.ui.me.zuji.ZuJiActivity;
import com.cymetor.lijiacheng.utils.JumpGoodsDescUtils;
import com.cymetor.lijiacheng.utils.cache.ZuJiUtils;
import com.tencent.mmkv.MMKV;
import org.junit.Test;

/** Favourites, footprints and messages. */
public class FavouriteNewsTest extends AppTestBase {

    private int rows(String list) {
        return ((RecyclerView) device.find(list)).getAdapter().getItemCount();
    }

    /**
     * Returns the latest start of cls, or null if none; intents with no component are skipped.
     */
    private Intent lastStarted(Class<?> cls) {
        Intent last = null;
        for (Intent i : device.started) if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) last = i;
        return last;
    }

    @Test
    public void favouriteGoodsAndBrandsAreListedAndOpen() {
        loggedIn();
        // cb_sc on the goods page adds P1001 to the server's favourite goods.
        device.startActivity(MainActivity.class.getName(), "type=1", "productCode=P1001").tap("cb_sc"); // the goods page's favourite
        // Brand favourites are written straight into the user record in the same form the brand
        // page keeps them.
        server.state().getJSONObject("users").getJSONObject(PHONE).put("favouriteBrands", JSON.parseArray("[\"B1\"]")); // as a brand page's favourite keeps it
        device.startActivity(CollectionActivity.class.getName()).waitMs(300);
        device.item("recyclerView", 0, null);
        assertEquals("P1001", lastStarted(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
        // Opened again and moved to pager page 1, the brands tab.
        device.startActivity(CollectionActivity.class.getName()).waitMs(300).page("viewPager", 1).waitMs(300); // the brands tab
        assertTrue(device.texts().contains("tv_haoPing: 好评率:96%")); // B1's own rate
        device.item("recyclerView", 0, null);
        assertTrue(device.top() instanceof PpxqActivity);
    }

    @Test
    public void footprintsGroupTheGoodsSeenTodayNewestFirst() {
        agreedBefore();
        device.startActivity(MainActivity.class.getName(), "type=1", "productCode=P1001");
        device.startActivity(MainActivity.class.getName(), "type=1", "productCode=P2001");
        device.startActivity(ZuJiActivity.class.getName());
        // Both goods were seen today, so they share one day group.
        assertEquals(1, rows("recyclerView"));
        // Newest first inside the day: P2001 was opened last.
        assertEquals("P2001", ZuJiUtils.getInstance().getZuJi().get(0).getGoods().get(0).getProductCode());
        assertEquals(2, ZuJiUtils.getInstance().getZuJi().get(0).getGoods().size());
        device.item("recyclerView", 0, "recyclerView", "1"); // today's second goods
        assertEquals("P1001", lastStarted(GoodsDescActivity.class).getStringExtra(JumpGoodsDescUtils.INTENT_KEY));
    }

    @Test
    public void footprintsKeepSevenDaysTodayFirst() {
        agreedBefore();
        JSONArray days = new JSONArray();
        // Seven days of one goods each are stored as JSON under ZuJiCache.
        for (int d = 1; d <= 7; d++) days.add(JSON.parseObject("{\"time\":\"2000年01月0" + d + "日\",\"goods\":[{\"productCode\":\"P1001\"}]}"));
        MMKV.defaultMMKV().encode("ZuJiCache", days.toJSONString());
        // Viewing a goods today adds an eighth day at the front; the list is capped at seven and
        // kept newest first, so the last seeded entry is dropped and index 6 holds the sixth
        // seeded day.
        device.startActivity(MainActivity.class.getName(), "type=1", "productCode=P2001");
        assertEquals(7, ZuJiUtils.getInstance().getZuJi().size());
        assertEquals("P2001", ZuJiUtils.getInstance().getZuJi().get(0).getGoods().get(0).getProductCode());
        assertEquals("2000年01月06日", ZuJiUtils.getInstance().getZuJi().get(6).getTime()); // the oldest day went
    }

    @Test
    public void messagesByKindAndClearingMarksThemRead() {
        loggedIn();
        device.startActivity(NewsCenterActivity.class.getName()).tap("tv_xt").waitMs(300);
        assertEquals(2, rows("recyclerView"));
        assertTrue(device.texts().toString().contains("隐私政策更新"));
        RecyclerView list = (RecyclerView) device.find("recyclerView");
        // A new message shows its view_dot before clearing.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(device.id("view_dot")).getVisibility());
        device.tap("imgright").tap("\"清空\"").waitMs(300);
        JSONObject lastRead = server.state().getJSONObject("users").getJSONObject(PHONE).getJSONObject("lastRead");
        // Clearing stores a read time above zero under key "1" of the user's lastRead.
        assertTrue(lastRead.getLongValue("1") > 0);
        // The list is looked up again because clearing reloads it.
        list = (RecyclerView) device.find("recyclerView");
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(device.id("view_dot")).getVisibility());
        device.back().tap("tv_tz").waitMs(300);
        assertTrue(device.texts().toString().contains("新人专享"));
        device.back().tap("tv_sx").waitMs(300);
        // Compared by simple name, as the class is not imported here.
        assertEquals("PrivateNewsActivity", device.top().getClass().getSimpleName());
    }
}
