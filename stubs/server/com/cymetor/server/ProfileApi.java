// Part of the shop server stand-in (not part of the app): the endpoints of the Me tab, profile, addresses, phone, pay password, settings and feedback.
package com.cymetor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.List;

class ProfileApi {
    private static final String U = "/services/user/api/", R = "/services/business/api/receiver/";
    private final ShopHandler h;

    ProfileApi(ShopHandler h) {
        this.h = h;
        h.route(R + "receiving-info", this::addresses);                  // receivingInfo (current)
        h.route(R + "receiver-info", this::addAddress);                  // receiverInfo (JSON AddressManagerEntity)
        h.route(R + "amend-receiver", this::amendAddress);               // amendReceiver (JSON AddressManagerEntity)
        h.route(R + "del-receiver/", this::deleteAddress);               // delReceiver + id
        h.route("/services/business/remote/upload-img-map", this::upload); // uploadImgMap (multipart "file")
        h.route(U + "update-user-info", this::updateProfile);            // updateUserInfo (JSON UserEntity)
        h.route(U + "verifier-phone/", this::verifyPhone);               // verifierPhone + phone/code
        h.route(U + "amend-phone/", this::amendPhone);                   // amendPhone + phone/code
        h.route(U + "pay-password-change", this::changePayPassword);     // payPasswordChange (JSON old, new)
        h.route(U + "pay-password-set", this::setPayPassword);           // payPasswordSet (payPassword)
        h.route(U + "user-cancel-record/commit", this::cancelAccount);   // cancelRecord (JSON reason)
        h.route("/services/business/api/feedback/new", this::feedback);  // newYjfk (multipart content, contactNumber, images)
    }

    // ---- addresses: the user's list "addresses", each in the shape of AddressManagerEntity ----

    private Object addresses(ShopHandler.Req r) {
        return ShopHandler.page(ShopHandler.list(h.me(r), "addresses"), r);
    }

    private Object addAddress(ShopHandler.Req r) {
        JSONObject a = address(r);
        a.put("id", String.valueOf(h.nextId("addresses")));
        JSONArray list = ShopHandler.list(h.me(r), "addresses");
        keepOneDefault(list, a);
        list.add(a);
        return "添加成功";
    }

    private Object amendAddress(ShopHandler.Req r) {
        JSONArray list = ShopHandler.list(h.me(r), "addresses");
        int i = indexOf(list, r.param("id"));
        JSONObject a = address(r);
        a.put("id", r.param("id"));
        keepOneDefault(list, a);
        list.set(i, a);
        return "修改成功";
    }

    private Object deleteAddress(ShopHandler.Req r) {
        JSONArray list = ShopHandler.list(h.me(r), "addresses");
        list.remove(indexOf(list, r.args.get(0)));
        return "删除成功";
    }

    private static final String[] ADDRESS_FIELDS = {"receiver", "phoneNum", "postCode", "provinceCode", "provinceName", "cityCode",
            "cityName", "countyCode", "countyName", "address", "defaultSign"};

    private static JSONObject address(ShopHandler.Req r) {
        JSONObject a = new JSONObject(true);
        for (String f : ADDRESS_FIELDS) a.put(f, r.param(f));
        if (!"1".equals(a.getString("defaultSign"))) a.put("defaultSign", "0");
        return a;
    }

    /** A new default address takes the mark from the one that had it. */
    private static void keepOneDefault(JSONArray list, JSONObject a) {
        if (!"1".equals(a.getString("defaultSign"))) return;
        for (Object o : list) ((JSONObject) o).put("defaultSign", "0");
    }

    private static int indexOf(JSONArray list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.getJSONObject(i).getString("id").equals(id)) return i;
        }
        throw new ShopHandler.Fail("地址不存在");
    }

    // ---- profile ----

    /** One uploaded image: {fileCode, fileUrl}; the url is an image of this server. */
    private Object upload(ShopHandler.Req r) {
        h.user(r);
        List<Object[]> files = new ArrayList<>();
        for (List<Object[]> named : r.files.values()) files.addAll(named);
        if (files.isEmpty() || ((byte[]) files.get(0)[1]).length == 0) throw new ShopHandler.Fail("请选择图片");
        JSONObject f = new JSONObject(true);
        f.put("fileUrl", h.upload(files.get(0)));
        f.put("fileCode", f.getString("fileUrl").substring(f.getString("fileUrl").lastIndexOf('/') + 1));
        return f;
    }

    private static final String[] PROFILE_FIELDS = {"nickName", "sex", "birthday", "city", "occupation", "sign"};

    /** updateUserInfo: the profile fields of the user record; the avatar's url and code are kept as headImg and headImgId. */
    private Object updateProfile(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        for (String f : PROFILE_FIELDS) if (r.params.containsKey(f)) u.put(f, r.param(f));
        if (r.param("imgUrl") != null) {
            u.put("headImg", r.param("imgUrl"));
            u.put("headImgId", r.param("imgId"));
        }
        return "修改成功";
    }

    // ---- phone and pay password: an SMS code sent to the phone proves it (sendCode is ShopHandler's) ----

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(h.map("sms").getString(phone))) throw new ShopHandler.Fail("验证码错误");
        h.map("sms").remove(phone);
    }

    /** verifierPhone + phone/code: the user's own phone, proven by its code, opens amendPhone and payPasswordSet. */
    private Object verifyPhone(ShopHandler.Req r) {
        String me = h.user(r), phone = r.args.get(0);
        if (!phone.equals(me)) throw new ShopHandler.Fail("手机号与当前账号不一致");
        checkCode(phone, r.args.size() > 1 ? r.args.get(1) : null);
        h.map("verifiedPhones").put(me, true);
        return "验证成功";
    }

    /** amendPhone + newPhone/code: moves the user (record, logins, orders) to the new phone. */
    private Object amendPhone(ShopHandler.Req r) {
        String old = h.user(r), phone = r.args.get(0);
        if (!h.map("verifiedPhones").containsKey(old)) throw new ShopHandler.Fail("请先验证原手机号");
        if (!phone.matches("1\\d{10}")) throw new ShopHandler.Fail("手机号格式不正确");
        if (h.map("users").containsKey(phone)) throw new ShopHandler.Fail("该手机号已被注册");
        checkCode(phone, r.args.size() > 1 ? r.args.get(1) : null);
        h.map("verifiedPhones").remove(old); // only a change made uses up the old phone's check
        JSONObject u = h.map("users").getJSONObject(old);
        u.put("phone", phone);
        h.map("users").remove(old);
        h.map("users").put(phone, u);
        JSONObject tokens = h.map("tokens");
        for (String t : tokens.keySet()) if (old.equals(tokens.getString(t))) tokens.put(t, phone);
        for (Object o : ShopHandler.list(h.state, "orders")) {
            if (old.equals(((JSONObject) o).getString("phone"))) ((JSONObject) o).put("phone", phone);
        }
        return "修改成功";
    }

    private static String sixDigits(String pwd) {
        if (pwd == null || !pwd.matches("\\d{6}")) throw new ShopHandler.Fail("支付密码必须为6位纯数字");
        return pwd;
    }

    private Object changePayPassword(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        if (u.getString("payPassword") == null) throw new ShopHandler.Fail("您还未设置支付密码");
        if (!u.getString("payPassword").equals(r.param("oldPayPassword"))) throw new ShopHandler.Fail("原支付密码错误");
        u.put("payPassword", sixDigits(r.param("payPassword")));
        return "修改成功";
    }

    private Object setPayPassword(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        if (h.map("verifiedPhones").remove(u.getString("phone")) == null) throw new ShopHandler.Fail("请先验证手机号");
        u.put("payPassword", sixDigits(r.param("payPassword")));
        return "设置成功";
    }

    // ---- settings ----

    /** cancelRecord: the request to delete the account, kept with its reason in the state's "cancelRecords". */
    private Object cancelAccount(ShopHandler.Req r) {
        JSONObject c = new JSONObject(true);
        c.put("phone", h.user(r));
        c.put("reason", r.param("reason"));
        c.put("time", System.currentTimeMillis());
        ShopHandler.list(h.state, "cancelRecords").add(c);
        return "提交成功";
    }

    /** newYjfk: the feedback with the names of its images, kept in the state's "feedback". */
    private Object feedback(ShopHandler.Req r) {
        JSONObject f = new JSONObject(true);
        f.put("phone", h.user(r));
        JSONArray images = new JSONArray();
        for (List<Object[]> named : r.files.values()) for (Object[] file : named) images.add(h.upload(file));
        f.putAll(r.params);
        if (f.getString("content") == null || f.getString("content").isEmpty()) throw new ShopHandler.Fail("请输入您的建议");
        if (f.getString("content").length() > 100) throw new ShopHandler.Fail("内容不能超过100字");
        if (images.size() > 9) throw new ShopHandler.Fail("最多上传9张图片");
        f.put("images", images);
        ShopHandler.list(h.state, "feedback").add(f);
        return "提交成功";
    }
}
