/*
 * Plain holder of the user id, real name and ID number for a real-name verification request; every
 * field starts null and is set only through its setter, with no format check.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 实名认证
 */
public class AuthenticationApprovalReq {

    private String userId;// 用户id
    private String realName;// 真实姓名
    private String idNum;// 身份证号

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }
}
