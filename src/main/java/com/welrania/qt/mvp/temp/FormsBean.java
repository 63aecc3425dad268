/*
 * Read-only row whose time, price and status type are strings fixed in the constructor; with no
 * setters, a changed row needs a new instance.
 */
package com.welrania.qt.mvp.temp;

/**
 * A row of the report forms list; type "0" is waiting, "1" renting, anything else ended.
 */
public class FormsBean {

    private String time;
    private String price;
    private String type;

    public FormsBean(String time, String price, String type) {
        this.time = time;
        this.price = price;
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public String getType() {
        return type;
    }
}
