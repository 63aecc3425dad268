// Server stand-in for tests and the start (never shipped in the app): payments of parking, arrears and orders, top-ups and the payment password.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Payment endpoints over the tables "parkingCache" (parked cars, by recordCode), "orders" (the app's OrderInfoDto
 * fields plus userId: code, recordCode, recordSrc "0" street / "1" car park, orderType "1", orderStatus "0" unpaid /
 * "10" paid / "12" closed, payableFee, payMoney), "arrears" (SectionArrearPageDto plus userId and payStatus "0"/"1"),
 * "coupons" (UserCouponDto plus userId and used "0"/"1"), "mine" (overagePrice) and "walletRecords" (UserRecordPageDto plus userId:
 * orderType 0 top-up, 1 street, 2 car park, 4 arrears; opTime in millis). A wallet payment checks Member.payPwd and
 * the balance, lowers it and marks what it paid. An Alipay or WeChat order is a trade that stays unpaid until the
 * payment service posts to {@link #NOTIFY} (the Alipay stand-in does once a test has set it paid); its work is then
 * done once.
 */
final class PayApi {

    static final String NOTIFY = "/pay/notify";
    static final String UNPAID_ORDER = "510104";
    static final String WRONG_PAY_PWD = "400101";
    static final String NO_PAY_PWD = "400102";
    static final String LOW_BALANCE = "400103";
    static final String PAID_ALREADY = "400104";

    private final Store store;
    private ParkingServer server;
    /** Unpaid Alipay and WeChat trades: out_trade_no → {amount, what paying it does}. */
    private final Map<String, Object[]> trades = new HashMap<>();
    private int serial;

    PayApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        this.server = server;
        server.api("GET", "parking/record/list", this::plateRecords);
        server.api("POST", "share/pay_parklot/business", c -> business(c, "1"));
        server.api("POST", "pay_section/business", c -> business(c, "0"));
        server.api("POST", "me/order/road/bo/pkin_pre", this::preOrder);
        server.api("POST", "pay_section/overage", c -> walletOrder(c, "0", "boPostpaidCode"));
        server.api("POST", "share/pay_parklot/overage", c -> walletOrder(c, "1", "boPkinCode"));
        server.api("POST", "pay_section/zfb_order", c -> tradeOrder(c, "0", "boPostpaidCode", true));
        server.api("POST", "pay_section/wx_order", c -> tradeOrder(c, "0", "boPostpaidCode", false));
        server.api("POST", "share/pay_parklot/zfb_order", c -> tradeOrder(c, "1", "boPkinCode", true));
        server.api("POST", "share/pay_parklot/wx_order", c -> tradeOrder(c, "1", "boPkinCode", false));
        server.api("GET", "parking_record/section_arrear/page", c -> arrearsPage(c, ""));
        server.api("GET", "parking_record/section_arrear/plate_page", c -> arrearsPage(c, c.text("plate")));
        server.api("POST", "pay_arrear/overage", this::walletArrears);
        server.api("POST", "pay_arrear/zfb_order", c -> tradeArrears(c, true));
        server.api("POST", "pay_arrear/wx_order", c -> tradeArrears(c, false));
        server.api("POST", "recharge/zfb_order", c -> recharge(c, true));
        server.api("POST", "recharge/wx_order", c -> recharge(c, false));
        server.route("POST", NOTIFY, this::notifyPaid);
    }

    private static Reply.Failure fail(String code, String msg) {
        return new Reply.Failure(code, msg);
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal amount(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? BigDecimal.ZERO : new BigDecimal(e.getAsString());
    }

    private static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A car parked now (parkingCache, vehicleType "1") by its record code, whoever parked it. */
    private JsonObject parked(String recordCode) {
        return store.table("parkingCache").stream()
                .filter(r -> "1".equals(str(r, "vehicleType")) && recordCode.equals(str(r, "recordCode"))).findFirst()
                .orElseThrow(() -> fail(HomeApi.NOT_FOUND, "停车记录不存在"));
    }

    /** ?plate&plateColor → BJ<List<ParkingRecordDto>>: the cars with that plate parked now, whoever parked them. */
    private Reply plateRecords(Call c) {
        c.self();
        String plate = c.need("plate", "请输入车牌号");
        String color = c.text("plateColor");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.table("parkingCache")) {
            if ("1".equals(str(r, "vehicleType")) && plate.equals(str(r, "plate")) && color.equals(str(r, "plateColor"))) {
                JsonObject dto = new JsonObject();
                dto.addProperty("parkingRecordId", str(r, "recordCode"));
                dto.addProperty("plate", plate);
                dto.addProperty("plateColor", color);
                dto.addProperty("berthCode", str(r, "berthCode"));
                dto.addProperty("startTime", str(r, "chargeStartTime"));
                dto.addProperty("time", Long.parseLong(str(r, "time")));
                dto.addProperty("stopping", str(r, "name"));
                dto.addProperty("payMoney", amount(r, "payMoney"));
                dto.addProperty("isVip", str(r, "vipType").isEmpty() ? 0 : 1);
                list.add(dto);
            }
        }
        return Reply.ok(list);
    }

    /**
     * BoPostPaidReq {userId, recordCode} or BoPkinReq {userId, recordCode, couponCode} → BoPostpaidDto {payMoney,
     * boPostpaidCode (street, recordSrc "0") or boPkinCode (car park, "1")}: an unpaid order for what the car owes
     * now, less the member's unused coupon if one is named (type "2" covers the whole fee); paying the order uses the
     * coupon. The member's own unpaid order for that record answers {@link #UNPAID_ORDER}: it is paid from My orders.
     */
    private Reply business(Call c, String src) {
        Member m = c.self();
        JsonObject record = parked(c.need("recordCode", "缺少停车记录编号"));
        String recordCode = str(record, "recordCode");
        if (store.table("orders").stream().anyMatch(o -> m.id.equals(str(o, "userId"))
                && recordCode.equals(str(o, "recordCode")) && "0".equals(str(o, "orderStatus")))) {
            throw fail(UNPAID_ORDER, "您有未支付订单,请在我的订单中支付");
        }
        BigDecimal fee = amount(record, "payMoney");
        String couponCode = c.text("couponCode");
        BigDecimal off = couponCode.isEmpty() ? BigDecimal.ZERO : couponOff(m, couponCode, fee);
        String payable = money(fee.subtract(off));
        JsonObject dto = new JsonObject();
        dto.addProperty("payMoney", payable);
        if (fee.signum() > 0) {
            String code = (src.equals("0") ? "BP" : "BK") + store.now() + (++serial);
            JsonObject order = new JsonObject();
            order.addProperty("userId", m.id);
            order.addProperty("code", code);
            order.addProperty("recordCode", recordCode);
            order.addProperty("recordSrc", src);
            order.addProperty("orderType", "1");
            order.addProperty("orderStatus", "0");
            order.addProperty("plate", str(record, "plate"));
            order.addProperty("plateColor", str(record, "plateColor"));
            order.addProperty("address", str(record, "name"));
            order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(store.now())));
            order.addProperty("actualParkTm", str(record, "time"));
            order.addProperty("couponCode", couponCode);
            order.addProperty("couponMoney", money(off));
            order.addProperty("payableFee", payable);
            order.addProperty("payMoney", "0.00");
            store.table("orders").add(order);
            dto.addProperty(src.equals("0") ? "boPostpaidCode" : "boPkinCode", code);
        }
        return Reply.ok(dto);
    }

    /** What the member's unused coupon of this code takes off the fee. */
    private BigDecimal couponOff(Member m, String couponCode, BigDecimal fee) {
        JsonObject coupon = store.rowsOf("coupons", m).stream()
                .filter(r -> couponCode.equals(str(r, "couponCode")) && !"1".equals(str(r, "used"))).findFirst()
                .orElseThrow(() -> fail(HomeApi.NOT_FOUND, "优惠券不可用"));
        return "2".equals(str(coupon, "couponType")) ? fee : amount(coupon, "couponFee").min(fee);
    }

    /** PreBoOrderReq {parkingRecordCode, ...} → BoPkinPreDto {chargeStartTime, parkingTime, payFee, coupons}. */
    private Reply preOrder(Call c) {
        Member m = c.self();
        JsonObject record = parked(c.need("parkingRecordCode", "缺少停车记录编号"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(store.now()));
        JsonObject dto = new JsonObject();
        dto.addProperty("parklotCode", str(record, "code"));
        dto.addProperty("chargeStartTime", str(record, "chargeStartTime"));
        dto.addProperty("parkingTime", str(record, "time"));
        dto.addProperty("payFee", money(amount(record, "payMoney")));
        JsonArray coupons = new JsonArray();
        store.table("coupons").stream().filter(r -> m.id.equals(str(r, "userId")) && !"1".equals(str(r, "used"))
                && str(r, "invalidTime").compareTo(today) >= 0).forEach(coupons::add);
        dto.add("coupons", coupons);
        return Reply.ok(dto);
    }

    /** The member's unpaid order of this kind and code (the record code, when sent, must be the order's). */
    private JsonObject unpaidOrder(Member m, Call c, String src, String codeField) {
        String code = c.need(codeField, "缺少订单编号");
        String recordCode = c.text("recordCode");
        JsonObject order = store.table("orders").stream().filter(o -> m.id.equals(str(o, "userId"))
                && code.equals(str(o, "code")) && src.equals(str(o, "recordSrc"))
                && (recordCode.isEmpty() || recordCode.equals(str(o, "recordCode")))).findFirst()
                .orElseThrow(() -> fail(HomeApi.NOT_FOUND, "订单不存在"));
        if (!"0".equals(str(order, "orderStatus"))) {
            throw fail(PAID_ALREADY, "订单已支付或已关闭");
        }
        return order;
    }

    /** Marks an order paid: the car's record owes nothing more and the member's other unpaid orders for it close. */
    private void orderPaid(JsonObject order) {
        if (!"0".equals(str(order, "orderStatus"))) {
            return;
        }
        order.addProperty("orderStatus", "10");
        order.addProperty("payMoney", str(order, "payableFee"));
        String couponCode = str(order, "couponCode");
        store.table("coupons").stream().filter(r -> !couponCode.isEmpty() && couponCode.equals(str(r, "couponCode")))
                .forEach(r -> r.addProperty("used", "1"));
        String recordCode = str(order, "recordCode");
        store.table("orders").stream().filter(o -> recordCode.equals(str(o, "recordCode")) && "0".equals(str(o, "orderStatus")))
                .forEach(o -> o.addProperty("orderStatus", "12"));
        store.table("parkingCache").stream().filter(r -> recordCode.equals(str(r, "recordCode"))).forEach(r -> {
            r.addProperty("alreadPayMoney", money(amount(r, "alreadPayMoney").add(amount(order, "payableFee"))));
            r.addProperty("payMoney", "0.00");
        });
    }

    private static void walletRecord(Store store, Member m, BigDecimal amount, String orderType) {
        JsonObject record = new JsonObject();
        record.addProperty("userId", m.id);
        record.addProperty("changeMoney", money(amount));
        record.addProperty("opTime", String.valueOf(store.now()));
        record.addProperty("orderType", orderType);
        store.table("walletRecords").add(record);
    }

    /** Takes the amount from the wallet after checking the payment password and the balance (parking, arrears, cards). */
    static void payFromWallet(Store store, Member m, String payPwd, BigDecimal amount, String orderType) {
        if (m.payPwd == null || m.payPwd.isEmpty()) {
            throw fail(NO_PAY_PWD, "请先设置支付密码");
        }
        if (!m.payPwd.equals(payPwd)) {
            throw fail(WRONG_PAY_PWD, "支付密码错误");
        }
        JsonObject account = store.account(m);
        BigDecimal balance = amount(account, "overagePrice");
        if (balance.compareTo(amount) < 0) {
            throw fail(LOW_BALANCE, "余额不足,请充值");
        }
        account.addProperty("overagePrice", money(balance.subtract(amount)));
        walletRecord(store, m, amount, orderType);
    }

    /** PaySectionOverageReq / PayParklotOverageReq {userId, recordCode, order code, payPwd} → BJ<String>. */
    private Reply walletOrder(Call c, String src, String codeField) {
        Member m = c.self();
        JsonObject order = unpaidOrder(m, c, src, codeField);
        payFromWallet(store, m, c.text("payPwd"), amount(order, "payableFee"), src.equals("0") ? "1" : "2");
        orderPaid(order);
        return Reply.ok(null);
    }

    /** PaySectionReq / PayParklotReq {userId, recordCode, order code} → AliPayResponse or WeChatResponse. */
    private Reply tradeOrder(Call c, String src, String codeField, boolean alipay) {
        Member m = c.self();
        JsonObject order = unpaidOrder(m, c, src, codeField);
        return trade(alipay, amount(order, "payableFee"), "停车缴费", () -> orderPaid(order));
    }

    /** The member's unpaid arrears named in the body's arrearCode array, all of them or a failure. */
    private List<JsonObject> arrearsToPay(Member m, Call c) {
        JsonElement codes = c.body.get("arrearCode");
        if (codes == null || !codes.isJsonArray() || codes.getAsJsonArray().size() == 0) {
            throw fail(AccountApi.BAD_PARAM, "请选择欠费记录");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement code : codes.getAsJsonArray()) {
            rows.add(store.table("arrears").stream().filter(r -> m.id.equals(str(r, "userId"))
                    && code.getAsString().equals(str(r, "arrearCode")) && !"1".equals(str(r, "payStatus"))).findFirst()
                    .orElseThrow(() -> fail(HomeApi.NOT_FOUND, "欠费记录不存在或已补缴")));
        }
        return rows;
    }

    private static BigDecimal total(List<JsonObject> arrears) {
        return arrears.stream().map(r -> amount(r, "arrearMoney")).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static void arrearsPaid(List<JsonObject> arrears) {
        arrears.forEach(r -> r.addProperty("payStatus", "1"));
    }

    /** ?userId[&plate]&start&length → HttpTwoResult<List<SectionArrearPageDto>>: unpaid arrears, plate matched in part. */
    private Reply arrearsPage(Call c, String plate) {
        List<JsonObject> rows = store.rowsOf("arrears", c.self()).stream()
                .filter(r -> !"1".equals(str(r, "payStatus")) && str(r, "plate").contains(plate)).collect(Collectors.toList());
        return Reply.page(c.window(rows), rows.size());
    }

    /** PayArrearOverageReq {userId, arrearCode[], payPwd} → BJ<String>. */
    private Reply walletArrears(Call c) {
        Member m = c.self();
        List<JsonObject> arrears = arrearsToPay(m, c);
        payFromWallet(store, m, c.text("payPwd"), total(arrears), "4");
        arrearsPaid(arrears);
        return Reply.ok(null);
    }

    /** PayArrearReq {userId, arrearCode[]} → AliPayResponse or WeChatResponse. */
    private Reply tradeArrears(Call c, boolean alipay) {
        Member m = c.self();
        List<JsonObject> arrears = arrearsToPay(m, c);
        return trade(alipay, total(arrears), "欠费补缴", () -> arrearsPaid(arrears));
    }

    /** RechargeReq {userId, rechargeMoney} → AliPayResponse or WeChatResponse; once paid the balance goes up. */
    private Reply recharge(Call c, boolean alipay) {
        Member m = c.self();
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.need("rechargeMoney", "请输入充值金额"));
        } catch (NumberFormatException e) {
            throw fail(AccountApi.BAD_PARAM, "充值金额有误");
        }
        if (amount.signum() <= 0) {
            throw fail(AccountApi.BAD_PARAM, "充值金额有误");
        }
        return trade(alipay, amount, "钱包充值", () -> {
            JsonObject account = store.account(m);
            account.addProperty("overagePrice", money(amount(account, "overagePrice").add(amount)));
            walletRecord(store, m, amount, "0");
        });
    }

    /** Records an unpaid trade and answers the order the payment SDK is handed. */
    private Reply trade(boolean alipay, BigDecimal amount, String subject, Runnable onPaid) {
        String tradeNo = (alipay ? "ZFB" : "WX") + store.now() + (++serial);
        trades.put(tradeNo, new Object[]{money(amount), onPaid});
        JsonObject dto = new JsonObject();
        if (alipay) {
            dto.addProperty("partner", "2088000000000000");
            dto.addProperty("seller_id", "pay@parking.example");
            dto.addProperty("out_trade_no", tradeNo);
            dto.addProperty("subject", subject);
            dto.addProperty("body", subject);
            dto.addProperty("total_fee", money(amount));
            dto.addProperty("notify_url", server.baseUrl() + NOTIFY.substring(1));
            dto.addProperty("sign_type", "RSA");
        } else {
            dto.addProperty("partnerid", "1900000000");
            dto.addProperty("prepayid", "wx" + tradeNo);
            dto.addProperty("packages", "Sign=WXPay");
            dto.addProperty("noncestr", Long.toHexString(store.now()));
            dto.addProperty("timestamp", String.valueOf(store.now() / 1000));
        }
        dto.addProperty("sign", Call.sign(tradeNo, money(amount), "stand-in merchant key"));
        return Reply.ok(dto);
    }

    /** The payment service's notice ?out_trade_no&total_fee&trade_status=TRADE_SUCCESS: the trade's work, once. */
    private Reply notifyPaid(Call c) {
        Object[] trade = trades.get(c.text("out_trade_no"));
        if (trade == null || !trade[0].equals(c.text("total_fee")) || !"TRADE_SUCCESS".equals(c.text("trade_status"))) {
            return Reply.bytes("text/plain", "fail".getBytes(StandardCharsets.UTF_8));
        }
        trades.remove(c.text("out_trade_no"));
        ((Runnable) trade[1]).run();
        return Reply.bytes("text/plain", "success".getBytes(StandardCharsets.UTF_8));
    }
}
