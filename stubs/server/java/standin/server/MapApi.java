// Server stand-in for tests and the start (never shipped in the app): the map's endpoints (car parks and road sections around a point).
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Nearby car parks (table "parkLots": style "0" car park / "1" shared, berthEmptyNum, berthTotalNum, isShare,
 * shareBerthEmptyNum, hourRuleDtos, description) and road sections (table "sections": berthEmptyNum, berthTotalNum,
 * description), as BerthDto rows with their distance, nearest first.
 */
final class MapApi {

    /** The app sends only a point: the server finds what lies this close to it (metres). */
    static final double NEARBY_RADIUS = 3000;

    private final Store store;

    MapApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.api("GET", "share/range/nearby", c -> nearby(c, "parkLots"));
        server.api("GET", "range/section", c -> nearby(c, "sections"));
    }

    /** ?lng&lat → the rows of the table within {@link #NEARBY_RADIUS}, each with "distance" ("1.03km"); none: []. */
    private Reply nearby(Call c, String table) {
        c.self();
        double lat = Double.parseDouble(c.need("lat", "缺少纬度"));
        double lng = Double.parseDouble(c.need("lng", "缺少经度"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.table(table)) {
            double metres = HomeApi.metres(lat, lng, row.get("lat").getAsDouble(), row.get("lng").getAsDouble());
            if (metres <= NEARBY_RADIUS) {
                JsonObject dto = row.deepCopy();
                dto.addProperty("metres", metres);
                dto.addProperty("distance", String.format(Locale.ROOT, "%.2fkm", metres / 1000));
                found.add(dto);
            }
        }
        found.sort(Comparator.comparingDouble(r -> r.get("metres").getAsDouble()));
        found.forEach(r -> r.remove("metres"));
        return Reply.ok(found);
    }
}
