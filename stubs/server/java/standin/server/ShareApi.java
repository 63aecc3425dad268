// Server stand-in for tests and the start (never shipped in the app): shared car parks, districts and reservations.
package standin.server;

final class ShareApi {

    private final Store store;

    ShareApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
    }
}
