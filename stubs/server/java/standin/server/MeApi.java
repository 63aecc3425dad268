// Server stand-in for tests and the start (never shipped in the app): the Me tab's endpoints (my summary,
// wallet balance, daily sign-in for points, the service phone).
package standin.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Me endpoints over the seed tables "mine" (per userId: overagePrice, integral, credit, authenticationStatus,
 * isFreeSecret, isAuto), "signIns" (userId, dateTime yyyyMMdd), "cars" and "service" (phone, station).
 */
final class MeApi {

    static final String SIGNED_ALREADY = "300101";
    /** Points a daily sign-in earns. */
    static final int SIGN_POINTS = 5;

    private final Store store;

    MeApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.api("GET", "mine", this::mine);
        server.api("GET", "overage/detail", this::overage);
        server.api("GET", "customer/phone", c -> {
            c.member();
            return Reply.ok(service().get("phone").getAsString());
        });
        server.api("POST", "mine/sign", this::sign);
    }

    private JsonObject service() {
        return store.table("service").get(0);
    }

    private boolean signed(Member m, String day) {
        return store.table("signIns").stream().anyMatch(r -> m.id.equals(r.get("userId").getAsString())
                && day.equals(r.get("dateTime").getAsString()));
    }

    /** ?userId → MineDto: the profile, the account row, the number of cars, today's sign-in, the service desk. */
    private Reply mine(Call c) {
        Member m = c.self();
        JsonObject dto = store.account(m).deepCopy();
        dto.remove("userId");
        dto.addProperty("userCode", m.phone);
        dto.addProperty("userName", m.userName);
        dto.addProperty("nickName", m.nickName);
        dto.addProperty("sex", m.sex);
        dto.addProperty("userPic", m.userPic);
        dto.addProperty("payPwd", m.payPwd);
        dto.addProperty("vehicleNum", String.valueOf(store.rowsOf("cars", m).size()));
        dto.addProperty("isSign", signed(m, new SimpleDateFormat("yyyyMMdd").format(new Date(store.now()))) ? "1" : "0");
        dto.addProperty("servicePhone", service().get("phone").getAsString());
        dto.addProperty("customerPhone", service().get("phone").getAsString());
        dto.addProperty("serviceStation", service().get("station").getAsString());
        return Reply.ok(dto);
    }

    /** ?userId → OverageDto {userId, overagePrice, payPwd, isAuto, isFreesecret}. */
    private Reply overage(Call c) {
        Member m = c.self();
        JsonObject account = store.account(m);
        JsonObject dto = new JsonObject();
        dto.addProperty("userId", m.id);
        dto.addProperty("overagePrice", account.get("overagePrice").getAsString());
        dto.addProperty("payPwd", m.payPwd);
        dto.addProperty("isAuto", account.get("isAuto").getAsString());
        dto.addProperty("isFreesecret", account.get("isFreeSecret").getAsString());
        return Reply.ok(dto);
    }

    /** MebSignIntegralReq {userId, dateTime yyyyMMdd} → MebSignIntegralDto {integral: the points earned}; once a day. */
    private Reply sign(Call c) {
        Member m = c.self();
        String day = c.need("dateTime", "缺少签到日期");
        if (!day.matches("\\d{8}")) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "签到日期有误");
        }
        if (signed(m, day)) {
            throw new Reply.Failure(SIGNED_ALREADY, "今日已签到");
        }
        JsonObject account = store.account(m);
        JsonObject signIn = new JsonObject();
        signIn.addProperty("userId", m.id);
        signIn.addProperty("dateTime", day);
        store.table("signIns").add(signIn);
        account.addProperty("integral", account.get("integral").getAsInt() + SIGN_POINTS);
        JsonObject dto = new JsonObject();
        dto.addProperty("integral", String.valueOf(SIGN_POINTS));
        return Reply.ok(dto);
    }
}
