/*
 * Holds a time window from startTime to endTime with hourMoney and highestMoney amounts, all as
 * Strings with plain accessors.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

public class ShareParklotShareTimeRuleDto implements Serializable{

    /**
     * endTime : string
     * highestMoney : 0
     * hourMoney : 0
     * startTime : string
     */

    private String endTime;
    /**
     * highestMoney and hourMoney are Strings even though the Javadoc samples are 0, so any
     * arithmetic on them must parse them first, and nothing here compares the two.
     */
    private String highestMoney;
    private String hourMoney;
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public String getHighestMoney() {
        return highestMoney;
    }

    public String getHourMoney() {
        return hourMoney;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHighestMoney(String highestMoney) {
        this.highestMoney = highestMoney;
    }

    public void setHourMoney(String hourMoney) {
        this.hourMoney = hourMoney;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
