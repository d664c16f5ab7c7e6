// Part of the shop server stand-in (not part of the app): the endpoints of cart, order creation and payment.
// Cart lines live in the user's "cart" list (ShopCarEntity.Goods), orders in the state's "orders" list (the order
// entities' fields plus "phone" and "status"); freight, points sources and points goods come from seed-order.json.
package com.cymetor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Routes cart, order-preview, freight, order-creation, payment and points-goods requests of the
 * ShopHandler to handlers that read and change JSON records in place: the user record from h.me,
 * the shared orders list in h.state, and the seed data in h.seed. Ordinary previews and orders
 * price each goods line through item, which uses the activity price when a seckillNo or collageNo
 * is given and otherwise the SKU price, and rejects counts above stock. The lines are summed by
 * amount and then given freight, voucher and 鲤金 discounts. create stores an unpaid order with a
 * pay deadline and takes its stock through moveStock. order() cancels an overdue unpaid order when
 * it is looked up and puts its stock back, so pay and payAmount then see it as cancelled. Balance
 * and allowance payments check the pay password and the funds before debiting through WalletApi,
 * while the WeChat and Alipay answers are built from the order number without charging anything or
 * marking the order paid.
 */
class OrderApi {
    private static final String B = "/services/business";
    /** Minutes an unpaid order waits for its payment (the pay screens count down the same 10 minutes). */
    static final long PAY_MINUTES = 10;
    /** orderStatus: 1 to pay, 2 to ship, 7 cancelled (as OrderAdapter reads them). */
    static final int TO_PAY = 1, PAID = 2, CANCELLED = 7;

    private final ShopHandler h;

    OrderApi(ShopHandler h) {
        this.h = h;
        h.route(B + "/api/shopping/query-shopping-cart", this::cart);
        h.route(B + "/api/shopping/amend-count", this::amendCount);
        h.route(B + "/api/shopping/del-shop", this::deleteLines);
        h.route(B + "/api/order/write-order-shpping-cart", this::cartPreview);
        h.route(B + "/api/order/write-order-now-pay", this::buyNowPreview);
        h.route(B + "/api/trans-fee/", this::freightFor);
        h.route(B + "/api/order/create-order", r -> create(r, 1));
        h.route(B + "/api/business/seckill-item/ms-group", r -> create(r, 3));
        h.route(B + "/api/collage-item-detail/pt-group", r -> create(r, 2));
        h.route(B + "/api/order/pay-amount/", this::payAmount);
        h.route(B + "/api/pay/pay-money", r -> pay(r, false));
        h.route("/services/user/api/verify-password", r -> h.me(r).getString("payPassword") != null);
        h.route(B + "/api/pay/distribution", this::pointsSources);
        h.route(B + "/api/order/share-write-order", this::pointsPreview);
        h.route(B + "/api/order/share-create-order", this::pointsCreate);
        h.route(B + "/api/pay/share-pay-money", r -> pay(r, true));
    }

    // ---- cart ----

    /** query-shopping-cart: the user's lines (ShopCarEntity.Goods). */
    private Object cart(ShopHandler.Req r) {
        return ShopHandler.list(h.me(r), "cart");
    }

    private JSONObject line(JSONObject user, String id) {
        for (Object o : ShopHandler.list(user, "cart")) {
            if (String.valueOf(((JSONObject) o).get("id")).equals(id)) return (JSONObject) o;
        }
        throw new ShopHandler.Fail("购物车中没有该商品");
    }

    /** amend-count (JSON count, id): the new count, at least 1 and at most the stock of the line's spec. */
    private Object amendCount(ShopHandler.Req r) {
        JSONObject line = line(h.me(r), r.param("id"));
        int count = r.intParam("count", 0);
        if (count < 1) throw new ShopHandler.Fail("数量不能少于1件");
        if (count > h.sku(code(line), line.getString("specValue")).getIntValue("stock")) throw new ShopHandler.Fail("库存不足");
        line.put("productCount", count);
        return count;
    }

    /** del-shop (JSON array of line ids). */
    private Object deleteLines(ShopHandler.Req r) {
        JSONArray ids = JSON.parseArray(r.body);
        JSONArray cart = ShopHandler.list(h.me(r), "cart");
        cart.removeIf(o -> ids.contains(String.valueOf(((JSONObject) o).get("id"))));
        return "删除成功";
    }

    private static String code(JSONObject line) {
        return line.getString(line.containsKey("ProductCode") ? "ProductCode" : "productCode");
    }

    // ---- order previews: DetailEntity.Detail ----

    /** write-order-shpping-cart?CartIds=1,2: the preview of the chosen cart lines. */
    private Object cartPreview(ShopHandler.Req r) {
        JSONObject user = h.me(r);
        JSONArray goods = new JSONArray();
        for (String id : String.valueOf(r.param("CartIds")).split(",")) {
            JSONObject line = line(user, id);
            goods.add(item(code(line), line.getString("specValue"), line.getIntValue("productCount"), null));
        }
        return preview(user, goods);
    }

    /** write-order-now-pay?productCode&specProperties&count&collageNo&seckillNo: the preview of one buy-now line. */
    private Object buyNowPreview(ShopHandler.Req r) {
        String code = r.param("productCode"), spec = r.param("specProperties");
        int count = r.intParam("count", 1);
        JSONArray goods = new JSONArray();
        goods.add(item(code, spec, count, activityPrice(r.param("seckillNo"), r.param("collageNo"))));
        return preview(h.me(r), goods);
    }

    /** One goods line of a preview or order (Detail.Goods and the order entities' OrderProVos), price per piece; at most the SKU's stock. */
    private JSONObject item(String code, String spec, int count, String price) {
        JSONObject g = h.good(code), sku = h.sku(code, spec), v = new JSONObject(true);
        if (count > sku.getIntValue("stock")) throw new ShopHandler.Fail("库存不足");
        v.put("productCode", code);
        v.put("specValues", spec);
        v.put("count", String.valueOf(count));
        v.put("productName", g.getString("name"));
        v.put("fileUrl", h.abs(g.getString("image")));
        v.put("price", price != null ? price : sku.getString("price"));
        v.put("productOriginal", v.getString("price")); // the order lists show it as the price per piece
        v.put("integral", "0");
        return v;
    }

    private JSONObject preview(JSONObject user, JSONArray goods) {
        JSONObject d = new JSONObject(true), address = defaultAddress(user);
        double amount = amount(goods);
        d.put("originAmount", amount);
        d.put("totalPrices", amount);
        if (address != null) receiver(d, address);
        d.put("receiverId", address == null ? null : address.getString("id"));
        d.put("yfAmount", freight(goods, amount, address));
        d.put("couponCount", usableVouchers(user, amount));
        double lijin = user.getDoubleValue("lijin");
        d.put("isShow", lijin > 0);
        d.put("spendable", money(lijin));
        d.put("discounts", lijinDiscount(user, amount));
        d.put("selfExtract", rules().getIntValue("selfExtract"));
        d.put("crossBorder", crossBorder(goods));
        d.put("orderProVos", goods);
        return d;
    }

    // ---- freight and discounts ----

    private JSONObject rules() {
        JSONObject o = h.seed.getJSONObject("orderRules");
        return o == null ? new JSONObject() : o;
    }

    /** Freight of an order: free from the rules' freeOver, else the base fee plus the extra of remote provinces (none without an address). */
    double freight(double amount, JSONObject address) {
        JSONObject f = rules().getJSONObject("freight");
        if (f == null || amount >= f.getDoubleValue("freeOver")) return 0;
        double fee = f.getDoubleValue("base");
        JSONArray remote = f.getJSONArray("remoteProvinces");
        if (remote != null && address != null && remote.contains(address.getString("provinceName"))) fee += f.getDoubleValue("remoteExtra");
        return round(fee);
    }

    /**
     * Freight of goods as their pages show it (seed-goods "freight": free from exemptionFreight, else firstFee or the fee of the
     * address's province); the order pays the highest, goods without one the rules' freight.
     */
    private double freight(JSONArray goods, double amount, JSONObject address) {
        double fee = 0;
        for (Object o : goods) {
            JSONObject s = h.seed.getJSONObject("goodsSpecs").getJSONObject(((JSONObject) o).getString("productCode"));
            JSONObject f = s == null ? null : s.getJSONObject("freight"), p = f == null ? null : f.getJSONObject("provinces");
            String province = address == null ? "" : String.valueOf(address.getString("provinceCode"));
            if (f == null) fee = Math.max(fee, freight(amount, address));
            else if (amount < f.getDoubleValue("exemptionFreight")) {
                fee = Math.max(fee, p != null && province.length() >= 2 && p.containsKey(province.substring(0, 2))
                        ? p.getDoubleValue(province.substring(0, 2)) : f.getDoubleValue("firstFee"));
            }
        }
        return round(fee);
    }

    /** trans-fee/ (JSON receiverId, orderProDtos, collageNo, seckillNo): the freight to that address. */
    private Object freightFor(ShopHandler.Req r) {
        JSONObject body = JSON.parseObject(r.body), user = h.me(r);
        String price = activityPrice(body.getString("seckillNo"), body.getString("collageNo"));
        JSONArray goods = new JSONArray();
        for (Object o : body.getJSONArray("orderProDtos")) {
            JSONObject g = (JSONObject) o;
            goods.add(item(g.getString("productCode"), g.getString("specValues"), g.getIntValue("count"), price));
        }
        return freight(goods, amount(goods), address(user, body.getString("receiverId")));
    }

    /** Vouchers (YhqEntity) not expired whose threshold forEnough the amount reaches. */
    private int usableVouchers(JSONObject user, double amount) {
        int n = 0;
        for (Object o : ShopHandler.list(user, "vouchers")) if (usable((JSONObject) o, amount)) n++;
        return n;
    }

    private static boolean usable(JSONObject v, double amount) {
        long expire = v.getLongValue("expireDate");
        return !"1".equals(v.getString("status")) && amount >= v.getDoubleValue("forEnough") && (expire == 0 || expire * 1000 > System.currentTimeMillis());
    }

    /** 鲤金 a user can spend on an order: lijinRate 鲤金 make 1 yuan, at most a tenth of the goods amount. */
    private double lijinDiscount(JSONObject user, double amount) {
        int rate = Math.max(1, rules().getIntValue("lijinRate"));
        return round(Math.min(user.getDoubleValue("lijin") / rate, amount / 10));
    }

    private boolean crossBorder(JSONArray goods) {
        JSONArray codes = rules().getJSONArray("crossBorderGoods");
        for (Object o : goods) if (codes != null && codes.contains(((JSONObject) o).getString("productCode"))) return true;
        return false;
    }

    // ---- creating orders ----

    /** create-order (1), pt-group (2, group buy), ms-group (3, flash sale): CreateOrder in, OrderPay {totalPrices, orderNo} out. */
    private Object create(ShopHandler.Req r, int orderType) {
        JSONObject body = JSON.parseObject(r.body), user = h.me(r);
        String price = activityPrice(body.getString("seckillNo"), body.getString("collageNo"));
        JSONArray goods = new JSONArray();
        for (Object o : body.getJSONArray("orderProDtos")) {
            JSONObject g = (JSONObject) o;
            goods.add(item(g.getString("productCode"), g.getString("specValues"), g.getIntValue("count"), price));
        }
        if (crossBorder(goods) && !String.valueOf(body.getString("identityNumber")).matches("\\d{15}|\\d{17}[0-9Xx]")) {
            throw new ShopHandler.Fail("订单中包含进口商品，请提供购买人信息。");
        }
        boolean selfPickup = body.getIntValue("selfExtract") == 1;
        double amount = amount(goods), total = amount, discount = 0;
        JSONObject order = newOrder(user, goods, amount);
        if (!selfPickup) {
            JSONObject address = address(user, body.getString("receiverId"));
            receiver(order, address);
            double fee = freight(goods, amount, address);
            order.put("yfAmount", money(fee));
            total += fee;
        }
        String couponId = body.getString("couponId");
        if (body.getIntValue("ifUseCoupon") == 1 && couponId != null && !couponId.isEmpty()) {
            JSONObject voucher = voucher(user, couponId);
            if (!usable(voucher, amount)) throw new ShopHandler.Fail("该代金券不可用");
            voucher.put("status", "1"); // used: the wallet's "used" tab lists it
            discount = voucher.getDoubleValue("discountAmount");
            order.put("ifUseCoupon", 1);
            order.put("couponId", couponId);
        }
        if (body.getBooleanValue("flag")) {
            double lijin = lijinDiscount(user, amount);
            if (lijin > 0) WalletApi.change(user, "lijin", BigDecimal.valueOf(-lijin * Math.max(1, rules().getIntValue("lijinRate"))), "订单抵扣");
            discount += lijin;
        }
        total = Math.max(0.01, round(total - discount));
        order.put("discountAmount", money(discount));
        order.put("payAmount", money(total));
        order.put("orderType", orderType);
        order.put("selfExtract", selfPickup ? 1 : 0);
        order.put("collageNo", body.getString("collageNo"));
        String group = body.getString("activeDetailId"); // "" when a new group is opened: none yet (the group area opens one)
        order.put("activeDetailId", group == null || group.isEmpty() ? null : group);
        order.put("seckillNo", body.getString("seckillNo"));
        order.put("realName", body.getString("realName"));
        order.put("identityNumber", body.getString("identityNumber"));
        order.put("remark", body.getString("remark"));
        if (body.getBooleanValue("shoppingCart")) {
            // the ordered lines leave the cart
            JSONArray cart = ShopHandler.list(user, "cart");
            for (Object o : goods) {
                JSONObject g = (JSONObject) o;
                cart.removeIf(c -> g.getString("productCode").equals(code((JSONObject) c))
                        && String.valueOf(g.getString("specValues")).equals(String.valueOf(((JSONObject) c).getString("specValue"))));
            }
        }
        h.moveStock(order, -1);
        ShopHandler.list(h.state, "orders").add(order);
        JSONObject pay = new JSONObject(true);
        pay.put("orderNo", order.getString("orderNo"));
        pay.put("totalPrices", total);
        return pay;
    }

    /** An unpaid order in the shape of OrderEntity / OrderDescEntity, plus phone and status. */
    private JSONObject newOrder(JSONObject user, JSONArray goods, double amount) {
        JSONObject o = new JSONObject(true);
        long now = System.currentTimeMillis() / 1000; // the order entities' times are in seconds
        String no = String.format("LJ%tY%<tm%<td%04d", now * 1000, h.nextId("orders"));
        o.put("id", no);
        o.put("orderNo", no);
        o.put("phone", user.getString("phone"));
        o.put("userId", user.getString("phone"));
        o.put("userName", user.getString("nickName"));
        o.put("orderStatus", TO_PAY);
        o.put("status", TO_PAY);
        o.put("createTime", now);
        o.put("payExpireTime", now + PAY_MINUTES * 60);
        o.put("originAmount", money(amount));
        o.put("yfAmount", "0.00");
        o.put("ifUseCoupon", 0);
        o.put("integral", "0");
        o.put("orderProVos", goods);
        return o;
    }

    private static void receiver(JSONObject into, JSONObject a) {
        into.put("receiverName", a.getString("receiver"));
        into.put("receiverPhoneNum", a.getString("phoneNum"));
        into.put("receiverPostCode", a.getString("postCode"));
        into.put("receiverAddress", a.getString("provinceName") + " " + a.getString("cityName") + " " + a.getString("countyName") + " " + a.getString("address"));
        into.put("receiverId", a.getString("id"));
    }

    // ---- paying ----

    /** An order of the user, cancelled when its pay time has run out. */
    JSONObject order(JSONObject user, String orderNo) {
        for (Object o : ShopHandler.list(h.state, "orders")) {
            JSONObject order = (JSONObject) o;
            if (order.getString("orderNo").equals(orderNo) && user.getString("phone").equals(order.getString("phone"))) {
                if (order.getIntValue("orderStatus") == TO_PAY && System.currentTimeMillis() / 1000 > order.getLongValue("payExpireTime")) {
                    order.put("orderStatus", CANCELLED);
                    order.put("status", CANCELLED);
                    order.put("clearReason", "超时未支付");
                    h.moveStock(order, 1);
                }
                return order;
            }
        }
        throw new ShopHandler.Fail("订单不存在");
    }

    private JSONObject unpaid(JSONObject user, String orderNo) {
        JSONObject order = order(user, orderNo);
        if (order.getIntValue("orderStatus") == CANCELLED) throw new ShopHandler.Fail("订单已取消");
        if (order.getIntValue("orderStatus") != TO_PAY) throw new ShopHandler.Fail("订单已支付");
        return order;
    }

    /** pay-amount/{orderNo}: the amount left to pay, "12.30". */
    private Object payAmount(ShopHandler.Req r) {
        return unpaid(h.me(r), r.args.get(0)).getString("payAmount");
    }

    /**
     * pay-money / share-pay-money (JSON orderNo, payWay, payPassword[, distributor]): payWay 1 WeChat (a WXBean to sign the
     * SDK's request), 2 Alipay (the order string for PayTask), 3 balance, 4 allowance (with the pay password).
     */
    private Object pay(ShopHandler.Req r, boolean points) {
        JSONObject user = h.me(r), order = unpaid(user, r.param("orderNo"));
        String way = String.valueOf(r.param("payWay"));
        JSONObject source = points ? pointsSource(user, r.param("distributor"), order.getIntValue("integral")) : null;
        switch (way) {
            case "1":
                JSONObject wx = new JSONObject(true);
                wx.put("appid", rules().getString("wechatAppId"));
                wx.put("partnerid", "1900000109");
                wx.put("prepayid", "wx" + order.getString("orderNo"));
                wx.put("noncestr", Long.toHexString(h.random.nextLong()));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("sign", Integer.toHexString(order.getString("orderNo").hashCode()).toUpperCase());
                return wx;
            case "2":
                return "out_trade_no=" + order.getString("orderNo") + "&total_amount=" + order.getString("payAmount") + "&subject=订单支付";
            case "3":
            case "4":
                String key = way.equals("3") ? "balance" : "allowance";
                String password = user.getString("payPassword");
                if (password == null) throw new ShopHandler.Fail("请先设置支付密码");
                if (!password.equals(r.param("payPassword"))) throw new ShopHandler.Fail("支付密码错误");
                double have = user.getDoubleValue(key), due = order.getDoubleValue("payAmount");
                if (have < due) throw new ShopHandler.Fail(way.equals("3") ? "余额不足" : "津贴不足");
                WalletApi.change(user, key, BigDecimal.valueOf(-due), "订单支付");
                if (source != null) spendPoints(user, source, order.getIntValue("integral"));
                order.put("orderStatus", PAID);
                order.put("status", PAID);
                order.put("payWay", Integer.parseInt(way));
                order.put("payTime", System.currentTimeMillis() / 1000);
                return "支付成功";
            default:
                throw new ShopHandler.Fail("不支持的支付方式");
        }
    }

    // ---- points goods ----

    /** distribution: the points sources an order can be paid with (IntegralOrderPayEntity.DistributionEntity). */
    private Object pointsSources(ShopHandler.Req r) {
        return sources(h.me(r));
    }

    /** The user's own points, then the user's share of the seeded sources (copied into the user's record on first use). */
    private JSONArray sources(JSONObject user) {
        JSONArray more = user.getJSONArray("pointsSources");
        if (more == null) {
            more = JSON.parseArray(String.valueOf(rules().getJSONArray("pointsSources")));
            user.put("pointsSources", more == null ? more = new JSONArray() : more);
        }
        JSONArray out = new JSONArray();
        JSONObject own = new JSONObject(true);
        own.put("id", "self");
        own.put("name", "我的积分");
        own.put("integral", String.valueOf(user.getIntValue("points")));
        out.add(own);
        out.addAll(more);
        return out;
    }

    private JSONObject pointsSource(JSONObject user, String id, int need) {
        for (Object o : sources(user)) {
            JSONObject s = (JSONObject) o;
            if (s.getString("id").equals(id)) {
                if (s.getIntValue("integral") < need) throw new ShopHandler.Fail("所选积分支付途径积分不足");
                return s;
            }
        }
        throw new ShopHandler.Fail("请选择积分支付途径");
    }

    private void spendPoints(JSONObject user, JSONObject source, int points) {
        if ("self".equals(source.getString("id"))) WalletApi.changePoints(user, -points, "积分兑换");
        else source.put("integral", String.valueOf(source.getIntValue("integral") - points));
    }

    /** A points goods SKU: {code, name, image, original, price (cash), integral, stock} by its skuId. */
    private JSONObject pointsSku(String skuId) {
        for (String key : new String[] {"integralGoods", "pointsGoods"}) {
            JSONArray all = h.seed.getJSONArray(key);
            if (all == null) continue;
            for (Object o : all) {
                JSONObject g = (JSONObject) o;
                JSONArray skus = g.getJSONArray("skus");
                for (int i = 0; i < skus.size(); i++) {
                    JSONObject sku = skus.getJSONObject(i);
                    // the goods area's skuIds are code-n, its SKUs {values, price, consumeScore, stock}
                    if (String.valueOf(sku.get("id")).equals(skuId) || (g.getString("code") + "-" + (i + 1)).equals(skuId)) {
                        JSONObject v = (JSONObject) g.clone();
                        v.putAll(sku);
                        if (sku.containsKey("values")) v.put("spec", String.join("-", sku.getJSONArray("values").toJavaList(String.class)));
                        if (sku.containsKey("consumeScore")) v.put("integral", sku.getIntValue("consumeScore"));
                        return v;
                    }
                }
            }
        }
        throw new ShopHandler.Fail("商品不存在");
    }

    /** share-write-order?count&skuId: IntegralDetailEntity.Detail. */
    private Object pointsPreview(ShopHandler.Req r) {
        JSONObject user = h.me(r), sku = pointsSku(r.param("skuId")), address = defaultAddress(user);
        int count = r.intParam("count", 1);
        if (count > sku.getIntValue("stock")) throw new ShopHandler.Fail("库存不足");
        double amount = round(sku.getDoubleValue("price") * count);
        JSONObject d = new JSONObject(true), g = pointsLine(sku, count);
        if (address != null) receiver(d, address);
        d.put("originAmount", amount);
        d.put("yfAmount", sku.containsKey("yfAmount") ? sku.getDoubleValue("yfAmount") : freight(amount, address)); // as its page shows
        d.put("integral", String.valueOf(sku.getIntValue("integral") * count));
        d.put("orderProVos", g);
        return d;
    }

    /** A points order's line of count of the SKU, as IntegralDetailEntity's goods read it. */
    private JSONObject pointsLine(JSONObject sku, int count) {
        JSONObject g = new JSONObject(true);
        g.put("productCode", sku.getString("code"));
        g.put("specValues", sku.getString("spec"));
        g.put("count", String.valueOf(count));
        g.put("productName", sku.getString("name"));
        g.put("fileUrl", h.abs(sku.getString("image")));
        g.put("productOriginal", sku.getString("price")); // the cash part, shown beside the points
        return g;
    }

    /** share-create-order (JSON receiverId, recommendCode, count, skuId): IntegralDetailEntity.OrderPay. */
    private Object pointsCreate(ShopHandler.Req r) {
        JSONObject user = h.me(r), sku = pointsSku(r.param("skuId")), address = address(user, r.param("receiverId"));
        int count = r.intParam("count", 1);
        if (count > sku.getIntValue("stock")) throw new ShopHandler.Fail("库存不足");
        JSONArray goods = new JSONArray();
        JSONObject g = pointsLine(sku, count);
        g.put("price", sku.getString("price"));
        g.put("integral", String.valueOf(sku.getIntValue("integral")));
        goods.add(g);
        double amount = round(sku.getDoubleValue("price") * count), fee = sku.containsKey("yfAmount") ? sku.getDoubleValue("yfAmount") : freight(amount, address);
        JSONObject order = newOrder(user, goods, amount);
        receiver(order, address);
        order.put("yfAmount", money(fee));
        order.put("payAmount", money(amount + fee));
        order.put("integral", String.valueOf(sku.getIntValue("integral") * count));
        order.put("goodsAmount", money(amount)); // as the smart order screen reads it
        order.put("recommendCode", r.param("recommendCode"));
        order.put("orderType", 1);
        ShopHandler.list(h.state, "orders").add(order);
        JSONObject pay = new JSONObject(true);
        pay.put("orderNo", order.getString("orderNo"));
        pay.put("totalPrice", round(amount + fee));
        pay.put("integral", order.getString("integral"));
        return pay;
    }

    // ---- records of other areas ----

    private static JSONObject defaultAddress(JSONObject user) {
        JSONArray all = ShopHandler.list(user, "addresses");
        for (Object o : all) if ("1".equals(((JSONObject) o).getString("defaultSign"))) return (JSONObject) o;
        return all.isEmpty() ? null : all.getJSONObject(0);
    }

    private static JSONObject address(JSONObject user, String id) {
        for (Object o : ShopHandler.list(user, "addresses")) {
            if (String.valueOf(((JSONObject) o).get("id")).equals(id)) return (JSONObject) o;
        }
        throw new ShopHandler.Fail("请选择收货地址");
    }

    private static JSONObject voucher(JSONObject user, String id) {
        for (Object o : ShopHandler.list(user, "vouchers")) {
            if (String.valueOf(((JSONObject) o).get("id")).equals(id)) return (JSONObject) o;
        }
        throw new ShopHandler.Fail("代金券不存在");
    }

    // ---- goods: activity prices of the seed ----

    /** The price of a flash sale or group buy, or null for the goods' own price. */
    private String activityPrice(String seckillNo, String collageNo) {
        if (seckillNo != null && !seckillNo.isEmpty()) {
            for (Object o : h.seed.getJSONObject("seckill").getJSONArray("goods")) {
                if (((JSONObject) o).getString("seckillNo").equals(seckillNo)) return ((JSONObject) o).getString("price");
            }
            throw new ShopHandler.Fail("秒杀活动不存在");
        }
        if (collageNo != null && !collageNo.isEmpty()) {
            for (Object o : h.seed.getJSONArray("groupBuys")) {
                if (((JSONObject) o).getString("collageNo").equals(collageNo)) return ((JSONObject) o).getString("price");
            }
            throw new ShopHandler.Fail("拼团活动不存在");
        }
        return null;
    }

    private static double amount(JSONArray goods) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object o : goods) {
            JSONObject g = (JSONObject) o;
            sum = sum.add(new BigDecimal(g.getString("price")).multiply(new BigDecimal(g.getString("count"))));
        }
        return sum.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static double round(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
