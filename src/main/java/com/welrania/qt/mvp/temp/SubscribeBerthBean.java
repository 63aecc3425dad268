/*
 * Describes one bookable parking location with eleven String fields covering the place, opening
 * times, prices, space counts and a contact number. The single constructor fills all of them, and
 * paired getters and setters expose each one. Values are kept as text, so counts such as
 * slowEmptyNum and slowTotalNum must be parsed by the caller before any arithmetic.
 */
package com.welrania.qt.mvp.temp;

import java.io.Serializable;

public class SubscribeBerthBean implements Serializable {
    private String  title;
    private String address;
    private String startTime;
    private String endTime;
    private String servicePhone;
    private String servicePrice;
    private String stopPrice;
    private String distance;
    private String slowEmptyNum;
    private String slowTotalNum;
    private String standard;

    /**
     * The parameter order differs from the field declaration order: distance, the two counts, the
     * prices and standard come before startTime, endTime and servicePhone. Every parameter is a
     * String, so passing them in field order still compiles but puts, for example, the start time
     * into slowEmptyNum; call sites must match this signature exactly.
     */
    public SubscribeBerthBean(String title, String address, String distance, String slowEmptyNum, String slowTotalNum, String servicePrice, String stopPrice, String standard, String startTime, String endTime, String servicePhone) {
        this.title = title;
        this.address = address;
        this.distance = distance;
        this.slowEmptyNum = slowEmptyNum;
        this.slowTotalNum = slowTotalNum;
        this.servicePrice = servicePrice;
        this.stopPrice = stopPrice;
        this.standard = standard;
        this.startTime = startTime;
        this.endTime = endTime;
        this.servicePhone = servicePhone;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getSlowEmptyNum() {
        return slowEmptyNum;
    }

    public String getSlowTotalNum() {
        return slowTotalNum;
    }

    public String getStandard() {
        return standard;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStopPrice() {
        return stopPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    /**
     * Setting slowEmptyNum does not compare it with slowTotalNum, so nothing keeps the empty count
     * at or below the total.
     */
    public void setSlowEmptyNum(String slowEmptyNum) {
        this.slowEmptyNum = slowEmptyNum;
    }

    public void setSlowTotalNum(String slowTotalNum) {
        this.slowTotalNum = slowTotalNum;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopPrice(String stopPrice) {
        this.stopPrice = stopPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
