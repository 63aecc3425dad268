// Server stand-in for tests and the start (never shipped in the app): the parking platform's HTTP API,
// served on 127.0.0.1 from an in-memory Store seeded from stubs/server/seed.json.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One small HTTP server. Calls to the app's API arrive with the Retrofit base path kept
 * ({@code /taicang_app-inf/member/login}); they are routed by method and the path after {@link #API}.
 * Other absolute URLs of the app (file upload, version check) are routed by their full path.
 */
public final class ParkingServer {

    /** Path of the app's Retrofit base URL; API routes are relative to it. */
    public static final String API = "/taicang_app-inf/";
    /** The seed file, relative to the working directory (the project folder under Maven). */
    public static final Path SEED = Paths.get("stubs", "server", "seed.json");

    /** Something that answers one route. */
    public interface Endpoint {
        Reply handle(Call call) throws Exception;
    }

    private final Store store;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private ParkingServer(Store store) throws IOException {
        this.store = store;
        new AccountApi(store).register(this);
        new HomeApi(store).register(this);
        new MeApi(store).register(this);
        new VersionApi(store).register(this);
        new MapApi(store).register(this);
        new RecordApi(store).register(this);
        new PayApi(store).register(this);
        new CarApi(store).register(this);
        new InvoiceApi(store).register(this);
        new CardApi(store).register(this);
        new WalletApi(store).register(this);
        new ShareApi(store).register(this);
        new SampleApi(store).register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "parking-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on a free port with the seed read from {@link #SEED}. */
    public static ParkingServer start() {
        try {
            return new ParkingServer(Store.load(SEED));
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in could not start: " + e, e);
        }
    }

    /** "http://127.0.0.1:PORT/": the value for the app's {@code qt.server} setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Adds a route under the API base path, e.g. {@code api("POST", "member/login", ...)}. */
    void api(String method, String path, Endpoint endpoint) {
        route(method, API + path, endpoint);
    }

    /** Adds a route by its absolute path, e.g. {@code route("POST", "/taicang_file-srv/upload.do", ...)}. */
    void route(String method, String path, Endpoint endpoint) {
        routes.put(method + " " + normalize(path), endpoint);
    }

    /** The app's URLs sometimes carry "//" (files.example//taicang_file-srv/...): one slash stands for many. */
    private static String normalize(String path) {
        return path.replaceAll("/{2,}", "/");
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = normalize(exchange.getRequestURI().getPath());
            String method = exchange.getRequestMethod();
            Endpoint endpoint = routes.get(method + " " + path);
            if (endpoint == null) {
                reply = Reply.status(404, method + " " + path);
            } else {
                Call call = Call.read(exchange, store);
                synchronized (store) {
                    reply = endpoint.handle(call);
                }
            }
        } catch (Reply.Failure failure) {
            reply = Reply.fail(failure.code, failure.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }
}
