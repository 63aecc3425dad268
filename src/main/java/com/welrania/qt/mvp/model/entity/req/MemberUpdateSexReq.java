/*
 * Plain holder for a gender change: the user id and the gender as a free string, null until its
 * setter is called.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 修改性别
 */
public class MemberUpdateSexReq {

    private String userId;// 用户id
    private String sex;// 性别

    public String getUserId() {
        return userId;
    }

    public String getSex() {
        return sex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
