package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 会员、充值、订单确认、余额明细、购买记录、优惠券、激活码、签到、积分商城、邀请、推荐收益与钱包（建标币、E卡）。
 * 订单在下单时为未支付；只有支付方把订单标为已支付（paid = 1）后，orderCheck 才发放会员天数或余额，且只发放一次。
 */
public class MemberHandlers implements Area {

    /** BUY_CONTENT：1 充值，4 VIP */
    static final int ORDER_RECHARGE = 1;
    static final int ORDER_VIP = 4;

    /** VIP 卡（operationType 1 月卡 / 2 季卡 / 3 年卡）：原价与天数，与客户端标价一致 */
    static final double[] VIP_PRICE = {0, 21, 55, 200};
    static final int[] VIP_DAYS = {0, 31, 92, 366};

    @Override
    public void register(Router r) {
        r.post("bzt/upgradeMember", MemberHandlers::buyVip);
        r.post("bzt/getBalanceProducts", MemberHandlers::balanceProducts);
        r.post("bzt/buyBalanceProduct", MemberHandlers::buyBalance);
        r.post("bzt/v3/orderCheck", c -> orderCheck(c, ORDER_RECHARGE));
        r.post("bzt/v4/orderCheck", c -> orderCheck(c, ORDER_VIP));
        r.post("bzt/chargeSuccessCallback", MemberHandlers::chargeReport);
        r.post("bzt/getBalanceList", MemberHandlers::balanceList);
        r.post("bzt/v1/getNeworderlist", MemberHandlers::purchaseRecords);
        r.post("bzt/getAvailableCouponList", MemberHandlers::coupons);
        r.post("bzt/UseActivationCode", MemberHandlers::useCdk);
        r.post("bzt/getContinuousSignInDays", MemberHandlers::signInfo);
        r.post("bzt/getTodaySignIn", MemberHandlers::signIn);
        r.post("bzt/getMallProducts", MemberHandlers::mallProducts);
        r.post("bzt/getIntergralList", MemberHandlers::integralList);
        r.post("bzt/v1/exchangeGoods", MemberHandlers::exchangeGoods);
        r.post("bzt/getExchangeGoodRecords", MemberHandlers::exchangeRecords);
        r.post("bzt/getInvitationRecord", MemberHandlers::inviteRecords);
        r.post("bzt/getInvitationIncomeDetail", MemberHandlers::incomeDetail);
        r.post("recommendManagement/forwechatsharelink", MemberHandlers::shareLink);
        r.post("bzt/getRecommendationRecordList", MemberHandlers::recommendationList);
        r.post("bzt/getRecommendationRecordCountDetail", MemberHandlers::recommendationCount);
        r.post("bzt/RecommendUserDataList", MemberHandlers::rewardList);
        r.post("bzt/deleteInviteUsersId", MemberHandlers::deleteInvitees);
        r.post("bzt/getTransactionDetailsList", MemberHandlers::walletBills);
        r.post("bzt/getECardMallList", MemberHandlers::ecardMall);
        r.post("bzt/GetLastUsedEmail", MemberHandlers::lastEmail);
        r.post("bzt/setECardExchange", MemberHandlers::exchangeECard);
        r.post("bzt/getRedemptionHistoryList", MemberHandlers::redemptions);
    }

    // ---------- 工具 ----------

    static String uid(JsonObject user) {
        return State.text(user, "id");
    }

    static double dbl(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** pageNum 从 1 开始，pageCount 缺省 20 */
    static List<JsonObject> page(Call c, List<JsonObject> rows) {
        int size = Math.max(1, c.integer("pageCount", 20));
        int from = (Math.max(1, c.integer("pageNum", 1)) - 1) * size;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** 新的在前 */
    static List<JsonObject> newestFirst(List<JsonObject> rows, String timeField) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort((a, b) -> String.valueOf(State.text(b, timeField)).compareTo(String.valueOf(State.text(a, timeField))));
        return sorted;
    }

    static void ledger(Call c, String table, String userId, String name, double amount, int type) {
        JsonObject row = new JsonObject();
        row.addProperty("id", c.state().newId());
        row.addProperty("userId", userId);
        row.addProperty("name", name);
        row.addProperty("amount", amount);
        row.addProperty("type", type);
        row.addProperty("time", State.now());
        c.state().table(table).add(row);
    }

    /** 受邀新用户（有邀请人，还没有已支付的订单）享首单折扣；getUserInfo 的 isNewUserDiscountEffectivi 同此规则 */
    static boolean newUserDiscount(State s, JsonObject user) {
        if (State.text(user, "inviterId") == null) {
            return false;
        }
        for (JsonObject order : s.where("orders", "userId", uid(user))) {
            if (State.num(order, "paid") == 1) {
                return false;
            }
        }
        return true;
    }

    /** 首单折扣；配置可写成 0.8 或 8（折） */
    static double discount(Call c, JsonObject user) {
        if (!newUserDiscount(c.state(), user)) {
            return 1;
        }
        String d = State.text(c.state().config(), "discountCount");
        double v = d == null ? 1 : Double.parseDouble(d);
        return v > 1 ? v / 10.0 : v;
    }

    // ---------- 下单（未支付） ----------

    static JsonObject newOrder(Call c, JsonObject user, int kind, double amount, int payType) {
        JsonObject order = new JsonObject();
        String orderId = "JKY" + System.currentTimeMillis() + c.state().newId();
        order.addProperty("orderId", orderId);
        order.addProperty("userId", uid(user));
        order.addProperty("type", kind);
        order.addProperty("amount", amount);
        order.addProperty("payType", payType);
        order.addProperty("paid", 0);
        order.addProperty("granted", 0);
        order.addProperty("time", State.now());
        c.state().table("orders").add(order);
        return order;
    }

    /** 支付宝 orderInfo 或微信预支付参数，供客户端调起支付 */
    static JsonObject payment(JsonObject order) {
        String orderId = State.text(order, "orderId");
        JsonObject o = Resp.ok();
        o.addProperty("orderId", orderId);
        if (State.num(order, "payType") == 1) {
            // The Alipay order string built here holds only out_trade_no and total_amount and
            // carries no signature, whereas a real Alipay app-payment order string also carries
            // fields such as app_id, method and biz_content and is signed with the merchant's RSA
            // key before the Alipay SDK is called with it.
            o.addProperty("aliSign", "out_trade_no=" + orderId + "&total_amount=" + dbl(order, "amount"));
        } else {
            String nonce = State.md5(orderId).substring(0, 16);
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            // The appid and partnerid are fixed strings here, whereas WeChat Pay expects the app
            // id and merchant id issued to the paying app.
            o.addProperty("appid", "stub-wx-app");
            o.addProperty("partnerid", "stub-partner");
            // The prepayid is built locally from the order id, whereas WeChat Pay issues a prepay
            // id from its unified-order request.
            o.addProperty("prepayid", "wx" + orderId);
            o.addProperty("noncestr", nonce);
            o.addProperty("timestamp", ts);
            o.addProperty("package", "Sign=WXPay");
            // The sign is an uppercase MD5 of the prepay id, nonce and timestamp joined without
            // keys. WeChat Pay's APP-payment sign is instead computed over the sorted key=value
            // pairs of appid, noncestr, package, partnerid, prepayid and timestamp, with the
            // merchant API key appended.
            o.addProperty("sign", State.md5("wx" + orderId + nonce + ts).toUpperCase());
        }
        return o;
    }

    static JsonObject buyVip(Call c) {
        JsonObject user = c.user();
        int card = c.integer("type", 0);
        if (card < 1 || card > 3) {
            return Resp.fail(2, "请选择会员卡");
        }
        double expected = round2(VIP_PRICE[card] * discount(c, user));
        double money;
        try {
            money = Double.parseDouble(c.str("money"));
        } catch (RuntimeException e) {
            return Resp.fail(2, "金额错误");
        }
        // 按服务端算出的价格收款：首单折后价，或不享受折扣时的原价
        if (Math.abs(money - expected) > 0.01 && Math.abs(money - VIP_PRICE[card]) > 0.01) {
            return Resp.fail(2, "金额错误");
        }
        int payType = c.integer("payType", 0);
        if (payType != 1 && payType != 2) {
            return Resp.fail(2, "不支持的支付方式");
        }
        JsonObject order = newOrder(c, user, ORDER_VIP, money, payType);
        order.addProperty("days", VIP_DAYS[card]);
        return payment(order);
    }

    static JsonObject balanceProducts(Call c) {
        c.user();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : c.state().table("balanceProducts")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", State.text(p, "id"));
            item.addProperty("name", State.text(p, "name"));
            double give = dbl(p, "give");
            item.addProperty("des", give > 0 ? "赠送" + give + "元" : "");
            item.addProperty("price", dbl(p, "price"));
            items.add(item);
        }
        JsonObject o = Resp.list(items);
        o.addProperty("tip", "充值金额仅用于购买标准，不可提现");
        return o;
    }

    static JsonObject buyBalance(Call c) {
        JsonObject user = c.user();
        JsonObject product = c.state().find("balanceProducts", "id", c.str("productId"));
        if (product == null) {
            return Resp.fail(2, "充值档位不存在");
        }
        int payType = c.integer("payType", 0);
        if (payType != 1 && payType != 2) {
            return Resp.fail(2, "不支持的支付方式");
        }
        JsonObject order = newOrder(c, user, ORDER_RECHARGE, round2(dbl(product, "price") * discount(c, user)), payType);
        order.addProperty("credit", dbl(product, "amount") + dbl(product, "give"));
        order.addProperty("name", State.text(product, "name"));
        return payment(order);
    }

    // ---------- 支付确认：只认已支付的订单，并只发放一次 ----------

    static JsonObject orderCheck(Call c, int kind) {
        JsonObject user = c.user();
        JsonObject order = c.state().find("orders", "orderId", c.str("orderId", "orderNum"));
        if (order == null || !uid(user).equals(State.text(order, "userId")) || State.num(order, "type") != kind) {
            return Resp.fail(2, "订单不存在");
        }
        if (State.num(order, "paid") != 1) {
            return Resp.fail(2, "订单未支付");
        }
        if (State.num(order, "granted") == 0) {
            grant(c, user, order);
        }
        return Resp.ok();
    }

    static void grant(Call c, JsonObject user, JsonObject order) {
        order.addProperty("granted", 1);
        if (State.num(order, "type") == ORDER_VIP) {
            LocalDate start = LocalDate.now().minusDays(1);
            String end = State.text(user, "vipEndDate");
            if (end != null && end.length() >= 10 && LocalDate.parse(end.substring(0, 10)).isAfter(start)) {
                start = LocalDate.parse(end.substring(0, 10));
            }
            user.addProperty("vipEndDate", start.plusDays(State.num(order, "days")).toString());
        } else {
            double credit = dbl(order, "credit");
            user.addProperty("balance", round2(dbl(user, "balance") + credit));
            ledger(c, "balanceLedger", uid(user), State.text(order, "name"), credit, 2);
        }
        reward(c, user, dbl(order, "amount"));
    }

    /** 被邀请人付款后，按 revenueCount 给邀请人记建标币收益 */
    static void reward(Call c, JsonObject user, double amount) {
        JsonObject inviter = c.state().userById(State.text(user, "inviterId"));
        if (inviter == null) {
            return;
        }
        String rate = String.valueOf(State.text(c.state().config(), "revenueCount")).replace("%", "");
        double money = round2(amount * Double.parseDouble(rate) / 100.0);
        inviter.addProperty("jkyMoneyBalance", round2(dbl(inviter, "jkyMoneyBalance") + money));
        inviter.addProperty("jkyMoneyTotal", round2(dbl(inviter, "jkyMoneyTotal") + money));
        user.addProperty("consumption", round2(dbl(user, "consumption") + amount));
        user.addProperty("revenue", round2(dbl(user, "revenue") + money));
        JsonObject bill = new JsonObject();
        bill.addProperty("id", c.state().newId());
        bill.addProperty("userId", uid(inviter));
        bill.addProperty("title", "推荐收益");
        bill.addProperty("content", "好友" + mask(State.text(user, "phone")) + "消费" + amount + "元");
        bill.addProperty("type", 1);
        bill.addProperty("money", money);
        bill.addProperty("time", State.now());
        c.state().table("walletLedger").add(bill);
    }

    /** 只是统计上报，不发放任何权益 */
    static JsonObject chargeReport(Call c) {
        JsonObject user = c.user();
        JsonObject row = new JsonObject();
        row.addProperty("userId", uid(user));
        row.addProperty("areaName", c.str("AreaName"));
        row.addProperty("payMoney", c.str("PayMoney"));
        row.addProperty("time", State.now());
        c.state().table("chargeReports").add(row);
        return Resp.ok();
    }

    // ---------- 余额明细与购买记录 ----------

    /** type 1 全部，2 充值，3 消费；行 type 1 为消费（余额买标准），2 为充值 */
    static JsonObject balanceList(Call c) {
        JsonObject user = c.user();
        int type = c.integer("type", 1);
        List<JsonObject> rows = new ArrayList<>();
        if (type != 3) {
            for (JsonObject l : c.state().where("balanceLedger", "userId", uid(user))) {
                rows.add(balanceRow(State.text(l, "name"), dbl(l, "amount"), State.text(l, "time"), 2));
            }
        }
        if (type != 2) {
            for (JsonObject p : c.state().where("purchases", "userId", uid(user))) {
                JsonObject s = c.state().find("standards", "id", State.text(p, "standardId"));
                if (State.num(p, "payType") == 1 && s != null) {
                    rows.add(balanceRow(State.text(s, "name"), dbl(s, "price"), State.text(p, "time"), 1));
                }
            }
        }
        return Resp.list(page(c, newestFirst(rows, "time")));
    }

    static JsonObject balanceRow(String name, double money, String time, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("money", String.valueOf(round2(money)));
        o.addProperty("time", time);
        o.addProperty("type", type);
        return o;
    }

    /** pageType 2 标准，3 移动课堂 */
    static JsonObject purchaseRecords(Call c) {
        JsonObject user = c.user();
        int pageType = c.integer("pageType", 2);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : c.state().where("purchases", "userId", uid(user))) {
            JsonObject o = new JsonObject();
            if (pageType == 2 && p.has("standardId")) {
                JsonObject s = c.state().find("standards", "id", State.text(p, "standardId"));
                if (s == null) {
                    continue;
                }
                o.addProperty("standardId", State.text(s, "id"));
                o.addProperty("standardName", State.text(s, "name"));
                o.addProperty("standardNumber", State.text(s, "serialnumber"));
                o.addProperty("standardLevel", State.num(s, "level"));
                o.addProperty("dataMode", String.valueOf(State.num(s, "datamode")));
                o.addProperty("price", String.valueOf(dbl(s, "price")));
                o.addProperty("payMoney", String.valueOf(dbl(s, "price")));
            } else if (pageType == 3 && p.has("courseId")) {
                JsonObject course = c.state().find("courses", "Id", State.text(p, "courseId"));
                if (course == null) {
                    continue;
                }
                o.addProperty("liveId", State.text(course, "Id"));
                o.addProperty("standardName", State.text(course, "Title"));
                o.addProperty("imageUrl", State.text(course, "CoverImg"));
                o.addProperty("price", String.valueOf(dbl(course, "Price")));
                o.addProperty("payMoney", String.valueOf(dbl(course, "Price")));
            } else {
                continue;
            }
            o.addProperty("payType", State.num(p, "payType"));
            o.addProperty("payDateTime", State.text(p, "time"));
            o.addProperty("orderNum", "P" + State.md5(uid(user) + State.text(p, "time")).substring(0, 12));
            o.addProperty("amount", "1");
            rows.add(o);
        }
        return Resp.list(page(c, newestFirst(rows, "payDateTime")));
    }

    // ---------- 优惠券 ----------

    /** type 1 未使用，2 已使用，3 已过期 */
    static int couponState(JsonObject coupon) {
        if (State.num(coupon, "used") == 1) {
            return 2;
        }
        String end = State.text(coupon, "endDate");
        return end != null && end.compareTo(State.today()) < 0 ? 3 : 1;
    }

    static JsonObject coupons(Call c) {
        JsonObject user = c.user();
        int type = c.integer("type", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cp : c.state().where("coupons", "userId", uid(user))) {
            if (couponState(cp) != type) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("goodName", State.text(cp, "name"));
            o.addProperty("imgUrl", State.text(cp, "imgUrl"));
            o.addProperty("payIntegral", State.num(cp, "payIntegral"));
            o.addProperty("type", type);
            rows.add(o);
        }
        return Resp.list(page(c, rows));
    }

    // ---------- 激活码 ----------

    static JsonObject useCdk(Call c) {
        JsonObject user = c.user();
        String code = c.str("activationCode");
        JsonObject cdk = code == null ? null : c.state().find("cdkCodes", "code", code.trim());
        if (cdk == null) {
            return Resp.fail(2, "激活码无效");
        }
        if (State.text(cdk, "usedBy") != null) {
            return Resp.fail(3, "激活码已被使用");
        }
        cdk.addProperty("usedBy", uid(user));
        cdk.addProperty("usedTime", State.now());
        if ("vip".equals(State.text(cdk, "kind"))) {
            LocalDate start = LocalDate.now().minusDays(1);
            String end = State.text(user, "vipEndDate");
            if (end != null && end.length() >= 10 && LocalDate.parse(end.substring(0, 10)).isAfter(start)) {
                start = LocalDate.parse(end.substring(0, 10));
            }
            user.addProperty("vipEndDate", start.plusDays(State.num(cdk, "days")).toString());
        } else {
            int amount = State.num(cdk, "amount");
            user.addProperty("integral", State.num(user, "integral") + amount);
            ledger(c, "integralLedger", uid(user), "激活码兑换", amount, 2);
        }
        JsonObject o = Resp.ok();
        o.addProperty("msg", "激活成功");
        return o;
    }

    // ---------- 签到 ----------

    static JsonObject signInfo(Call c) {
        JsonObject user = c.user();
        int days = currentStreak(user);
        boolean today = State.today().equals(State.text(user, "lastSignDate"));
        JsonObject o = Resp.ok();
        o.addProperty("signInDays", days);
        o.addProperty("todayIsSignin", today ? 1 : 0);
        o.addProperty("isFinish", days >= 7 ? 1 : 0);
        return o;
    }

    /** 连续签到天数：最后一次签到是今天或昨天才算连续 */
    static int currentStreak(JsonObject user) {
        String last = State.text(user, "lastSignDate");
        String yesterday = LocalDate.now().minusDays(1).toString();
        if (State.today().equals(last) || yesterday.equals(last)) {
            return State.num(user, "signInDays");
        }
        return 0;
    }

    static JsonObject signIn(Call c) {
        JsonObject user = c.user();
        if (State.today().equals(State.text(user, "lastSignDate"))) {
            return Resp.fail(2, "今日已签到");
        }
        int days = currentStreak(user) % 7 + 1;
        user.addProperty("signInDays", days);
        user.addProperty("lastSignDate", State.today());
        int points = State.num(c.state().config(), "signInIntegral");
        user.addProperty("integral", State.num(user, "integral") + points);
        ledger(c, "integralLedger", uid(user), "每日签到", points, 2);
        JsonObject o = Resp.ok();
        o.addProperty("msg", "签到成功，积分+" + points);
        return o;
    }

    // ---------- 积分 ----------

    static JsonObject mallProducts(Call c) {
        JsonObject user = c.user();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject g : c.state().table("goods")) {
            if (State.num(g, "stock") <= 0) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", State.text(g, "id"));
            item.addProperty("name", State.text(g, "name"));
            item.addProperty("imgUrl", State.text(g, "imgUrl"));
            item.addProperty("requiredPoints", State.num(g, "integral"));
            item.addProperty("detailUrl", State.text(g, "detailUrl"));
            items.add(item);
        }
        JsonObject o = Resp.list(page(c, items));
        o.addProperty("pointBalance", State.num(user, "integral"));
        return o;
    }

    /** type 1 全部，2 获取，3 消费；行 type 1 为消费 */
    static JsonObject integralList(Call c) {
        JsonObject user = c.user();
        int type = c.integer("type", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : c.state().where("integralLedger", "userId", uid(user))) {
            int t = State.num(l, "type");
            if (type == 2 && t == 1 || type == 3 && t != 1) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", State.text(l, "name"));
            o.addProperty("time", State.text(l, "time"));
            o.addProperty("integral", (int) dbl(l, "amount"));
            o.addProperty("type", t);
            rows.add(o);
        }
        Collections.reverse(rows);
        return Resp.list(page(c, rows));
    }

    static JsonObject exchangeGoods(Call c) {
        JsonObject user = c.user();
        JsonObject goods = c.state().find("goods", "id", c.str("id"));
        if (goods == null || State.num(goods, "stock") <= 0) {
            return Resp.fail(2, "商品已兑完");
        }
        int cost = State.num(goods, "integral");
        int points = State.num(user, "integral");
        if (points < cost) {
            return Resp.fail(2, "您的积分不足,暂时无法兑换相关商品！");
        }
        user.addProperty("integral", points - cost);
        goods.addProperty("stock", State.num(goods, "stock") - 1);
        ledger(c, "integralLedger", uid(user), "兑换" + State.text(goods, "name"), cost, 1);
        JsonObject ex = new JsonObject();
        ex.addProperty("userId", uid(user));
        ex.addProperty("goodId", State.text(goods, "id"));
        ex.addProperty("goodName", State.text(goods, "name"));
        ex.addProperty("imgUrl", State.text(goods, "imgUrl"));
        ex.addProperty("payIntegral", cost);
        ex.addProperty("type", State.num(goods, "type"));
        ex.addProperty("time", State.now());
        c.state().table("exchanges").add(ex);
        int kind = State.num(goods, "type");
        if (kind == 1) {
            LocalDate start = LocalDate.now();
            String free = State.text(user, "freeDate");
            if (free != null && free.length() >= 10 && LocalDate.parse(free.substring(0, 10)).isAfter(start)) {
                start = LocalDate.parse(free.substring(0, 10));
            }
            user.addProperty("freeDate", start.plusDays(State.num(goods, "days")).toString());
        } else if (kind == 2) {
            JsonObject cp = new JsonObject();
            cp.addProperty("id", c.state().newId());
            cp.addProperty("userId", uid(user));
            cp.addProperty("name", State.text(goods, "name"));
            cp.addProperty("imgUrl", State.text(goods, "imgUrl"));
            cp.addProperty("amount", dbl(goods, "amount"));
            cp.addProperty("minAmount", dbl(goods, "amount"));
            cp.addProperty("payIntegral", cost);
            cp.addProperty("endDate", LocalDate.now().plusDays(90).toString());
            cp.addProperty("used", 0);
            c.state().table("coupons").add(cp);
        }
        return Resp.ok();
    }

    static JsonObject exchangeRecords(Call c) {
        JsonObject user = c.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ex : newestFirst(c.state().where("exchanges", "userId", uid(user)), "time")) {
            JsonObject o = new JsonObject();
            o.addProperty("goodName", State.text(ex, "goodName"));
            o.addProperty("imgUrl", State.text(ex, "imgUrl"));
            o.addProperty("payIntegral", State.num(ex, "payIntegral"));
            o.addProperty("isUsed", 0);
            o.addProperty("type", State.num(ex, "type"));
            rows.add(o);
        }
        return Resp.list(page(c, rows));
    }

    // ---------- 邀请与推荐 ----------

    static String mask(String phone) {
        return phone == null || phone.length() < 11 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** 该用户邀请注册的用户（未被移除的） */
    static List<JsonObject> invitees(Call c, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : c.state().where("users", "inviterId", uid(user))) {
            if (State.num(u, "inviteRemoved") == 0) {
                list.add(u);
            }
        }
        return newestFirst(list, "createTime");
    }

    static JsonObject inviteRecords(Call c) {
        JsonObject user = c.user();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : invitees(c, user)) {
            JsonObject o = new JsonObject();
            o.addProperty("userPhone", mask(State.text(u, "phone")));
            o.addProperty("loginDate", State.text(u, "createTime"));
            rows.add(o);
        }
        return Resp.list(page(c, rows));
    }

    static JsonObject incomeDetail(Call c) {
        JsonObject user = c.user();
        int paid = 0;
        List<JsonObject> list = invitees(c, user);
        for (JsonObject u : list) {
            if (dbl(u, "consumption") > 0) {
                paid++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("invitedPeople", list.size());
        result.addProperty("paidUsers", paid);
        result.addProperty("unredeemedStandardCoins", dbl(user, "jkyMoneyBalance"));
        result.addProperty("accumulatedAcquisitionStandardCoins", Math.max(dbl(user, "jkyMoneyTotal"), dbl(user, "jkyMoneyBalance")));
        JsonObject o = Resp.ok();
        o.add("result", result);
        return o;
    }

    static JsonObject shareLink(Call c) {
        JsonObject user = c.user();
        String code = State.text(user, "inviteCode");
        if (code == null) {
            code = "INV" + uid(user);
            user.addProperty("inviteCode", code);
        }
        JsonObject o = Resp.ok();
        o.addProperty("linkUrl", "http://www.standard-service.example/Activity/RegionNewUser?code=" + code);
        return o;
    }

    /** type 0 全部邀请，1 已付费 */
    static JsonObject recommendationList(Call c) {
        JsonObject user = c.user();
        int type = c.integer("type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : invitees(c, user)) {
            boolean consumed = dbl(u, "consumption") > 0;
            if (type == 1 && !consumed) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Id", uid(u));
            o.addProperty("NewInviteUserId", uid(u));
            o.addProperty("UserPhone", mask(State.text(u, "phone")));
            o.addProperty("IsConsumption", consumed ? 1 : 0);
            o.addProperty("ConsumptionMoney", dbl(u, "consumption"));
            o.addProperty("Revenue", dbl(u, "revenue"));
            o.addProperty("InvitedTime", State.text(u, "createTime"));
            o.addProperty("isVip", AccountHandlers.isVip(u));
            o.addProperty("sex", State.num(u, "sex"));
            o.addProperty("headerimg", State.text(u, "imgurl"));
            rows.add(o);
        }
        JsonObject o = Resp.ok();
        o.add("Data", Resp.array(page(c, rows)));
        return o;
    }

    static JsonObject recommendationCount(Call c) {
        JsonObject user = c.user();
        int paid = 0;
        List<JsonObject> list = invitees(c, user);
        for (JsonObject u : list) {
            if (dbl(u, "consumption") > 0) {
                paid++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("AllInvitationCount", list.size());
        data.addProperty("PaidUsersCount", paid);
        JsonObject o = Resp.ok();
        o.add("Data", data);
        return o;
    }

    /** status 0 全部，1 已结算（有收益），2 未结算 */
    static JsonObject rewardList(Call c) {
        JsonObject user = c.user();
        int status = c.integer("status", 0);
        JsonArray rows = new JsonArray();
        for (JsonObject u : invitees(c, user)) {
            int settled = dbl(u, "revenue") > 0 ? 1 : 0;
            if (status == 1 && settled == 0 || status == 2 && settled == 1) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Id", Integer.parseInt(uid(u)));
            o.addProperty("NewInviteName", State.text(u, "displayname"));
            o.addProperty("NewInvitePhone", mask(State.text(u, "phone")));
            o.addProperty("RewardMoney", dbl(u, "revenue"));
            o.addProperty("SettlementStatus", settled);
            o.addProperty("SettlementTime", State.text(u, "createTime"));
            o.addProperty("RecommendUserStatus", consumedStatus(u));
            rows.add(o);
        }
        JsonObject o = Resp.ok();
        o.add("result", rows);
        return o;
    }

    static int consumedStatus(JsonObject u) {
        return dbl(u, "consumption") > 0 ? 1 : 0;
    }

    static JsonObject deleteInvitees(Call c) {
        JsonObject user = c.user();
        JsonElement ids = c.body().get("RecommendUsersId");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            return Resp.fail(2, "请选择要删除的用户");
        }
        int removed = 0;
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject u = c.state().userById(id.getAsString());
            if (u != null && uid(user).equals(State.text(u, "inviterId"))) {
                u.addProperty("inviteRemoved", 1);
                removed++;
            }
        }
        return removed == 0 ? Resp.fail(2, "用户不存在") : Resp.ok();
    }

    // ---------- 钱包：账单与 E 卡 ----------

    /** type 0 全部，1 收入，2 支出 */
    static JsonObject walletBills(Call c) {
        JsonObject user = c.user();
        int type = c.integer("type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : newestFirst(c.state().where("walletLedger", "userId", uid(user)), "time")) {
            if (type != 0 && State.num(b, "type") != type) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Id", State.text(b, "id"));
            o.addProperty("TransactionTime", State.text(b, "time"));
            o.addProperty("Title", State.text(b, "title"));
            o.addProperty("Type", State.num(b, "type"));
            o.addProperty("Money", dbl(b, "money"));
            o.addProperty("Content", State.text(b, "content"));
            rows.add(o);
        }
        JsonObject o = Resp.ok();
        o.add("Data", Resp.array(page(c, rows)));
        return o;
    }

    static boolean exchangedToday(Call c, JsonObject user) {
        for (JsonObject e : c.state().where("ecardOrders", "userId", uid(user))) {
            if (String.valueOf(State.text(e, "time")).startsWith(State.today())) {
                return true;
            }
        }
        return false;
    }

    static JsonObject ecardMall(Call c) {
        JsonObject user = c.user();
        JsonArray list = new JsonArray();
        for (JsonObject e : c.state().table("ecards")) {
            JsonObject o = new JsonObject();
            o.addProperty("ECardId", State.text(e, "id"));
            o.addProperty("Price", (int) dbl(e, "price"));
            // 客户端显示“需要N建标币”并与余额比较：兑换所扣的建标币数
            o.addProperty("BalanceCount", (int) dbl(e, "price"));
            list.add(o);
        }
        JsonObject o = Resp.ok();
        o.addProperty("BalanceStandardCurrency", String.valueOf(dbl(user, "jkyMoneyBalance")));
        // 客户端的读法：0 可以兑换，1 不可兑换（今天已兑换过）
        o.addProperty("isCanExchange", exchangedToday(c, user) ? 1 : 0);
        o.add("DateilList", list);
        return o;
    }

    static JsonObject lastEmail(Call c) {
        JsonObject user = c.user();
        List<JsonObject> orders = c.state().where("ecardOrders", "userId", uid(user));
        JsonObject o = Resp.ok();
        o.addProperty("email", orders.isEmpty() ? "" : State.text(orders.get(orders.size() - 1), "email"));
        return o;
    }

    static JsonObject exchangeECard(Call c) {
        JsonObject user = c.user();
        String email = c.str("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Resp.fail(2, "请输入正确的邮箱账号");
        }
        JsonObject card = c.state().find("ecards", "id", c.str("eCardId"));
        if (card == null || State.num(card, "stock") <= 0) {
            return Resp.fail(2, "没有可兑换的E卡");
        }
        if (exchangedToday(c, user)) {
            return Resp.fail(2, "每天仅可兑换一次");
        }
        double price = dbl(card, "price");
        double coins = dbl(user, "jkyMoneyBalance");
        if (coins < price) {
            return Resp.fail(2, "建标币余额不足");
        }
        user.addProperty("jkyMoneyBalance", round2(coins - price));
        card.addProperty("stock", State.num(card, "stock") - 1);
        JsonObject order = new JsonObject();
        order.addProperty("id", c.state().newId());
        order.addProperty("userId", uid(user));
        order.addProperty("eCardId", State.text(card, "id"));
        order.addProperty("title", State.text(card, "name"));
        order.addProperty("email", email);
        order.addProperty("status", 1);
        order.addProperty("time", State.now());
        c.state().table("ecardOrders").add(order);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", c.state().newId());
        bill.addProperty("userId", uid(user));
        bill.addProperty("title", "兑换" + State.text(card, "name"));
        bill.addProperty("content", "发送至 " + email);
        bill.addProperty("type", 2);
        bill.addProperty("money", price);
        bill.addProperty("time", State.now());
        c.state().table("walletLedger").add(bill);
        return Resp.ok();
    }

    /** type 0 全部；1/2/3 按兑换单状态筛选 */
    static JsonObject redemptions(Call c) {
        JsonObject user = c.user();
        int type = c.integer("type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : newestFirst(c.state().where("ecardOrders", "userId", uid(user)), "time")) {
            if (type != 0 && State.num(e, "status") != type) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Id", State.text(e, "id"));
            o.addProperty("Title", State.text(e, "title"));
            o.addProperty("Content", "卡密已发送至 " + State.text(e, "email"));
            o.addProperty("Explanation", "请在邮箱查收电子卡卡密");
            o.addProperty("RedemptionTime", State.text(e, "time"));
            o.addProperty("Type", State.num(e, "status"));
            rows.add(o);
        }
        JsonObject o = Resp.ok();
        o.add("Data", Resp.array(page(c, rows)));
        return o;
    }
}
