/*
 * Carries one card entry made of text fields and two flags, isEnd and isFenCun. The two
 * constructors differ only in their eighth parameter, a String info or a boolean isFenCun, so the
 * overload chosen decides which of those two fields is filled, while the other keeps its default
 * of null or false. Unlike several other beans in this package, it does not implement
 * Serializable.
 */
package com.welrania.qt.mvp.temp;

public class ClubCardBean {
    private String title;
    //标签
    private String flag;
    private String buyTime;
    private String endTime;
    private String fencunTime;
    private String carPlate;
    private boolean isEnd;
    private boolean isFenCun;
    private String info;
    private String price;

    /**
     * This overload sets info and leaves isFenCun at its default false, so isFenCun() returns
     * false until setFenCun is called.
     */
    public ClubCardBean(String title, String flag, String buyTime, String endTime, String fencunTime, String carPlate, boolean isEnd, String info, String price) {
        this.title = title;
        this.flag = flag;
        this.buyTime = buyTime;
        this.endTime = endTime;
        this.fencunTime = fencunTime;
        this.carPlate = carPlate;
        this.isEnd = isEnd;
        this.info = info;
        this.price = price;
    }

    /**
     * This overload sets isFenCun and leaves info null; passing true in eighth position selects
     * it, while passing a String selects the one above.
     */
    public ClubCardBean(String title, String flag, String buyTime, String endTime, String fencunTime, String carPlate, boolean isEnd, boolean isFenCun, String price) {
        this.title = title;
        this.flag = flag;
        this.buyTime = buyTime;
        this.endTime = endTime;
        this.fencunTime = fencunTime;
        this.carPlate = carPlate;
        this.isEnd = isEnd;
        this.isFenCun = isFenCun;
        this.price = price;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFencunTime() {
        return fencunTime;
    }

    public String getFlag() {
        return flag;
    }

    public String getInfo() {
        return info;
    }

    /**
     * getIsEnd and isEnd read the same field, and setEnd and setIsEnd both write it, so either
     * pair can be used interchangeably.
     */
    public boolean getIsEnd() {
        return isEnd;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean isFenCun() {
        return isFenCun;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFenCun(boolean fenCun) {
        isFenCun = fenCun;
    }

    public void setFencunTime(String fencunTime) {
        this.fencunTime = fencunTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsEnd(boolean end) {
        isEnd = end;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
