/*
 * Holds one charging-location entry with fourteen String fields, including separate slow and fast
 * availability counts and several price fields. It has a no-argument constructor for building an
 * instance field by field with setters and, at the end of the class, a four-argument constructor
 * that fills only title, address, openTime and price. Everything is stored as text, with no
 * checks.
 */
package com.welrania.qt.mvp.temp;

import java.io.Serializable;

public class SubscribePilesBean implements Serializable {
    private String title;
    private String address;
    private String openTime;
    private String price;
    private String chagerPrice;
    private String servicePrice;
    private String shop;
    private String distance;
    private String slowEmptyNum;
    private String slowEmptyTotalNum;
    private String fastEmptyNum;
    private String fastEmptyTotalNum;
    private String phone;
    private String stopPrice;

    /**
     * Leaves every field null, so each value must be supplied through its setter before its getter
     * returns anything else.
     */
    public SubscribePilesBean() {
    }

    public String getAddress() {
        return address;
    }

    public String getChagerPrice() {
        return chagerPrice;
    }

    public String getDistance() {
        return distance;
    }

    public String getFastEmptyNum() {
        return fastEmptyNum;
    }

    public String getFastEmptyTotalNum() {
        return fastEmptyTotalNum;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getShop() {
        return shop;
    }

    /**
     * The slow pair and the fast pair are independent, and nothing ties an empty count to its
     * total or keeps it within range.
     */
    public String getSlowEmptyNum() {
        return slowEmptyNum;
    }

    public String getSlowEmptyTotalNum() {
        return slowEmptyTotalNum;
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

    public void setChagerPrice(String chagerPrice) {
        this.chagerPrice = chagerPrice;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFastEmptyNum(String fastEmptyNum) {
        this.fastEmptyNum = fastEmptyNum;
    }

    public void setFastEmptyTotalNum(String fastEmptyTotalNum) {
        this.fastEmptyTotalNum = fastEmptyTotalNum;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setSlowEmptyNum(String slowEmptyNum) {
        this.slowEmptyNum = slowEmptyNum;
    }

    public void setSlowEmptyTotalNum(String slowEmptyTotalNum) {
        this.slowEmptyTotalNum = slowEmptyTotalNum;
    }

    public void setStopPrice(String stopPrice) {
        this.stopPrice = stopPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * After this constructor, every field other than title, address, openTime and price stays
     * null, so getters such as getPhone or getFastEmptyNum return null until their setters are
     * called.
     */
    public SubscribePilesBean(String title, String address, String openTime, String price) {
        this.title = title;
        this.address = address;
        this.openTime = openTime;
        this.price = price;
    }
}
