// Server stand-in for tests and the start (never shipped in the app): wallet history, password-free payment, the profile and complaints.
package standin.server;

final class WalletApi {

    private final Store store;

    WalletApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
    }
}
