/*
 * Drives the address screens through the device helper against the fake server. It checks both
 * what the screens show and what lands in the user's server record. Each test seeds the user with
 * user() or twoAddresses(), opens the Me tab and then taps through. The 300 ms waits let list and
 * save requests finish before the assertions.
 */
package com.cymetor.lijiacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerActivity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.AddressManagerEntity;
import com.cymetor.lijiacheng.ui.me.setting.grzl.address.create.CreateAddressActivity;
import org.junit.Test;

/** The address book (manage and pick) and the address form. */
public class AddressTest extends ProfileTestBase {

    /** Two addresses of the user on the server, the second the default. */
    private JSONArray twoAddresses() {
        JSONArray list = new JSONArray();
        list.add(address("1", "张三", "0"));
        list.add(address("2", "李四", "1"));
        // The returned array is the one stored on the user, so later assertions on it read the
        // changes the screens made on the server.
        user().put("addresses", list);
        return list;
    }

    private static JSONObject address(String id, String name, String defaultSign) {
        // true makes fastjson keep insertion order; the keys mirror the fields of
        // AddressManagerEntity, and defaultSign "1" marks the default.
        JSONObject a = new JSONObject(true);
        a.put("id", id);
        a.put("receiver", name);
        a.put("phoneNum", "13900001111");
        a.put("postCode", "100000");
        a.put("provinceCode", "110000");
        a.put("provinceName", "北京市");
        a.put("cityCode", "110100");
        a.put("cityName", "北京市");
        a.put("countyCode", "110101");
        a.put("countyName", "东城区");
        a.put("address", "东直门大街1号");
        a.put("defaultSign", defaultSign);
        return a;
    }

    private int rows() {
        return ((RecyclerView) device.find("recyclerView")).getAdapter().getItemCount();
    }

    @Test
    public void addressBookSetsTheDefaultEditsAndDeletesAfterConfirming() {
        JSONArray list = twoAddresses();
        openMe();
        device.tap("tv_dzgl").waitMs(300); // the list loads shortly after the screen opens
        assertEquals(2, rows());
        // Ticking the first row's default box and confirming moves the default from the second
        // address to the first.
        device.item("recyclerView", 0, "cb_default").tap("\"确认\"").waitMs(300);
        assertEquals("1", list.getJSONObject(0).getString("defaultSign"));
        assertEquals("0", list.getJSONObject(1).getString("defaultSign"));
        device.item("recyclerView", 1, "tv_edit");
        assertTrue(device.top() instanceof CreateAddressActivity);
        assertEquals("李四", ((TextView) device.find("edit_name")).getText().toString());
        // Cancelling the delete dialog with "再看看" must leave both addresses; confirming then
        // removes one from the server and from the list.
        device.back().item("recyclerView", 1, "tv_delete").tap("\"再看看\"");
        assertEquals(2, list.size());
        device.item("recyclerView", 1, "tv_delete").tap("\"确定\"").waitMs(300);
        assertEquals(1, list.size());
        assertEquals(1, rows());
    }

    @Test
    public void pickModeReturnsTheTappedAddress() {
        twoAddresses();
        openMe();
        // Opened this way the manager acts as a picker titled 选择收货地址. Tapping a whole row (no
        // child id) finishes it with RESULT_OK and that row's entity as the Serializable extra
        // "data".
        AddressManagerActivity.startActivity(device.top(), 9); // as the fill-order screen asks for an address
        device.waitMs(300);
        Activity picker = device.top();
        assertEquals("选择收货地址", ((TextView) device.find("tvTitle")).getText().toString());
        device.item("recyclerView", 1, null);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        AddressManagerEntity picked = (AddressManagerEntity) shadowOf(picker).getResultIntent().getSerializableExtra("data");
        assertEquals("2", picked.getId());
        assertEquals("李四", picked.getReceiver());
    }

    @Test
    public void newAddressWithItsRegionIsSavedAndListed() {
        user();
        openMe();
        // The user has no addresses, so the saved one becomes the only row and index 0 on the
        // server.
        device.tap("tv_dzgl").waitMs(300).tap("ll_add");
        device.type("edit_name", "王五").type("edit_phoneNumber", "13712345678").type("edit_postCode", "200000")
                .tap("ll_city");
        // pickRegion fills the province, city and county; the test checks that the county code and
        // name arrive non-empty.
        pickRegion();
        device.type("edit_address", "人民路100号").tap("cb_default").tap("tv_save").waitMs(300);
        assertTrue(device.top() instanceof AddressManagerActivity);
        assertEquals(1, rows());
        JSONObject saved = server.state().getJSONObject("users").getJSONObject(PHONE).getJSONArray("addresses").getJSONObject(0);
        assertEquals("王五", saved.getString("receiver"));
        assertEquals("1", saved.getString("defaultSign"));
        assertTrue(!saved.getString("countyCode").isEmpty() && !saved.getString("countyName").isEmpty());
    }

    @Test
    public void formRefusesAMalformedPhoneAMissingRegionAndAShortDetail() {
        user();
        openMe();
        device.tap("tv_dzgl").tap("ll_add");
        // 12345678901 has eleven digits but is refused, and its toast comes first, so the phone
        // check runs before the region and detail checks.
        device.type("edit_name", "王五").type("edit_phoneNumber", "12345678901").type("edit_postCode", "200000")
                .type("edit_address", "人民路").tap("tv_save");
        assertEquals("请输入正确的手机号码", device.newToast());
        device.type("edit_phoneNumber", "13712345678").tap("tv_save");
        assertEquals("请选择省 市 区 乡/镇/街道", device.newToast());
        device.tap("ll_city");
        pickRegion();
        device.tap("tv_save");
        // "人民路" has 3 characters, below the 5 the form asks for; none of the refused saves reached
        // the server.
        assertEquals("地址名称最少不能小于5个字符", device.newToast());
        assertTrue(device.top() instanceof CreateAddressActivity);
        assertTrue(server.state().getJSONObject("users").getJSONObject(PHONE).getJSONArray("addresses").isEmpty());
        server.state().getJSONObject("tokens").clear(); // the session ran out meanwhile: the server's reason is shown
        // The detail is now long enough, so this save passes the form checks and only the server
        // can refuse it.
        device.type("edit_address", "人民路100号").tap("tv_save").waitMs(300);
        assertEquals("需要重新登录", device.newToast());
    }
}
