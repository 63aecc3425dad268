// Server stand-in for tests and the start (never shipped in the app): a member (user account) in the store.
package standin.server;

import com.google.gson.JsonObject;

/** A member as seed.json writes it; tests may read and change the fields (under the store's lock). */
public final class Member {
    public String id;
    /** The phone number; the app calls it userCode. */
    public String phone;
    public String password;
    public String userName;
    public String nickName;
    /** "0" = female, "1" = male (UserInfoActivity shows "0" as 女, anything else as 男). */
    public String sex;
    public String userPic;
    public String payPwd;
    /** The current login token; null until the member logs in. Signs the X-Token header. */
    public String token;

    /** The UserInfo fields the app reads after login (LoginSubscriber). */
    JsonObject userInfo() {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("userCode", phone);
        o.addProperty("userName", userName);
        o.addProperty("nickName", nickName);
        o.addProperty("sex", sex);
        o.addProperty("userPic", userPic);
        o.addProperty("payPwd", payPwd);
        o.addProperty("token", token);
        return o;
    }
}
