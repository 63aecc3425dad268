// Server stand-in for tests and the start (never shipped in the app): the update host's version check and
// the APK download it names.
package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * GET /app-inf/sys/android/version → VerUpdateDto data {versionCode, versionName, versionMsg, downloadUrl, force}
 * from the seed table "appVersion" (one row; a test changes it to offer a newer or forced version).
 */
final class VersionApi {

    private final Store store;

    VersionApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.route("GET", "/app-inf/sys/android/version", c -> Reply.ok(store.table("appVersion").get(0)));
        // The download body is only the three ASCII bytes "APK" under the package content type. A
        // real APK is a ZIP archive, so a device cannot install this file as an update.
        server.route("GET", "/app-inf/download/taicang.apk",
                c -> Reply.bytes("application/vnd.android.package-archive", "APK".getBytes(StandardCharsets.UTF_8)));
    }
}
