/*
 * Read-only parking record built in one seven-argument constructor call, with no setters
 * afterwards. It implements Serializable, so a whole record can be put into an Intent extra or a
 * Bundle; every field is a String or a boolean, which keeps default Java serialization working.
 */
package com.welrania.qt.mvp.temp;

import java.io.Serializable;

/**
 * A booked parking record; status true means the car entered, false that the booking was cancelled.
 */
public class StopCarRecordBean implements Serializable {

    private String title;
    private String plate;
    private String price;
    private String time;
    private String address;
    private String reason;
    private boolean status;

    public StopCarRecordBean(String title, String plate, String price, String time, String address, String reason, boolean status) {
        this.title = title;
        this.plate = plate;
        this.price = price;
        this.time = time;
        this.address = address;
        this.reason = reason;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getPlate() {
        return plate;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Named getStatus rather than isStatus, so tools that expect the JavaBeans is-prefix for
     * booleans will not find it.
     */
    public boolean getStatus() {
        return status;
    }
}
