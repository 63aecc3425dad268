/*
 * Carries the SMS code, new login password and user name for resetting the login password. Each
 * getter returns the value exactly as it was set.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 重置密码
 */
public class ResetLoginPwdReq {

    private String msgPwd;//                   是	              字符串          短信消息
    private String pwd;//                      是	              字符串          登录密码
    /**
     * Here userCode is the user name that the account was registered under, not an internal user
     * ID.
     */
    private String userCode;//                 是	              字符串          用户名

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
