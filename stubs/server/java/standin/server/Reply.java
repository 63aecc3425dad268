// Server stand-in for tests and the start (never shipped in the app): one HTTP answer of the stand-in.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** An answer: the {code, msg, data} envelope, another JSON body, raw bytes, or a bare HTTP status. */
public final class Reply {

    /** Success code of the envelope. */
    public static final String OK = "000000";
    /** The code the app's LoginInterceptor takes for an expired session (blank in the app). */
    public static final String SESSION_EXPIRED = "";

    static final Gson GSON = new Gson();
    private static final String JSON = "application/json; charset=utf-8";

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** {code:"000000", msg, data}. */
    public static Reply ok(Object data) {
        return envelope(OK, "成功", data);
    }

    /** A business failure: the app shows msg. */
    public static Reply fail(String code, String msg) {
        return envelope(code, msg, null);
    }

    private static Reply envelope(String code, String msg, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        if (data != null) {
            json.add("data", GSON.toJsonTree(data));
        }
        return json(json);
    }

    /** Any JSON body without the envelope (paged lists are HttpTwoResult, which has no code). */
    public static Reply json(Object body) {
        return new Reply(200, JSON, GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A paged list: HttpTwoResult {aaData: this page's rows, count, iTotalRecords, iTotalDisplayRecords: all rows}. */
    public static Reply page(Object rows, int total) {
        JsonObject page = new JsonObject();
        page.add("aaData", GSON.toJsonTree(rows));
        page.addProperty("count", total);
        page.addProperty("iTotalRecords", String.valueOf(total));
        page.addProperty("iTotalDisplayRecords", String.valueOf(total));
        return json(page);
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply status(int status, String text) {
        return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    /** Thrown by an endpoint (or by {@link Call#member()}) to answer with a failure envelope. */
    public static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        public Failure(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
