/*
 * Holds one entry of a user's record list as three Strings (changeMoney, opTime and orderType),
 * with plain getters and setters.
 */
package com.welrania.qt.mvp.model.entity;

public class UserRecordPageDto {

    /**
     * changeMoney : string
     * opTime : string
     * orderType : string
     */

    private String changeMoney;
    private String opTime;
    private String orderType;

    /**
     * changeMoney comes back as the stored text, so sums need parsing first, for example "-3.5" to
     * -3.5, and null means it was never set.
     */
    public String getChangeMoney() {
        return changeMoney;
    }

    public String getOpTime() {
        return opTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setChangeMoney(String changeMoney) {
        this.changeMoney = changeMoney;
    }

    public void setOpTime(String opTime) {
        this.opTime = opTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
