/*
 * Drives the points and Li Jin screens from seeded data: each test builds a user and its balance
 * records in the server state with the WalletTestBase helpers, starts an activity on the device
 * driver, then taps through and checks which activity is on top and what the views show. Expected
 * texts take the form view id, colon, text, as device.texts() reports them, so each value is tied
 * to the view that shows it. The waits after each start or tap let a screen load its data before
 * the texts are read.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.ui.me.djq.buy.BuyDjqActivity;
import com.cymetor.lijiacheng.ui.me.integral.IntegralActivity;
import com.cymetor.lijiacheng.ui.me.integral.activated.ActivatedIntegralActivity;
import com.cymetor.lijiacheng.ui.me.integral.desc.IntegralDescActivity;
import com.cymetor.lijiacheng.ui.me.integral.unactivated.UnactivatedIntegralActivity;
import com.cymetor.lijiacheng.ui.me.integral.unactivated.activating.ActivationPromotionActivity;
import com.cymetor.lijiacheng.ui.me.lijin.LiJinActiviity;
import com.cymetor.lijiacheng.ui.me.lijin.more.MoreLiJinActivity;
import org.junit.Test;

/** The points overview, log, activated points with the bonus pools, unactivated points, the invite list; Li Jin. */
public class PointsTest extends WalletTestBase {

    /**
     * Seeds 120 points with 20 active, so the overview shows the unactivated figure as the
     * difference, 120 - 20 = 100. It then follows the log link, the activated points row and the
     * first weekly pool's button.
     */
    @Test
    public void pointsOverviewLeadsToTheLogAndTheActivatedPools() {
        JSONObject u = user("0.00", "0.00");
        u.put("points", 120);
        u.put("pointsActive", 20);
        // The records carry a title, a signed change and the balance after it; both entries must
        // appear in the log screen opened through tv_right.
        record(u, "points", "每日签到", "+10", "120");
        record(u, "points", "兑换商品", "-5", "115");
        device.startActivity(IntegralActivity.class.getName()).waitMs(300);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("tv_totalNum: 120", "tv_yjh: 20", "tv_wjh: 100")));
        device.tap("tv_right").waitMs(300);
        assertTrue(device.top() instanceof IntegralDescActivity);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("tv_title: 每日签到", "tv_moneyChangeNumber: +10", "tv_moneyChangeNumber: -5")));
        // back() leaves the log screen so the tap on ll_yjh reaches the overview underneath.
        device.back().tap("ll_yjh").waitMs(300);
        assertTrue(device.top() instanceof ActivatedIntegralActivity);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("tv_haveNum: 20", "tv_name: 周分红", "tv_money: 10000.00")));
        // The button inside row 0 of the pool list, not the row itself, leads to buying.
        device.item("recyclerView", 0, "tv_activatedWeek").waitMs(300);
        assertTrue(device.top() instanceof BuyDjqActivity);
    }

    /**
     * The user is seeded without pointsActive, so the activated page shows the tip that weekly
     * dividends are closed instead of any pool.
     */
    @Test
    public void withoutActivatedPointsThePoolsAreClosed() {
        user("0.00", "0.00");
        device.startActivity(ActivatedIntegralActivity.class.getName()).waitMs(300);
        assertTrue(device.texts().contains("tv_tips: 您暂未达到分红条件，无法参与周分红"));
    }

    @Test
    public void unactivatedPointsCountTheInvitedAndListTheInviteRows() {
        JSONObject u = user("0.00", "0.00");
        JSONObject invited = new JSONObject();
        invited.put("phone", "13900000001");
        invited.put("pid", u.getString("id")); // as a first login through the invite link stores it
        // Stored straight into the users map under its phone number, the same key the server uses
        // for every user, with no login for the invited user.
        server.state().getJSONObject("users").put("13900000001", invited);
        device.startActivity(IntegralActivity.class.getName()).waitMs(300).tap("ll_wjh").waitMs(300);
        assertTrue(device.top() instanceof UnactivatedIntegralActivity);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("tv_registerNum: 1", "tv_inviteNum: 1")));
        device.tap("tv_activated2").waitMs(300);
        assertTrue(device.top() instanceof ActivationPromotionActivity);
        // The promotion list is checked by its adapter's count, ten rows, rather than by texts(),
        // while the invite count above is one.
        assertEquals(10, ((RecyclerView) device.find("recyclerView")).getAdapter().getItemCount());
    }

    /**
     * Two Li Jin records: one backdated ten days, one current. The page keeps only the last seven
     * days, and the history page shows both.
     */
    @Test
    public void liJinShowsTheLastSevenDaysAndTheFullHistory() {
        JSONObject u = user("0.00", "0.00");
        u.put("lijin", "8.50");
        record(u, "lijin", "消费返鲤金", "-1.50", "3.50");
        // Index 0 is the first record added. 10 * 24 * 3600 * 1000 ms is 864,000,000 ms, ten days
        // back, outside the seven-day window, so -1.50 must not show on the Li Jin page.
        u.getJSONArray("records").getJSONObject(0).put("time", System.currentTimeMillis() - 10 * 24 * 3600 * 1000L);
        record(u, "lijin", "购物奖励", "+5.00", "8.50");
        device.startActivity(LiJinActiviity.class.getName()).waitMs(300);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("tv_totalLiJin: 8.50", "tv_moneyChangeNumber: +5.00")));
        assertFalse(device.texts().contains("tv_moneyChangeNumber: -1.50"));
        // ll_sevenDayRecord opens the full history, where the backdated entry and its title must
        // appear.
        device.tap("ll_sevenDayRecord").waitMs(300);
        assertTrue(device.top() instanceof MoreLiJinActivity);
        assertTrue(device.texts().containsAll(java.util.Arrays.asList("tv_moneyChangeNumber: +5.00", "tv_moneyChangeNumber: -1.50", "tv_title: 消费返鲤金")));
    }
}
