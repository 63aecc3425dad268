// Server stand-in for tests and the start (never shipped in the app): payments of parking, arrears and orders, top-ups and the payment password.
package standin.server;

final class PayApi {

    private final Store store;

    PayApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
    }
}
