// Server stand-in for tests and the start (never shipped in the app): invoices.
package standin.server;

final class InvoiceApi {

    private final Store store;

    InvoiceApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
    }
}
