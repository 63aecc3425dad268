/*
 * Plain holder for a login-password change: the user id with the old and new password, all strings
 * that stay null until their setters are called; nothing here compares old and new.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 修改登录密码
 */
public class ChangeLoginPwdReq {

    private String userId;// 用户id
    private String oldPwd;// 原密码
    private String newPwd;// 新密码

    public String getUserId() {
        return userId;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
