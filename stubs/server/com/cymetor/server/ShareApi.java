// Part of the shop server stand-in (not part of the app): the endpoints of invite records and promotion, and the share
// content of every page (getShareInfo), whose links are the scan.example paths that the app's QR routing reads.
package com.cymetor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class ShareApi {
    private static final String LINK = "http://scan.example";
    private final ShopHandler h;

    ShareApi(ShopHandler h) {
        this.h = h;
        h.route("/services/account/api/generalize/", this::invites);        // generalize
        h.route("/services/business/introduction/type", this::shareInfo);   // getShareInfo
    }

    /** generalize (paged by current, size): InviteEntity, the users who logged in first through my invite link. */
    private Object invites(ShopHandler.Req r) {
        JSONObject me = h.me(r);
        JSONArray all = new JSONArray();
        for (Object o : h.map("users").values()) {
            JSONObject u = (JSONObject) o;
            if (!me.getString("id").equals(u.getString("pid"))) continue;
            JSONObject person = new JSONObject(true), vo = new JSONObject(true);
            vo.put("phone", u.getString("phone"));
            vo.put("imgUrl", u.getString("imgUrl"));
            vo.put("nickName", u.getString("nickName"));
            person.put("createTime", u.getLongValue("createTime"));
            person.put("ljcUserBaseVo", vo);
            all.add(person);
        }
        JSONObject v = new JSONObject(true);
        v.put("total", String.valueOf(all.size()));
        v.put("totalScore", String.valueOf(all.size() * h.seed.getJSONObject("invite").getIntValue("points")));
        v.put("list", ShopHandler.page(all, r));
        return v;
    }

    /** getShareInfo (introductionType and the page's key): GoodsDescEntity.ShareEntity with the link its QR code holds. */
    private Object shareInfo(ShopHandler.Req r) {
        String type = String.valueOf(r.param("introductionType"));
        JSONObject invite = h.seed.getJSONObject("invite");
        JSONObject v = new JSONObject(true);
        v.put("introductionType", type);
        v.put("title", invite.getString("title"));
        v.put("description", invite.getString("description"));
        v.put("imageUrl", h.abs(invite.getString("image")));
        String product = r.param("productCode");
        if (product == null && r.param("seckillNo") != null) { // a flash sale's goods
            for (Object o : h.seed.getJSONObject("seckill").getJSONArray("goods")) {
                if (((JSONObject) o).getString("seckillNo").equals(r.param("seckillNo"))) product = ((JSONObject) o).getString("product");
            }
        }
        switch (type) {
            case "register":
                if (!h.map("users").values().stream().anyMatch(u -> ((JSONObject) u).getString("id").equals(r.param("userId")))) {
                    throw new ShopHandler.Fail("用户不存在");
                }
                v.put("url", LINK + "/recordapi.html?userId=" + r.param("userId"));
                break;
            case "normal_pro":
                v.put("url", LINK + "/type1.html?productCode=" + product);
                break;
            case "collage_pro":
                v.put("url", LINK + "/type2.html?productCode=" + product + "&collageNo=" + r.param("collageNo"));
                break;
            case "seckill_pro":
                v.put("url", LINK + "/type3.html?seckillNo=" + r.param("seckillNo"));
                break;
            case "collage":
            case "nine_pieces_nine":
                String id = r.param("activeDetailId") != null ? r.param("activeDetailId") : r.param("orderNo");
                v.put("url", LINK + "/type5.html?activeDetailId=" + id);
                break;
            default:
                throw new ShopHandler.Fail("未知的分享类型");
        }
        if (product != null) {
            JSONObject g = h.good(product);
            v.put("title", g.getString("name"));
            v.put("description", g.getString("title"));
            v.put("imageUrl", h.abs(g.getString("image")));
        }
        v.put("id", String.valueOf(h.nextId("shares")));
        return v;
    }
}
