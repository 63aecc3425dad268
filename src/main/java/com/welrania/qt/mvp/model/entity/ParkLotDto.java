/*
 * A getter-only holder in which every field is text; lat and lng may be null and must be parsed
 * before any numeric use.
 */
package com.welrania.qt.mvp.model.entity;

/**
 * The recommended car park shown on the home page; coordinates are decimal strings.
 */
public class ParkLotDto {

    private String name;
    private String address;
    private String distance;
    private String lat;
    private String lng;
    private String parklotPic;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getParklotPic() {
        return parklotPic;
    }
}
