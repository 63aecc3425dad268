// Server stand-in for tests and the start (never shipped in the app): the home tab's endpoints (my cars, the
// cached parking records and reservations of my cars, the recommended car park).
package standin.server;

import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Home endpoints over the seed tables "cars" (per userId), "parkingCache" (per userId: vehicleType "0" a
 * reservation, "1" a car parked) and "parkLots" (name, address, parklotPic, lat, lng).
 */
final class HomeApi {

    static final String NOT_FOUND = "200404";
    /** range/recommend only recommends a car park this close (metres). */
    static final double RECOMMEND_RADIUS = 5000;

    private final Store store;

    HomeApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.api("GET", "vehicle/list", c -> Reply.ok(store.rowsOf("cars", c.self())));
        server.api("GET", "share/parking_record/cache", c -> Reply.ok(store.rowsOf("parkingCache", c.self())));
        server.api("PUT", "share/reerve/cancel", this::cancelReservation);
        server.api("GET", "range/recommend", this::recommend);
    }

    /** ShareVehicleCancelReq {parklotCode (the reservation's code), plate, plateColor, userId}: drops it, the berth is free again. */
    private Reply cancelReservation(Call c) {
        Member m = c.self();
        String code = c.need("parklotCode", "缺少车场编号");
        boolean removed = store.table("parkingCache").removeIf(r -> m.id.equals(r.get("userId").getAsString())
                && "0".equals(r.get("vehicleType").getAsString()) && code.equals(r.get("code").getAsString())
                && c.text("plate").equals(r.get("plate").getAsString())
                && c.text("plateColor").equals(r.get("plateColor").getAsString()));
        if (!removed) {
            throw new Reply.Failure(NOT_FOUND, "预约不存在或已取消");
        }
        store.table("parkLots").stream().filter(r -> code.equals(r.get("code").getAsString()) && r.has("shareBerthEmptyNum"))
                .forEach(r -> r.addProperty("shareBerthEmptyNum", String.valueOf(r.get("shareBerthEmptyNum").getAsInt() + 1)));
        return Reply.ok(null);
    }

    /** ?lng&lat → ParkLotDto of the nearest car park within {@link #RECOMMEND_RADIUS}, with its distance; none: no data. */
    private Reply recommend(Call c) {
        c.self();
        double lat = Double.parseDouble(c.need("lat", "缺少纬度"));
        double lng = Double.parseDouble(c.need("lng", "缺少经度"));
        JsonObject best = null;
        double bestMetres = RECOMMEND_RADIUS;
        for (JsonObject lot : store.table("parkLots")) {
            double metres = metres(lat, lng, lot.get("lat").getAsDouble(), lot.get("lng").getAsDouble());
            if (metres <= bestMetres) {
                best = lot;
                bestMetres = metres;
            }
        }
        if (best == null) {
            return Reply.ok(null);
        }
        JsonObject dto = best.deepCopy();
        dto.addProperty("distance", String.format(Locale.ROOT, "%.2fkm", bestMetres / 1000));
        return Reply.ok(dto);
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
