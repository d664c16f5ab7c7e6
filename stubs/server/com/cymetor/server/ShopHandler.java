// Stand-in for the shop's server (not part of the app): dispatches each request path to a small method that answers in the
// envelope net/JsonCallback reads ({code, status, msg, data}; code and status 200 on success, 0 on failure, 401 without login).
package com.cymetor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import javax.imageio.ImageIO;

class ShopHandler implements HttpHandler {
    /** A refused request: answered with code 0 and this message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** Thrown by user() when the token is missing or unknown: answered with code 401. */
    static class NeedLogin extends RuntimeException {
    }

    /** One request: method, path, the path segments after the matched endpoint, the parameters and the token. */
    static class Req {
        String method;
        String path;
        List<String> args = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        /** The file parts of a multipart form, by field name, each as {name, bytes}. */
        Map<String, List<Object[]>> files = new HashMap<>();
        String token;
        String body = "";

        String param(String name) {
            return params.get(name);
        }

        int intParam(String name, int def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    private static final String B = "/services/business";

    final JSONObject seed;
    /**
     * The server's records, kept in the file that shop.state names (if any) after every request:
     * "users" (phone → the user's record: profile fields and per-user lists such as addresses, cart, favourites, vouchers),
     * "tokens" (token → phone), "sms" (phone → last code sent), "orders" (all orders, each with its "phone"),
     * "ids" (counters for nextId). Each area's endpoints add their keys here.
     */
    final JSONObject state;
    private final java.io.File stateFile;
    private final String base;
    private final Map<String, Function<Req, Object>> routes = new LinkedHashMap<>();
    AfterSaleApi afterSale;
    CatalogApi catalog; // the favourite brands are listed as the brand list shows them
    GoodsApi goods; // the smart goods' specs are the goods page's
    final Random random = new Random();
    ReviewApi reviews; // the goods pages show a product's newest review
    private final Map<String, byte[]> uploads = new HashMap<>();

    ShopHandler(JSONObject seed, JSONObject state, java.io.File stateFile, String base) {
        this.seed = seed;
        this.state = state;
        this.stateFile = stateFile;
        this.base = base;
        routes.put(B + "/banner/index/", this::banners);                              // index + "start" / "banner" / "activity" / "hhr" / "collage"
        routes.put(B + "/coupon/random/coupon", r -> redPacket());                      // homeListActivity
        routes.put(B + "/app/android-version", r -> version());                         // checkVersion
        routes.put(B + "/business/seckill-product-detail/index", r -> seckillStrip());  // indexProduct
        routes.put(B + "/collage-product/collage-product-list", this::groupBuys);        // collageProductList
        routes.put(B + "/recommend/product", this::recommendedGoods);                    // product
        routes.put(B + "/product-brand/get-brand-icon", r -> brandIcons());             // getBrandIcon
        routes.put(B + "/recommend/recommend-list", r -> recommendSlots());             // recommendList
        routes.put(B + "/product/product-classic-one", r -> modules());                 // productClassicOne
        routes.put("/services/user/sms/send-code/", this::sendCode);                     // sendCode + phone + "/LOGIN"
        routes.put("/services/upms/login/authenticate", this::login);                    // authenticate
        // each area's endpoints register themselves
        new AccountApi(this);
        catalog = new CatalogApi(this);
        goods = new GoodsApi(this);
        new OrderApi(this);
        afterSale = new AfterSaleApi(this);
        reviews = new ReviewApi(this);
        new WalletApi(this);
        new ProfileApi(this);
        new ShareApi(this);
        new SmartApi(this);
        JSONObject left = map("stock"); // the pieces left of each SKU an earlier run sold from
        for (String key : left.keySet()) sku(key.substring(0, key.indexOf('|')), key.substring(key.indexOf('|') + 1)).put("stock", left.getIntValue(key));
    }

    /** Adds an endpoint; a path ending in "/" also matches longer paths, the rest of which lands in Req.args. */
    void route(String path, Function<Req, Object> answer) {
        routes.put(path, answer);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/upload/") && uploads.containsKey(path.substring(8))) {
                send(ex, "image/png", uploads.get(path.substring(8)));
                return;
            }
            if (path.startsWith("/img/") || path.startsWith("/upload/") || path.matches(".*\\.(png|jpe?g)")) { // images (the CDN's too; an upload of an earlier run as a placeholder)
                send(ex, "image/png", png(path));
                return;
            }
            Req r = request(ex);
            String reply;
            Function<Req, Object> route = match(r);
            if (path.contains("/api/") && !path.contains("/api/search/public/") && !map("tokens").containsKey(r.token)) {
                reply = envelope(401, "需要重新登录", null); // the /api/ endpoints are the signed-in user's (public search is anyone's)
            } else if (route == null) {
                System.out.println("unknown endpoint " + path);
                reply = envelope(0, "unknown endpoint " + path, null);
            } else {
                try {
                    reply = envelope(200, "成功", route.apply(r));
                } catch (Fail f) {
                    reply = envelope(0, f.getMessage(), null);
                } catch (NeedLogin n) {
                    reply = envelope(401, "需要重新登录", null);
                }
            }
            send(ex, "application/json;charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, "application/json;charset=utf-8", envelope(0, String.valueOf(e), null).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            save();
        }
    }

    private synchronized void save() {
        if (stateFile == null) return;
        try {
            java.nio.file.Files.write(stateFile.toPath(), state.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.out.println("server state not saved: " + e);
        }
    }

    /** A record in the state, made empty on first use. */
    JSONObject map(String key) {
        JSONObject m = state.getJSONObject(key);
        if (m == null) state.put(key, m = new JSONObject(true));
        return m;
    }

    /** A list in a record (the state or a user's), made empty on first use. */
    static JSONArray list(JSONObject owner, String key) {
        JSONArray a = owner.getJSONArray(key);
        if (a == null) owner.put(key, a = new JSONArray());
        return a;
    }

    /** The next number of a kind (orders, addresses…), 1, 2, 3… kept in the state. */
    long nextId(String kind) {
        long n = map("ids").getLongValue(kind) + 1;
        map("ids").put(kind, n);
        return n;
    }

    /** The record of the logged-in user (made at the first login), or a 401 reply when the token is missing or unknown. */
    JSONObject me(Req r) {
        return map("users").getJSONObject(user(r));
    }

    /** Logs a phone in without an SMS code, as a login would: makes its record if new and returns a fresh token. */
    String login(String phone) {
        JSONObject users = map("users");
        if (!users.containsKey(phone)) {
            JSONObject u = new JSONObject(true);
            u.put("id", String.valueOf(nextId("users")));
            u.put("phone", phone);
            u.put("createTime", System.currentTimeMillis() / 1000);
            if (seed.containsKey("newUser")) u.putAll(seed.getJSONObject("newUser")); // the new user's opening balances
            users.put(phone, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        map("tokens").put(token, phone);
        save();
        return token;
    }

    // ---- plumbing ----

    private Req request(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] bytes = readAll(ex);
        String body = new String(bytes, StandardCharsets.UTF_8);
        r.body = body;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !body.isEmpty()) {
            Object json = JSON.parse(body);
            if (json instanceof JSONObject) {
                for (Map.Entry<String, Object> e : ((JSONObject) json).entrySet()) {
                    r.params.put(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
                }
            }
        } else if (type.contains("urlencoded")) {
            form(body, r.params);
        } else if (type.contains("multipart/form-data")) {
            multipart(bytes, type.substring(type.indexOf("boundary=") + 9), r);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) auth = r.params.get("token");
        if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
        r.token = auth;
        return r;
    }

    /** Splits a multipart body into text fields (params) and files. */
    private static void multipart(byte[] body, String boundary, Req r) {
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte, so offsets are byte offsets
        String sep = "--" + boundary;
        for (int at = text.indexOf(sep); at >= 0; ) {
            int next = text.indexOf("\r\n" + sep, at + sep.length());
            if (next < 0) break;
            int head = text.indexOf("\r\n\r\n", at);
            if (head > 0 && head < next) {
                String headers = text.substring(at, head);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("(?<!file)name=\"([^\"]*)\"").matcher(headers);
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                byte[] value = Arrays.copyOfRange(body, head + 4, next);
                if (name.find()) {
                    if (file.find()) r.files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(new Object[] {file.group(1), value});
                    else r.params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
            }
            at = next + 2;
        }
    }

    /** Keeps an uploaded file and returns the URL this server serves it at. */
    String upload(Object[] file) {
        String name = nextId("uploads") + "-" + file[0];
        uploads.put(name, (byte[]) file[1]);
        return base + "/upload/" + name;
    }

    private Function<Req, Object> match(Req r) {
        Function<Req, Object> route = routes.get(r.path);
        if (route != null) return route;
        String best = null;
        for (String key : routes.keySet()) {
            if (key.endsWith("/") && r.path.startsWith(key) && (best == null || key.length() > best.length())) best = key;
        }
        if (best == null) return null;
        r.args.addAll(Arrays.asList(r.path.substring(best.length()).split("/")));
        return routes.get(best);
    }

    /** The phone of the logged-in user, or a 401 reply when the token is missing or unknown. */
    String user(Req r) {
        String phone = r.token == null ? null : map("tokens").getString(r.token);
        if (phone == null) throw new NeedLogin();
        return phone;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        try {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) into.put(URLDecoder.decode(pair, "UTF-8"), "");
                else into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String envelope(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("status", code);
        o.put("msg", msg);
        o.put("data", data);
        return o.toJSONString();
    }

    /** A solid-colour PNG, its colour taken from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** Seed paths ("/img/x.png") become URLs on this server. */
    String abs(String path) {
        return path != null && path.startsWith("/") ? base + path : path;
    }

    JSONObject good(String code) {
        for (Object o : seed.getJSONArray("goods")) {
            if (((JSONObject) o).getString("code").equals(code)) return (JSONObject) o;
        }
        throw new Fail("商品不存在 " + code);
    }

    /** The SKU (seed-goods.json "goodsSpecs", the SKUs of every area) whose values joined with "-" are the spec the buy dialogs send. */
    JSONObject sku(String code, String spec) {
        JSONObject specs = seed.getJSONObject("goodsSpecs").getJSONObject(code);
        if (specs != null) for (Object o : specs.getJSONArray("skus")) if (specText((JSONObject) o).equals(spec)) return (JSONObject) o;
        throw new Fail("请选择商品规格");
    }

    /** A SKU's stock goes up or down by delta; the pieces left are kept in the state ("stock": code|spec), so a later run has them. */
    void addStock(String code, JSONObject sku, int delta) {
        sku.put("stock", sku.getIntValue("stock") + delta);
        map("stock").put(code + "|" + specText(sku), sku.getIntValue("stock"));
    }

    /** A placed order's lines take their pieces from their SKUs' stock (sign -1), a cancelled one's give them back (+1); points goods keep theirs apart. */
    void moveStock(JSONObject order, int sign) {
        for (Object o : list(order, "orderProVos")) {
            JSONObject g = (JSONObject) o;
            String code = g.getString("productCode");
            if (seed.getJSONObject("goodsSpecs").containsKey(code)) addStock(code, sku(code, g.getString("specValues")), sign * Integer.parseInt(g.getString("count")));
        }
    }

    static String specText(JSONObject sku) {
        return String.join("-", sku.getJSONArray("values").toJavaList(String.class));
    }

    /** One page of a list; "current" is 1-based, 10 per page unless "size" says otherwise. */
    static JSONArray page(JSONArray all, Req r) {
        int size = r.intParam("size", 10), from = (r.intParam("current", 1) - 1) * size;
        JSONArray out = new JSONArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) out.add(all.get(i));
        return out;
    }

    static JSONObject file(String url, int width, int height) {
        JSONObject f = new JSONObject(true);
        f.put("fileName", url.substring(url.lastIndexOf('/') + 1));
        f.put("fileUrl", url);
        f.put("width", width);
        f.put("height", height);
        return f;
    }

    // ---- endpoints ----

    /** index + kind: list of {type, param, url, imageVo{fileName, fileUrl}}. */
    private Object banners(Req r) {
        String kind = r.args.isEmpty() ? "" : r.args.get(0);
        JSONArray seeded = seed.getJSONObject("banners").getJSONArray(kind);
        if (seeded == null) {
            System.out.println("unknown endpoint " + r.path);
            throw new Fail("unknown endpoint " + r.path);
        }
        JSONArray out = new JSONArray();
        for (Object o : seeded) {
            JSONObject b = (JSONObject) o, v = new JSONObject(true);
            v.put("type", b.getString("type"));
            v.put("param", b.getString("param"));
            v.put("url", b.getString("url"));
            String img = abs(b.getString("image"));
            JSONObject imageVo = new JSONObject(true);
            imageVo.put("fileName", img.substring(img.lastIndexOf('/') + 1));
            imageVo.put("fileUrl", img);
            v.put("imageVo", imageVo);
            out.add(v);
        }
        return out;
    }

    /** homeListActivity: MainEntity.HomeActivityEntity (all strings; background is the image). */
    private Object redPacket() {
        JSONObject v = (JSONObject) seed.getJSONObject("redPacket").clone();
        v.put("background", abs(v.getString("background")));
        return v;
    }

    /** checkVersion: entity.VersionEntity. */
    private Object version() {
        JSONObject v = (JSONObject) seed.getJSONObject("version").clone();
        v.put("appPath", abs(v.getString("appPath")));
        return v;
    }

    /** Goods as HomeEntity.TjspEntity / Modules.Product read them; totalCount is the number sold. */
    JSONObject goodsView(JSONObject g) {
        JSONObject v = new JSONObject(true);
        v.put("productCode", g.getString("code"));
        v.put("productName", g.getString("name"));
        v.put("productPrice", g.getString("price"));
        v.put("productOriginal", g.getString("original"));
        v.put("title", g.getString("title"));
        v.put("imageUrl", abs(g.getString("image")));
        v.put("totalCount", g.getString("sold"));
        v.put("goldBtut", g.getString("goldBtut"));
        return v;
    }

    /** indexProduct: list of HomeEntity.XsmsEntity; ratio is the percentage sold. */
    private Object seckillStrip() {
        JSONArray out = new JSONArray();
        for (Object o : seed.getJSONObject("seckill").getJSONArray("goods")) {
            JSONObject s = (JSONObject) o, g = good(s.getString("product")), v = new JSONObject(true);
            v.put("seckillNo", s.getString("seckillNo"));
            v.put("productCode", g.getString("code"));
            v.put("productName", g.getString("name"));
            v.put("productOriginal", g.getString("original"));
            v.put("price", s.getString("price"));
            v.put("fileUrl", abs(g.getString("image")));
            v.put("description", s.getString("description"));
            v.put("ratio", String.valueOf(s.getIntValue("sold") * 100 / Math.max(1, s.getIntValue("stock"))));
            out.add(v);
        }
        return out;
    }

    /** collageProductList (paged by current): list of PinTuanEntity.Goods. */
    private Object groupBuys(Req r) {
        JSONArray all = new JSONArray();
        int n = 0;
        for (Object o : seed.getJSONArray("groupBuys")) {
            JSONObject p = (JSONObject) o, g = good(p.getString("product")), v = new JSONObject(true);
            v.put("id", String.valueOf(++n));
            v.put("collageNo", p.getString("collageNo"));
            v.put("productCode", g.getString("code"));
            v.put("productName", g.getString("name"));
            v.put("createTime", System.currentTimeMillis());
            v.put("image", abs(g.getString("image")));
            v.put("info", p.getString("info"));
            v.put("price", p.getString("price"));
            v.put("productOriginal", g.getString("original"));
            v.put("countN", p.getString("countN"));
            all.add(v);
        }
        return page(all, r);
    }

    /** product (paged by current): list of HomeEntity.TjspEntity. */
    private Object recommendedGoods(Req r) {
        JSONArray all = new JSONArray();
        for (Object o : seed.getJSONArray("goods")) all.add(goodsView((JSONObject) o));
        return page(all, r);
    }

    /** getBrandIcon: list of PpxqEntity.Brand. */
    private Object brandIcons() {
        JSONArray out = new JSONArray();
        for (Object o : seed.getJSONArray("brands")) {
            JSONObject b = (JSONObject) o, v = new JSONObject(true);
            v.put("brandCode", b.getString("code"));
            v.put("brandName", b.getString("name"));
            v.put("brandTitle", b.getString("title"));
            v.put("detailInfo", b.getString("info"));
            v.put("status", 1);
            v.put("iconFile", file(abs(b.getString("icon")), 240, 240));
            v.put("backgroundFile", file(abs(b.getString("background")), 750, 300));
            out.add(v);
        }
        return out;
    }

    /** recommendList: list of HomeEntity.TuiJianWei. */
    private Object recommendSlots() {
        JSONArray out = new JSONArray();
        int n = 0;
        for (Object o : seed.getJSONArray("recommendSlots")) {
            JSONObject s = (JSONObject) o, v = new JSONObject(true);
            v.put("id", s.getString("id"));
            v.put("recommendCode", s.getString("id"));
            v.put("recommendType", s.getString("type"));
            v.put("recommendName", s.getString("name"));
            v.put("thumbImage", abs(s.getString("icon")));
            v.put("param", s.getString("param"));
            v.put("url", s.getString("url"));
            v.put("orderSort", String.valueOf(++n));
            out.add(v);
        }
        return out;
    }

    /** productClassicOne: list of HomeEntity.Modules, one per top category with the goods of it and its children. */
    private Object modules() {
        JSONArray out = new JSONArray();
        for (Object o : seed.getJSONArray("categories")) {
            JSONObject c = (JSONObject) o, v = new JSONObject(true);
            List<String> codes = new ArrayList<>();
            codes.add(c.getString("code"));
            for (Object child : c.getJSONArray("children")) codes.add(((JSONObject) child).getString("code"));
            JSONArray products = new JSONArray();
            for (Object g : seed.getJSONArray("goods")) {
                if (codes.contains(((JSONObject) g).getString("category"))) products.add(goodsView((JSONObject) g));
            }
            v.put("id", c.getString("code"));
            v.put("classicCode", c.getString("code"));
            v.put("classicName", c.getString("name"));
            v.put("classicInfo", c.getString("info"));
            v.put("colourCode", c.getString("colour"));
            JSONObject img = file(abs(c.getString("image")), 750, 300);
            img.put("fileCode", c.getString("code"));
            v.put("classicImgUrl", img);
            v.put("product", products);
            out.add(v);
        }
        return out;
    }

    /** sendCode + phone + "/" + purpose: makes a 6-digit code for the phone and prints it, as the SMS a phone would get. */
    private Object sendCode(Req r) {
        String phone = r.args.isEmpty() ? "" : r.args.get(0);
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        map("sms").put(phone, code);
        System.out.println("[sms] " + phone + " code " + code);
        return "发送成功";
    }

    /** authenticate (JSON body phone, code): {id_token}; a wrong code is refused. */
    private Object login(Req r) {
        String phone = r.param("phone"), code = r.param("code");
        if (code == null || !code.equals(map("sms").getString(phone))) throw new Fail("验证码错误");
        map("sms").remove(phone);
        JSONObject v = new JSONObject();
        boolean isNew = !map("users").containsKey(phone);
        v.put("id_token", login(phone));
        String pid = r.param("pid"); // the inviter's user id, when the login came from an invite link
        if (isNew && pid != null && !pid.isEmpty()) map("users").getJSONObject(phone).put("pid", pid);
        return v;
    }
}
