/*
 * Holds the SMS code, optional password and phone number for ordinary or pending-member
 * registration. Values pass through the accessors unchanged.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 普通注册和待定会员注册
 *
 */
public class RegisterByAppReq {

    /**
     * The SMS code must match the number in userCode, so both are set from the same send step.
     */
    private String msgPwd;//			是		字符串		短信验证码
    private String pwd;//			否		字符串		注册密码
    private String userCode;//			是		字符串		手机号

    public String getMsgPwd() {
        return msgPwd;
    }

    public String getPwd() {
        return pwd;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setMsgPwd(String msgPwd) {
        this.msgPwd = msgPwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
