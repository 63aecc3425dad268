/*
 * Plain holder for a daily sign-in request: the user id and the day as a yyyyMMdd string; nothing
 * here checks the format.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 每日签到
 */
public class MebSignIntegralReq {

    private String userId;// 用户id
    private String dateTime;// 签到日期 yyyyMMdd

    public String getUserId() {
        return userId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
