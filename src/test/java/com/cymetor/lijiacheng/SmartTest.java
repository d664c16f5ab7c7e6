package com.cymetor.lijiacheng;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.cymetor.server.ShopServer;
import com.cymetor.lijiacheng.smart.ui.MainActivity;
import org.junit.Test;

/** U0–U5, U14–U16, M2: the distribution (smart) app. */
public class SmartTest extends AppTestBase {

    @Test
    public void smoke() {
        loggedIn();
        JSONObject a = new JSONObject(true);
        a.put("id", "1"); a.put("receiver", "张三"); a.put("phoneNum", "13800138000"); a.put("provinceName", "北京市");
        a.put("cityName", "北京市"); a.put("countyName", "朝阳区"); a.put("address", "建国路1号"); a.put("defaultSign", "1");
        com.alibaba.fastjson.JSONArray list = new com.alibaba.fastjson.JSONArray(); list.add(a);
        server.state().getJSONObject("users").getJSONObject(PHONE).put("addresses", list);
        device.verbose = true;
        device.startActivity(MainActivity.class.getName());
        device.tap("rb_me"); device.dump();
        device.tap("ll_rcmdCode"); device.dump();
        device.tap("rb_home");
        device.item("recycler_moreGoods", 0, null); device.dump();
        device.tap("tv_buyNow"); device.dump();
        device.tap("\"10斤装\"").tap("tv_ok"); device.dump();

        device.tap("tv_submit"); device.dump();
        device.tap("rb_yue").tap("tv_payNow"); device.dump();
        device.tap("rb_alipay").tap("tv_payNow"); device.waitMs(500); device.dump();
        device.tap("rb_wechat").tap("tv_payNow"); device.waitMs(500); device.dump();
    }
}
