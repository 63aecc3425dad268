/*
 * Holds one line of a section record's detail as four Strings (code, opTime, orderType and
 * payMoney), each with a plain getter and setter.
 */
package com.welrania.qt.mvp.model.entity;

public class SectionRecordDetailDto {

    /**
     * code : string
     * opTime : string
     * orderType : string
     * payMoney : string
     */

    private String code;
    private String opTime;
    private String orderType;
    /**
     * payMoney is text, so a value such as "5.00" must be parsed before any arithmetic, and an
     * unset value is null, not zero.
     */
    private String payMoney;

    public String getCode() {
        return code;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
