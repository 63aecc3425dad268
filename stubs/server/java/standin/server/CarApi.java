// Server stand-in for tests and the start (never shipped in the app): cars, vehicle approval, uploads and the real-name check.
package standin.server;

final class CarApi {

    private final Store store;

    CarApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
    }
}
