// Part of the shop server stand-in (not part of the app): the endpoints of home, search, categories, brands, topics, flash sales and the group-buy tab.
package com.cymetor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

class CatalogApi {
    private static final String B = "/services/business";
    private final ShopHandler h;

    CatalogApi(ShopHandler h) {
        this.h = h;
        h.route("/services/data/api/search/public/product/", this::searchGoods);       // productSearch + keyword
        h.route("/services/data/api/search/public/brand/", this::searchBrands);        // brandSearch + name
        h.route(B + "/product/classic/", this::labels);                                // classic + "/" + parent code
        h.route(B + "/product/list-parent/", this::categoryGoods);                     // listParent + code
        h.route(B + "/product/list-child/", this::categoryGoods);                      // listChild + code
        h.route(B + "/recommend/recommend-banner/", this::recommendBanners);           // recommendBanner + id
        h.route(B + "/recommend/recommend-product/", this::recommendGoods);            // recommendProduct + id
        h.route(B + "/business/seckill-time-config/list-time", r -> seckillTimes());   // listTime
        h.route(B + "/business/seckill-product-detail/list-product/", this::seckillGoods); // listProduct + beginTime + "/" + beginDay
        h.route(B + "/product-brand/get-brand", this::brandList);                      // getBrand
        h.route(B + "/product-brand/brand-details/", this::brandDetail);               // brandDetails + code
        h.route(B + "/product-brand/brand-product-collect/", this::brandGoods);        // brandProductCollect + code
        h.route(B + "/api/collect/brand-collect/", this::favouriteBrand);              // brandCollect + code (POST)
        h.route(B + "/api/collect/del-brand-collect/", this::unfavouriteBrand);        // delBrandCollect + code (DELETE)
        h.route(B + "/article-info/article-info-list", this::topics);                  // articleInfoList
        h.route(B + "/article-info/dissertation-detail/", this::topic);                // dissertationDetail + id
    }

    private static String arg(ShopHandler.Req r) {
        return r.args.isEmpty() ? "" : r.args.get(0);
    }

    private JSONArray goods() {
        return h.seed.getJSONArray("goods");
    }

    /** productSearch (page 1-based, size): {content: [SearchGoodsEntity.Goods]}, goods whose name or title holds the keyword. */
    private Object searchGoods(ShopHandler.Req r) {
        String key = arg(r);
        JSONArray all = new JSONArray();
        for (Object o : goods()) {
            JSONObject g = (JSONObject) o;
            if (!g.getString("name").contains(key) && !g.getString("title").contains(key)) continue;
            JSONObject v = new JSONObject(true);
            v.put("id", g.getString("code"));
            v.put("productCode", g.getString("code"));
            v.put("productName", g.getString("name"));
            v.put("productPrice", g.getString("price"));
            v.put("title", g.getString("title"));
            v.put("imageTitle", h.abs(g.getString("image")));
            v.put("statu", "1");
            all.add(v);
        }
        int size = r.intParam("size", 10), from = (r.intParam("page", 1) - 1) * size;
        JSONArray page = new JSONArray();
        for (int i = Math.max(0, from); i < Math.min(from + size, all.size()); i++) page.add(all.get(i));
        JSONObject out = new JSONObject(true);
        out.put("content", page);
        return out;
    }

    /** brandSearch: {content: [SearchBrandEntity.Brand]}; id is the brand code (it opens the brand page). */
    private Object searchBrands(ShopHandler.Req r) {
        JSONArray content = new JSONArray();
        for (Object o : h.seed.getJSONArray("brands")) {
            JSONObject b = (JSONObject) o;
            if (!b.getString("name").contains(arg(r))) continue;
            JSONObject v = new JSONObject(true);
            v.put("id", b.getString("code"));
            v.put("brandCode", b.getString("code"));
            v.put("brandName", b.getString("name"));
            v.put("brandIcon", h.abs(b.getString("icon")));
            v.put("backgroundImage", h.abs(b.getString("background")));
            v.put("detailInfo", b.getString("info"));
            v.put("isShow", "1");
            content.add(v);
        }
        JSONObject out = new JSONObject(true);
        out.put("content", content);
        return out;
    }

    private JSONObject category(String code) {
        for (Object o : h.seed.getJSONArray("categories")) {
            JSONObject c = (JSONObject) o;
            if (c.getString("code").equals(code)) return c;
            for (Object child : c.getJSONArray("children")) {
                if (((JSONObject) child).getString("code").equals(code)) return (JSONObject) child;
            }
        }
        throw new ShopHandler.Fail("分类不存在");
    }

    /** classic/{parent}: the sub-labels, list of ClassifyGoodsEntity.Label. */
    private Object labels(ShopHandler.Req r) {
        JSONObject parent = category(arg(r));
        JSONArray out = new JSONArray();
        for (Object o : parent.getJSONArray("children")) {
            JSONObject c = (JSONObject) o, v = new JSONObject(true);
            v.put("id", c.getString("code"));
            v.put("classicCode", c.getString("code"));
            v.put("classicName", c.getString("name"));
            v.put("parentCode", parent.getString("code"));
            v.put("classicIcon", h.abs(c.getString("icon")));
            out.add(v);
        }
        return out;
    }

    /** list-parent/{code} and list-child/{code} (paged by current): ClassifyGoodsEntity.Goods of the category and its children. */
    private Object categoryGoods(ShopHandler.Req r) {
        JSONObject c = category(arg(r));
        List<String> codes = new ArrayList<>();
        codes.add(c.getString("code"));
        if (c.containsKey("children")) {
            for (Object child : c.getJSONArray("children")) codes.add(((JSONObject) child).getString("code"));
        }
        JSONArray all = new JSONArray();
        for (Object o : goods()) {
            if (codes.contains(((JSONObject) o).getString("category"))) all.add(h.goodsView((JSONObject) o));
        }
        JSONObject out = new JSONObject(true);
        out.put("classicName", c.getString("name"));
        out.put("classicImgUrl", h.abs(c.containsKey("image") ? c.getString("image") : c.getString("icon")));
        out.put("product", ShopHandler.page(all, r));
        return out;
    }

    /** The curated list of a recommend slot (seed-catalog.json "catalogRecommend" by slot id): its banners and goods. */
    private JSONObject curated(ShopHandler.Req r) {
        JSONObject c = h.seed.getJSONObject("catalogRecommend").getJSONObject(arg(r));
        if (c == null) throw new ShopHandler.Fail("推荐位不存在");
        return c;
    }

    /** recommendBanner + id: list of HyyxEntity.Banner. */
    private Object recommendBanners(ShopHandler.Req r) {
        JSONArray out = new JSONArray();
        for (Object o : curated(r).getJSONArray("banners")) {
            JSONObject b = (JSONObject) o;
            JSONObject f = ShopHandler.file(h.abs(b.getString("image")), 750, 300);
            f.put("fileName", b.getString("name"));
            out.add(f);
        }
        return out;
    }

    /** recommendProduct + id (paged by current): list of HyyxEntity, the slot's goods. */
    private Object recommendGoods(ShopHandler.Req r) {
        JSONArray all = new JSONArray();
        for (Object code : curated(r).getJSONArray("goods")) all.add(h.goodsView(h.good((String) code)));
        return ShopHandler.page(all, r);
    }

    /** listTime: today's slots as MiaoShaListEntity.Time; status 0 to come, 1 running, 2 over; startT/endT in seconds. */
    private Object seckillTimes() {
        JSONArray out = new JSONArray();
        long now = System.currentTimeMillis();
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now));
        for (Object o : h.seed.getJSONObject("seckill").getJSONArray("slots")) {
            JSONObject s = (JSONObject) o, v = new JSONObject(true);
            long start = at(now, s.getString("start")), end = at(now, s.getString("end"));
            v.put("beginDay", day);
            v.put("beginTime", s.getString("start"));
            v.put("endTime", s.getString("end"));
            v.put("startT", start / 1000);
            v.put("endT", end / 1000);
            v.put("status", now < start ? 0 : now < end ? 1 : 2);
            out.add(v);
        }
        return out;
    }

    /** Today at "HH:mm" (24:00 is the end of the day), in milliseconds. */
    private static long at(long now, String hhmm) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        String[] p = hhmm.split(":");
        return c.getTimeInMillis() + (Integer.parseInt(p[0]) * 60L + Integer.parseInt(p[1])) * 60_000L;
    }

    /** list-product/{beginTime}/{beginDay} (paged by current): the slot's goods as MiaoShaListEntity.Goods (ratio a fraction). */
    private Object seckillGoods(ShopHandler.Req r) {
        JSONArray slots = h.seed.getJSONObject("seckill").getJSONArray("slots"), all = new JSONArray();
        for (Object o : h.seed.getJSONObject("seckill").getJSONArray("goods")) {
            JSONObject s = (JSONObject) o;
            if (!slots.getJSONObject(s.getIntValue("slot")).getString("start").equals(arg(r))) continue;
            JSONObject g = h.good(s.getString("product")), v = new JSONObject(true);
            v.put("seckillNo", s.getString("seckillNo"));
            v.put("productCode", g.getString("code"));
            v.put("productName", g.getString("name"));
            v.put("productOriginal", g.getString("original"));
            v.put("price", s.getString("price"));
            v.put("fileUrl", h.abs(g.getString("image")));
            v.put("description", s.getString("description"));
            v.put("ratio", s.getDoubleValue("sold") / Math.max(1, s.getIntValue("stock"))); // the share sold, 0..1
            all.add(v);
        }
        return ShopHandler.page(all, r);
    }

    JSONObject brand(String code) {
        for (Object o : h.seed.getJSONArray("brands")) {
            if (((JSONObject) o).getString("code").equals(code)) return (JSONObject) o;
        }
        throw new ShopHandler.Fail("品牌不存在");
    }

    /** A brand as PpxqEntity.Brand; status 1 when the logged-in user (if any) keeps it among the favourites. */
    private JSONObject brandView(JSONObject b, ShopHandler.Req r) {
        JSONObject v = new JSONObject(true);
        v.put("brandCode", b.getString("code"));
        v.put("brandName", b.getString("name"));
        v.put("brandTitle", b.getString("title"));
        v.put("detailInfo", b.getString("info"));
        String phone = r.token == null ? null : h.map("tokens").getString(r.token);
        boolean fav = phone != null && ShopHandler.list(h.map("users").getJSONObject(phone), "favouriteBrands").contains(b.getString("code"));
        v.put("status", fav ? 1 : 0);
        v.put("iconFile", ShopHandler.file(h.abs(b.getString("icon")), 240, 240));
        v.put("backgroundFile", ShopHandler.file(h.abs(b.getString("background")), 750, 300));
        return v;
    }

    private List<JSONObject> goodsOf(String brandCode) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : goods()) if (brandCode.equals(((JSONObject) o).getString("brand"))) out.add((JSONObject) o);
        return out;
    }

    /** getBrand (paged by current): list of HomeEntity.PpzzsEntity, counts from the seed and the users' favourites. */
    private Object brandList(ShopHandler.Req r) {
        JSONArray all = new JSONArray();
        for (Object o : h.seed.getJSONArray("brands")) all.add(brandRow((JSONObject) o, r));
        return ShopHandler.page(all, r);
    }

    /** One brand as HomeEntity.PpzzsEntity (and CollectionEntity.Pp, the favourites' row). */
    JSONObject brandRow(JSONObject b, ShopHandler.Req r) {
        JSONObject v = new JSONObject(true);
        List<JSONObject> gs = goodsOf(b.getString("code"));
        double min = Double.MAX_VALUE;
        for (JSONObject g : gs) min = Math.min(min, g.getDoubleValue("price"));
        int fans = 0;
        for (Object u : h.map("users").values()) fans += ShopHandler.list((JSONObject) u, "favouriteBrands").contains(b.getString("code")) ? 1 : 0;
        v.put("minPrice", gs.isEmpty() ? "0.00" : String.format("%.2f", min));
        v.put("collectCount", String.valueOf(fans));
        v.put("productCount", String.valueOf(gs.size()));
        v.put("favorable", b.getString("favorable"));
        v.put("grade", b.getFloatValue("grade"));
        v.put("productBrand", brandView(b, r));
        return v;
    }

    /** brandDetails/{code}: PpxqEntity.Brand. */
    private Object brandDetail(ShopHandler.Req r) {
        return brandView(brand(arg(r)), r);
    }

    /** brandProductCollect/{code} (paged by current): list of PpxqEntity.Goods. */
    private Object brandGoods(ShopHandler.Req r) {
        JSONArray all = new JSONArray();
        for (JSONObject g : goodsOf(brand(arg(r)).getString("code"))) all.add(h.goodsView(g));
        return ShopHandler.page(all, r);
    }

    /** brandCollect/{code}: the brand code joins the user's favouriteBrands. */
    private Object favouriteBrand(ShopHandler.Req r) {
        String code = brand(arg(r)).getString("code");
        JSONArray favs = ShopHandler.list(h.me(r), "favouriteBrands");
        if (favs.contains(code)) throw new ShopHandler.Fail("已收藏该品牌");
        favs.add(code);
        return "收藏成功";
    }

    /** delBrandCollect/{code}: the brand code leaves the user's favouriteBrands. */
    private Object unfavouriteBrand(ShopHandler.Req r) {
        if (!ShopHandler.list(h.me(r), "favouriteBrands").remove(arg(r))) throw new ShopHandler.Fail("未收藏该品牌");
        return "取消成功";
    }

    private JSONArray allTopics() {
        JSONArray all = new JSONArray();
        all.addAll(h.seed.getJSONArray("topics"));
        all.addAll(h.seed.getJSONArray("catalogTopics"));
        return all;
    }

    /** articleInfoList (paged by current): list of ZtlbEntity {id, fileUrl}. */
    private Object topics(ShopHandler.Req r) {
        JSONArray all = new JSONArray();
        for (Object o : allTopics()) {
            JSONObject t = (JSONObject) o, v = new JSONObject(true);
            v.put("id", t.getString("id"));
            v.put("fileUrl", h.abs(t.getString("image")));
            all.add(v);
        }
        return ShopHandler.page(all, r);
    }

    /** dissertationDetail/{id}: ZtxqEntity with its goods (publishTime in seconds). */
    private Object topic(ShopHandler.Req r) {
        for (Object o : allTopics()) {
            JSONObject t = (JSONObject) o;
            if (!t.getString("id").equals(arg(r))) continue;
            JSONObject v = new JSONObject(true);
            v.put("articleTitle", t.getString("title"));
            v.put("publisherName", t.getString("publisher"));
            v.put("coverImage", h.abs(t.getString("image")));
            v.put("content", t.getString("content"));
            v.put("createTime", t.getLongValue("createTime"));
            v.put("publishTime", t.getLongValue("publishTime"));
            JSONArray products = new JSONArray();
            for (Object code : t.getJSONArray("goods")) products.add(h.goodsView(h.good((String) code)));
            v.put("productList", products);
            return v;
        }
        throw new ShopHandler.Fail("专题不存在");
    }
}
