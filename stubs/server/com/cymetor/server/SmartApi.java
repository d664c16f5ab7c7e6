// Part of the shop server stand-in (not part of the app): the endpoints of the distribution (smart) app and its Li Bi, on the
// APIHTTPSMART host. Their paths (/api/..., /app/banner/...) share no prefix with the main host's /services/... paths.
// Smart goods ("smartGoods", "smartCombos" in seed-smart.json) wrap seeded goods; smart orders go to the shared "orders"
// list (main order shape, plus "smart": true, "goodId", "cashScore", "phone", "status"); money is the user record's.
package com.cymetor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.math.BigDecimal;
import java.math.RoundingMode;

class SmartApi {
    private final ShopHandler h;

    SmartApi(ShopHandler h) {
        this.h = h;
        h.route("/api/vip/init", this::initVip);
        h.route("/api/vip", this::vip);
        h.route("/api/vip/my", this::vipMy);
        h.route("/app/banner/", this::banners);
        h.route("/api/good/combos", r -> combos());
        h.route("/api/good/again-goods", this::againGoods);
        h.route("/api/good/again-good/", this::againGood);
        h.route("/api/good/again-good-sku/", this::sku);
        h.route("/api/write-order", this::writeOrder);
        h.route("/api/trans-fee/", this::transFee);
        h.route("/api/create-order", this::createOrder);
        h.route("/api/pay/pay-money", this::pay);
        h.route("/api/orders", this::orders);
        h.route("/api/orders/", this::orders);
        h.route("/api/orders-detail/", this::orderDetail);
        h.route("/api/cancelOrder/", this::cancel);
        h.route("/api/delete-order/", this::delete);
        h.route("/api/confirm-receipt/", this::confirm);
        h.route("/api/logistics-info/", this::logistics);
        h.route("/api/account-history/", this::history);
        h.route("/api/withdraw-records", this::withdrawRecords);
    }

    // ---- member ----

    /** initVipUser: the user's member account (invite code, level 1) is made on the first entry. */
    private Object initVip(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        if (u.getString("inviteCode") == null) u.put("inviteCode", "LJ" + u.getString("phone").substring(5));
        if (!u.containsKey("vipType")) u.put("vipType", 1);
        return "初始化成功";
    }

    /** vip: MeEntity.MemberInfoEntity. */
    private Object vip(ShopHandler.Req r) {
        JSONObject u = h.me(r), v = new JSONObject(true);
        v.put("balance", money(u, "balance"));
        v.put("gold", money(u, "lijin")); // Li Bi is the main app's Li Jin: one gold ledger
        v.put("inviteCode", u.getString("inviteCode"));
        v.put("nickName", nick(u));
        v.put("sign", u.getString("sign") == null ? "" : u.getString("sign"));
        v.put("vipName", LEVELS.getOrDefault(u.getIntValue("vipType"), ""));
        v.put("imgUrl", u.getString("headImg"));
        return v;
    }

    /** vipMy: MemberMeEntity (myRight codes A/B/C by level). */
    private Object vipMy(ShopHandler.Req r) {
        JSONObject u = h.me(r), v = new JSONObject(true);
        int type = u.getIntValue("vipType");
        JSONArray rights = h.seed.getJSONObject("smartVipRights").getJSONArray(String.valueOf(type));
        v.put("myRight", rights == null ? new JSONArray() : rights);
        v.put("nickName", nick(u));
        v.put("vipType", type);
        v.put("imgUrl", u.getString("headImg"));
        return v;
    }

    private static final java.util.Map<Integer, String> LEVELS = new java.util.HashMap<>();

    static {
        LEVELS.put(1, "普通会员");
        LEVELS.put(2, "金牌VIP");
        LEVELS.put(4, "初级合伙人");
        LEVELS.put(8, "高级合伙人");
        LEVELS.put(16, "城市合伙人");
    }

    // ---- goods ----

    /** bannerSmart + kind: list of smart HomeEntity.BannerEntity / ShopEntity.Banner. */
    private Object banners(ShopHandler.Req r) {
        String kind = r.args.isEmpty() ? "" : r.args.get(0);
        JSONArray seeded = h.seed.getJSONObject("smartBanners").getJSONArray(kind);
        if (seeded == null) throw new ShopHandler.Fail("没有此位置的banner");
        JSONArray out = new JSONArray();
        int n = 0;
        for (Object o : seeded) {
            JSONObject b = (JSONObject) o, v = new JSONObject(true);
            v.put("type", b.getString("type"));
            v.put("param", b.getString("param"));
            v.put("url", b.getString("url"));
            v.put("imageUrl", h.abs(b.getString("image")));
            v.put("imageCode", kind + (++n));
            v.put("positionType", kind);
            v.put("width", 750);
            v.put("height", 300);
            v.put("createTime", System.currentTimeMillis() / 1000);
            out.add(v);
        }
        return out;
    }

    /** comboGood: list of HomeEntity.MemberPacEntity. */
    private Object combos() {
        JSONArray out = new JSONArray();
        for (Object o : h.seed.getJSONArray("smartCombos")) {
            JSONObject c = (JSONObject) o, v = new JSONObject(true);
            v.put("comboInfo", c.getString("comboInfo"));
            v.put("comboName", c.getString("comboName"));
            v.put("comboPrice", c.getString("comboPrice"));
            v.put("goodCode", c.getString("code"));
            v.put("goodId", c.getString("goodId"));
            v.put("imageTitle", h.abs(c.getString("image")));
            out.add(v);
        }
        return out;
    }

    /** againGoods (paged by current): list of HomeEntity.GoodsEntity / ShopEntity.Goods. */
    private Object againGoods(ShopHandler.Req r) {
        JSONArray all = new JSONArray();
        for (Object o : h.seed.getJSONArray("smartGoods")) {
            JSONObject s = (JSONObject) o, g = h.good(s.getString("code")), v = new JSONObject(true);
            v.put("cashScore", s.getString("cashScore"));
            v.put("goodCode", g.getString("code"));
            v.put("goodId", s.getString("goodId"));
            v.put("goodName", g.getString("name"));
            v.put("originPrice", g.getString("price"));
            v.put("title", g.getString("title"));
            v.put("titleImage", h.abs(g.getString("image")));
            all.add(v);
        }
        return ShopHandler.page(all, r);
    }

    /** A smart goods record (from smartGoods or smartCombos) by its good id, checked against the goods code. */
    private JSONObject smartGood(String goodId, String code) {
        for (String key : new String[]{"smartGoods", "smartCombos"}) {
            for (Object o : h.seed.getJSONArray(key)) {
                JSONObject s = (JSONObject) o;
                if (s.getString("goodId").equals(goodId) && (code == null || s.getString("code").equals(code))) return s;
            }
        }
        throw new ShopHandler.Fail("商品不存在或已下架");
    }

    private static boolean isCombo(JSONObject s) {
        return s.containsKey("comboPrice");
    }

    private static String priceOf(JSONObject s, JSONObject g) {
        return isCombo(s) ? s.getString("comboPrice") : g.getString("price");
    }

    /** againGood + goodId/code: GoodsDescEntity.GoodsDesc. */
    private Object againGood(ShopHandler.Req r) {
        JSONObject s = smartGood(arg(r, 0), arg(r, 1)), g = h.good(s.getString("code")), v = new JSONObject(true);
        String img = h.abs(g.getString("image"));
        JSONArray files = new JSONArray();
        files.add(ShopHandler.file(img, 750, 750));
        v.put("fileList", files);
        v.put("fileDetails", files);
        for (Object o : h.seed.getJSONArray("brands")) {
            JSONObject b = (JSONObject) o;
            if (!b.getString("code").equals(g.getString("brand"))) continue;
            JSONObject pb = new JSONObject(true);
            pb.put("brandCode", b.getString("code"));
            pb.put("brandName", b.getString("name"));
            pb.put("detailInfo", b.getString("info"));
            pb.put("status", "1");
            pb.put("iconFile", ShopHandler.file(h.abs(b.getString("icon")), 240, 240));
            pb.put("backgroundFile", ShopHandler.file(h.abs(b.getString("background")), 750, 300));
            v.put("productBrands", pb);
        }
        v.put("productName", isCombo(s) ? s.getString("comboName") : g.getString("name"));
        v.put("productCode", g.getString("code"));
        v.put("totalCount", String.valueOf(g.getIntValue("sold")));
        v.put("title", g.getString("title"));
        v.put("salePrice", priceOf(s, g));
        v.put("vipPrice", priceOf(s, g));
        v.put("originPrice", g.getString("original"));
        v.put("goldBtut", s.getString("cashScore"));
        v.put("freight", h.seed.getJSONObject("smartTransFee"));
        v.put("activityProduct", isCombo(s) ? 1 : 0);
        v.put("assessment", h.reviews.newest(g.getString("code"))); // as the main goods page
        return v;
    }

    /** smartProductSpec + goodId/code: the goods page's GoodsDescEntity.ProductSpec, at the pack's price, with the cash score. */
    private Object sku(ShopHandler.Req r) {
        JSONObject s = smartGood(arg(r, 0), arg(r, 1)), g = h.good(s.getString("code"));
        JSONObject v = (JSONObject) h.goods.spec(g.getString("code"), g.getString("image"), null);
        for (Object o : v.getJSONArray("stock")) {
            if (isCombo(s)) ((JSONObject) o).put("productPrice", s.getString("comboPrice"));
            ((JSONObject) o).put("consumeScore", s.getString("cashScore"));
        }
        return v;
    }

    /** The SKU (seed-goods.json) whose value ids (GoodsApi.valueIds) are skuCode. */
    private JSONObject skuOf(JSONObject g, String skuCode) {
        JSONObject specs = h.seed.getJSONObject("goodsSpecs").getJSONObject(g.getString("code"));
        for (Object o : specs.getJSONArray("skus")) {
            JSONArray values = ((JSONObject) o).getJSONArray("values");
            if (GoodsApi.valueIds(specs.getJSONArray("properties"), values.toJavaList(String.class)).equals(skuCode)) return (JSONObject) o;
        }
        throw new ShopHandler.Fail("请选择商品规格");
    }

    // ---- order ----

    /** smartWriteOrderNowPay (count, goodId, skuCode): DetailEntity.Detail with the default (or first) address. */
    private Object writeOrder(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        JSONObject s = smartGood(r.param("goodId"), null), g = h.good(s.getString("code"));
        JSONObject k = skuOf(g, r.param("skuCode"));
        int count = count(r, s, k);
        BigDecimal unit = new BigDecimal(isCombo(s) ? s.getString("comboPrice") : k.getString("price"));
        BigDecimal amount = unit.multiply(BigDecimal.valueOf(count));
        JSONObject v = new JSONObject(true), a = address(u, null);
        if (a != null) {
            v.put("receiverId", a.getString("id"));
            v.put("receiverName", a.getString("receiver"));
            v.put("receiverPhoneNum", a.getString("phoneNum"));
            v.put("receiverPostCode", a.getString("postCode"));
            v.put("receiverAddress", addressText(a));
        }
        v.put("originAmount", amount.doubleValue());
        v.put("totalPrices", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        v.put("yfAmount", a == null ? 0 : fee(amount).doubleValue());
        JSONObject item = new JSONObject(true);
        item.put("cbPrice", unit.setScale(2, RoundingMode.HALF_UP).toPlainString());
        item.put("combo", isCombo(s));
        item.put("count", String.valueOf(count));
        item.put("integral", s.getString("cashScore"));
        item.put("fileUrl", h.abs(g.getString("image")));
        item.put("productCode", g.getString("code"));
        item.put("productName", isCombo(s) ? s.getString("comboName") : g.getString("name"));
        item.put("productOriginal", g.getString("original"));
        item.put("salePrice", unit.setScale(2, RoundingMode.HALF_UP).toPlainString());
        item.put("specValues", ShopHandler.specText(k));
        item.put("title", g.getString("title"));
        v.put("orderProVos", item);
        return v;
    }

    /** smartTransFee (count, goodId, receiverId): the fee, free from the seeded exemption amount on. */
    private Object transFee(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        if (address(u, r.param("receiverId")) == null) throw new ShopHandler.Fail("收货地址不存在");
        JSONObject s = smartGood(r.param("goodId"), null), g = h.good(s.getString("code"));
        int count = Math.max(1, r.intParam("count", 1));
        return fee(new BigDecimal(priceOf(s, g)).multiply(BigDecimal.valueOf(count))).doubleValue();
    }

    private BigDecimal fee(BigDecimal amount) {
        JSONObject f = h.seed.getJSONObject("smartTransFee");
        return amount.compareTo(new BigDecimal(f.getString("exemptionFreight"))) >= 0 ? BigDecimal.ZERO : new BigDecimal(f.getString("firstFee"));
    }

    /**
     * smartCreateOrders (JSON receiverId, recommendCode, count, goodId, skuCode): DetailEntity.OrderPay. A member pack
     * needs a recommend code that is another member's invite code; the stock of the sku goes down.
     */
    private Object createOrder(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        JSONObject s = smartGood(r.param("goodId"), null), g = h.good(s.getString("code"));
        JSONObject k = skuOf(g, r.param("skuCode"));
        JSONObject a = address(u, r.param("receiverId"));
        if (a == null) throw new ShopHandler.Fail("请选择收货地址");
        int count = count(r, s, k);
        String code = r.param("recommendCode") == null ? "" : r.param("recommendCode").trim();
        if (isCombo(s)) {
            if (code.isEmpty()) throw new ShopHandler.Fail("请填写推荐码");
            if (code.equals(u.getString("inviteCode")) || inviter(code) == null) throw new ShopHandler.Fail("推荐码不存在");
        }
        h.addStock(g.getString("code"), k, -count);
        BigDecimal unit = new BigDecimal(isCombo(s) ? s.getString("comboPrice") : k.getString("price"));
        BigDecimal amount = unit.multiply(BigDecimal.valueOf(count));
        BigDecimal fee = fee(amount);
        String no = "S" + (20260000000L + h.nextId("orders"));
        JSONObject o = new JSONObject(true);
        o.put("orderNo", no);
        o.put("orderStatus", 1);
        o.put("status", 1);
        o.put("phone", u.getString("phone"));
        o.put("smart", true);
        o.put("goodId", s.getString("goodId"));
        o.put("cashScore", s.getString("cashScore"));
        o.put("recommendCode", code);
        long now = System.currentTimeMillis() / 1000;
        o.put("createTime", now);
        o.put("payExpireTime", now + 600);
        o.put("originAmount", amount.add(fee).doubleValue());
        o.put("goodsAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.put("yfAmount", fee.setScale(2, RoundingMode.HALF_UP).toPlainString());
        o.put("receiverId", a.getString("id"));
        o.put("receiverName", a.getString("receiver"));
        o.put("receiverPhoneNum", a.getString("phoneNum"));
        o.put("receiverPostCode", a.getString("postCode"));
        o.put("receiverAddress", addressText(a));
        JSONObject item = new JSONObject(true);
        item.put("price", unit.setScale(2, RoundingMode.HALF_UP).toPlainString());
        item.put("fileUrl", h.abs(g.getString("image")));
        item.put("productName", isCombo(s) ? s.getString("comboName") : g.getString("name"));
        item.put("count", String.valueOf(count));
        item.put("specValues", ShopHandler.specText(k));
        item.put("productCode", g.getString("code"));
        item.put("productOriginal", item.getString("price")); // the order pages show it as the price per piece
        JSONArray items = new JSONArray();
        items.add(item);
        o.put("orderProVos", items);
        ShopHandler.list(h.state, "orders").add(o);
        JSONObject v = new JSONObject(true);
        v.put("totalPrice", amount.add(fee).doubleValue());
        v.put("orderNo", no);
        return v;
    }

    private int count(ShopHandler.Req r, JSONObject s, JSONObject k) {
        int count = r.intParam("count", 1);
        if (count < 1) throw new ShopHandler.Fail("购买数量有误");
        if (isCombo(s) && count > 1) throw new ShopHandler.Fail("礼包限购一件");
        if (count > k.getIntValue("stock")) throw new ShopHandler.Fail("库存不足");
        return count;
    }

    private JSONObject inviter(String code) {
        for (Object o : h.map("users").values()) {
            if (code.equals(((JSONObject) o).getString("inviteCode"))) return (JSONObject) o;
        }
        return null;
    }

    /**
     * smartPayMoney (JSON orderNo, payWay 1 WeChat, 2 Alipay, 3 balance, 4 allowance, payPassword). WeChat and Alipay get
     * their sign-in data (the stand-ins report not installed / unpaid); balance and allowance need the pay password and
     * enough money, and move the order to "waiting for delivery"; a paid member pack raises the member level.
     */
    private Object pay(ShopHandler.Req r) {
        JSONObject u = h.me(r), o = myOrder(u, r.param("orderNo"));
        if (o.getIntValue("orderStatus") != 1) throw new ShopHandler.Fail("订单状态已改变");
        String way = String.valueOf(r.param("payWay"));
        BigDecimal total = BigDecimal.valueOf(o.getDoubleValue("originAmount")).setScale(2, RoundingMode.HALF_UP);
        switch (way) {
            case "1": {
                JSONObject wx = new JSONObject(true);
                // The app id, partner id and sign are fixed values in this stub, unlike WeChat
                // Pay, whose app-payment sign is computed from the other payment fields with the
                // merchant's key.
                wx.put("appid", "wx0000000000000000");
                wx.put("partnerid", "1000000001");
                wx.put("prepayid", "wx" + o.getString("orderNo"));
                wx.put("noncestr", Long.toHexString(h.random.nextLong()));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("sign", "SIGN");
                return wx;
            }
            case "2":
                return "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + o.getString("orderNo") + "\",\"total_amount\":\"" + total + "\"}";
            case "3":
            case "4": {
                String key = way.equals("3") ? "balance" : "allowance";
                if (u.getString("payPassword") == null) throw new ShopHandler.Fail("请先设置支付密码");
                if (!u.getString("payPassword").equals(r.param("payPassword"))) throw new ShopHandler.Fail("支付密码错误");
                BigDecimal have = new BigDecimal(money(u, key));
                if (have.compareTo(total) < 0) throw new ShopHandler.Fail(way.equals("3") ? "余额不足" : "津贴不足");
                WalletApi.change(u, key, total.negate(), "订单支付");
                paid(u, o, Integer.parseInt(way));
                return "支付成功";
            }
            default:
                throw new ShopHandler.Fail("不支持的支付方式");
        }
    }

    private void paid(JSONObject u, JSONObject o, int way) {
        o.put("orderStatus", 2);
        o.put("status", 2);
        o.put("payWay", way);
        o.put("payTime", System.currentTimeMillis() / 1000);
        o.put("payAmount", o.getDoubleValue("originAmount"));
        int count = Integer.parseInt(o.getJSONArray("orderProVos").getJSONObject(0).getString("count"));
        BigDecimal gold = new BigDecimal(o.getString("cashScore") == null ? "0" : o.getString("cashScore")).multiply(BigDecimal.valueOf(count));
        if (gold.signum() > 0) WalletApi.change(u, "lijin", gold, "购物获得 订单" + o.getString("orderNo")); // the one gold ledger
        if (way == 3) flow(u, "2", "-", "购物支付 订单" + o.getString("orderNo"), BigDecimal.valueOf(o.getDoubleValue("originAmount")));
        for (Object c : h.seed.getJSONArray("smartCombos")) {
            JSONObject combo = (JSONObject) c;
            if (combo.getString("goodId").equals(o.getString("goodId")) && combo.getIntValue("vipType") > u.getIntValue("vipType")) {
                u.put("vipType", combo.getIntValue("vipType"));
            }
        }
    }

    /** smartOrders[/state] (page from 0, size): the user's smart orders, newest first; 1 to pay, 3 to receive, 5 done (the tab "已完成"), 7 closed ("已取消"). */
    private Object orders(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        String state = r.args.isEmpty() || r.args.get(0).isEmpty() ? "0" : r.args.get(0);
        JSONArray all = new JSONArray();
        JSONArray orders = ShopHandler.list(h.state, "orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject o = orders.getJSONObject(i);
            if (!o.getBooleanValue("smart") || !u.getString("phone").equals(o.getString("phone"))) continue;
            h.afterSale.tick(o); // the main orders' warehouse ships it as well
            int st = o.getIntValue("orderStatus");
            boolean in = state.equals("0") || state.equals("1") && st == 1 || state.equals("3") && (st == 2 || st == 3)
                    || state.equals("5") && (st == 4 || st == 5) || state.equals("7") && st == 7;
            if (!in) continue;
            JSONObject v = new JSONObject(true);
            v.put("orderNo", o.getString("orderNo"));
            v.put("orderStatus", st);
            v.put("payExpireTime", o.getLongValue("payExpireTime"));
            v.put("originAmount", o.getDoubleValue("originAmount"));
            v.put("orderProVos", o.getJSONArray("orderProVos").getJSONObject(0));
            all.add(v);
        }
        int size = r.intParam("size", 10), from = r.intParam("page", 0) * size;
        JSONArray out = new JSONArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) out.add(all.get(i));
        return out;
    }

    /** smartOrdersDetail + orderNo: OrderDescEntity. */
    private Object orderDetail(ShopHandler.Req r) {
        JSONObject o = myOrder(h.me(r), arg(r, 0)), v = new JSONObject(true);
        for (String key : new String[]{"orderNo", "receiverName", "receiverPhoneNum", "receiverAddress", "receiverPostCode",
                "orderStatus", "createTime", "payExpireTime", "payWay", "payTime", "yfAmount", "logisticCode", "logisticShortName",
                "deliveryTime", "receiveTime", "clearReason"}) {
            if (o.containsKey(key)) v.put(key, o.get(key));
        }
        v.put("id", o.getString("orderNo"));
        v.put("originAmount", o.getString("goodsAmount"));
        v.put("payAmount", o.getDoubleValue("originAmount"));
        v.put("discountAmount", "0.00");
        v.put("payFreight", new BigDecimal(o.getString("yfAmount") == null ? "0" : o.getString("yfAmount")).signum() > 0);
        v.put("distributionOrderProduct", o.getJSONArray("orderProVos").getJSONObject(0));
        return v;
    }

    /** smartCancelOrder + orderNo/reason: an unpaid order closes and its stock comes back. */
    private Object cancel(ShopHandler.Req r) {
        JSONObject o = myOrder(h.me(r), arg(r, 0));
        if (o.getIntValue("orderStatus") != 1) throw new ShopHandler.Fail("只能取消待付款的订单");
        o.put("orderStatus", 7);
        o.put("status", 7);
        o.put("clearReason", arg(r, 1));
        h.moveStock(o, 1);
        return "取消成功";
    }

    /** smartDeleteOrder + orderNo: only a closed order can be deleted. */
    private Object delete(ShopHandler.Req r) {
        JSONObject o = myOrder(h.me(r), arg(r, 0));
        if (o.getIntValue("orderStatus") != 7) throw new ShopHandler.Fail("只能删除已关闭的订单");
        ShopHandler.list(h.state, "orders").remove(o);
        return "删除成功";
    }

    /** smartConfirmReceipt + orderNo: a shipped order is received and waits for its review. */
    private Object confirm(ShopHandler.Req r) {
        JSONObject o = myOrder(h.me(r), arg(r, 0));
        if (o.getIntValue("orderStatus") != 3) throw new ShopHandler.Fail("订单未发货");
        o.put("orderStatus", 4);
        o.put("status", 4);
        o.put("receiveTime", String.valueOf(System.currentTimeMillis() / 1000));
        return "收货成功";
    }

    /** smartLogisticsInfo + orderNo: ExpressEntity from the order's "traces" (set when it ships). */
    private Object logistics(ShopHandler.Req r) {
        JSONObject o = myOrder(h.me(r), arg(r, 0)), v = new JSONObject(true);
        v.put("orderCode", o.getString("orderNo"));
        v.put("logisticCode", o.getString("logisticCode"));
        v.put("shipperCode", o.getString("logisticShortName"));
        JSONArray traces = o.getJSONArray("traces");
        v.put("success", traces != null);
        v.put("state", traces == null ? 0 : 2);
        v.put("reason", traces == null ? "暂无物流信息" : null);
        v.put("traces", traces == null ? new JSONArray() : traces);
        v.put("logisticsInfo", h.seed.getJSONObject("courier")); // the courier the warehouse ships with
        JSONArray urls = new JSONArray();
        urls.add(o.getJSONArray("orderProVos").getJSONObject(0).getString("fileUrl"));
        v.put("urls", urls);
        return v;
    }

    private JSONObject myOrder(JSONObject u, String no) {
        for (Object x : ShopHandler.list(h.state, "orders")) {
            JSONObject o = (JSONObject) x;
            // points orders are viewed on the smart order screen too
            if ((o.getBooleanValue("smart") || o.getIntValue("integral") > 0) && o.getString("orderNo").equals(no) && u.getString("phone").equals(o.getString("phone"))) return h.afterSale.tick(o);
        }
        throw new ShopHandler.Fail("订单不存在");
    }

    // ---- account ----

    /** smartAccountByType + "1" (Li Bi: the gold ledger's records) or "2" (balance): LiBiEntity / YueEntity, newest first. */
    private Object history(ShopHandler.Req r) {
        JSONObject u = h.me(r), v = new JSONObject(true);
        String type = arg(r, 0);
        if (!type.equals("1") && !type.equals("2")) throw new ShopHandler.Fail("账户类型有误");
        v.put("total", money(u, type.equals("1") ? "lijin" : "balance"));
        if (type.equals("1")) {
            v.put("flowDetail", WalletApi.goldRecords(u, 0));
            return v;
        }
        JSONArray out = new JSONArray();
        JSONArray flow = ShopHandler.list(u, "smartFlow");
        for (int i = flow.size() - 1; i >= 0; i--) {
            JSONObject f = flow.getJSONObject(i);
            if (type.equals(f.getString("type"))) out.add(f);
        }
        v.put("flowDetail", out);
        return v;
    }

    private static void flow(JSONObject u, String type, String sign, String remark, BigDecimal amount) {
        JSONObject f = new JSONObject(true);
        f.put("type", type);
        f.put("date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        f.put("flagSign", sign);
        f.put("remark", remark);
        f.put("union", amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        ShopHandler.list(u, "smartFlow").add(f);
    }

    /**
     * smartWithdrawApply (POST JSON aliName, aliNo, amount, payPassWord): the amount leaves the balance and a record
     * "处理中" (100) is kept; smartRecord (GET, same path): CashDescEntity list, newest first.
     */
    private Object withdrawRecords(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        JSONArray records = ShopHandler.list(u, "smartWithdrawals");
        if (!r.method.equals("POST")) {
            JSONArray out = new JSONArray();
            for (int i = records.size() - 1; i >= 0; i--) out.add(records.get(i));
            return out;
        }
        if (u.getString("payPassword") == null) throw new ShopHandler.Fail("请先设置支付密码");
        if (!u.getString("payPassword").equals(r.param("payPassWord"))) throw new ShopHandler.Fail("支付密码错误");
        if (isBlank(r.param("aliNo")) || isBlank(r.param("aliName"))) throw new ShopHandler.Fail("请填写支付宝账户和姓名");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.param("amount")).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            throw new ShopHandler.Fail("提现金额有误");
        }
        if (amount.signum() <= 0) throw new ShopHandler.Fail("提现金额需大于0");
        BigDecimal have = new BigDecimal(money(u, "balance"));
        if (amount.compareTo(have) > 0) throw new ShopHandler.Fail("可提现余额不足");
        u.put("balance", have.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        flow(u, "2", "-", "提现至支付宝 " + r.param("aliNo"), amount);
        JSONObject rec = new JSONObject(true);
        rec.put("id", String.valueOf(h.nextId("smartWithdrawals")));
        rec.put("userId", u.getString("phone"));
        rec.put("amount", amount.toPlainString());
        rec.put("applyTime", System.currentTimeMillis() / 1000);
        rec.put("withdrawStatus", "100");
        rec.put("operator", "");
        rec.put("finishTime", "");
        records.add(rec);
        return "提现申请已提交";
    }

    // ---- helpers ----

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String arg(ShopHandler.Req r, int i) {
        return r.args.size() > i ? r.args.get(i) : "";
    }

    static String money(JSONObject u, String key) {
        String v = u.getString(key);
        return v == null || v.isEmpty() ? "0.00" : new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String nick(JSONObject u) {
        String n = u.getString("nickName");
        return n == null || n.isEmpty() ? u.getString("phone") : n;
    }

    /** The address with this id, or (id null) the default address, else the first; null when there is none. */
    private static JSONObject address(JSONObject u, String id) {
        JSONArray list = ShopHandler.list(u, "addresses");
        for (Object o : list) {
            JSONObject a = (JSONObject) o;
            if (id != null ? id.equals(a.getString("id")) : "1".equals(a.getString("defaultSign"))) return a;
        }
        return id == null && !list.isEmpty() ? list.getJSONObject(0) : null;
    }

    private static String addressText(JSONObject a) {
        return a.getString("provinceName") + " " + a.getString("cityName") + " " + a.getString("countyName") + " " + a.getString("address");
    }
}
