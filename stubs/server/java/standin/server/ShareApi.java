// Server stand-in for tests and the start (never shipped in the app): shared car parks, districts and reservations.
package standin.server;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Over the tables "parkLots" (style "1" a car park that shares berths: shareBerthEmptyNum free shared berths,
 * description, hourRuleDtos), "businessAreas" (ParklotTypeDto rows: style 5 shared car park, 6 road, 7 public car
 * park, 8 business district) and "parkingCache" (a reservation is a row of vehicleType "0" whose code is the car
 * park's, as share/parking_record/cache and share/reerve/cancel of HomeApi read them).
 */
final class ShareApi {

    static final String REFUSED = "200409";

    private final Store store;

    ShareApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.api("GET", "share/range/parklot/detail", this::searchShared);
        server.api("GET", "share/range/parklot/type", this::areas);
        server.api("POST", "share/reerve/insert", this::reserve);
    }

    /** ?parklotName → the car parks sharing berths whose name holds the text (the app sends no location). */
    private Reply searchShared(Call c) {
        c.member();
        String name = c.text("parklotName");
        return Reply.ok(store.table("parkLots").stream().filter(r -> shared(r) && r.get("name").getAsString().contains(name))
                .collect(Collectors.toList()));
    }

    /** ?lng&lat[&parklotName] → the places of the business areas nearby, those whose name holds the text when given. */
    private Reply areas(Call c) {
        c.member();
        String name = c.text("parklotName");
        return Reply.ok(MapApi.near(store, c, "businessAreas").stream().filter(r -> r.get("name").getAsString().contains(name))
                .collect(Collectors.toList()));
    }

    /**
     * ShareVehicleReserveReq {parklotCode, plate, plateColor, userId, userCode, reserveTime yyyyMMddHHmmss}: one of my
     * cars, not already parked or booked, takes a free shared berth of the car park.
     */
    private Reply reserve(Call c) {
        Member m = c.self();
        String code = c.need("parklotCode", "缺少车场编号");
        String plate = c.need("plate", "缺少车牌号");
        String color = c.text("plateColor");
        String time = display(c.need("reserveTime", "缺少预约时间"));
        JsonObject lot = store.table("parkLots").stream().filter(r -> shared(r) && code.equals(r.get("code").getAsString()))
                .findFirst().orElseThrow(() -> new Reply.Failure(HomeApi.NOT_FOUND, "该车场未开放共享车位"));
        if (store.table("cars").stream().noneMatch(r -> mine(r, m) && plate.equals(r.get("plate").getAsString())
                && color.equals(r.get("plateColor").getAsString()))) {
            throw new Reply.Failure(REFUSED, "该车辆未绑定");
        }
        if (store.table("parkingCache").stream().anyMatch(r -> mine(r, m) && plate.equals(r.get("plate").getAsString()))) {
            throw new Reply.Failure(REFUSED, "该车辆已有预约或正在停车");
        }
        int free = lot.get("shareBerthEmptyNum").getAsInt();
        if (free <= 0) {
            throw new Reply.Failure(REFUSED, "暂无空余共享车位");
        }
        lot.addProperty("shareBerthEmptyNum", String.valueOf(free - 1));
        JsonObject row = new JsonObject();
        row.addProperty("userId", m.id);
        row.addProperty("vehicleType", "0");
        row.addProperty("plate", plate);
        row.addProperty("plateColor", color);
        row.addProperty("name", lot.get("name").getAsString());
        row.addProperty("payMoney", "0");
        row.addProperty("vipType", "");
        row.addProperty("reserveTime", time);
        row.addProperty("recordCode", "");
        row.addProperty("code", code);
        store.table("parkingCache").add(row);
        return Reply.ok(null);
    }

    private static boolean shared(JsonObject lot) {
        return lot.has("style") && "1".equals(lot.get("style").getAsString());
    }

    private static boolean mine(JsonObject row, Member m) {
        return m.id.equals(row.get("userId").getAsString());
    }

    /** yyyyMMddHHmmss → "yyyy-MM-dd HH:mm", as the reservations of the cache read. */
    private static String display(String time) {
        SimpleDateFormat in = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        in.setLenient(false);
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(in.parse(time));
        } catch (ParseException e) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "预约时间格式错误");
        }
    }
}
