// Part of the shop server stand-in (not part of the app): the endpoints of login, user info and the distribution binding.
// sendCode and authenticate are in ShopHandler. The distribution accounts a link can name are seeded in seed-account.json
// ("distributionAccounts": id, token, the account's phone and avatar, and the phone it is bound to, if any); a binding made
// later is kept in the state ("distributionBinds": account id → phone).
package com.cymetor.server;

import com.alibaba.fastjson.JSONObject;

class AccountApi {
    private final ShopHandler h;

    AccountApi(ShopHandler h) {
        this.h = h;
        h.route("/services/user/api/user-info", this::userInfo);   // userInfo
        h.route("/api/distribution/user", this::distributionUser);  // distributionUser
        h.route("/api/distribution/bind", this::distributionBind);  // distributionBind
    }

    /** userInfo: entity.UserEntity from the user's record (headImg is its imgUrl; a new user is shown by phone). */
    private Object userInfo(ShopHandler.Req r) {
        JSONObject u = h.me(r), v = new JSONObject(true);
        v.put("id", u.containsKey("id") ? u.getString("id") : u.getString("phone"));
        v.put("phone", u.getString("phone"));
        v.put("nickName", u.containsKey("nickName") ? u.getString("nickName") : u.getString("phone"));
        v.put("imgId", u.getString("headImgId"));
        v.put("imgUrl", h.abs(u.getString("headImg")));
        for (String k : new String[] {"sex", "birthday", "city", "occupation", "levelName"}) v.put(k, u.getString(k));
        v.put("sign", u.containsKey("sign") ? u.getString("sign") : "");
        return v;
    }

    /** The seeded distribution account a link names by id and token, else a refusal. */
    private JSONObject account(String id, String token) {
        for (Object o : h.seed.getJSONArray("distributionAccounts")) {
            JSONObject a = (JSONObject) o;
            if ((id == null || id.equals(a.getString("id"))) && a.getString("token").equals(token)) return a;
        }
        throw new ShopHandler.Fail("分销账号不存在");
    }

    private String boundPhone(JSONObject a) {
        String phone = h.map("distributionBinds").getString(a.getString("id"));
        return phone != null ? phone : a.getString("boundTo");
    }

    /** distributionUser (distributionToken, distributionId): MainEntity.DistributionCheckEntity; phone gets the bind code. */
    private Object distributionUser(ShopHandler.Req r) {
        String me = h.user(r);
        JSONObject a = account(r.param("distributionId"), r.param("distributionToken")), v = new JSONObject(true);
        String bound = boundPhone(a);
        v.put("bind", bound != null);
        v.put("current", me.equals(bound));
        v.put("phone", a.getString("phone"));
        v.put("imgUrl", h.abs(a.getString("imgUrl")));
        return v;
    }

    /** distributionBind (distributionToken, code): binds the account to the logged-in phone, with the code sent to its phone. */
    private Object distributionBind(ShopHandler.Req r) {
        String me = h.user(r);
        JSONObject a = account(null, r.param("distributionToken"));
        String code = r.param("code");
        if (code == null || !code.equals(h.map("sms").getString(a.getString("phone")))) throw new ShopHandler.Fail("验证码错误");
        h.map("sms").remove(a.getString("phone"));
        h.map("distributionBinds").put(a.getString("id"), me);
        return "绑定成功";
    }
}
