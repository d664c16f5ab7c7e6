// Part of the shop server stand-in (not part of the app): the endpoints of reviews, favourite lists and messages.
// Reviews are kept in the state's "reviews" list; an order line is to be reviewed while its order is complete (orderStatus 4)
// and it has no review, and the order becomes reviewed (orderStatus 5) once every line has one.
package com.cymetor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.List;

class ReviewApi {
    private static final String A = "/services/business/api/assessment";
    private final ShopHandler h;

    ReviewApi(ShopHandler h) {
        this.h = h;
        h.route("/services/business/assessment/assessment-product", this::productReviews);    // assessmentProduct
        h.route(A + "/assessment-detail/", this::review);                                    // assessmentDetail + id
        h.route(A + "/assessment-user", this::toReview);                                     // assessmentUser
        h.route(A + "/all-assessment", this::myReviews);                                     // allAssessment
        h.route(A + "/add-assessment", this::addReview);                                     // addAssessment (multipart)
        h.route("/services/business/api/collect/examine-product-collect", this::favouriteGoods); // examineProductCollect
        h.route("/services/business/api/collect/examine-brand-collect", this::favouriteBrands);  // examineBrandCollect
        h.route("/services/upms/api/message/push-app/", this::messages);                     // pushApp + type
        h.route("/services/upms/api/message/last-read-time/", this::readAll);                // lastReadTime + type
    }

    /** The reviews written here; reviewsAll() adds the seeded ones of earlier buyers before them. */
    private JSONArray reviews() {
        return ShopHandler.list(h.state, "reviews");
    }

    private JSONArray reviewsAll() {
        JSONArray all = new JSONArray();
        all.addAll(h.seed.getJSONArray("reviews"));
        all.addAll(reviews());
        return all;
    }

    /** What a review was written for, as AssessmentProduct reads it: its order line, or the goods for a seeded review. */
    private JSONObject productOf(JSONObject rv) {
        for (Object o : ShopHandler.list(h.state, "orders")) {
            JSONObject order = (JSONObject) o;
            if (!order.getString("orderNo").equals(rv.getString("orderNo"))) continue;
            for (Object l : ShopHandler.list(order, "orderProVos")) {
                if (((JSONObject) l).getString("productCode").equals(rv.getString("productCode"))) return lineView(order, (JSONObject) l);
            }
        }
        JSONObject g = h.good(rv.getString("productCode")), line = new JSONObject(true);
        line.put("productCode", g.getString("code"));
        line.put("specValues", rv.getString("specValues"));
        line.put("count", "1");
        line.put("productName", g.getString("name"));
        line.put("fileUrl", h.abs(g.getString("image")));
        line.put("price", g.getString("price"));
        JSONObject none = new JSONObject();
        none.put("orderNo", rv.getString("orderNo"));
        return lineView(none, line);
    }

    /** A review as EvaluateEntity and the Assessment parts read it; an anonymous one hides the writer's name. */
    private JSONObject reviewView(JSONObject rv) {
        JSONObject v = new JSONObject(true);
        for (String k : new String[] {"id", "productCode", "content", "createTime", "productScore", "wlScore", "kfScore", "ifNiming"}) {
            v.put(k, rv.get(k));
        }
        JSONArray images = new JSONArray();
        for (Object f : ShopHandler.list(rv, "fileVoList")) {
            JSONObject image = (JSONObject) ((JSONObject) f).clone();
            image.put("fileUrl", h.abs(image.getString("fileUrl")));
            images.add(image);
        }
        v.put("fileVoList", images);
        JSONObject writer = h.map("users").getJSONObject(rv.getString("phone")), user = new JSONObject(true);
        boolean anonymous = "1".equals(rv.getString("ifNiming"));
        String nick = writer == null || writer.getString("nickName") == null ? rv.getString("phone") : writer.getString("nickName");
        user.put("nickName", anonymous ? "匿名用户" : nick);
        user.put("imgUrl", writer == null ? null : writer.getString("imgUrl"));
        v.put("userInfo", user);
        return v;
    }

    /** The order line a review was written for, as AssessmentProduct reads it. */
    private JSONObject lineView(JSONObject order, JSONObject line) {
        JSONObject v = new JSONObject(true);
        v.put("orderNo", order.getString("orderNo"));
        for (String k : new String[] {"productCode", "specValues", "count", "productName", "fileUrl", "price"}) v.put(k, line.get(k));
        JSONObject g = h.good(line.getString("productCode"));
        v.put("title", g.getString("title"));
        v.put("productOriginal", line.getString("price")); // the review pages show it as the price per piece
        return v;
    }

    private JSONObject order(String orderNo) {
        for (Object o : ShopHandler.list(h.state, "orders")) {
            if (orderNo != null && orderNo.equals(((JSONObject) o).getString("orderNo"))) return (JSONObject) o;
        }
        throw new ShopHandler.Fail("订单不存在");
    }

    private JSONObject reviewOf(String orderNo, String productCode, String specValues) {
        for (Object o : reviews()) {
            JSONObject rv = (JSONObject) o;
            if (rv.getString("orderNo").equals(orderNo) && rv.getString("productCode").equals(productCode)
                    && String.valueOf(rv.getString("specValues")).equals(String.valueOf(specValues))) return rv;
        }
        return null;
    }

    /** The product's newest review, as the goods page's Assessment reads it; null when it has none. */
    JSONObject newest(String code) {
        JSONArray all = reviewsAll();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.getJSONObject(i).getString("productCode").equals(code)) return reviewView(all.getJSONObject(i));
        }
        return null;
    }

    /** assessmentProduct (productCode, current): the product's reviews, newest first, as EvaluateEntity. */
    private Object productReviews(ShopHandler.Req r) {
        JSONArray all = new JSONArray();
        JSONArray reviews = reviewsAll();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            JSONObject rv = reviews.getJSONObject(i);
            if (rv.getString("productCode").equals(r.param("productCode"))) all.add(reviewView(rv));
        }
        return ShopHandler.page(all, r);
    }

    /** assessmentDetail + id: EvaluateDescEntity.Data. */
    private Object review(ShopHandler.Req r) {
        for (Object o : reviewsAll()) {
            JSONObject rv = (JSONObject) o;
            if (rv.getString("id").equals(r.args.get(0))) {
                JSONObject v = new JSONObject(true);
                v.put("assessment", reviewView(rv));
                v.put("assessmentProduct", productOf(rv));
                return v;
            }
        }
        throw new ShopHandler.Fail("评价不存在");
    }

    /** assessmentUser (current): the lines of my complete orders that have no review yet, as StayEvaluateEntity. */
    private Object toReview(ShopHandler.Req r) {
        String phone = h.user(r);
        JSONArray all = new JSONArray();
        for (Object o : ShopHandler.list(h.state, "orders")) {
            JSONObject order = (JSONObject) o;
            if (!phone.equals(order.getString("phone")) || order.getIntValue("orderStatus") != 4) continue;
            for (Object l : ShopHandler.list(order, "orderProVos")) {
                JSONObject line = (JSONObject) l;
                if (reviewOf(order.getString("orderNo"), line.getString("productCode"), line.getString("specValues")) == null) all.add(lineView(order, line));
            }
        }
        return ShopHandler.page(all, r);
    }

    /** allAssessment (current): my reviews, newest first, as AllReadyEvaluateEntity. */
    private Object myReviews(ShopHandler.Req r) {
        String phone = h.user(r);
        JSONArray all = new JSONArray();
        for (int i = reviews().size() - 1; i >= 0; i--) {
            JSONObject rv = reviews().getJSONObject(i);
            if (!phone.equals(rv.getString("phone"))) continue;
            JSONObject v = new JSONObject(true);
            v.put("assessment", reviewView(rv));
            v.put("assessmentProduct", productOf(rv));
            all.add(v);
        }
        return ShopHandler.page(all, r);
    }

    /** addAssessment (multipart: content, productCode, specValues, productScore, kfScore, wlScore, ifNiming, orderNo, imgFile…): keeps the review. */
    private Object addReview(ShopHandler.Req r) {
        String phone = h.user(r);
        JSONObject order = order(r.param("orderNo"));
        if (!phone.equals(order.getString("phone")) || order.getIntValue("orderStatus") != 4) throw new ShopHandler.Fail("该订单不能评价");
        if (reviewOf(order.getString("orderNo"), r.param("productCode"), r.param("specValues")) != null) throw new ShopHandler.Fail("已评价");
        JSONObject rv = new JSONObject(true);
        rv.put("id", "R" + h.nextId("reviews"));
        rv.put("phone", phone);
        rv.put("orderNo", order.getString("orderNo"));
        rv.put("productCode", r.param("productCode"));
        rv.put("specValues", r.param("specValues"));
        rv.put("content", r.param("content"));
        rv.put("productScore", r.param("productScore"));
        rv.put("wlScore", r.param("wlScore"));
        rv.put("kfScore", r.param("kfScore"));
        rv.put("ifNiming", r.param("ifNiming"));
        rv.put("createTime", System.currentTimeMillis() / 1000);
        JSONArray images = new JSONArray();
        for (List<Object[]> files : r.files.values()) {
            for (Object[] f : files) images.add(ShopHandler.file(h.upload(f), 240, 240));
        }
        rv.put("fileVoList", images);
        reviews().add(rv);
        boolean allReviewed = true;
        for (Object l : ShopHandler.list(order, "orderProVos")) {
            JSONObject line = (JSONObject) l;
            allReviewed &= reviewOf(order.getString("orderNo"), line.getString("productCode"), line.getString("specValues")) != null;
        }
        if (allReviewed) {
            order.put("orderStatus", 5);
            order.put("status", 5);
        }
        return "评价成功";
    }

    /** examineProductCollect (current): my favourite goods, kept as CollectionEntity.Goods by the goods page's favourite. */
    private Object favouriteGoods(ShopHandler.Req r) {
        return ShopHandler.page(ShopHandler.list(h.me(r), "favouriteGoods"), r);
    }

    /** examineBrandCollect (current): my favourite brands as CollectionEntity.Pp. */
    private Object favouriteBrands(ShopHandler.Req r) {
        JSONArray all = new JSONArray();
        for (Object code : ShopHandler.list(h.me(r), "favouriteBrands")) { // kept as brand codes
            all.add(h.catalog.brandRow(h.catalog.brand(String.valueOf(code)), r));
        }
        return ShopHandler.page(all, r);
    }

    /** pushApp + type (1 system, 3 notices; current): the messages of that type, newest first, with my last read time. */
    private Object messages(ShopHandler.Req r) {
        JSONObject me = h.me(r);
        String type = r.args.get(0);
        long lastRead = me.getJSONObject("lastRead") == null ? 0 : me.getJSONObject("lastRead").getLongValue(type);
        JSONArray seeded = h.seed.getJSONObject("messages").getJSONArray(type), all = new JSONArray();
        for (int i = seeded == null ? -1 : seeded.size() - 1; i >= 0; i--) {
            JSONObject m = (JSONObject) seeded.getJSONObject(i).clone();
            m.put("lastReadTime", lastRead);
            m.put("isRead", lastRead >= m.getLongValue("pushTime") ? 1 : 0);
            all.add(m);
        }
        return ShopHandler.page(all, r);
    }

    /** lastReadTime + type (PUT): every message of that type up to now counts as read. */
    private Object readAll(ShopHandler.Req r) {
        JSONObject me = h.me(r);
        JSONObject lastRead = me.getJSONObject("lastRead");
        if (lastRead == null) me.put("lastRead", lastRead = new JSONObject(true));
        lastRead.put(r.args.get(0), System.currentTimeMillis() / 1000);
        return "成功";
    }
}
