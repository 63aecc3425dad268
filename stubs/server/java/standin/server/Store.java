// Server stand-in for tests and the start (never shipped in the app): the in-memory data behind the stand-in.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the server knows, seeded from seed.json. Members are typed; every other top-level array of the
 * seed becomes a table of JSON objects ({@link #table}) until an endpoint needs a type of its own. Keys that
 * begin with "_" are comments. Requests are served one at a time under this object's lock; a test that
 * changes data while the app runs should do it in {@code synchronized (store) {...}}.
 */
public final class Store {

    /** What an SMS code was sent for: each has its own endpoint and its own code per phone. */
    public enum SmsPurpose { LOGIN, REGISTER, RESET }

    /** A second SMS request for a phone within this time needs an image code. */
    public static final long RESEND_MILLIS = 60_000;

    private final List<Member> members = new ArrayList<>();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> sms = new HashMap<>();       // phone + purpose -> last code
    private final Map<String, Long> lastSmsAt = new HashMap<>();   // phone -> time of the last code sent
    private final Map<String, String> captchas = new HashMap<>();  // sessionId -> answer
    private String lastCaptchaSession;
    private final SecureRandom random = new SecureRandom();

    /** Loads the seed file, then each *.json in the "seeds" folder beside it (one per area), in name order. */
    static Store load(Path seed) throws IOException {
        Store store = new Store();
        store.merge(seed);
        Path more = seed.resolveSibling("seeds");
        if (Files.isDirectory(more)) {
            try (java.util.stream.Stream<Path> files = Files.list(more)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                    store.merge(file);
                }
            }
        }
        return store;
    }

    private void merge(Path seed) throws IOException {
        Store store = this;
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (e.getKey().startsWith("_")) {
                continue;
            }
            if (!e.getValue().isJsonArray()) {
                throw new IOException(seed + ": top-level \"" + e.getKey() + "\" must be an array");
            }
            JsonArray array = e.getValue().getAsJsonArray();
            if (e.getKey().equals("members")) {
                for (JsonElement m : array) {
                    store.members.add(Reply.GSON.fromJson(m, Member.class));
                }
            } else {
                List<JsonObject> rows = store.table(e.getKey());
                array.forEach(row -> rows.add(row.getAsJsonObject()));
            }
        }
    }

    // ---- clock ----

    /** The store's time in millis: the system clock. */
    public long now() {
        return System.currentTimeMillis();
    }

    // ---- members ----

    /** The member with this id, or null. */
    public synchronized Member member(String id) {
        return members.stream().filter(m -> m.id.equals(id)).findFirst().orElse(null);
    }

    /** The member with this phone (userCode), or null. */
    public synchronized Member memberByPhone(String phone) {
        return members.stream().filter(m -> m.phone.equals(phone)).findFirst().orElse(null);
    }

    /** Adds a member with the next free numeric id, the given phone and password, no nickname yet. */
    public synchronized Member addMember(String phone, String password) {
        Member m = new Member();
        m.id = String.valueOf(members.stream().mapToLong(x -> parseOr(x.id, 0)).max().orElse(10000) + 1);
        m.phone = phone;
        m.password = password;
        m.userName = phone;
        m.nickName = "";
        m.sex = "";
        m.userPic = "";
        m.payPwd = "";
        members.add(m);
        return m;
    }

    /** Gives the member a fresh login token (the old one stops signing) and returns it. */
    public synchronized String issueToken(Member m) {
        m.token = hex(16);
        return m.token;
    }

    // ---- SMS codes ----

    /** Makes and "sends" a fresh 6-digit code for this phone and purpose; it replaces the previous one. */
    synchronized String sendSms(String phone, SmsPurpose purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone + "/" + purpose, code);
        lastSmsAt.put(phone, now());
        return code;
    }

    /** Whether a code was sent to this phone (for any purpose) less than {@link #RESEND_MILLIS} ago. */
    synchronized boolean recentlySent(String phone) {
        Long at = lastSmsAt.get(phone);
        return at != null && now() - at < RESEND_MILLIS;
    }

    /** The code last sent to this phone for this purpose and still unused, or null. */
    public synchronized String smsCode(String phone, SmsPurpose purpose) {
        return sms.get(phone + "/" + purpose);
    }

    /** Whether this is the valid code for the phone and purpose; when it is and use is set, it is used up. */
    synchronized boolean checkSms(String phone, SmsPurpose purpose, String code, boolean use) {
        String expected = smsCode(phone, purpose);
        boolean ok = expected != null && expected.equals(code);
        if (ok && use) {
            sms.remove(phone + "/" + purpose);
        }
        return ok;
    }

    // ---- image codes ----

    /** Makes the answer of a new image code for this session id (replacing any earlier one). */
    synchronized String newCaptcha(String sessionId) {
        String answer = String.format("%04d", random.nextInt(10_000));
        captchas.put(sessionId, answer);
        lastCaptchaSession = sessionId;
        return answer;
    }

    /** The answer of the image code made last (tests do not see the app's session id), or null. */
    public synchronized String lastCaptchaAnswer() {
        return lastCaptchaSession == null ? null : captchas.get(lastCaptchaSession);
    }

    /** Checks an image code; any try uses it up, so a wrong answer needs a new image. */
    synchronized boolean checkCaptcha(String sessionId, String answer) {
        String expected = sessionId == null ? null : captchas.remove(sessionId);
        return expected != null && expected.equalsIgnoreCase(answer == null ? "" : answer.trim());
    }

    // ---- other data ----

    /** The member's rows of a table (their userId is the member's id); the rows themselves are live. */
    public synchronized List<JsonObject> rowsOf(String table, Member m) {
        return table(table).stream().filter(r -> r.has("userId") && m.id.equals(r.get("userId").getAsString()))
                .collect(java.util.stream.Collectors.toList());
    }

    /** The member's account row of "mine" (balance, points, states); a member without one is refused. */
    public synchronized JsonObject account(Member m) {
        return rowsOf("mine", m).stream().findFirst()
                .orElseThrow(() -> new Reply.Failure(HomeApi.NOT_FOUND, "账户不存在"));
    }

    /** The rows of a seed table (e.g. "cars"), created empty when the seed has none; the list is live. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static long parseOr(String s, long fallback) {
        try {
            return Long.parseLong(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
