// Server stand-in for tests and the start (never shipped in the app): monthly cards and coupons.
package standin.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Card and coupon endpoints over the tables of seeds/cards.json: "cards" (on sale), "userCards" (bought),
 * "cardOrders" (ordered) and "coupons". A card order is also listed in My orders (RecordApi's "orders", orderType "2"),
 * whose orderStatus is its state (0 unpaid, 10 paid, 11 cancelled). A card paid from the wallet lowers
 * "mine".overagePrice and adds a "walletRecords" row (orderType "5", 月卡车购买). Paged lists take start (offset)
 * and length (count).
 */
final class CardApi {

    static final String CARD_TAKEN = "400201";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMdd");

    private final Store store;

    CardApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.api("GET", "card/user/valid", c -> page(c, store.rowsOf("userCards", c.self()).stream()
                .filter(r -> !expired(r)).collect(Collectors.toList())));
        server.api("GET", "card/user/invalid", c -> page(c, store.rowsOf("userCards", c.self()).stream()
                .filter(this::expired).collect(Collectors.toList())));
        server.api("GET", "range/parklot/name_list", c -> {
            c.member();
            return Reply.ok(store.table("cards").stream().map(r -> r.get("range").getAsString())
                    .filter(n -> n.contains(c.text("parklotName"))).distinct().collect(Collectors.toList()));
        });
        server.api("GET", "card/page", c -> {
            c.member();
            return page(c, store.table("cards").stream()
                    .filter(r -> r.get("range").getAsString().contains(c.text("parklotName"))).collect(Collectors.toList()));
        });
        server.api("POST", "card/business_check", c -> {
            check(c.self(), card(c.text("cardCode")), c.text("plate"), c.text("plateColor"), start(c));
            return Reply.ok("");
        });
        server.api("POST", "card/business", this::order);
        server.api("POST", "card/overage", this::payByWallet);
        server.api("POST", "card/zfb_order", c -> {
            JsonObject order = unpaid(c);
            JsonObject dto = new JsonObject();
            dto.addProperty("partner", "2088000000000000");
            dto.addProperty("seller_id", "2088000000000000");
            dto.addProperty("out_trade_no", order.get("boCardCode").getAsString());
            dto.addProperty("subject", "停车月卡");
            dto.addProperty("body", order.get("plate").getAsString());
            dto.addProperty("total_fee", order.get("payMoney").getAsString());
            dto.addProperty("notify_url", "");
            // The sign field is left empty in this stub, and the partner and seller ids are fixed.
            // Alipay accepts an app payment order only with an RSA signature over its fields, so
            // this reply cannot start a real payment.
            dto.addProperty("sign", "");
            dto.addProperty("sign_type", "RSA");
            return Reply.ok(dto);
        });
        server.api("POST", "card/wx_order", c -> {
            JsonObject order = unpaid(c);
            JsonObject dto = new JsonObject();
            dto.addProperty("partnerid", "1900000000");
            // The prepayid here is built locally from the order code, not obtained from WeChat
            // Pay's unified order.
            dto.addProperty("prepayid", "wx" + order.get("boCardCode").getAsString());
            dto.addProperty("noncestr", Long.toHexString(store.now()));
            dto.addProperty("timestamp", String.valueOf(store.now() / 1000));
            dto.addProperty("packages", "Sign=WXPay");
            // The sign field is empty in this stub, while WeChat Pay's app payment call must carry
            // a signature over partnerid, prepayid, noncestr, timestamp and the package value.
            dto.addProperty("sign", "");
            return Reply.ok(dto);
        });
        server.api("GET", "app/member/coupon/list", c -> Reply.ok(c.window(store.rowsOf("coupons", c.self()).stream()
                .filter(r -> !overdue(r)).collect(Collectors.toList()))));
        server.api("GET", "app/member/coupon/his", c -> Reply.ok(c.window(store.rowsOf("coupons", c.self()).stream()
                .filter(this::overdue).collect(Collectors.toList()))));
    }

    private LocalDate today() {
        return java.time.Instant.ofEpochMilli(store.now()).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }

    private boolean expired(JsonObject card) {
        return LocalDate.parse(card.get("invalidTime").getAsString(), DAY).isBefore(today());
    }

    private boolean overdue(JsonObject coupon) {
        return "1".equals(coupon.get("used").getAsString()) || expired(coupon);
    }

    /** HttpTwoResult: aaData, count, iTotalRecords, iTotalDisplayRecords. */
    private static Reply page(Call c, List<JsonObject> rows) {
        return Reply.page(c.window(rows), rows.size());
    }

    private JsonObject card(String code) {
        return store.table("cards").stream().filter(r -> code.equals(r.get("code").getAsString())).findFirst()
                .orElseThrow(() -> new Reply.Failure(HomeApi.NOT_FOUND, "停车卡不存在"));
    }

    private static LocalDate start(Call c) {
        try {
            return LocalDate.parse(c.need("validTime", "请选择生效日期"), STAMP);
        } catch (java.time.format.DateTimeParseException e) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "生效日期有误");
        }
    }

    /** The last day of a card of this type from this start: the same date 1/3/6/12 months on, else the day after. */
    private static LocalDate end(JsonObject card, LocalDate start) {
        int months = new int[] {1, 3, 6, 12}[Integer.parseInt(card.get("type").getAsString()) - 1];
        LocalDate end = start.plusMonths(months);
        return end.getDayOfMonth() == start.getDayOfMonth() ? end : end.plusDays(1);
    }

    /** A plate of the member's, from today on, and no card of that plate for that car park covers any of those days. */
    private void check(Member m, JsonObject card, String plate, String plateColor, LocalDate start) {
        Predicate<JsonObject> samePlate = r -> plate.equals(r.get("plate").getAsString())
                && plateColor.equals(r.get("plateColor").getAsString());
        if (store.table("cars").stream().noneMatch(r -> m.id.equals(r.get("userId").getAsString()) && samePlate.test(r))) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "请选择您绑定的车辆");
        }
        if (start.isBefore(today())) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "生效日期不能早于今天");
        }
        LocalDate end = end(card, start);
        boolean taken = store.table("userCards").stream().anyMatch(r -> samePlate.test(r)
                && card.get("range").getAsString().equals(r.get("range").getAsString())
                && !LocalDate.parse(r.get("validTime").getAsString(), DAY).isAfter(end)
                && !LocalDate.parse(r.get("invalidTime").getAsString(), DAY).isBefore(start));
        if (taken) {
            throw new Reply.Failure(CARD_TAKEN, "该车辆在此期间已有月卡");
        }
    }

    /** AppBoCardReq {userId, plate, owenerName, plateColor, cardCode, validTime yyyyMMdd} → BoCardDto. */
    private Reply order(Call c) {
        Member m = c.self();
        JsonObject card = card(c.text("cardCode"));
        LocalDate start = start(c);
        check(m, card, c.text("plate"), c.text("plateColor"), start);
        JsonObject order = new JsonObject();
        order.addProperty("boCardCode", "BC" + store.now() + store.table("cardOrders").size());
        order.addProperty("payMoney", String.format(Locale.ROOT, "%.2f", card.get("price").getAsDouble()));
        order.addProperty("invalidTime", end(card, start).format(DAY));
        order.addProperty("userId", m.id);
        order.addProperty("cardCode", card.get("code").getAsString());
        order.addProperty("plate", c.text("plate"));
        order.addProperty("plateColor", c.text("plateColor"));
        order.addProperty("owenerName", c.text("owenerName"));
        order.addProperty("validTime", start.format(DAY));
        store.table("cardOrders").add(order);
        JsonObject listed = new JsonObject();
        for (String[] kv : new String[][] {{"userId", m.id}, {"code", order.get("boCardCode").getAsString()},
                {"orderType", "2"}, {"recordSrc", "1"}, {"recordCode", ""}, {"plate", c.text("plate")},
                {"plateColor", c.text("plateColor")}, {"address", card.get("range").getAsString()},
                {"createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(store.now()))},
                {"actualParkTm", "0"}, {"couponMoney", "0"}, {"payableFee", order.get("payMoney").getAsString()},
                {"payMoney", "0"}, {"orderStatus", "0"}}) {
            listed.addProperty(kv[0], kv[1]);
        }
        store.table("orders").add(listed);
        JsonObject dto = new JsonObject();
        for (String key : new String[] {"boCardCode", "payMoney", "invalidTime"}) {
            dto.add(key, order.get(key));
        }
        return Reply.ok(dto);
    }

    /** The member's unpaid order named by boCardCode. */
    private JsonObject unpaid(Call c) {
        Member m = c.self();
        String code = c.need("boCardCode", "缺少订单编号");
        JsonObject order = store.table("cardOrders").stream().filter(r -> code.equals(r.get("boCardCode").getAsString())
                && m.id.equals(r.get("userId").getAsString())).findFirst()
                .orElseThrow(() -> new Reply.Failure(HomeApi.NOT_FOUND, "订单不存在"));
        if (!"0".equals(listed(code).get("orderStatus").getAsString())) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "订单已支付或已取消");
        }
        return order;
    }

    /** The card order's row in My orders. */
    private JsonObject listed(String code) {
        return store.table("orders").stream().filter(r -> code.equals(r.get("code").getAsString())).findFirst()
                .orElseThrow(() -> new Reply.Failure(HomeApi.NOT_FOUND, "订单不存在"));
    }

    /** PayCardOverageReq {userId, boCardCode, payPwd}: pays the order from the wallet; the card becomes the member's. */
    private Reply payByWallet(Call c) {
        JsonObject order = unpaid(c);
        Member m = c.self();
        JsonObject card = card(order.get("cardCode").getAsString());
        check(m, card, order.get("plate").getAsString(), order.get("plateColor").getAsString(),
                LocalDate.parse(order.get("validTime").getAsString(), DAY));
        PayApi.payFromWallet(store, m, c.text("payPwd"), new BigDecimal(order.get("payMoney").getAsString()), "5");
        listed(order.get("boCardCode").getAsString()).addProperty("orderStatus", "10");
        listed(order.get("boCardCode").getAsString()).add("payMoney", order.get("payMoney"));
        JsonObject userCard = new JsonObject();
        userCard.addProperty("userId", m.id);
        userCard.addProperty("id", order.get("boCardCode").getAsString());
        userCard.addProperty("cardCode", card.get("code").getAsString());
        userCard.addProperty("type", card.get("type").getAsString());
        for (String key : new String[] {"plate", "plateColor", "validTime", "invalidTime"}) {
            userCard.add(key, order.get(key));
        }
        userCard.add("price", card.get("price"));
        userCard.add("range", card.get("range"));
        store.table("userCards").add(userCard);
        return Reply.ok("");
    }
}
