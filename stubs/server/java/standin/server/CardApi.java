// Server stand-in for tests and the start (never shipped in the app): monthly cards and coupons.
package standin.server;

final class CardApi {

    private final Store store;

    CardApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
    }
}
