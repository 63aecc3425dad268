/*
 * Pairs a parking record code with the requesting user for an in-lot berth payment. Both are plain
 * strings with getters and setters, and both start as null.
 */
package com.welrania.qt.mvp.model.entity.payreq;

/**
 * 场内泊位缴费
 */
public class BoPostPaidReq {

    private String recordCode;//       否 	string 	停车记录编号（boPostPaid的id）
    private String userId;//          是 	字符串 	请求用户

    public String getRecordCode() {
        return recordCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
