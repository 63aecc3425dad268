// Server stand-in for tests and the start (never shipped in the app): parking records and orders.
package standin.server;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Records and orders over the seed tables "parklotRecords" (ParklotRecordHisPageDto + userId), "sectionRecords"
 * (SectionRecordHisPageDto + userId), "recordDetails" (SectionRecordDetailDto + the recordCode it belongs to) and
 * "orders" (OrderInfoDto + userId; orderType "1" parking, else card; recordSrc "0" street, "1" car park;
 * orderStatus "0" unpaid, "10" paid, "11" cancelled, "12" closed). Lists are newest first and paged as the app
 * sends them: rows from start up to length (the app sends start=offset, length=offset+10).
 */
final class RecordApi {

    /** The order is not in a state the action allows. */
    static final String STATE_REFUSED = "300201";

    private final Store store;

    RecordApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.api("GET", "share/parking_record/parklot_his/page", c -> history(c, "parklotRecords", "inTime"));
        server.api("GET", "share/parking_record/parklot_his/detail", c -> details(c, "parklotRecords"));
        server.api("GET", "parking_record/section_his/page", c -> history(c, "sectionRecords", "chargeStartTime"));
        server.api("GET", "parking_record/section_his/detail", c -> details(c, "sectionRecords"));
        server.api("GET", "me/order/all/list", this::categories);
        server.api("GET", "me/order/unpay/list", c -> orders(c, o -> "0".equals(str(o, "orderStatus"))));
        server.api("GET", "me/order/road/list/detail", c -> orders(c, o -> category(o) == 1));
        server.api("GET", "me/order/lot/list/detail", c -> orders(c, o -> category(o) == 2));
        server.api("GET", "me/order/lot/list/monthcard", c -> orders(c, o -> category(o) == 3));
        server.api("POST", "me/order/cancel", this::cancel);
        server.api("POST", "me/order/delete", this::delete);
    }

    static String str(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsString() : "";
    }

    /** The member's rows of a table, newest first by the given time field. */
    private List<JsonObject> mine(String table, Member m, String time) {
        return store.table(table).stream().filter(r -> m.id.equals(str(r, "userId")))
                .sorted(Comparator.comparing((JsonObject r) -> str(r, time)).reversed()).collect(Collectors.toList());
    }

    /** Rows start (inclusive) to length (exclusive), as far as there are rows. */
    private static List<JsonObject> page(List<JsonObject> rows, Call c) {
        int start = Math.min(rows.size(), Math.max(0, number(c.text("start"), 0)));
        int end = Math.min(rows.size(), Math.max(start, number(c.text("length"), start + 10)));
        return rows.subList(start, end);
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** ?userId&start&length → HttpTwoResult {aaData, count, iTotalRecords, iTotalDisplayRecords}. */
    private Reply history(Call c, String table, String time) {
        List<JsonObject> rows = mine(table, c.self(), time);
        return Reply.page(page(rows, c), rows.size());
    }

    /** ?userId&recordCode → the charges of one of the member's records (SectionRecordDetailDto). */
    private Reply details(Call c, String table) {
        Member m = c.self();
        String code = c.need("recordCode", "缺少停车记录编号");
        if (store.table(table).stream().noneMatch(r -> m.id.equals(str(r, "userId")) && code.equals(str(r, "recordCode")))) {
            throw new Reply.Failure(HomeApi.NOT_FOUND, "停车记录不存在");
        }
        return Reply.ok(store.table("recordDetails").stream().filter(d -> code.equals(str(d, "recordCode")))
                .sorted(Comparator.comparing((JsonObject d) -> str(d, "opTime"))).collect(Collectors.toList()));
    }

    /** The category of MyOrderActivity's "all" tab: 1 street parking, 2 car-park parking, 3 other (cards). */
    static int category(JsonObject order) {
        return !"1".equals(str(order, "orderType")) ? 3 : "0".equals(str(order, "recordSrc")) ? 1 : 2;
    }

    /** ?userId → OrderDto {orderType: category, orderCount} for each category the member has orders in. */
    private Reply categories(Call c) {
        List<JsonObject> orders = mine("orders", c.self(), "createTime");
        List<JsonObject> counts = orders.stream().map(RecordApi::category).distinct().sorted().map(k -> {
            JsonObject dto = new JsonObject();
            dto.addProperty("orderType", k);
            dto.addProperty("orderCount", orders.stream().filter(o -> category(o) == k).count());
            return dto;
        }).collect(Collectors.toList());
        return Reply.ok(counts);
    }

    /** ?userId&start&length → one page of the member's orders that pass the filter (OrderInfoDto). */
    private Reply orders(Call c, Predicate<JsonObject> filter) {
        List<JsonObject> rows = mine("orders", c.self(), "createTime").stream().filter(filter).collect(Collectors.toList());
        return Reply.ok(page(rows, c));
    }

    /** The member's order with this code, type and source, or a failure. */
    private JsonObject order(Call c, String codeField) {
        Member m = c.member();
        String code = c.need(codeField, "缺少订单编号");
        return store.table("orders").stream().filter(o -> m.id.equals(str(o, "userId")) && code.equals(str(o, "code"))
                        && c.text("orderType").equals(str(o, "orderType")) && c.text("recordSrc").equals(str(o, "recordSrc")))
                .findFirst().orElseThrow(() -> new Reply.Failure(HomeApi.NOT_FOUND, "订单不存在"));
    }

    /** CancelBoOrderReq {boCode, orderType, recordSrc}: an unpaid order becomes cancelled ("11"). */
    private Reply cancel(Call c) {
        JsonObject order = order(c, "boCode");
        if (!"0".equals(str(order, "orderStatus"))) {
            throw new Reply.Failure(STATE_REFUSED, "只能取消待支付的订单");
        }
        order.addProperty("orderStatus", "11");
        return Reply.ok(null);
    }

    /** DeleteOrderReq {obPostpaidCode, orderType, recordSrc}: a paid, cancelled or closed order is removed. */
    private Reply delete(Call c) {
        JsonObject order = order(c, "obPostpaidCode");
        if ("0".equals(str(order, "orderStatus"))) {
            throw new Reply.Failure(STATE_REFUSED, "待支付的订单不能删除");
        }
        store.table("orders").remove(order);
        return Reply.ok(null);
    }
}
