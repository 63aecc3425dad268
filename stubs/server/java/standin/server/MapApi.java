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
        server.api("GET", "share/range/nearby", c -> {
            c.self();
            return Reply.ok(near(store, c, "parkLots"));
        });
        server.api("GET", "range/section", c -> {
            c.self();
            return Reply.ok(near(store, c, "sections"));
        });
    }

    /** ?lng&lat → the rows of the table within {@link #NEARBY_RADIUS}, nearest first, each with "distance" ("1.03km"). */
    static List<JsonObject> near(Store store, Call c, String table) {
        double lat = Double.parseDouble(c.need("lat", "缺少纬度"));
        double lng = Double.parseDouble(c.need("lng", "缺少经度"));
        List<JsonObject> rows = new ArrayList<>(store.table(table));
        rows.sort(Comparator.comparingDouble(r -> metres(lat, lng, r)));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows) {
            double metres = metres(lat, lng, row);
            if (metres <= NEARBY_RADIUS) {
                JsonObject dto = row.deepCopy();
                dto.addProperty("distance", String.format(Locale.ROOT, "%.2fkm", metres / 1000));
                found.add(dto);
            }
        }
        return found;
    }

    private static double metres(double lat, double lng, JsonObject row) {
        return HomeApi.metres(lat, lng, row.get("lat").getAsDouble(), row.get("lng").getAsDouble());
    }
}
