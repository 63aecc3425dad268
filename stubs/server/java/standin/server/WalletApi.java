// Server stand-in for tests and the start (never shipped in the app): wallet history, password-free payment, the profile and complaints.
package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Endpoints over the tables "walletRecords" (UserRecordPageDto plus userId: changeMoney, opTime in epoch millis,
 * orderType 0 top-up, 1 road, 2 car park, 3 refund, 4 arrears, 5 monthly card), "mine" (isFreeSecret),
 * "passFreeContracts" (userId, contractNo: a signing the bank has not confirmed yet), "files" (name, data in
 * base64: uploaded pictures) and "complaints" (ComplainDto plus userId and contact).
 */
final class WalletApi {

    static final String STATE = "300201";
    static final String UPLOAD_OK = "00";
    static final String UPLOAD_FAILED = "01";

    private final Store store;

    WalletApi(Store store) {
        this.store = store;
    }

    void register(ParkingServer server) {
        server.api("GET", "overage/record", this::records);
        server.api("POST", "member/open/pass/free", this::openPassFree);
        server.api("POST", "member/close/pass/free", this::closePassFree);
        server.api("POST", "member/pass/free/notify", this::passFreeSigned);
        server.api("POST", "member/change", this::change);
        server.route("POST", "/taicang_file-srv/upload.do", this::upload);
        server.api("POST", "complain", this::complain);
        server.api("GET", "complain/list", this::complaints);
    }

    /** ?userId&start&length → HttpTwoResult of the member's balance changes, newest first. */
    private Reply records(Call c) {
        List<JsonObject> rows = store.rowsOf("walletRecords", c.self());
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("opTime").getAsLong()).reversed());
        return Reply.page(c.window(rows), rows.size());
    }

    /**
     * {userId} → the bank's signing page (HTML) for a new contract. The bank confirms the contract later on
     * member/pass/free/notify; only then is the member signed.
     */
    private Reply openPassFree(Call c) {
        Member m = c.self();
        if ("1".equals(store.account(m).get("isFreeSecret").getAsString())) {
            throw new Reply.Failure(STATE, "已签约小额免密支付");
        }
        String contractNo = "PF" + m.id + store.now();
        List<JsonObject> contracts = store.table("passFreeContracts");
        contracts.removeIf(r -> m.id.equals(r.get("userId").getAsString()));
        JsonObject contract = new JsonObject();
        contract.addProperty("userId", m.id);
        contract.addProperty("contractNo", contractNo);
        contracts.add(contract);
        return Reply.ok("<html><body><h3>工商银行小额免密支付签约</h3><p>签约账户: " + m.phone + "</p><p>协议编号: "
                + contractNo + "</p><p>单笔限额200元,请在银行页面确认签约。</p></body></html>");
    }

    /** The bank's notice {contractNo} that the member signed: the member pays small amounts without a password. */
    private Reply passFreeSigned(Call c) {
        String contractNo = c.need("contractNo", "缺少协议编号");
        JsonObject contract = store.table("passFreeContracts").stream()
                .filter(r -> contractNo.equals(r.get("contractNo").getAsString())).findFirst()
                .orElseThrow(() -> new Reply.Failure(HomeApi.NOT_FOUND, "协议不存在"));
        store.table("passFreeContracts").remove(contract);
        store.account(store.member(contract.get("userId").getAsString())).addProperty("isFreeSecret", "1");
        return Reply.ok(null);
    }

    /** {userId} → cancels the signing. */
    private Reply closePassFree(Call c) {
        JsonObject account = store.account(c.self());
        if (!"1".equals(account.get("isFreeSecret").getAsString())) {
            throw new Reply.Failure(STATE, "未签约小额免密支付");
        }
        account.addProperty("isFreeSecret", "0");
        return Reply.ok(null);
    }

    /** MemberUpdate*Req {userId and one of nickName, sex ("0" female, "1" male), userPic (an uploaded file)}. */
    private Reply change(Call c) {
        Member m = c.self();
        if (c.str("nickName") != null) {
            String name = c.need("nickName", "昵称不能为空");
            if (name.length() > 16) {
                throw new Reply.Failure(AccountApi.BAD_PARAM, "昵称不能超过16个字");
            }
            m.nickName = name;
        } else if (c.str("sex") != null) {
            String sex = c.text("sex");
            if (!sex.equals("0") && !sex.equals("1")) {
                throw new Reply.Failure(AccountApi.BAD_PARAM, "性别有误");
            }
            m.sex = sex;
        } else if (c.str("userPic") != null) {
            String pic = c.text("userPic");
            if (store.table("files").stream().noneMatch(r -> pic.equals(r.get("name").getAsString()))) {
                throw new Reply.Failure(HomeApi.NOT_FOUND, "头像未上传");
            }
            m.userPic = pic;
        } else {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "缺少修改内容");
        }
        return Reply.ok(null);
    }

    /** Multipart part "file" → keeps it under its file name; answers code "00" with the name. */
    private Reply upload(Call c) {
        String type = c.type == null ? "" : c.type;
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return Reply.fail(UPLOAD_FAILED, "上传格式有误");
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        String raw = new String(c.raw, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("filename=\"");
            if (headEnd < 0 || nameAt < 0 || nameAt > headEnd || !part.substring(0, headEnd).contains("name=\"file\"")) {
                continue;
            }
            String name = part.substring(nameAt + 10, part.indexOf('"', nameAt + 10));
            String content = part.substring(headEnd + 4, part.lastIndexOf("\r\n"));
            if (name.isEmpty() || content.isEmpty()) {
                break;
            }
            store.table("files").removeIf(r -> name.equals(r.get("name").getAsString()));
            JsonObject file = new JsonObject();
            file.addProperty("name", name);
            file.addProperty("data", Base64.getEncoder().encodeToString(content.getBytes(StandardCharsets.ISO_8859_1)));
            store.table("files").add(file);
            return Reply.json(uploaded(name));
        }
        return Reply.fail(UPLOAD_FAILED, "未收到文件");
    }

    private static JsonObject uploaded(String name) {
        JsonObject json = new JsonObject();
        json.addProperty("code", UPLOAD_OK);
        json.addProperty("msg", "上传成功");
        json.addProperty("data", name);
        return json;
    }

    /** ComplainInsertReq {userId, problemType 0 complaint / 1 suggestion / 2 other, problemTitle, problemContent, contact}. */
    private Reply complain(Call c) {
        Member m = c.self();
        String type = c.text("problemType");
        if (!type.matches("[012]")) {
            throw new Reply.Failure(AccountApi.BAD_PARAM, "问题类型有误");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.table("complaints").stream().mapToInt(r -> r.get("id").getAsInt()).max().orElse(0) + 1);
        row.addProperty("userId", m.id);
        row.addProperty("problemType", type);
        row.addProperty("problemTitle", c.text("problemTitle"));
        row.addProperty("problemContent", c.need("problemContent", "请输入问题描述"));
        row.addProperty("contact", c.text("contact"));
        row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(store.now())));
        row.addProperty("problemStatus", "0");
        store.table("complaints").add(row);
        return Reply.ok(null);
    }

    /** ?userId&start&length → the member's complaints with their replies, newest first. */
    private Reply complaints(Call c) {
        List<JsonObject> rows = store.rowsOf("complaints", c.self());
        rows.sort(Comparator.comparingInt((JsonObject r) -> r.get("id").getAsInt()).reversed());
        return Reply.ok(c.window(rows));
    }
}
