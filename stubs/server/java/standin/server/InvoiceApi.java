// Server stand-in for tests and the start (never shipped in the app): invoices.
package standin.server;

import static standin.server.RecordApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Invoices over the tables "orders" (RecordApi: a paid parking order, orderType "1" and orderStatus "10", is
 * what an invoice is applied for, by its code) and "invoices" (InvoiceApplyInsertReq as sent, plus id, createTime,
 * invoiceStatus "0" processing / "1" collected / "2" failed, checkTime, checkStatus, receiveTime and the service
 * desk). An order named in any invoice's idList is no longer offered. Lists are grouped by month, newest first.
 */
final class InvoiceApi {

    private final Store store;

    InvoiceApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.api("GET", "invoice/audit/alreadpay/list", this::paid);
        server.api("POST", "invoice/audit/insert", this::insert);
        server.api("GET", "invoice/audit/his", this::history);
        server.api("GET", "invoice/audit/detail", this::detail);
    }

    private static String month(String time) {
        return time.substring(0, 4) + "年" + time.substring(5, 7) + "月";
    }

    private List<JsonObject> invoicesOf(Member m) {
        return store.table("invoices").stream().filter(i -> m.id.equals(str(i, "userId")))
                .sorted(Comparator.comparing((JsonObject i) -> str(i, "createTime")).reversed()).collect(Collectors.toList());
    }

    /** The member's paid parking orders that no invoice names yet, newest first. */
    private List<JsonObject> invoiceable(Member m) {
        Set<String> invoiced = new HashSet<>();
        invoicesOf(m).forEach(i -> i.getAsJsonArray("idList").forEach(id -> invoiced.add(id.getAsString())));
        return store.table("orders").stream().filter(o -> m.id.equals(str(o, "userId")) && "1".equals(str(o, "orderType"))
                        && "10".equals(str(o, "orderStatus")) && !invoiced.contains(str(o, "code")))
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed()).collect(Collectors.toList());
    }

    /** ?userId → ParkingRecordHisDto per month {dateTime, totalCount, totalMoney, list[ParkingRecordListDto]}. */
    private Reply paid(Call c) {
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (JsonObject o : invoiceable(c.self())) {
            JsonObject group = months.computeIfAbsent(month(str(o, "createTime")), k -> {
                JsonObject g = new JsonObject();
                g.addProperty("dateTime", k);
                g.addProperty("totalCount", 0);
                g.addProperty("totalMoney", BigDecimal.ZERO);
                g.add("list", new JsonArray());
                return g;
            });
            JsonObject record = new JsonObject();
            record.addProperty("id", str(o, "code"));
            record.addProperty("recordCode", str(o, "recordCode"));
            record.addProperty("parklotName", str(o, "address"));
            record.addProperty("plate", str(o, "plate"));
            record.addProperty("plateColor", str(o, "plateColor"));
            record.addProperty("opTime", str(o, "createTime"));
            record.addProperty("actualMoney", new BigDecimal(str(o, "payMoney")));
            group.getAsJsonArray("list").add(record);
            group.addProperty("totalCount", group.get("totalCount").getAsInt() + 1);
            group.addProperty("totalMoney", group.get("totalMoney").getAsBigDecimal().add(new BigDecimal(str(o, "payMoney"))));
        }
        return Reply.ok(new ArrayList<>(months.values()));
    }

    /**
     * InvoiceApplyInsertReq {userId, userCode, invoiceTitle, invoiceTfn, invoiceMoney, invoiceCoategory (1 company,
     * 0 personal), invoiceInfo, idList}: the records must be the member's and still invoiceable, a company needs its
     * tax number, and the amount may not exceed what the records cost.
     */
    private Reply insert(Call c) {
        Member m = c.self();
        String title = c.need("invoiceTitle", "请输入发票抬头");
        String category = c.text("invoiceCoategory");
        if ("1".equals(category) && c.text("invoiceTfn").isEmpty()) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "企业发票须填写纳税人识别号");
        }
        JsonArray ids = c.body.has("idList") && c.body.get("idList").isJsonArray() ? c.body.getAsJsonArray("idList") : new JsonArray();
        Map<String, JsonObject> open = invoiceable(m).stream().collect(Collectors.toMap(o -> str(o, "code"), o -> o));
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement id : ids) {
            JsonObject order = open.remove(id.getAsString());
            if (order == null) {
                throw new Reply.Failure(HomeApi.NOT_FOUND, "停车记录不存在或已开票");
            }
            total = total.add(new BigDecimal(str(order, "payMoney")));
        }
        BigDecimal money;
        try {
            money = new BigDecimal(c.need("invoiceMoney", "请输入发票金额"));
        } catch (NumberFormatException e) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "发票金额有误");
        }
        if (ids.isEmpty() || money.signum() <= 0 || money.compareTo(total) > 0) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "发票金额有误");
        }
        JsonObject invoice = new JsonObject();
        invoice.addProperty("id", String.valueOf(store.table("invoices").stream()
                .mapToLong(i -> Long.parseLong(str(i, "id"))).max().orElse(0) + 1));
        invoice.addProperty("userId", m.id);
        invoice.addProperty("userCode", c.text("userCode"));
        invoice.addProperty("invoiceTitle", title);
        invoice.addProperty("invoiceTfn", c.text("invoiceTfn"));
        invoice.addProperty("invoiceMoney", money);
        invoice.addProperty("invoiceCoategory", category);
        invoice.addProperty("invoiceInfo", c.text("invoiceInfo"));
        invoice.add("idList", ids.deepCopy());
        invoice.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(store.now())));
        invoice.addProperty("invoiceStatus", "0");
        invoice.addProperty("checkTime", "");
        invoice.addProperty("checkStatus", "0");
        invoice.addProperty("receiveTime", "");
        JsonObject service = store.table("service").get(0);
        invoice.addProperty("serviceStation", str(service, "station"));
        invoice.addProperty("servicePhone", str(service, "phone"));
        store.table("invoices").add(invoice);
        return Reply.ok(null);
    }

    /** ?userId → InvoiceHisDto per month {opMonth, listDtos[{id, invoiceTitle, invoiceMoney, invoiceStatus, opTime}]}. */
    private Reply history(Call c) {
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (JsonObject i : invoicesOf(c.self())) {
            JsonObject group = months.computeIfAbsent(month(str(i, "createTime")), k -> {
                JsonObject g = new JsonObject();
                g.addProperty("opMonth", k);
                g.add("listDtos", new JsonArray());
                return g;
            });
            JsonObject row = new JsonObject();
            for (String field : new String[] {"id", "invoiceTitle", "invoiceMoney", "invoiceStatus", "invoiceCoategory"}) {
                row.add(field, i.get(field));
            }
            row.addProperty("opTime", str(i, "createTime"));
            group.getAsJsonArray("listDtos").add(row);
        }
        return Reply.ok(new ArrayList<>(months.values()));
    }

    /** ?id → InvoiceHisDetailDto of one of the member's invoices. */
    private Reply detail(Call c) {
        Member m = c.member();
        String id = c.need("id", "缺少发票编号");
        JsonObject invoice = invoicesOf(m).stream().filter(i -> id.equals(str(i, "id"))).findFirst()
                .orElseThrow(() -> new Reply.Failure(HomeApi.NOT_FOUND, "发票不存在"));
        JsonObject dto = invoice.deepCopy();
        dto.remove("userId");
        dto.remove("idList");
        return Reply.ok(dto);
    }
}
