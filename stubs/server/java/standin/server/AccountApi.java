// Server stand-in for tests and the start (never shipped in the app): the account endpoints (login, SMS and
// image codes, register, password changes).
package standin.server;

import static standin.server.Store.SmsPurpose.LOGIN;
import static standin.server.Store.SmsPurpose.REGISTER;
import static standin.server.Store.SmsPurpose.RESET;

import com.google.gson.JsonObject;

/** Account endpoints; request fields follow the app's req classes, answers the DTOs it parses. */
final class AccountApi {

    // Failure codes. The app acts only on PHONE_REGISTERED; for the others it shows msg.
    static final String BAD_PARAM = "100001";
    static final String WRONG_LOGIN = "100101";
    static final String NOT_REGISTERED = "100103";
    static final String PHONE_REGISTERED = "100104";
    static final String WRONG_SMS = "100105";
    static final String WRONG_PASSWORD = "100106";

    private static final String PHONE = "1\\d{10}";

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.api("POST", "member/login", this::login);
        server.api("POST", "member/login_verification_code", c -> sendSms(c, LOGIN));
        server.api("POST", "member/register_verification_code", c -> sendSms(c, REGISTER));
        server.api("POST", "member/reset_verification_code", c -> sendSms(c, RESET));
        server.api("POST", "member/verify_code", this::imageCode);
        server.api("GET", "member/check/msg_code", this::checkSms);
        server.api("POST", "member/register", this::registerMember);
        server.api("POST", "member/reset_login_pwd", this::resetLoginPwd);
        server.api("POST", "member/change_login_pwd", this::changeLoginPwd);
        server.api("POST", "member/reset_pay_pwd", this::resetPayPwd);
    }

    private static Reply.Failure fail(String code, String msg) {
        return new Reply.Failure(code, msg);
    }

    /** LoginReq {userCode, pwd, type}: type "1" = password, "0" = pwd is the SMS login code. → BaseJson<UserInfo>. */
    private Reply login(Call c) {
        String phone = c.need("userCode", "请输入手机号");
        String type = c.text("type");
        Member m = store.memberByPhone(phone);
        if (type.equals("0")) {
            String code = c.need("pwd", "请输入验证码");
            if (m == null) {
                throw fail(NOT_REGISTERED, "该手机号未注册");
            }
            if (!store.checkSms(phone, LOGIN, code, true)) {
                throw fail(WRONG_SMS, "验证码错误或已失效");
            }
        } else if (type.equals("1")) {
            String pwd = c.need("pwd", "请输入密码");
            if (m == null || !pwd.equals(m.password)) {
                throw fail(WRONG_LOGIN, "手机号或密码错误");
            }
        } else {
            throw fail(BAD_PARAM, "登录方式有误");
        }
        store.issueToken(m);
        return Reply.ok(m.userInfo());
    }

    /**
     * VerificationReq {userCode[, sessionId, verifyCode]} → BaseJson<Boolean>: false = the code was sent,
     * true = an image code is needed first (a code went to this phone less than 60 s ago and no right one came).
     */
    private Reply sendSms(Call c, Store.SmsPurpose purpose) {
        String phone = c.need("userCode", "请输入手机号");
        if (!phone.matches(PHONE)) {
            throw fail(BAD_PARAM, "手机号格式不正确");
        }
        boolean registered = store.memberByPhone(phone) != null;
        if (purpose == REGISTER && registered) {
            throw fail(PHONE_REGISTERED, "该手机号已注册");
        }
        if (purpose != REGISTER && !registered) {
            throw fail(NOT_REGISTERED, "该手机号未注册");
        }
        if (store.recentlySent(phone) && !store.checkCaptcha(c.str("sessionId"), c.str("verifyCode"))) {
            return Reply.ok(true);
        }
        store.sendSms(phone, purpose);
        return Reply.ok(false);
    }

    /** VerifyCodeReq {random, sessionId} → the PNG bytes of a new image code for that session. */
    private Reply imageCode(Call c) {
        String sessionId = c.need("sessionId", "缺少sessionId");
        return Reply.bytes("image/png", Captcha.png(store.newCaptcha(sessionId)));
    }

    /** GET ?userCode&msgPwd → CheckMsgCodeDto {isCorrent: "1"|"0"}; the register or reset code is not used up. */
    private Reply checkSms(Call c) {
        String phone = c.text("userCode");
        String code = c.text("msgPwd");
        boolean ok = store.checkSms(phone, REGISTER, code, false) || store.checkSms(phone, RESET, code, false);
        JsonObject dto = new JsonObject();
        dto.addProperty("isCorrent", ok ? "1" : "0");
        return Reply.ok(dto);
    }

    /** RegisterByAppReq {userCode, msgPwd, pwd} → BaseJson<String>. */
    private Reply registerMember(Call c) {
        String phone = c.need("userCode", "请输入手机号");
        String code = c.need("msgPwd", "请输入验证码");
        String pwd = c.need("pwd", "请输入密码");
        if (store.memberByPhone(phone) != null) {
            throw fail(PHONE_REGISTERED, "该手机号已注册");
        }
        if (!store.checkSms(phone, REGISTER, code, true)) {
            throw fail(WRONG_SMS, "验证码错误或已失效");
        }
        Member m = store.addMember(phone, pwd);
        JsonObject account = new JsonObject();  // a new member's account: no balance, no points, nothing approved
        account.addProperty("userId", m.id);
        account.addProperty("overagePrice", "0.00");
        account.addProperty("integral", 0);
        account.addProperty("credit", 100);
        account.addProperty("authenticationStatus", "0");
        account.addProperty("isFreeSecret", "0");
        account.addProperty("isAuto", "0");
        store.table("mine").add(account);
        return Reply.ok(null);
    }

    /** ResetLoginPwdReq {userCode, pwd, msgPwd} → BaseJson<String>; the old password and session end. */
    private Reply resetLoginPwd(Call c) {
        String phone = c.need("userCode", "请输入手机号");
        String pwd = c.need("pwd", "请输入密码");
        String code = c.need("msgPwd", "请输入验证码");
        Member m = store.memberByPhone(phone);
        if (m == null) {
            throw fail(NOT_REGISTERED, "该手机号未注册");
        }
        if (!store.checkSms(phone, RESET, code, true)) {
            throw fail(WRONG_SMS, "验证码错误或已失效");
        }
        m.password = pwd;
        m.token = null;
        return Reply.ok(null);
    }

    /** X-Token, ChangeLoginPwdReq {userId, oldPwd, newPwd} → BaseJson<String>. */
    private Reply changeLoginPwd(Call c) {
        Member m = c.self();
        String oldPwd = c.need("oldPwd", "请输入原密码");
        String newPwd = c.need("newPwd", "请输入新密码");
        if (!oldPwd.equals(m.password)) {
            throw fail(WRONG_PASSWORD, "原密码错误");
        }
        m.password = newPwd;
        return Reply.ok(null);
    }

    /** X-Token, ResetPayPwdReq {userId, msgPwd, newPayPwd}: msgPwd is the reset code sent to the member's phone. */
    private Reply resetPayPwd(Call c) {
        Member m = c.self();
        String code = c.need("msgPwd", "请输入验证码");
        String payPwd = c.need("newPayPwd", "请输入支付密码");
        if (!store.checkSms(m.phone, RESET, code, true)) {
            throw fail(WRONG_SMS, "验证码错误或已失效");
        }
        m.payPwd = payPwd;
        return Reply.ok(null);
    }
}
