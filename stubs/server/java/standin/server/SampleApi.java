// Server stand-in for tests and the start (never shipped in the app): the framework sample's users.
package standin.server;

final class SampleApi {

    private final Store store;

    SampleApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
    }
}
