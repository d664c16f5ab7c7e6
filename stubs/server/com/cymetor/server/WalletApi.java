// Part of the shop server stand-in (not part of the app): the endpoints of vouchers, balance, recharge, withdraw, allowance, points and Li Jin.
// Money lives in the user record (balance, allowance, points, lijin, strings with 2 decimals); the user's vouchers in its list
// "vouchers" (in the shape YhqEntity parses, plus "status" "0" unused / "1" used and "categories" for a limited voucher);
// every change of money adds a row to its list "records" ({kind: balance|allowance|points|lijin, name, amount (signed), after, time}),
// withdrawals go to "withdrawals", paid recharges to "recharges". Alipay and WeChat never confirm a payment (billing is not rebuilt).
package com.cymetor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

class WalletApi {
    private static final String B = "/services/business/api";
    private static final String A = "/services/account/api";
    private static final long DAY = 24L * 3600 * 1000;
    private final ShopHandler h;

    WalletApi(ShopHandler h) {
        this.h = h;
        h.route(B + "/order/user-coupon/", this::userVouchers);             // userCoupon + type (0 unused, 1 used)
        h.route(B + "/order/enable-coupon/", this::orderVouchers);          // enableCoupon + type (0 usable, 2 unusable)
        h.route(B + "/voucher-config/list-app", r -> voucherTemplates());   // listApp
        h.route(A + "/voucher/buy", this::buyVoucher);                       // buyDjq
        h.route(A + "/recharge/user-property", this::assets);               // userProperty
        h.route(A + "/recharge/user-balance/", r -> account(h.me(r), "balance"));     // userBalance + balanceId
        h.route(A + "/recharge/user-allowance/", r -> account(h.me(r), "allowance")); // userAllowance
        h.route(A + "/recharge/balance-detail", r -> moneyRecords(r, "balance", true));
        h.route(A + "/recharge/allowance-details", r -> moneyRecords(r, "allowance", false));
        h.route(A + "/recharge/ali-recharge", this::aliRecharge);
        h.route(A + "/recharge/wx-recharge", this::wxRecharge);
        h.route(A + "/recharge/recharge-info", this::recharges);            // rechargeInfo: the recharge records
        h.route(A + "/recharge/withdraw-apply", this::withdraw);
        h.route(A + "/recharge/record", this::withdrawals);                 // record: the withdraw records
        h.route(A + "/recharge/transfer-allowance", r -> transfer(r, "allowance", "balance", "津贴转余额"));
        h.route(A + "/recharge/transfer-balance", r -> transfer(r, "balance", null, "余额转出到微信"));
        h.route(A + "/account-by-type/", this::accountByType);              // accountByType + integral / gold_btut
        h.route(A + "/me-integral-log/", this::pointsLog);                  // meIntegralLog + "1"
        h.route(B + "/pool/delivery-record", this::pools);                  // deliveryRecord
        h.route(A + "/no-active/", this::unactivated);                      // unActivatedIntegral
        h.route(A + "/gold-ratio/", this::liJinRecords);                    // liJinDesc
    }

    // ---- money ----

    static BigDecimal money(JSONObject user, String field) {
        String v = user.getString(field);
        return v == null || v.isEmpty() ? BigDecimal.ZERO.setScale(2) : new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
    }

    /** A count such as points (plain number, 0 when absent). */
    static BigDecimal whole(JSONObject user, String field) {
        Object v = user.get(field);
        return v == null || String.valueOf(v).isEmpty() ? BigDecimal.ZERO : new BigDecimal(String.valueOf(v));
    }

    /** Changes a money field of the user by delta and adds a record of it. */
    static void change(JSONObject user, String field, BigDecimal delta, String name) {
        BigDecimal after = money(user, field).add(delta).setScale(2, RoundingMode.HALF_UP);
        user.put(field, after.toPlainString());
        JSONObject rec = new JSONObject(true);
        rec.put("kind", field);
        rec.put("name", name);
        rec.put("amount", (delta.signum() >= 0 ? "+" : "") + delta.setScale(2, RoundingMode.HALF_UP).toPlainString());
        rec.put("after", after.toPlainString());
        rec.put("time", System.currentTimeMillis());
        ShopHandler.list(user, "records").add(0, rec);
    }

    /** Changes the user's points by delta and adds a record of it (the points log). */
    static void changePoints(JSONObject user, int delta, String name) {
        int after = user.getIntValue("points") + delta;
        user.put("points", after);
        JSONObject rec = new JSONObject(true);
        rec.put("kind", "points");
        rec.put("name", name);
        rec.put("amount", (delta >= 0 ? "+" : "") + delta);
        rec.put("after", String.valueOf(after));
        rec.put("time", System.currentTimeMillis());
        ShopHandler.list(user, "records").add(0, rec);
    }

    /** An amount typed by the user: a positive number with at most two decimals, below the limit. */
    static BigDecimal amount(String text, String what) {
        if (text == null || !text.trim().matches("\\d+(\\.\\d{1,2})?|\\.\\d{1,2}")) throw new ShopHandler.Fail("请输入正确的" + what + "金额");
        BigDecimal a = new BigDecimal(text.trim());
        if (a.signum() <= 0) throw new ShopHandler.Fail(what + "金额需大于0");
        if (a.compareTo(new BigDecimal("50000")) > 0) throw new ShopHandler.Fail("单笔" + what + "金额不能超过50000元");
        return a.setScale(2, RoundingMode.HALF_UP);
    }

    static void checkPayPassword(JSONObject user, String pwd) {
        String set = user.getString("payPassword");
        if (set == null) throw new ShopHandler.Fail("请先设置支付密码");
        if (!set.equals(pwd)) throw new ShopHandler.Fail("支付密码错误");
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private JSONObject account(JSONObject user, String field) {
        JSONObject v = new JSONObject(true);
        v.put("canUse", money(user, field));
        v.put("totalLeft", money(user, field));
        v.put("freeze", 0);
        return v;
    }

    /** userProperty: AssetsEntity. */
    private Object assets(ShopHandler.Req r) {
        JSONObject u = h.me(r), v = new JSONObject(true);
        v.put("allowanceId", "A" + u.getString("phone"));
        v.put("balanceId", "B" + u.getString("phone"));
        v.put("allowance", money(u, "allowance"));
        v.put("balance", money(u, "balance"));
        v.put("totalProperty", money(u, "allowance").add(money(u, "balance")));
        return v;
    }

    /** balanceDetail / allowanceDetails (paged): BalanceDescEntity / MyBalanceEntity.Desc. */
    private Object moneyRecords(ShopHandler.Req r, String kind, boolean withTotal) {
        JSONArray all = new JSONArray();
        for (Object o : ShopHandler.list(h.me(r), "records")) {
            JSONObject rec = (JSONObject) o;
            if (!kind.equals(rec.getString("kind"))) continue;
            JSONObject v = new JSONObject(true);
            v.put("transactionName", rec.getString("name"));
            v.put("transactionMoney", rec.getString("amount"));
            v.put("transactionTime", time(rec.getLongValue("time")));
            if (withTotal) v.put("totalMoney", rec.getString("after"));
            all.add(v);
        }
        return ShopHandler.page(all, r);
    }

    // ---- recharge and withdraw ----

    private Object aliRecharge(ShopHandler.Req r) {
        BigDecimal a = amount(r.param("totalAmount"), "充值");
        return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=R" + h.nextId("recharge") + "&total_amount=" + a.toPlainString();
    }

    private Object wxRecharge(ShopHandler.Req r) {
        amount(r.param("totalAmount"), "充值");
        return wxOrder("R" + h.nextId("recharge"));
    }

    /** A signed WeChat order as WXBean parses it; with no WeChat app nothing pays it. */
    private JSONObject wxOrder(String tradeNo) {
        JSONObject v = new JSONObject(true);
        v.put("appid", "wx0000000000000000");
        v.put("partnerid", "1000000000");
        v.put("prepayid", "wx" + tradeNo);
        v.put("noncestr", Long.toHexString(h.random.nextLong()));
        v.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        v.put("sign", "stand-in");
        return v;
    }

    /** rechargeInfo: the paid recharges (RechargeDescEntity); the stand-in payments never pay, so only records put in the state show. */
    private Object recharges(ShopHandler.Req r) {
        return ShopHandler.list(h.me(r), "recharges");
    }

    /** withdrawApply (amount, payPassword, aliNo, aliName): the balance drops and a withdraw record (status 100, in progress) appears. */
    private Object withdraw(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        BigDecimal a = amount(r.param("amount"), "提现");
        if (empty(r.param("aliNo")) || empty(r.param("aliName"))) throw new ShopHandler.Fail("请填写收款的支付宝账户和姓名");
        checkPayPassword(u, r.param("payPassword"));
        if (a.compareTo(money(u, "balance")) > 0) throw new ShopHandler.Fail("可提现余额不足");
        change(u, "balance", a.negate(), "提现到支付宝");
        JSONObject w = new JSONObject(true);
        w.put("id", String.valueOf(h.nextId("withdraw")));
        w.put("userId", u.getString("phone"));
        w.put("amount", a.toPlainString());
        w.put("applyTime", System.currentTimeMillis() / 1000);
        w.put("withdrawStatus", "100");
        w.put("aliNo", r.param("aliNo"));
        w.put("aliName", r.param("aliName"));
        ShopHandler.list(u, "withdrawals").add(0, w);
        return "提现申请已提交";
    }

    private Object withdrawals(ShopHandler.Req r) {
        return ShopHandler.list(h.me(r), "withdrawals");
    }

    /** transferAllowance / transferBalance (money, payPassword): moves the amount out of one field (into another, if any). */
    private Object transfer(ShopHandler.Req r, String from, String to, String name) {
        JSONObject u = h.me(r);
        BigDecimal a = amount(r.param("money"), "转账");
        checkPayPassword(u, r.param("payPassword"));
        if (a.compareTo(money(u, from)) > 0) throw new ShopHandler.Fail("balance".equals(from) ? "余额不足" : "津贴不足");
        change(u, from, a.negate(), name);
        if (to != null) change(u, to, a, name);
        return "转账成功";
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- vouchers ----

    /** userCoupon + type: the user's vouchers, 0 unused (and not expired), 1 used (or expired), paged. */
    private Object userVouchers(ShopHandler.Req r) {
        String type = r.args.isEmpty() ? "0" : r.args.get(0);
        JSONArray all = new JSONArray();
        for (Object o : ShopHandler.list(h.me(r), "vouchers")) {
            JSONObject v = (JSONObject) o;
            boolean unused = isUnused(v);
            if (unused == "0".equals(type)) all.add(v);
        }
        return ShopHandler.page(all, r);
    }

    static boolean isUnused(JSONObject v) {
        return !"1".equals(v.getString("status")) && v.getLongValue("expireDate") * 1000 > System.currentTimeMillis();
    }

    /** enableCoupon + type (JSON body orderProDtos): the unused vouchers usable (0) or not usable (2) for these goods, each with its type. */
    private Object orderVouchers(ShopHandler.Req r) {
        String type = r.args.isEmpty() ? "0" : r.args.get(0);
        JSONArray goods = r.param("orderProDtos") == null ? new JSONArray() : JSON.parseArray(r.param("orderProDtos"));
        return vouchersFor(h, h.me(r), goods, "0".equals(type));
    }

    /**
     * The user's unused vouchers that are usable (or, with usable false, not usable) for an order's goods
     * ({productCode, specValues, count} each), as YhqEntity parses them with type 0 (usable) or 2. Also for the order area:
     * the number usable is an order's couponCount.
     */
    static JSONArray vouchersFor(ShopHandler h, JSONObject user, JSONArray goods, boolean usable) {
        JSONArray out = new JSONArray();
        for (Object o : ShopHandler.list(user, "vouchers")) {
            JSONObject v = (JSONObject) o;
            if (!isUnused(v)) continue;
            boolean fits = usable(h, v, goods);
            if (fits == usable) {
                JSONObject row = (JSONObject) v.clone();
                row.put("type", fits ? 0 : 2);
                out.add(row);
            }
        }
        return out;
    }

    /** A voucher is usable when the goods it covers (all, or for a limited one those of its categories) reach its threshold. */
    static boolean usable(ShopHandler h, JSONObject voucher, JSONArray goods) {
        JSONArray cats = voucher.getJSONArray("categories");
        BigDecimal total = BigDecimal.ZERO;
        for (Object o : goods) {
            JSONObject line = (JSONObject) o;
            JSONObject g = h.good(line.getString("productCode"));
            if (voucher.getIntValue("couponType") == 2 && (cats == null || !cats.contains(g.getString("category")))) continue;
            BigDecimal price = new BigDecimal(h.sku(g.getString("code"), line.getString("specValues")).getString("price"));
            total = total.add(price.multiply(new BigDecimal(empty(line.getString("count")) ? "1" : line.getString("count"))));
        }
        return total.signum() > 0 && total.compareTo(BigDecimal.valueOf(voucher.getDoubleValue("forEnough"))) >= 0;
    }

    /** listApp: the vouchers on sale (BuyDjqEntity). */
    private Object voucherTemplates() {
        JSONArray out = new JSONArray();
        for (Object o : h.seed.getJSONArray("vouchers")) {
            JSONObject t = (JSONObject) o, v = new JSONObject(true);
            v.put("voucherCode", t.getString("id"));
            v.put("sellingPrice", t.getString("price"));
            v.put("imgUrl", h.abs("/img/voucher-" + t.getString("id") + ".png"));
            out.add(v);
        }
        return out;
    }

    private JSONObject template(String code) {
        for (Object o : h.seed.getJSONArray("vouchers")) {
            if (((JSONObject) o).getString("id").equals(code)) return (JSONObject) o;
        }
        throw new ShopHandler.Fail("代金券不存在");
    }

    /** buyDjq (JSON voucherCode, flag 1 WeChat / 2 Alipay / 3 allowance, payPassword): with the allowance the voucher is the user's at once. */
    private Object buyVoucher(ShopHandler.Req r) {
        JSONObject u = h.me(r), t = template(r.param("voucherCode"));
        String flag = String.valueOf(r.param("flag"));
        if ("1".equals(flag)) return wxOrder("V" + h.nextId("voucherOrder"));
        if ("2".equals(flag)) return "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=V" + h.nextId("voucherOrder") + "&total_amount=" + t.getString("price");
        checkPayPassword(u, r.param("payPassword"));
        BigDecimal price = new BigDecimal(t.getString("price"));
        if (price.compareTo(money(u, "allowance")) > 0) throw new ShopHandler.Fail("津贴不足");
        change(u, "allowance", price.negate(), "购买" + t.getString("name"));
        JSONObject rule = h.seed.getJSONObject("voucherRules") == null ? null : h.seed.getJSONObject("voucherRules").getJSONObject(t.getString("id"));
        JSONObject v = new JSONObject(true);
        v.put("id", String.valueOf(h.nextId("voucher")));
        v.put("couponId", t.getString("id"));
        v.put("discountAmount", new BigDecimal(t.getString("amount")).intValue());
        v.put("forEnough", rule == null ? 0 : rule.getDoubleValue("forEnough"));
        v.put("couponType", rule == null ? 1 : rule.getIntValue("couponType"));
        if (rule != null && rule.containsKey("categories")) v.put("categories", rule.getJSONArray("categories"));
        v.put("remark", rule == null ? "" : rule.getString("remark"));
        v.put("expireDate", (System.currentTimeMillis() + t.getIntValue("days") * DAY) / 1000);
        v.put("status", "0");
        ShopHandler.list(u, "vouchers").add(0, v);
        return "购买成功";
    }

    // ---- points and Li Jin ----

    /** accountByType + integral / gold_btut: IntegralEntity (strings); points: total, activated, not activated. */
    private Object accountByType(ShopHandler.Req r) {
        JSONObject u = h.me(r), v = new JSONObject(true);
        String kind = r.args.isEmpty() ? "" : r.args.get(0);
        if ("integral".equals(kind)) {
            BigDecimal total = whole(u, "points"), active = whole(u, "pointsActive").min(total);
            v.put("totalLeft", total.toPlainString());
            v.put("canUse", active.toPlainString());
            v.put("freeze", total.subtract(active).toPlainString());
        } else if ("gold_btut".equals(kind)) {
            v.put("totalLeft", money(u, "lijin").toPlainString());
            v.put("canUse", money(u, "lijin").toPlainString());
            v.put("freeze", "0.00");
        } else {
            throw new ShopHandler.Fail("账户类型不存在");
        }
        return v;
    }

    /** meIntegralLog + "1" (paged): IntegralDescEntity.Record. */
    private Object pointsLog(ShopHandler.Req r) {
        JSONObject u = h.me(r);
        JSONArray all = new JSONArray();
        int n = 0;
        for (Object o : ShopHandler.list(u, "records")) {
            JSONObject rec = (JSONObject) o;
            if (!"points".equals(rec.getString("kind"))) continue;
            JSONObject v = new JSONObject(true);
            v.put("id", String.valueOf(++n));
            v.put("userId", u.getString("phone"));
            v.put("score", rec.getString("amount").replace("+", ""));
            v.put("integralType", rec.getString("name"));
            v.put("createTime", String.valueOf(rec.getLongValue("time") / 1000));
            v.put("date", time(rec.getLongValue("time")));
            all.add(v);
        }
        return ShopHandler.page(all, r);
    }

    /** deliveryRecord: the bonus pools of the seed (ActivatedIntegralEntity); a user takes part once some points are activated. */
    private Object pools(ShopHandler.Req r) {
        boolean active = whole(h.me(r), "pointsActive").signum() > 0;
        JSONArray out = new JSONArray();
        for (Object o : h.seed.getJSONArray("pools")) {
            JSONObject v = (JSONObject) ((JSONObject) o).clone();
            v.put("imageUrl", h.abs(v.getString("imageUrl")));
            v.put("activate", active);
            out.add(v);
        }
        return out;
    }

    /** unActivatedIntegral: UnactivatedIntegralEntity, the users who registered with this user's invitation. */
    private Object unactivated(ShopHandler.Req r) {
        String id = h.me(r).getString("id"); // a user who first logged in through this user's invite link holds its id as pid
        int invited = 0;
        for (Object o : h.map("users").values()) {
            if (id.equals(((JSONObject) o).getString("pid"))) invited++;
        }
        JSONObject v = new JSONObject(true);
        v.put("register", String.valueOf(invited));
        v.put("generalize", String.valueOf(invited));
        return v;
    }

    /** liJinDesc: Li Jin records; without "current" the last seven days, with it the full history paged (the smart Li Bi record page's too). */
    private Object liJinRecords(ShopHandler.Req r) {
        JSONArray all = goldRecords(h.me(r), r.param("current") == null ? System.currentTimeMillis() - 7 * DAY : 0);
        return r.param("current") == null ? all : ShopHandler.page(all, r);
    }

    /**
     * The records of the one gold ledger ("lijin": the main app's Li Jin, the smart app's Li Bi) since a time, newest first,
     * as LiJinEntity.Record and the smart LiBiEntity.FlowDetail read them.
     */
    static JSONArray goldRecords(JSONObject u, long since) {
        JSONArray all = new JSONArray();
        int n = 0;
        for (Object o : ShopHandler.list(u, "records")) {
            JSONObject rec = (JSONObject) o;
            if (!"lijin".equals(rec.getString("kind")) || rec.getLongValue("time") < since) continue;
            JSONObject v = new JSONObject(true);
            String amount = rec.getString("amount");
            v.put("id", String.valueOf(++n));
            v.put("userId", u.getString("phone"));
            v.put("goldBtut", amount.replace("+", "").replace("-", ""));
            v.put("adds", amount.startsWith("-") ? 2 : 1);
            v.put("createTime", rec.getLongValue("time") / 1000);
            v.put("goldBtutType", rec.getString("name"));
            v.put("date", time(rec.getLongValue("time")));
            v.put("flagSign", amount.startsWith("-") ? "-" : "+");
            v.put("remark", rec.getString("name"));
            v.put("union", v.getString("goldBtut"));
            all.add(v);
        }
        return all;
    }
}
