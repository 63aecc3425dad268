// Server stand-in for tests and the start (never shipped in the app): one request as an endpoint sees it.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** A request: query parameters and the JSON body (empty object when there is none). */
public final class Call {

    private final Map<String, String> query;
    public final JsonObject body;
    private final String token;
    private final Store store;
    /** The body as sent and its Content-Type (file uploads are multipart). */
    final byte[] raw;
    final String type;

    private Call(Map<String, String> query, JsonObject body, String token, Store store, byte[] raw, String type) {
        this.query = query;
        this.body = body;
        this.token = token;
        this.store = store;
        this.raw = raw;
        this.type = type;
    }

    static Call read(HttpExchange exchange, Store store) throws IOException {
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        JsonObject body = new JsonObject();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (raw.length > 0 && type != null && type.contains("json")) {
            JsonElement parsed = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
        }
        return new Call(parseQuery(exchange.getRequestURI().getRawQuery()), body,
                exchange.getRequestHeaders().getFirst("X-Token"), store, raw, type);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A field of the JSON body, else the query parameter of that name; null when absent or JSON null. */
    public String str(String name) {
        JsonElement e = body.get(name);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return query.get(name);
    }

    /** Like {@link #str} but trimmed, and "" when absent. */
    public String text(String name) {
        String s = str(name);
        return s == null ? "" : s.trim();
    }

    /** Like {@link #text} but a missing or blank value answers a failure with the given msg. */
    public String need(String name, String msg) {
        String s = text(name);
        if (s.isEmpty()) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, msg);
        }
        return s;
    }

    /**
     * One page of rows: from ?start (an offset, 0 when absent) at most ?length (10 when absent) of them, each a copy
     * without its userId. Paging values that are no numbers answer a failure.
     */
    public List<JsonObject> window(List<JsonObject> rows) {
        try {
            int start = text("start").isEmpty() ? 0 : Integer.parseInt(text("start"));
            int length = text("length").isEmpty() ? 10 : Integer.parseInt(text("length"));
            return rows.stream().skip(Math.max(0, start)).limit(Math.max(0, length)).map(JsonObject::deepCopy)
                    .peek(r -> r.remove("userId")).collect(Collectors.toList());
        } catch (NumberFormatException e) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "分页参数有误");
        }
    }

    /**
     * The member that signed this call. The header is
     * {@code X-Token: code=<member id>;timestamp=<yyyyMMddHHmmss>;signature=<sig>}, with sig the lowercase hex
     * HmacSHA256 of code + timestamp keyed with the member's current login token. Anything else means the
     * session has expired, answered with {@link Reply#SESSION_EXPIRED}.
     */
    public Member member() {
        Map<String, String> parts = new HashMap<>();
        for (String part : (token == null ? "" : token).split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                parts.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        String code = parts.getOrDefault("code", "");
        String timestamp = parts.getOrDefault("timestamp", "");
        String signature = parts.getOrDefault("signature", "");
        Member m = code.isEmpty() ? null : store.member(code);
        if (m == null || m.token == null || m.token.isEmpty() || !sign(code, timestamp, m.token).equals(signature)) {
            throw new Reply.Failure(Reply.SESSION_EXPIRED, "登录已过期，请重新登录");
        }
        return m;
    }

    /** The signing member ({@link #member}); a userId sent along, when given, must be that member's. */
    public Member self() {
        Member m = member();
        String userId = text("userId");
        if (!userId.isEmpty() && !userId.equals(m.id)) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "用户信息不一致");
        }
        return m;
    }

    /** The signature the app puts in X-Token: lowercase hex HmacSHA256(code + timestamp), key = token. */
    public static String sign(String code, String timestamp, String token) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(token.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal((code + timestamp).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
