package com.cymetor.lijiacheng;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cymetor.lijiacheng.custom.dialog.PayInputDialog;

/** What the wallet tests share: a logged-in user with money and a pay password, wallet records, the pay password keys. */
public abstract class WalletTestBase extends AppTestBase {

    /** The logged-in user's record on the server, with a pay password 111111 and the given balance and allowance. */
    protected JSONObject user(String balance, String allowance) {
        loggedIn();
        JSONObject u = server.state().getJSONObject("users").getJSONObject(PHONE);
        u.put("payPassword", "111111");
        u.put("balance", balance);
        u.put("allowance", allowance);
        return u;
    }

    /** A wallet record as the server keeps them (newest first). */
    protected static void record(JSONObject user, String kind, String name, String amount, String after) {
        JSONObject r = new JSONObject();
        r.put("kind", kind);
        r.put("name", name);
        r.put("amount", amount);
        r.put("after", after);
        r.put("time", System.currentTimeMillis());
        list(user, "records").add(0, r);
    }

    protected static JSONArray list(JSONObject owner, String key) {
        if (owner.getJSONArray(key) == null) owner.put(key, new JSONArray());
        return owner.getJSONArray(key);
    }

    protected void enterPassword(String pwd) {
        assertTrue(device.dialog() instanceof PayInputDialog);
        for (char c : pwd.toCharArray()) device.tap("layout_paypwd_btn_" + c);
    }
}
