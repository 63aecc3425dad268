// Server stand-in for tests and the start (never shipped in the app): the map's endpoints (car parks and road sections around a point).
package standin.server;

final class MapApi {

    private final Store store;

    MapApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
    }
}
