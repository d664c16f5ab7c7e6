// Part of the shop server stand-in (not part of the app): the endpoints of goods pages, specs and SKUs, parameters, goods favourites, freight.
package com.cymetor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Specs, SKUs, parameters, detail images and freight of each goods are in seed-goods.json under "goodsSpecs" (by product
 * code); points goods under "integralGoods"; share texts under "shareIntroductions". A spec value's id is
 * (property index + 1) * 100 + value index + 1; a SKU's specValueId is its value ids ascending joined with "-", its
 * specValues the values in property order joined with "-" (what the buy dialog sends back as the spec).
 */
class GoodsApi {
    private static final String B = "/services/business";
    private final ShopHandler h;

    GoodsApi(ShopHandler h) {
        this.h = h;
        h.route(B + "/product/detail/", this::normalDetail);                       // normalDetail + code
        h.route(B + "/product/product-spec/", r -> spec(arg(r, 0), h.good(arg(r, 0)).getString("image"), null));
        h.route(B + "/product/extend-info/", this::parameters);                     // extendInfo + code
        h.route(B + "/trans-tee-template-detail/freight", this::freight);           // freight
        h.route(B + "/api/collect/product-collect/", this::collect);                // productCollect + code or seckillNo
        h.route(B + "/api/collect/del-product-collect/", this::uncollect);          // delProductCollect + code or seckillNo
        h.route(B + "/api/shopping/shopping-cart", this::addToCart);                 // shoppingCart (JSON ShopCarEntity)
        h.route(B + "/collage-product/detail/", r -> groupBuyDetail(arg(r, 0), arg(r, 1))); // pinTuanDetail + code/collageNo
        h.route(B + "/collage-product/share-detail/", this::openedGroupDetail);   // pinTuanShareDetail + activeDetailId/code
        h.route(B + "/product/collage-spec/", r -> spec(arg(r, 0), h.good(arg(r, 0)).getString("image"), null)); // collageSpec + code/collageNo
        h.route(B + "/business/seckill-product-detail/detail/", this::seckillDetail); // detailMiaoSha + seckillNo
        h.route(B + "/product/seckill-spec/", this::seckillSpec);                  // seckillSpec + seckillNo/code
        h.route("/goods/details/", this::integralDetail);                            // integralDetail + code
        h.route("/goods/spec/", r -> spec(arg(r, 0), integralGood(arg(r, 0)).getString("image"), integralGood(arg(r, 0))));
    }

    private static String arg(ShopHandler.Req r, int i) {
        if (r.args.size() <= i || r.args.get(i).isEmpty()) throw new ShopHandler.Fail("参数错误");
        return r.args.get(i);
    }

    /** The goods' own Li Jin deduction (seed "goldBtut"), "0" when it has none. */
    private static String goldBtut(JSONObject g) {
        String gold = g.getString("goldBtut");
        return gold == null || gold.isEmpty() ? "0" : gold;
    }

    /** The seeded specs of a goods (normal or points). */
    private JSONObject specs(String code) {
        JSONObject s = h.seed.getJSONObject("goodsSpecs").getJSONObject(code);
        if (s == null) s = integralGood(code);
        return s;
    }

    private JSONObject integralGood(String code) {
        for (Object o : h.seed.getJSONArray("integralGoods")) {
            if (((JSONObject) o).getString("code").equals(code)) return (JSONObject) o;
        }
        throw new ShopHandler.Fail("商品不存在 " + code);
    }

    /** The logged-in user's record when a known token came with the request, else null (detail pages work logged out). */
    private JSONObject userOrNull(ShopHandler.Req r) {
        String phone = r.token == null ? null : h.map("tokens").getString(r.token);
        return phone == null ? null : h.map("users").getJSONObject(phone);
    }

    private boolean collected(ShopHandler.Req r, String key) {
        JSONObject u = userOrNull(r);
        if (u == null) return false;
        for (Object o : ShopHandler.list(u, "favouriteGoods")) {
            if (key.equals(((JSONObject) o).getString("collectKey"))) return true;
        }
        return false;
    }

    private JSONArray files(List<String> paths) {
        JSONArray out = new JSONArray();
        for (String p : paths) out.add(ShopHandler.file(h.abs(p), 750, 750));
        return out;
    }

    private List<String> images(JSONObject g, JSONObject s) {
        List<String> out = new ArrayList<>();
        out.add(g.getString("image"));
        out.add(g.getString("image").replace(".png", "-2.png"));
        return out;
    }

    private JSONObject brand(String code) {
        for (Object o : h.seed.getJSONArray("brands")) {
            JSONObject b = (JSONObject) o;
            if (!b.getString("code").equals(code)) continue;
            JSONObject v = new JSONObject(true);
            v.put("brandCode", b.getString("code"));
            v.put("brandName", b.getString("name"));
            v.put("iconFile", ShopHandler.file(h.abs(b.getString("icon")), 240, 240));
            v.put("backgroundFile", ShopHandler.file(h.abs(b.getString("background")), 750, 300));
            v.put("detailInfo", b.getString("info"));
            v.put("status", "1");
            return v;
        }
        return null;
    }

    private JSONObject freightOf(String code, String provinceCode) {
        JSONObject f = specs(code).getJSONObject("freight"), v = new JSONObject(true);
        v.put("exemptionFreight", f.getString("exemptionFreight"));
        String fee = f.getString("firstFee");
        JSONObject provinces = f.getJSONObject("provinces");
        if (provinces != null && provinceCode != null && provinceCode.length() >= 2 && provinces.containsKey(provinceCode.substring(0, 2))) {
            fee = provinces.getString(provinceCode.substring(0, 2));
        }
        v.put("firstFee", fee);
        return v;
    }

    /** normalDetail + code: GoodsDescEntity.GoodsDesc. */
    private Object normalDetail(ShopHandler.Req r) {
        String code = arg(r, 0);
        JSONObject g = h.good(code), s = specs(code), v = new JSONObject(true);
        v.put("fileList", files(images(g, s)));
        v.put("productBrands", brand(g.getString("brand")));
        v.put("productName", g.getString("name"));
        v.put("productCode", code);
        v.put("isCollect", collected(r, code));
        v.put("totalCount", g.getString("sold"));
        v.put("title", g.getString("title"));
        v.put("salePrice", g.getString("price"));
        v.put("vipPrice", g.getString("price"));
        v.put("originPrice", g.getString("original"));
        v.put("goldBtut", goldBtut(g));
        v.put("goldBtutSize", "1");
        v.put("freight", freightOf(code, null));
        v.put("activityProduct", s.getIntValue("activityProduct"));
        v.put("fileDetails", files(s.getJSONArray("details").toJavaList(String.class)));
        v.put("assessment", h.reviews.newest(code));
        return v;
    }

    /**
     * productSpec / collageSpec / seckillSpec / integral spec: GoodsDescEntity.ProductSpec {properties, stock}; points goods
     * (integral != null) add consumeScore and skuId to each stock entry.
     */
    Object spec(String code, String image, JSONObject integral) {
        JSONObject s = specs(code), v = new JSONObject(true);
        JSONArray props = s.getJSONArray("properties"), properties = new JSONArray();
        for (int i = 0; i < props.size(); i++) {
            JSONObject p = props.getJSONObject(i), pv = new JSONObject(true);
            pv.put("specName", p.getString("name"));
            pv.put("id", String.valueOf(i + 1));
            pv.put("propertyCode", code + "-S" + (i + 1));
            JSONArray names = new JSONArray();
            JSONArray values = p.getJSONArray("values");
            for (int j = 0; j < values.size(); j++) {
                JSONObject n = new JSONObject(true);
                n.put("parentId", String.valueOf(i + 1));
                n.put("id", (i + 1) * 100 + j + 1);
                n.put("propertyCode", code + "-S" + (i + 1));
                n.put("propertyValue", values.getString(j));
                n.put("productCode", code);
                names.add(n);
            }
            pv.put("propertyName", names);
            properties.add(pv);
        }
        v.put("properties", properties);
        JSONArray stock = new JSONArray();
        int n = 0;
        for (Object o : s.getJSONArray("skus")) {
            JSONObject sku = (JSONObject) o, sv = new JSONObject(true);
            List<String> values = sku.getJSONArray("values").toJavaList(String.class);
            sv.put("productCode", code);
            sv.put("imgTitle", h.abs(image));
            sv.put("specValues", String.join("-", values));
            sv.put("specValueId", valueIds(props, values));
            sv.put("stock", sku.getLongValue("stock"));
            sv.put("productName", integral != null ? integral.getString("name") : h.good(code).getString("name"));
            sv.put("productPrice", sku.getString("price"));
            if (integral != null) {
                sv.put("consumeScore", sku.getString("consumeScore"));
                sv.put("skuId", code + "-" + (++n));
            }
            stock.add(sv);
        }
        v.put("stock", stock);
        return v;
    }

    /** The ids of the values (one per property, in property order), ascending, joined with "-". */
    static String valueIds(JSONArray props, List<String> values) {
        long[] ids = new long[values.size()];
        for (int i = 0; i < values.size(); i++) {
            int j = props.getJSONObject(i).getJSONArray("values").indexOf(values.get(i));
            if (j < 0) throw new ShopHandler.Fail("规格不存在");
            ids[i] = (i + 1) * 100L + j + 1;
        }
        Arrays.sort(ids);
        StringBuilder sb = new StringBuilder();
        for (long id : ids) sb.append(sb.length() == 0 ? "" : "-").append(id);
        return sb.toString();
    }

    /** extendInfo + code: list of GoodsParameterEntity {name, value}. */
    private Object parameters(ShopHandler.Req r) {
        JSONArray params = specs(arg(r, 0)).getJSONArray("params");
        return params == null ? new JSONArray() : params;
    }

    /** freight (productCode, provinceCode, cityCode): GoodsDescEntity.GoodsDesc.Freight; a province may have its own fee. */
    private Object freight(ShopHandler.Req r) {
        return freightOf(r.param("productCode"), r.param("provinceCode"));
    }

    private JSONObject seckill(String seckillNo) {
        for (Object o : h.seed.getJSONObject("seckill").getJSONArray("goods")) {
            if (((JSONObject) o).getString("seckillNo").equals(seckillNo)) return (JSONObject) o;
        }
        return null;
    }

    /** productCollect + code or seckillNo: adds a CollectionEntity.Goods line (plus collectKey) to favouriteGoods. */
    private Object collect(ShopHandler.Req r) {
        String key = arg(r, 0);
        JSONArray favourites = ShopHandler.list(h.me(r), "favouriteGoods");
        for (Object o : favourites) {
            if (key.equals(((JSONObject) o).getString("collectKey"))) throw new ShopHandler.Fail("已收藏该商品");
        }
        JSONObject s = seckill(key), line = new JSONObject(true);
        JSONObject g = h.good(s != null ? s.getString("product") : key);
        line.put("collectKey", key);
        line.put("collectId", String.valueOf(h.nextId("collect")));
        line.put("isSeckill", s != null);
        line.put("seckillNo", s != null ? key : "");
        JSONObject product = h.goodsView(g);
        if (s != null) product.put("productPrice", s.getString("price"));
        line.put("products", product);
        favourites.add(0, line);
        return "收藏成功";
    }

    /** delProductCollect + code or seckillNo. */
    private Object uncollect(ShopHandler.Req r) {
        String key = arg(r, 0);
        JSONArray favourites = ShopHandler.list(h.me(r), "favouriteGoods");
        if (!favourites.removeIf(o -> key.equals(((JSONObject) o).getString("collectKey")))) throw new ShopHandler.Fail("未收藏该商品");
        return "取消收藏成功";
    }

    /**
     * shoppingCart (JSON productCode, count, spec): a ShopCarEntity.Goods line {id, fileTitle, productCount, productName,
     * specValue, productPrice, ProductCode, isLose} in the user's cart; the same goods and spec again adds to its count.
     * The count is capped by the SKU's stock.
     */
    private Object addToCart(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        String code = r.param("productCode"), spec = r.param("spec");
        JSONObject g = h.good(code), sku = h.sku(code, spec);
        if (specs(code).getIntValue("activityProduct") == 1) throw new ShopHandler.Fail("此商品不能加入购物车");
        int count = Integer.parseInt(r.param("count") == null ? "1" : r.param("count"));
        if (count < 1) throw new ShopHandler.Fail("商品数量不正确");
        JSONArray cart = ShopHandler.list(u, "cart");
        JSONObject line = null;
        for (Object o : cart) {
            JSONObject l = (JSONObject) o;
            if (code.equals(l.getString("ProductCode")) && spec.equals(l.getString("specValue"))) line = l;
        }
        int total = count + (line == null ? 0 : line.getIntValue("productCount"));
        if (total > sku.getIntValue("stock")) throw new ShopHandler.Fail("库存不足");
        if (line == null) {
            line = new JSONObject(true);
            line.put("id", String.valueOf(h.nextId("cart")));
            line.put("fileTitle", h.abs(g.getString("image")));
            line.put("productName", g.getString("name"));
            line.put("specValue", spec);
            line.put("productPrice", Double.parseDouble(sku.getString("price")));
            line.put("ProductCode", code);
            line.put("isLose", false);
            cart.add(0, line);
        }
        line.put("productCount", total);
        return "加入购物车成功";
    }

    private JSONObject groupBuy(String code, String collageNo) {
        for (Object o : h.seed.getJSONArray("groupBuys")) {
            JSONObject p = (JSONObject) o;
            if (p.getString("product").equals(code) && (collageNo == null || p.getString("collageNo").equals(collageNo))) return p;
        }
        throw new ShopHandler.Fail("拼团活动不存在");
    }

    /** pinTuanDetail + code/collageNo, or share-detail by the goods of a group someone opened: PinTuanGoodsDescEntity.GoodsDesc. */
    private Object groupBuyDetail(String code, String collageNo) {
        JSONObject p = groupBuy(code, collageNo), g = h.good(code), s = specs(code), v = new JSONObject(true);
        v.put("collageName", p.getString("info"));
        v.put("productName", g.getString("name"));
        v.put("productCode", code);
        v.put("collageNo", p.getString("collageNo"));
        v.put("price", p.getString("price"));
        v.put("pjCount", 0);
        v.put("countN", p.getIntValue("countN"));
        v.put("goldBtutScale", goldBtut(g));
        v.put("goldBtutSize", "0");
        v.put("freight", freightOf(code, null));
        v.put("fileDetails", files(s.getJSONArray("details").toJavaList(String.class)));
        v.put("productFiles", files(images(g, s)));
        JSONArray others = new JSONArray();
        for (Object o : h.seed.getJSONArray("groupBuys")) {
            JSONObject q = (JSONObject) o, og = h.good(q.getString("product")), ov = new JSONObject(true);
            if (q == p) continue;
            ov.put("id", q.getString("collageNo"));
            ov.put("collageNo", q.getString("collageNo"));
            ov.put("productCode", og.getString("code"));
            ov.put("productName", og.getString("name"));
            ov.put("createTime", String.valueOf(System.currentTimeMillis()));
            ov.put("image", h.abs(og.getString("image")));
            ov.put("info", q.getString("info"));
            ov.put("price", q.getString("price"));
            others.add(ov);
        }
        v.put("collageProductList", others);
        return v;
    }

    /**
     * pinTuanShareDetail + activeDetailId/productCode (the code may be empty): the goods of the group someone opened, found
     * by the order that opened it (an order with that activeDetailId and its collageNo), else by a seeded collageNo.
     */
    private Object openedGroupDetail(ShopHandler.Req r) {
        String id = arg(r, 0), collageNo = id;
        for (Object o : ShopHandler.list(h.state, "orders")) {
            JSONObject order = (JSONObject) o;
            if (id.equals(order.getString("activeDetailId"))) collageNo = order.getString("collageNo");
        }
        for (Object o : h.seed.getJSONArray("groupBuys")) {
            JSONObject p = (JSONObject) o;
            if (p.getString("collageNo").equals(collageNo)) return groupBuyDetail(p.getString("product"), collageNo);
        }
        throw new ShopHandler.Fail("拼团不存在");
    }

    /**
     * detailMiaoSha + seckillNo: MiaoShaGoodsDescEntity.GoodsDesc. The slot ("HH:mm" start/end today) gives dateType
     * 0 (starts at dateDetail), 1 (ends at dateDetail) or 3 (over); dateDetail is in seconds.
     */
    private Object seckillDetail(ShopHandler.Req r) {
        String no = arg(r, 0);
        JSONObject s = seckill(no);
        if (s == null) throw new ShopHandler.Fail("秒杀活动不存在");
        String code = s.getString("product");
        JSONObject g = h.good(code), sp = specs(code), v = new JSONObject(true);
        JSONObject slot = h.seed.getJSONObject("seckill").getJSONArray("slots").getJSONObject(s.getIntValue("slot"));
        long now = System.currentTimeMillis(), start = today(slot.getString("start")), end = today(slot.getString("end"));
        v.put("seckillNo", no);
        v.put("productName", g.getString("name"));
        v.put("productCode", code);
        v.put("productOriginal", g.getString("original"));
        v.put("productInfo", s.getString("description"));
        v.put("price", s.getString("price"));
        v.put("isCollect", collected(r, no));
        v.put("dateType", now < start ? 0 : now < end ? 1 : 3);
        v.put("dateDetail", (now < start ? start : end) / 1000);
        v.put("goldBtutScale", goldBtut(g));
        v.put("goldBtutSize", "0");
        v.put("freight", freightOf(code, null));
        v.put("pjCount", "0");
        v.put("productFiles", files(images(g, sp)));
        JSONObject b = brand(g.getString("brand")), bv = new JSONObject(true);
        bv.put("id", b.getString("brandCode"));
        bv.put("brandCode", b.getString("brandCode"));
        bv.put("brandName", b.getString("brandName"));
        bv.put("brandIcon", b.getJSONObject("iconFile").getString("fileUrl"));
        bv.put("backgroundImage", b.getJSONObject("backgroundFile").getString("fileUrl"));
        bv.put("detailInfo", b.getString("detailInfo"));
        v.put("productBrandVo", bv);
        v.put("fileDetails", files(sp.getJSONArray("details").toJavaList(String.class)));
        return v;
    }

    /** seckillSpec + seckillNo/code: the goods' specs at the flash-sale price, with the flash sale's stock left. */
    private Object seckillSpec(ShopHandler.Req r) {
        JSONObject s = seckill(arg(r, 0)), v = (JSONObject) spec(arg(r, 1), h.good(arg(r, 1)).getString("image"), null);
        if (s == null) throw new ShopHandler.Fail("秒杀活动不存在");
        for (Object o : v.getJSONArray("stock")) {
            ((JSONObject) o).put("productPrice", s.getString("price"));
            ((JSONObject) o).put("stock", Math.min(((JSONObject) o).getLongValue("stock"), s.getLongValue("stock") - s.getLongValue("sold")));
        }
        return v;
    }

    private static long today(String hhmm) {
        Calendar c = Calendar.getInstance();
        String[] p = hhmm.split(":");
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.MINUTE, Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]));
        return c.getTimeInMillis();
    }

    /** integralDetail + code: IntegralGoodsDescEntity.GoodsDesc. */
    private Object integralDetail(ShopHandler.Req r) {
        JSONObject g = integralGood(arg(r, 0)), v = new JSONObject(true);
        List<String> images = new ArrayList<>();
        images.add(g.getString("image"));
        v.put("fileList", files(images));
        v.put("productBrands", brand(g.getString("brand")));
        v.put("productName", g.getString("name"));
        v.put("productCode", g.getString("code"));
        v.put("isCollect", false);
        v.put("totalCount", g.getString("sold"));
        v.put("title", g.getString("title"));
        v.put("vipPrice", g.getString("price"));
        v.put("salePrice", g.getString("price"));
        v.put("originPrice", g.getString("original"));
        v.put("goldBtut", "0");
        v.put("goldBtutSize", "0");
        v.put("isCombo", false);
        v.put("consumeScore", g.getString("consumeScore"));
        v.put("activityProduct", 0);
        v.put("yfAmount", g.getString("yfAmount"));
        v.put("fileDetails", files(g.getJSONArray("details").toJavaList(String.class)));
        return v;
    }
}
