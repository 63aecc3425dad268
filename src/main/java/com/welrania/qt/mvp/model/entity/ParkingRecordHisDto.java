/*
 * Groups parking history under a dateTime with a list of ParkingRecordListDto items, a totalCount
 * and a totalMoney. Nothing here derives the totals from the list, so they hold whatever was set.
 */
package com.welrania.qt.mvp.model.entity;

import java.util.ArrayList;

/**
 * Description: 路侧停车历史记录
 **/
public class ParkingRecordHisDto {

    /**
     * dateTime : string
     * list : []
     * totalCount : 0
     * totalMoney : 0
     */

    private String dateTime;
    private ArrayList<ParkingRecordListDto> list;
    private int totalCount;
    private double totalMoney;

    public String getDateTime() {
        return dateTime;
    }

    /**
     * Returns the stored list itself, which is null until setList runs, so a caller that changes
     * it changes this object.
     */
    public ArrayList<ParkingRecordListDto> getList() {
        return list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setList(ArrayList<ParkingRecordListDto> list) {
        this.list = list;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
