/*
 * Holds one shared-parking entry as twelve String fields with a getter and setter for each. There
 * is no declared constructor, so the default one creates an instance with every field null, and
 * callers fill it field by field through the setters. It implements Serializable and holds only
 * Strings.
 */
package com.welrania.qt.mvp.temp;

import java.io.Serializable;

public class ShareParkCarBean implements Serializable {
    private String title;
    private String address;
    private String phone;
    private String distance;
    private String startTime;
    private String endTime;
    /**
     * addresses is separate from address: each has its own getter and setter, and neither value is
     * derived from the other.
     */
    private String addresses;
    private String dayPrice;
    private String carNumber;
    private String weekPrice;
    private String mouthPrice;
    private String cycle;

    /**
     * Getters return the stored reference, so a field that was never set reads as null, and any
     * caller formatting it for display must handle that case.
     */
    public String getAddress() {
        return address;
    }

    public String getAddresses() {
        return addresses;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCycle() {
        return cycle;
    }

    public String getDayPrice() {
        return dayPrice;
    }

    public String getDistance() {
        return distance;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMouthPrice() {
        return mouthPrice;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public String getWeekPrice() {
        return weekPrice;
    }

    /**
     * Setters change only their own field; for example, setting dayPrice does not recompute
     * weekPrice or mouthPrice.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddresses(String addresses) {
        this.addresses = addresses;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public void setDayPrice(String dayPrice) {
        this.dayPrice = dayPrice;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMouthPrice(String mouthPrice) {
        this.mouthPrice = mouthPrice;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeekPrice(String weekPrice) {
        this.weekPrice = weekPrice;
    }
}
