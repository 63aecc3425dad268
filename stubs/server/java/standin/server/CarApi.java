// Server stand-in for tests and the start (never shipped in the app): cars, vehicle approval and the real-name check.
package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;

/**
 * Car and identity endpoints over the tables "cars" (MebVehicleDto rows per userId; vehicle/list is HomeApi's),
 * "vehicleApprovals" (appeals for a plate that another member holds), "files" (the uploads WalletApi keeps),
 * "authentications" (AuthenticationDto rows per userId) and "memberConfig" (ctrlvKey, ctrlValue).
 * approvalStatus of a car or appeal: "0" not yet certified, "1" under review, "2" certified, "3" refused (reason).
 * authenticationStatus: "0" under review, "1" passed, "2" failed (reason).
 */
final class CarApi {

    static final String PLATE_TAKEN = "100206";
    static final String CAR_BOUND = "100205";
    static final String CAR_LIMIT = "100207";
    static final String APPROVAL_REFUSED = "100208";
    /** The car list hides its add entry at this many cars; binding stops there too. */
    static final int MAX_CARS = 3;

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    private final Store store;

    CarApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.api("POST", "vehicle/bind", this::bind);
        server.api("POST", "vehicle/unbind", this::unbind);
        server.api("POST", "vehicle/approval", this::approval);
        server.api("GET", "config/member", this::config);
        server.api("GET", "authentication", c -> Reply.ok(authentication(c.self().id)));
        server.api("POST", "authentication/approval", this::realName);
    }

    private JsonObject car(String plate, String plateColor) {
        return store.table("cars").stream().filter(r -> plate.equals(r.get("plate").getAsString())
                && plateColor.equals(r.get("plateColor").getAsString())).findFirst().orElse(null);
    }

    /** VehicleBindReq {userId, plate, plateColor}: a plate another member holds answers {@link #PLATE_TAKEN}. */
    private Reply bind(Call c) {
        Member m = c.self();
        String plate = c.need("plate", "请输入车牌号");
        String plateColor = c.need("plateColor", "请选择车牌颜色");
        JsonObject held = car(plate, plateColor);
        if (held != null) {
            throw m.id.equals(held.get("userId").getAsString()) ? new Reply.Failure(CAR_BOUND, "您已绑定该车辆")
                    : new Reply.Failure(PLATE_TAKEN, "该车牌号已被其他用户绑定");
        }
        if (store.table("cars").stream().filter(r -> m.id.equals(r.get("userId").getAsString())).count() >= MAX_CARS) {
            throw new Reply.Failure(CAR_LIMIT, "最多只能绑定" + MAX_CARS + "辆车");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", m.id);
        row.addProperty("plate", plate);
        row.addProperty("plateColor", plateColor);
        row.addProperty("owenerName", "");
        row.addProperty("panorama", "");
        row.addProperty("approvalStatus", "0");
        row.addProperty("sysTime", String.valueOf(store.now()));
        store.table("cars").add(row);
        return Reply.ok(null);
    }

    /** VehicleUnbindReq {userId, plate, plateColor}: drops the member's car. */
    private Reply unbind(Call c) {
        Member m = c.self();
        String plate = c.need("plate", "缺少车牌号");
        String plateColor = c.text("plateColor");
        if (!store.table("cars").removeIf(r -> m.id.equals(r.get("userId").getAsString())
                && plate.equals(r.get("plate").getAsString()) && plateColor.equals(r.get("plateColor").getAsString()))) {
            throw new Reply.Failure(HomeApi.NOT_FOUND, "车辆不存在");
        }
        return Reply.ok(null);
    }

    /**
     * VehicleApprovalReq {userId, plate, plateColor, owenerName, vehNo, drivingLic, panorama} with the names of
     * uploaded files: certifies the member's own car, or appeals for a plate another member holds. Either waits
     * for review ("1"); one under review or certified is refused.
     */
    private Reply approval(Call c) {
        Member m = c.self();
        String plate = c.need("plate", "缺少车牌号");
        String plateColor = c.need("plateColor", "缺少车牌颜色");
        String owner = c.need("owenerName", "请输入车主姓名");
        String licence = uploaded(c.text("drivingLic"), "请上传行驶证照片");
        String panorama = uploaded(c.text("panorama"), "请上传车辆全景照片");
        JsonObject row = car(plate, plateColor);
        if (row == null) {
            throw new Reply.Failure(HomeApi.NOT_FOUND, "该车牌未被绑定,请直接绑定车辆");
        }
        if (!m.id.equals(row.get("userId").getAsString())) {
            row = store.table("vehicleApprovals").stream().filter(r -> m.id.equals(r.get("userId").getAsString())
                    && plate.equals(r.get("plate").getAsString()) && plateColor.equals(r.get("plateColor").getAsString()))
                    .findFirst().orElse(null);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", m.id);
                row.addProperty("plate", plate);
                row.addProperty("plateColor", plateColor);
                store.table("vehicleApprovals").add(row);
            }
        }
        String status = row.has("approvalStatus") ? row.get("approvalStatus").getAsString() : "";
        if ("1".equals(status) || "2".equals(status)) {
            throw new Reply.Failure(APPROVAL_REFUSED, "1".equals(status) ? "该车辆认证正在审核中" : "该车辆已认证");
        }
        row.addProperty("owenerName", owner);
        row.addProperty("vehNo", c.text("vehNo"));
        row.addProperty("drivingLic", licence);
        row.addProperty("panorama", panorama);
        row.addProperty("approvalStatus", "1");
        row.addProperty("reason", "");
        row.addProperty("sysTime", String.valueOf(store.now()));
        return Reply.ok(null);
    }

    /** The name of a file that upload.do (WalletApi) keeps in "files"; a missing one fails with msg. */
    private String uploaded(String name, String msg) {
        if (name.isEmpty() || store.table("files").stream().noneMatch(r -> name.equals(r.get("name").getAsString()))) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, msg);
        }
        return name;
    }

    /** ?ctrlKey → CarDefaultBean {ctrlvKey, ctrlValue}; an unknown key has no data. */
    private Reply config(Call c) {
        c.member();
        String key = c.need("ctrlKey", "缺少配置项");
        return Reply.ok(store.table("memberConfig").stream().filter(r -> key.equals(r.get("ctrlvKey").getAsString()))
                .findFirst().orElse(null));
    }

    private JsonObject authentication(String userId) {
        return store.table("authentications").stream().filter(r -> userId.equals(r.get("userId").getAsString()))
                .findFirst().orElse(null);
    }

    /**
     * AuthenticationApprovalReq {userId, realName, idNum} → ApprovalRealDto {authenticationStatus}: "2" when the
     * number is another member's passed check, "0" (kept as failed, with the reason) when it is no valid number
     * of a person already born, else "1" (passed).
     */
    private Reply realName(Call c) {
        Member m = c.self();
        String name = c.need("realName", "真实姓名不能为空");
        String idNum = c.need("idNum", "身份证号不能为空").toUpperCase();
        JsonObject row = authentication(m.id);
        if (row != null && !"2".equals(row.get("authenticationStatus").getAsString())) {
            throw new Reply.Failure(APPROVAL_REFUSED, "您已提交实名认证");
        }
        JsonObject answer = new JsonObject();
        if (store.table("authentications").stream().anyMatch(r -> idNum.equals(r.get("idNum").getAsString())
                && "1".equals(r.get("authenticationStatus").getAsString()))) {
            answer.addProperty("authenticationStatus", "2");
            return Reply.ok(answer);
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", m.id);
            row.addProperty("frontPic", "");
            row.addProperty("sidePic", "");
            store.table("authentications").add(row);
        }
        boolean valid = validId(idNum);
        row.addProperty("realName", name);
        row.addProperty("idNum", idNum);
        row.addProperty("tel", m.phone);
        row.addProperty("sex", m.sex);
        row.addProperty("authenticationStatus", valid ? "1" : "2");
        row.addProperty("reason", valid ? "" : "身份证信息校验未通过");
        answer.addProperty("authenticationStatus", valid ? "1" : "0");
        return Reply.ok(answer);
    }

    /** An 18-character resident ID: its check character right and its birth date a real day not after today. */
    static boolean validId(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        try {
            LocalDate born = LocalDate.parse(id.substring(6, 14),
                    DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT));
            return ID_CHECKS.charAt(sum % 11) == id.charAt(17) && !born.isAfter(LocalDate.now());
        } catch (RuntimeException e) {
            return false;
        }
    }
}
