/*
 * Checks the Me tab, the personal-data hub and the profile editor, building on ProfileTestBase for
 * the seeded user, opening the Me tab and picking photos and regions. The Me tab test taps each
 * entry from a table of view ids and expected screens, returning to MainActivity between taps. The
 * hub test walks its four rows. The editor test fills in every field, saves, and reads the result
 * back from the user object that user returned.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cymetor.lijiacheng.ui.me.MeFragment;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.ui.me.collection.CollectionActivity;
import com.cymetor.lijiacheng.ui.me.evaluate.me.MyEvaluateActivity;
import com.cymetor.lijiacheng.ui.me.integral.IntegralActivity;
import com.cymetor.lijiacheng.ui.me.invite.InviteActivity;
import com.cymetor.lijiacheng.ui.me.lijin.LiJinActiviity;
import com.cymetor.lijiacheng.ui.me.news.NewsCenterActivity;
import com.cymetor.lijiacheng.ui.me.order.OrderActivity;
import com.cymetor.lijiacheng.ui.me.setting.SettingActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.GrzlActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.info.UserInfoActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.paypwd.UpdatePayPwdActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.phone.UpdatePhoneActivity;
import com.cymetor.lijiacheng.ui.me.thsh.ThshActivity;
import com.cymetor.lijiacheng.ui.me.yhq.YhqAcitivity;
import com.cymetor.lijiacheng.ui.me.yue.MyBalanceActivity;
import com.cymetor.lijiacheng.ui.me.zuji.ZuJiActivity;
import com.cymetor.lijiacheng.ui.web.MyWebActivity;
import org.junit.Test;

/** The Me tab, the personal-data hub and the profile editor. */
public class MeTest extends ProfileTestBase {

    @Test
    public void meTabShowsTheUserTheAdAndGoodsAndEveryLinkOpensItsScreen() {
        user();
        openMe();
        assertEquals("小橙", ((TextView) device.find("tv_nickName")).getText().toString());
        assertEquals("个性签名:爱生活", ((TextView) device.find("tv_gxqm")).getText().toString());
        // The Me tab lists as many goods as the server data holds.
        RecyclerView goods = me().getView().findViewById(R.id.recyclerView);
        assertEquals(server.data().getJSONArray("goods").size(), goods.getAdapter().getItemCount());
        Object[][] links = {{"imgV_avatar", UserInfoActivity.class}, {"imgV_sz", SettingActivity.class},
                {"imgV_xx", NewsCenterActivity.class}, {"ll_userInfo", GrzlActivity.class},
                {"tv_wddd", OrderActivity.class},
                {"tv_dfk", OrderActivity.class}, {"tv_dsh", OrderActivity.class}, {"tv_dpj", MyEvaluateActivity.class},
                {"tv_wdpj", MyEvaluateActivity.class}, {"tv_wdsc", CollectionActivity.class}, {"tv_wdzj", ZuJiActivity.class},
                {"tv_dzgl", AddressManagerActivity.class}, {"tv_shfw", ThshActivity.class}, {"tv_lqzx", YhqAcitivity.class},
                {"ll_myZc", MyBalanceActivity.class}, {"ll_gqjf", IntegralActivity.class}, {"ll_lj", LiJinActiviity.class},
                {"ll_tgyl", InviteActivity.class}, {"imgV_gg", MyWebActivity.class}};
        for (Object[] link : links) {
            // Noting the started count before the tap makes started.get(before) the first screen
            // that this tap started. Going back until MainActivity is on top undoes screens that
            // open further screens.
            int before = device.started.size();
            device.tap((String) link[0]);
            assertEquals(link[0].toString(), ((Class<?>) link[1]).getName(),
                    device.started.get(before).getComponent().getClassName());
            while (!(device.top() instanceof com.cymetor.lijiacheng.ui.MainActivity)) device.back();
        }
        // imgV_gg is the last link in the table, so the latest web page started is its ad, with
        // that URL.
        assertEquals("http://h5.shop.example/vip.html", lastStarted(MyWebActivity.class).getStringExtra(MyWebActivity.URL));
        device.tap("tv_changeVersion"); // switch version: the smart app takes the main app's place
        lastStarted(com.cymetor.lijiacheng.smart.ui.MainActivity.class);
        // Switching version starts the smart app's MainActivity, and the main app's shell is no
        // longer on top.
        assertTrue(device.top() == null || !(device.top() instanceof com.cymetor.lijiacheng.ui.MainActivity));
    }

    private MeFragment me() {
        // Fails when the top activity holds no MeFragment.
        for (Fragment f : ((FragmentActivity) device.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) return (MeFragment) f;
        }
        throw new AssertionError("no Me tab");
    }

    @Test
    public void personalDataLeadsToProfilePayPasswordPhoneAndAddresses() {
        user();
        openMe();
        device.tap("ll_userInfo");
        Object[][] rows = {{"tv_grxx", UserInfoActivity.class}, {"tv_zfmm", UpdatePayPwdActivity.class},
                {"tv_xgsj", UpdatePhoneActivity.class}, {"tv_shdz", AddressManagerActivity.class}};
        for (Object[] row : rows) {
            device.tap((String) row[0]);
            // Each hub row must open exactly its screen, and going back returns to the hub.
            assertEquals(row[1], device.top().getClass());
            device.back();
        }
        assertTrue(device.top() instanceof GrzlActivity);
    }

    @Test
    public void editedProfileWithACroppedAvatarIsSavedOnTheServer() throws Exception {
        JSONObject u = user();
        photos(1);
        openMe();
        device.tap("imgV_avatar").tap("ll_avatar");
        choose(1); // the picked photo is cropped and shown
        device.type("edit_nickName", "橙子").tap("rb_female").type("edit_occupation", "教师").type("edit_signature", "天天向上");
        device.tap("ll_birthDay");
        DatePickerDialog date = (DatePickerDialog) device.dialog();
        // DatePicker months count from zero, so month 4 here is May. The saved birthday therefore
        // reads 1990-5-6.
        date.updateDate(1990, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.settle().tap("ll_city");
        pickRegion();
        // The city is read from the screen after pickRegion rather than fixed, because the test
        // compares whatever region was picked.
        String city = ((TextView) device.find("tv_city")).getText().toString();
        device.tap("tv_right");
        assertTrue(device.top() instanceof com.cymetor.lijiacheng.ui.MainActivity);
        assertEquals("橙子", u.getString("nickName"));
        // Choosing rb_female stores sex as 2.
        assertEquals("2", u.getString("sex"));
        assertEquals("1990-5-6", u.getString("birthday"));
        assertEquals(city, u.getString("city"));
        assertEquals("教师", u.getString("occupation"));
        assertEquals("天天向上", u.getString("sign"));
        // The cropped avatar was uploaded, so the stored head image lies under the server's upload
        // path.
        assertTrue(u.getString("headImg").startsWith(server.url() + "/upload/"));
    }
}
