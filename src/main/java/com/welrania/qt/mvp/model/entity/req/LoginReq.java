/*
 * Plain holder for a login request: the user code, the secret and the login type, all strings; how
 * pwd is read depends on type, so the two travel as a pair.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 登录. With type "0" pwd carries the SMS code, otherwise the login password.
 */
public class LoginReq {

    private String userCode;// 用户名
    private String pwd;// 密码或短信验证码
    /**
     * Kept as text, so the login mode is matched against the string "0", not a number.
     */
    private String type;// 登录方式

    public String getUserCode() {
        return userCode;
    }

    public String getPwd() {
        return pwd;
    }

    public String getType() {
        return type;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setType(String type) {
        this.type = type;
    }
}
