// Server stand-in for tests and the start (never shipped in the app): the framework sample's users.
package standin.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * GET /users?since&per_page → a bare JSON array of users (seed table "users": id, login) whose id is
 * above since, in id order, at most per_page of them, as the GitHub users API the sample was written for.
 */
final class SampleApi {

    private final Store store;

    SampleApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.route("GET", "/users", c -> {
            int since = Integer.parseInt(c.need("since", "since"));
            // Unlike the GitHub users endpoint, which caps per_page at 100, this stub passes
            // per_page straight to limit. A larger value returns more rows than GitHub would.
            int perPage = Integer.parseInt(c.need("per_page", "per_page"));
            synchronized (store) {
                List<JsonObject> page = store.table("users").stream()
                        .filter(u -> u.get("id").getAsInt() > since)
                        .sorted((a, b) -> Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt()))
                        .limit(perPage)
                        .collect(Collectors.toList());
                return Reply.json(page);
            }
        });
    }
}
