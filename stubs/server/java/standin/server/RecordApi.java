// Server stand-in for tests and the start (never shipped in the app): parking records and orders.
package standin.server;

final class RecordApi {

    private final Store store;

    RecordApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
    }
}
