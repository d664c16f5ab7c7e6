// Part of the shop server stand-in (not part of the app): the endpoints of my orders and their actions, logistics, after-sale and group-buy orders.
// Orders are ShopHandler.list(state, "orders") (made by the order area: the shape of the app's order entities plus "phone" and
// "status", kept equal to orderStatus here). Status: 1 to pay, 2 to ship, 3 to receive, 4 done (to review), 5 reviewed, 7 closed.
// The stand-in's warehouse ships a paid order a minute after it is first read waiting (a group-buy order once its group is
// full), with logistics lines kept in the order. After-sale records are list(state, "afterSales"),
// groups of group-buy orders list(state, "groups").
package com.cymetor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Registers every route in its constructor; each handler finds the caller through h.user and reads
 * orders through mine, which brings each stored order up to date before it is used, so even a
 * read-only call can ship an order or add a buyer to a group.
 */
class AfterSaleApi {
    private static final String B = "/services/business";
    /**
     * The wait in milliseconds that tick compares with an order's waitingSince: the first read
     * stamps the time, and a read at least 60 000 ms later ships the order.
     */
    private static final long SHIP_AFTER_MS = 60_000;
    private final ShopHandler h;

    AfterSaleApi(ShopHandler h) {
        this.h = h;
        // Handlers read the parts of the path after these prefixes with arg(r, i), so arg 0 is the
        // order number and, for cancelOrder, arg 1 is the reason.
        h.route(B + "/api/order/orders/", this::orders);                           // orders + status
        h.route(B + "/api/order/orders-detail/", this::detail);                    // ordersDetail + no
        h.route(B + "/api/order/cancelOrder/", this::cancel);                      // cancelOrder + no/reason
        h.route(B + "/api/order/delete-order/", this::delete);                     // deleteOrder + no
        h.route(B + "/api/order/confirm-receipt/", this::confirm);                 // confirmReceipt + no
        h.route(B + "/api/logistics-info/", this::logistics);                      // logisticsInfo + no
        h.route("/services/account/api/inviter/share-page/", this::invitePage);    // nineYuanShareDetail + no
        h.route(B + "/api/back/back-product", this::backProducts);                 // backProduct
        // Returns the seeded list as it stands; apply looks its chosen reason up in the same list,
        // so both must come from one seed.
        h.route(B + "/api/back/back-reason", r -> h.seed.getJSONArray("backReasons"));
        h.route(B + "/api/back/apply", this::apply);                               // apply (multipart)
        h.route(B + "/api/back/back-apply-user", this::myApplies);                 // backApplyUser
        h.route(B + "/api/back/detail/", this::serviceDetail);                     // serviceDetail + serviceNo
        h.route(B + "/api/back/audit-detail/", this::auditDetail);                 // auditDetail + serviceNo
        h.route(B + "/api/back/back-logistics", this::backLogistics);              // backLogistics (JSON)
        h.route(B + "/api/collage-item-detail/my-collage/", this::myGroupBuys);    // myCollage + type
        h.route(B + "/api/order/collect-order-detail/", this::groupOrderDetail);   // collectOrderDetail + no
        h.route(B + "/api/collage-item-detail/pt-detail/", this::groupDetail);     // ptDetail + activeDetailId
    }

    // ---- orders ----

    private static String arg(ShopHandler.Req r, int i) {
        // A missing part gives "" rather than an exception: orders and myGroupBuys then fall to
        // their default (all), and cancel reads "" as reason 0.
        return r.args.size() > i ? r.args.get(i) : "";
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static boolean isGroupBuy(JSONObject o) {
        // A null or empty collageNo marks an ordinary order; any other value makes it a group-buy
        // order for tick, confirm and myGroupBuys.
        String no = o.getString("collageNo");
        return no != null && !no.isEmpty();
    }

    private static void setStatus(JSONObject o, int status) {
        // Both keys are always written together, so "status" stays equal to orderStatus as long as
        // every change goes through here.
        o.put("orderStatus", status);
        o.put("status", status);
    }

    /** The user's orders, newest first, each brought up to date (shipping, groups). */
    private JSONArray mine(ShopHandler.Req r) {
        String phone = h.user(r);
        JSONArray out = new JSONArray();
        JSONArray all = ShopHandler.list(h.state, "orders");
        // Walks the list backwards so later entries come first.
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject o = all.getJSONObject(i);
            // tick changes the stored object itself and returns it, so the array holds the state's
            // own orders; order, delete and the rest work on these same objects.
            if (phone.equals(o.getString("phone"))) out.add(tick(o));
        }
        return out;
    }

    private JSONObject order(ShopHandler.Req r, String no) {
        // Going through mine limits lookups to the caller's orders and ticks all of them on each
        // lookup; another user's order number fails like an unknown one.
        for (Object o : mine(r)) {
            if (no.equals(((JSONObject) o).getString("orderNo"))) return (JSONObject) o;
        }
        throw new ShopHandler.Fail("暂未查询到此订单");
    }

    /** A paid order joins its group (group buys) and is shipped a minute after it was first seen waiting. */
    JSONObject tick(JSONObject o) {
        int status = o.getIntValue("orderStatus");
        // Unpaid (1) and closed (7) orders are left alone; statuses 3 to 5 still reach group
        // below, so a group-buy order keeps its group membership.
        if (status < 2 || status == 7) return o;
        // For a paid group-buy order this call is what puts the buyer into a group; once
        // activeDetailId is set, later calls only fetch that group.
        JSONObject group = isGroupBuy(o) ? group(o) : null;
        // Example: first read at t stamps waitingSince = t; a read at t + 30 s does nothing; the
        // first read at or after t + 60 s ships. A group-buy order gets no stamp until its group
        // is full, so its minute starts at the first read after the group fills.
        if (status == 2 && (group == null || full(group))) {
            long now = System.currentTimeMillis();
            if (!o.containsKey("waitingSince")) o.put("waitingSince", now);
            else if (now - o.getLongValue("waitingSince") >= SHIP_AFTER_MS) ship(o);
        }
        return o;
    }

    private void ship(JSONObject o) {
        JSONObject c = h.seed.getJSONObject("courier");
        long now = System.currentTimeMillis();
        setStatus(o, 3);
        // With nextId("waybills") giving 7, the code is SF1000000007.
        o.put("logisticCode", "SF" + (1000000000L + h.nextId("waybills")));
        o.put("logisticShortName", c.getString("shortName"));
        o.put("deliveryTime", time(now));
        // 2 while in transit; confirm sets 3; an order that never shipped has no value, which
        // getIntValue reads as 0 in logistics.
        o.put("logisticsState", 2);
        JSONArray traces = ShopHandler.list(o, "traces");
        // Each line is inserted at index 0, so the second line ends up first and traces stay
        // newest first.
        traces.add(0, trace(now, "【杭州仓】您的订单已出库，由" + c.getString("logisticsName") + "揽收"));
        traces.add(0, trace(now, "【杭州转运中心】快件已发出，运输中"));
    }

    private static JSONObject trace(long millis, String station) {
        JSONObject t = new JSONObject(true);
        t.put("acceptTime", time(millis));
        t.put("acceptStation", station);
        return t;
    }

    /** The order as its entity reads it (without the owner and the stand-in's own fields). */
    private static JSONObject view(JSONObject o) {
        // The removals act on the clone, so the stored order keeps the owner, status, timer and
        // trace fields that tick, confirm and logistics need.
        JSONObject v = (JSONObject) o.clone();
        v.remove("phone");
        v.remove("status");
        v.remove("waitingSince");
        v.remove("traces");
        v.remove("logisticsState");
        return v;
    }

    /** orders + status: 0 all, 1 to pay, 3 to ship or receive, 5 done, 7 closed. */
    private Object orders(ShopHandler.Req r) {
        // Any value other than 1, 3, 5 or 7 (including 0, "" or an unknown tab) lists all orders.
        String tab = arg(r, 0);
        JSONArray out = new JSONArray();
        for (Object x : mine(r)) {
            JSONObject o = (JSONObject) x;
            int s = o.getIntValue("orderStatus");
            boolean in;
            switch (tab) {
                case "1": in = s == 1; break;
                // Tab 3 merges to ship (2) and to receive (3); tab 5 merges done (4) and reviewed
                // (5).
                case "3": in = s == 2 || s == 3; break;
                case "5": in = s == 4 || s == 5; break;
                case "7": in = s == 7; break;
                default: in = true;
            }
            // The smart flag only filters this list; detail, cancel and the other endpoints still
            // find such orders through order.
            if (in && !o.getBooleanValue("smart")) out.add(view(o)); // the smart app's orders are listed there
        }
        return ShopHandler.page(out, r);
    }

    private Object detail(ShopHandler.Req r) {
        JSONObject v = view(order(r, arg(r, 0)));
        JSONArray goods = v.getJSONArray("orderProVos"); // an order of activity goods invites friends (the invite page)
        // The flag comes from the seeded goodsSpecs entry of the first item's productCode; with no
        // items or no entry nothing is added, and a flag already in the order is kept.
        JSONObject s = goods == null || goods.isEmpty() ? null : h.seed.getJSONObject("goodsSpecs").getJSONObject(goods.getJSONObject(0).getString("productCode"));
        if (s != null && !v.containsKey("activityProduct")) v.put("activityProduct", s.getIntValue("activityProduct"));
        return v;
    }

    private static final String[] CANCEL_REASONS = {"配送信息有误", "发票信息有误", "忘记使用代金券", "商品买错了", "重复下单/误下单", "超时未支付"};

    /** cancelOrder + no + "/" + reason (1-based): only an unpaid order. */
    private Object cancel(ShopHandler.Req r) {
        JSONObject o = order(r, arg(r, 0));
        if (o.getIntValue("orderStatus") != 1) throw new ShopHandler.Fail("订单状态已变更，无法取消");
        // An empty segment counts as 0; a segment that is not a number makes parseInt throw.
        int reason = Integer.parseInt(arg(r, 1).isEmpty() ? "0" : arg(r, 1));
        setStatus(o, 7);
        // Runs once per order, since a second cancel fails the status check above now that the
        // order is 7.
        h.moveStock(o, 1);
        // Reason 2 gives CANCEL_REASONS[1]; 0, 7 or any other value outside 1 to 6 gives "".
        o.put("clearReason", reason >= 1 && reason <= CANCEL_REASONS.length ? CANCEL_REASONS[reason - 1] : "");
        return "取消成功";
    }

    /** deleteOrder + no: only a done or closed order. */
    private Object delete(ShopHandler.Req r) {
        JSONObject o = order(r, arg(r, 0));
        int s = o.getIntValue("orderStatus");
        // Only done (4), reviewed (5) and closed (7) orders pass; the order is then removed from
        // the state for good.
        if (s != 4 && s != 5 && s != 7) throw new ShopHandler.Fail("该订单暂不能删除");
        // remove finds the order because order returns the stored object itself.
        ShopHandler.list(h.state, "orders").remove(o);
        return "删除成功";
    }

    /** confirmReceipt + no: a shipped order (a group-buy order once paid) becomes done. */
    private Object confirm(ShopHandler.Req r) {
        JSONObject o = order(r, arg(r, 0));
        int s = o.getIntValue("orderStatus");
        // A group-buy order may be confirmed while still at 2, before ship has run; it then has no
        // traces and the logistics step below is skipped.
        if (s != 3 && !(s == 2 && isGroupBuy(o))) throw new ShopHandler.Fail("订单尚未发货");
        long now = System.currentTimeMillis();
        setStatus(o, 4);
        o.put("receiveTime", time(now));
        // Only ship creates traces, so only a shipped order gets the signed line and state 3.
        if (o.containsKey("traces")) {
            o.put("logisticsState", 3);
            ShopHandler.list(o, "traces").add(0, trace(now, "您的快件已签收，感谢使用" + h.seed.getJSONObject("courier").getString("logisticsName")));
        }
        return "收货成功";
    }

    /** logisticsInfo + no: ExpressEntity, the newest line first. */
    private Object logistics(ShopHandler.Req r) {
        JSONObject o = order(r, arg(r, 0));
        JSONObject v = new JSONObject(true);
        v.put("orderCode", o.getString("orderNo"));
        v.put("shipperCode", o.getString("logisticShortName"));
        v.put("logisticCode", o.getString("logisticCode"));
        v.put("success", true);
        v.put("state", o.getIntValue("logisticsState"));
        // An order never shipped reports an empty trace list, state 0, no code and no courier
        // info.
        v.put("traces", o.getJSONArray("traces") == null ? new JSONArray() : o.getJSONArray("traces"));
        if (o.containsKey("traces")) v.put("logisticsInfo", h.seed.getJSONObject("courier"));
        JSONArray urls = new JSONArray();
        JSONArray goods = o.getJSONArray("orderProVos");
        // One image URL per item, in the order's item order.
        if (goods != null) for (Object g : goods) urls.add(((JSONObject) g).getString("fileUrl"));
        v.put("urls", urls);
        return v;
    }

    /** nineYuanShareDetail + no: OneYuanBuyShareEntity (the activity goods and the friends who joined through the invite). */
    private Object invitePage(ShopHandler.Req r) {
        JSONObject o = order(r, arg(r, 0));
        JSONObject v = new JSONObject(true);
        JSONArray goods = o.getJSONArray("orderProVos");
        if (goods != null && !goods.isEmpty()) {
            // Cloned so adding orderNo leaves the stored item unchanged.
            JSONObject p = (JSONObject) goods.getJSONObject(0).clone();
            p.put("orderNo", o.getString("orderNo"));
            v.put("product", p);
        }
        JSONArray friends = ShopHandler.list(o, "invited");
        double back = 0;
        // Sums activityAmount over the invited friends; 3 and 4.5 give "7.50元", and no friends
        // give "0.00元".
        for (Object f : friends) back += ((JSONObject) f).getDoubleValue("activityAmount");
        v.put("total", String.format("%.2f元", back));
        v.put("list", friends);
        return v;
    }

    // ---- after-sale ----

    private static JSONObject findGoods(JSONObject o, String code) {
        JSONArray goods = o.getJSONArray("orderProVos");
        if (goods != null) {
            for (Object g : goods) if (code.equals(((JSONObject) g).getString("productCode"))) return (JSONObject) g;
        }
        return null;
    }

    /**
     * A record is keyed by order number and product code, so each item of an order can be applied
     * for once; backProducts hides such items and apply refuses them.
     */
    private JSONObject applied(String orderNo, String code) {
        for (Object x : ShopHandler.list(h.state, "afterSales")) {
            JSONObject a = (JSONObject) x;
            if (orderNo.equals(a.getString("orderNo")) && code.equals(a.getString("productCode"))) return a;
        }
        return null;
    }

    /**
     * Renames the order item's fields to the after-sale shape: fileUrl becomes imageUrl, price
     * productPrice, specValues specValue.
     */
    private static JSONObject backGoods(JSONObject g) {
        JSONObject v = new JSONObject(true);
        v.put("productName", g.getString("productName"));
        v.put("imageUrl", g.getString("fileUrl"));
        v.put("productCode", g.getString("productCode"));
        v.put("productPrice", g.getString("price"));
        v.put("specValue", g.getString("specValues"));
        v.put("count", g.getString("count"));
        return v;
    }

    private static String created(JSONObject o) {
        // createTime is held in seconds and scaled to milliseconds for Date.
        return time(o.getLongValue("createTime") * 1000L);
    }

    /** backProduct: ShsqEntity per received order, with its goods not yet applied for. */
    private Object backProducts(ShopHandler.Req r) {
        JSONArray out = new JSONArray();
        for (Object x : mine(r)) {
            JSONObject o = (JSONObject) x;
            int s = o.getIntValue("orderStatus");
            // && binds tighter than ||, so an order is skipped when it is not done or reviewed, or
            // when it has no items.
            if (s != 4 && s != 5 || o.getJSONArray("orderProVos") == null) continue;
            JSONArray goods = new JSONArray();
            for (Object g : o.getJSONArray("orderProVos")) {
                if (applied(o.getString("orderNo"), ((JSONObject) g).getString("productCode")) == null) {
                    JSONObject v = backGoods((JSONObject) g);
                    v.put("currentStatus", "申请退货");
                    goods.add(v);
                }
            }
            // An order whose items are all applied for is left out entirely.
            if (goods.isEmpty()) continue;
            JSONObject v = new JSONObject(true);
            v.put("time", created(o));
            v.put("number", o.getString("orderNo"));
            v.put("backProducts", goods);
            out.add(v);
        }
        return ShopHandler.page(out, r);
    }

    private static JSONObject step(String state, String desc, long millis) {
        JSONObject s = new JSONObject(true);
        s.put("serviceState", state);
        s.put("description", desc);
        s.put("name", "售后客服");
        s.put("time", time(millis));
        return s;
    }

    /** apply (multipart: backReason, description, contactName, contactPhone, orderNo, productCode, images…): {serviceNo}. */
    private Object apply(ShopHandler.Req r) {
        String phone = h.user(r);
        int images = 0; // the photos of the multipart form
        // Counts parts under every field name, each name possibly carrying several files.
        for (List<Object[]> named : r.files.values()) images += named.size();
        // String.valueOf turns a missing parameter into "null", so order then fails with not found
        // instead of a null error.
        String orderNo = String.valueOf(r.param("orderNo")), code = String.valueOf(r.param("productCode"));
        JSONObject o = order(r, orderNo);
        JSONObject g = findGoods(o, code);
        int s = o.getIntValue("orderStatus");
        // Checks run in this order: the item must be in the order, the order must be received, and
        // the item must not have a record yet.
        if (g == null) throw new ShopHandler.Fail("订单中没有该商品");
        if (s != 4 && s != 5) throw new ShopHandler.Fail("确认收货后才能申请售后");
        if (applied(orderNo, code) != null) throw new ShopHandler.Fail("该商品已申请过售后");
        String reason = null;
        for (Object x : h.seed.getJSONArray("backReasons")) {
            // The last seed entry matching backReason wins; a missing backReason matches none,
            // leaving reason null.
            if (((JSONObject) x).getString("backReason").equals(r.param("backReason"))) reason = ((JSONObject) x).getString("backDesc");
        }
        if (reason == null) throw new ShopHandler.Fail("请选择退货原因");
        for (String k : new String[] {"description", "contactName", "contactPhone"}) {
            if (r.param(k) == null || r.param(k).trim().isEmpty()) throw new ShopHandler.Fail("请完善售后信息");
        }
        // Checked after the text fields; four or more files fail, three or fewer pass.
        if (images > 3) throw new ShopHandler.Fail("最多上传3张图片");
        long now = System.currentTimeMillis();
        JSONObject a = new JSONObject(true);
        // S, the day as yyyyMMdd and the id padded to four digits, so id 12 ends in 0012.
        a.put("serviceNo", "S" + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + String.format("%04d", h.nextId("afterSales")));
        a.put("phone", phone);
        a.put("orderNo", orderNo);
        a.put("productCode", code);
        a.put("goods", backGoods(g));
        a.put("orderTime", created(o));
        a.put("reason", reason);
        a.put("description", r.param("description"));
        a.put("contactName", r.param("contactName"));
        a.put("contactPhone", r.param("contactPhone"));
        a.put("images", images);
        a.put("applyTime", time(now));
        // history is kept newest first: index 0 is the current step, which current, shortState and
        // backLogistics read.
        JSONArray history = ShopHandler.list(a, "history");
        history.add(0, step("SQZ", "您的服务单已提交，等待审核", now));
        // the stand-in's after-sale desk audits at once
        history.add(0, step("THZ", "审核通过，请将商品寄回并填写退货快递单号", now));
        // The record is stored only after every check above has passed.
        ShopHandler.list(h.state, "afterSales").add(a);
        JSONObject v = new JSONObject(true);
        v.put("serviceNo", a.getString("serviceNo"));
        return v;
    }

    private JSONObject service(ShopHandler.Req r, String no) {
        String phone = h.user(r);
        for (Object x : ShopHandler.list(h.state, "afterSales")) {
            JSONObject a = (JSONObject) x;
            // Only the caller's own records match, so another user's service number fails as
            // unknown.
            if (a.getString("serviceNo").equals(no) && phone.equals(a.getString("phone"))) return a;
        }
        throw new ShopHandler.Fail("暂未查询到此服务单");
    }

    private static String current(JSONObject a) {
        return a.getJSONArray("history").getJSONObject(0).getString("description");
    }

    private static String shortState(JSONObject a) {
        switch (a.getJSONArray("history").getJSONObject(0).getString("serviceState")) {
            case "SQZ": return "审核中";
            case "THZ": return "退货中";
            // The default covers DSH (goods sent back) and any other state.
            default: return "待收货";
        }
    }

    /** backApplyUser: SqjlEntity per after-sale record, newest first; number is the service number. */
    private Object myApplies(ShopHandler.Req r) {
        String phone = h.user(r);
        JSONArray out = new JSONArray();
        JSONArray all = ShopHandler.list(h.state, "afterSales");
        // Backwards so later records come first, as in mine.
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject a = all.getJSONObject(i);
            if (!phone.equals(a.getString("phone"))) continue;
            JSONObject g = (JSONObject) a.getJSONObject("goods").clone();
            g.put("currentStatus", shortState(a));
            JSONArray goods = new JSONArray();
            goods.add(g);
            JSONObject v = new JSONObject(true);
            v.put("time", a.getString("orderTime"));
            v.put("number", a.getString("serviceNo"));
            v.put("backProducts", goods);
            out.add(v);
        }
        return ShopHandler.page(out, r);
    }

    /** serviceDetail + serviceNo: JlxqEntity with the steps done (result 1) and to come (0). */
    private Object serviceDetail(ShopHandler.Req r) {
        JSONObject a = service(r, arg(r, 0));
        JSONObject v = new JSONObject(true);
        v.put("serviceNo", a.getString("serviceNo"));
        v.put("applyTime", a.getString("applyTime"));
        v.put("currentDesc", current(a));
        v.put("description", a.getString("description"));
        v.put("auditMessage", "退货原因：" + a.getString("reason"));
        JSONArray history = a.getJSONArray("history");
        // apply always writes two steps, so a record made there always shows the return address.
        boolean audited = history.size() > 1;
        if (audited) {
            JSONObject addr = h.seed.getJSONObject("returnAddress");
            v.put("receiveAddress", addr.getString("address"));
            v.put("receiveName", addr.getString("name"));
            v.put("receivePhone", addr.getString("phone"));
            v.put("postCode", addr.getString("postCode"));
        }
        String[] names = {"提交申请", "审核通过", "寄回商品", "商家收货", "退款完成"};
        JSONArray points = new JSONArray();
        // Point i is done when history has more than i steps, and its time comes from history
        // counted from the oldest: with three steps, points 0 to 2 take the times of history 2, 1
        // and 0, and points 3 and 4 get result 0 and no time.
        for (int i = 0; i < names.length; i++) {
            JSONObject p = new JSONObject(true);
            boolean done = i < history.size();
            p.put("name", names[i]);
            p.put("result", done ? 1 : 0);
            if (done) p.put("time", history.getJSONObject(history.size() - 1 - i).getString("time"));
            points.add(p);
        }
        v.put("point", points);
        return v;
    }

    /** auditDetail + serviceNo: ShjdEntity, the newest step first. */
    private Object auditDetail(ShopHandler.Req r) {
        JSONObject a = service(r, arg(r, 0));
        JSONObject v = new JSONObject(true);
        v.put("serviceNo", a.getString("serviceNo"));
        v.put("applyTime", a.getString("applyTime"));
        v.put("currentDesc", current(a));
        v.put("history", a.getJSONArray("history"));
        return v;
    }

    /** backLogistics (JSON serviceNo, logisticsName, logisticsNo): only while the goods are to be sent back. */
    private Object backLogistics(ShopHandler.Req r) {
        JSONObject a = service(r, String.valueOf(r.param("serviceNo")));
        // Only a record whose newest step is THZ may take a waybill; once DSH is pushed on top, a
        // second call fails.
        if (!"THZ".equals(a.getJSONArray("history").getJSONObject(0).getString("serviceState"))) {
            throw new ShopHandler.Fail("当前状态不能填写退货单号");
        }
        if (r.param("logisticsName") == null || r.param("logisticsNo") == null) throw new ShopHandler.Fail("请填写快递信息");
        // Stored as the courier name and number joined by a space.
        a.put("backLogistics", r.param("logisticsName") + " " + r.param("logisticsNo"));
        ShopHandler.list(a, "history").add(0, step("DSH",
                "已寄回（" + r.param("logisticsName") + " " + r.param("logisticsNo") + "），等待商家收货", System.currentTimeMillis()));
        return "提交成功";
    }

    // ---- group buys ----

    private static boolean full(JSONObject group) {
        // Full once members reach countN; a missing or zero countN makes any group full.
        return ShopHandler.list(group, "members").size() >= group.getIntValue("countN");
    }

    private JSONObject groupById(String id) {
        for (Object x : ShopHandler.list(h.state, "groups")) {
            if (((JSONObject) x).getString("id").equals(id)) return (JSONObject) x;
        }
        throw new ShopHandler.Fail("拼团不存在");
    }

    /** The group of a paid group-buy order: it joins an open group of the same group buy, or opens one. */
    private JSONObject group(JSONObject o) {
        String id = o.getString("activeDetailId");
        String collageNo = o.getString("collageNo"), phone = o.getString("phone");
        // The buyer's phone is added only if not already a member; fullness is not checked on this
        // path.
        if (id != null && !id.isEmpty()) { // an order that joins a group through its invite (one that opens a group has "")
            JSONObject g = groupById(id);
            if (!ShopHandler.list(g, "members").contains(phone)) ShopHandler.list(g, "members").add(phone);
            return g;
        }
        JSONObject found = null;
        // The loop keeps the last match, so the most recently added open group of this collageNo
        // that the buyer is not in is joined.
        for (Object x : ShopHandler.list(h.state, "groups")) {
            JSONObject g = (JSONObject) x;
            if (collageNo.equals(g.getString("collageNo")) && !full(g) && !g.getJSONArray("members").contains(phone)) found = g;
        }
        if (found == null) {
            JSONObject seeded = null;
            for (Object x : h.seed.getJSONArray("groupBuys")) {
                if (collageNo.equals(((JSONObject) x).getString("collageNo"))) seeded = (JSONObject) x;
            }
            // The group's size and product come from the seeded groupBuys entry with the same
            // collageNo.
            if (seeded == null) throw new ShopHandler.Fail("拼团活动不存在");
            found = new JSONObject(true);
            found.put("id", String.valueOf(h.nextId("groups")));
            found.put("collageNo", collageNo);
            found.put("productCode", seeded.getString("product"));
            found.put("countN", seeded.getIntValue("countN"));
            found.put("members", new JSONArray());
            ShopHandler.list(h.state, "groups").add(found);
        }
        ShopHandler.list(found, "members").add(phone);
        // Writing the id back sends later calls down the id branch above, so the phone is added
        // once.
        o.put("activeDetailId", found.getString("id"));
        return found;
    }

    /** PinTuanListEntity of a group-buy order: payStatus 0 unpaid, 1 paid, 2 closed; ptStatus 1 grouping, 2 formed. */
    private JSONObject groupRow(JSONObject o) {
        int s = o.getIntValue("orderStatus");
        JSONObject v = new JSONObject(true);
        v.put("activeDetailId", o.getString("activeDetailId"));
        v.put("collageActiveId", o.getString("collageNo"));
        // Example: status 3 in a group of 2 of 2 gives payStatus 1, ptStatus 2 and orderStatus 3;
        // status 4 or 5 is reported as 5.
        v.put("payStatus", s == 1 ? 0 : s == 7 ? 2 : 1);
        // Unpaid and closed orders get ptStatus 0 without calling group, so an unpaid order never
        // joins a group here.
        v.put("ptStatus", s == 1 || s == 7 ? 0 : full(group(o)) ? 2 : 1);
        v.put("orderStatus", s == 4 || s == 5 ? 5 : s);
        v.put("price", o.getDoubleValue("payAmount"));
        v.put("payExpireTime", o.getLongValue("payExpireTime"));
        JSONArray goods = o.getJSONArray("orderProVos");
        if (goods != null && !goods.isEmpty()) {
            JSONObject p = (JSONObject) goods.getJSONObject(0).clone();
            p.put("orderNo", o.getString("orderNo"));
            v.put("orderProVo", p);
        }
        return v;
    }

    /** myCollage + type: -1 (none) all, 0 to pay, 1 grouping, 2 formed, 3 closed. */
    private Object myGroupBuys(ShopHandler.Req r) {
        // Any type other than 0 to 3, including -1 or "", lists every group-buy order.
        String type = arg(r, 0);
        JSONArray out = new JSONArray();
        for (Object x : mine(r)) {
            JSONObject o = (JSONObject) x;
            if (!isGroupBuy(o)) continue;
            JSONObject row = groupRow(o);
            int pay = row.getIntValue("payStatus"), pt = row.getIntValue("ptStatus");
            boolean in;
            switch (type) {
                case "0": in = pay == 0; break;
                case "1": in = pay == 1 && pt == 1; break;
                case "2": in = pay == 1 && pt == 2; break;
                case "3": in = pay == 2; break;
                default: in = true;
            }
            if (in) out.add(row);
        }
        return ShopHandler.page(out, r);
    }

    /** collectOrderDetail + no: PinTuanOrderDescEntity (the order with its group). */
    private Object groupOrderDetail(ShopHandler.Req r) {
        JSONObject o = order(r, arg(r, 0));
        JSONObject v = view(o);
        v.put("collageActiveId", o.getString("collageNo"));
        // Here status carries the group state: 0 unpaid or closed, 1 grouping, 2 formed.
        v.put("status", groupRow(o).getIntValue("ptStatus"));
        return v;
    }

    private JSONObject invite(String phone, boolean oneself, boolean master) {
        JSONObject u = h.map("users").getJSONObject(phone);
        JSONObject v = new JSONObject(true);
        String nick = u == null ? null : u.getString("nickName");
        // Without a nickname the phone is masked to its first three and last four digits, so
        // 12345678901 shows as 123****8901.
        v.put("nickName", nick != null ? nick : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
        v.put("imgUrl", u == null ? null : u.getString("headImg"));
        v.put("oneself", oneself);
        v.put("isMaster", master);
        return v;
    }

    /** ptDetail + activeDetailId: PinTuanDescEntity; myGroup the members of this group (the first opened it), upGroup empty. */
    private Object groupDetail(ShopHandler.Req r) {
        String phone = h.user(r);
        JSONObject g = groupById(arg(r, 0));
        // The product is looked up by the group's productCode through h.good.
        JSONObject goods = h.good(g.getString("productCode")), v = new JSONObject(true);
        JSONObject d = new JSONObject(true);
        JSONObject mineOrder = null;
        for (Object x : mine(r)) {
            // The last of the caller's orders in this group wins; with none, the details below
            // fall back to "", 1 and 0.
            if (g.getString("id").equals(((JSONObject) x).getString("activeDetailId"))) mineOrder = (JSONObject) x;
        }
        JSONObject item = mineOrder == null || mineOrder.getJSONArray("orderProVos") == null ? null
                : mineOrder.getJSONArray("orderProVos").getJSONObject(0);
        d.put("productName", goods.getString("name"));
        d.put("fileUrl", h.abs(goods.getString("image")));
        d.put("specValues", item == null ? "" : item.getString("specValues"));
        d.put("count", item == null ? 1 : item.getIntValue("count"));
        d.put("price", mineOrder == null ? 0 : mineOrder.getDoubleValue("payAmount"));
        v.put("productDetail", d);
        JSONArray members = new JSONArray();
        JSONArray phones = ShopHandler.list(g, "members");
        // The first member is marked master and the caller is marked oneself.
        for (int i = 0; i < phones.size(); i++) members.add(invite(phones.getString(i), phone.equals(phones.getString(i)), i == 0));
        v.put("myGroup", members);
        v.put("upGroup", new JSONArray());
        return v;
    }
}
