/*
 * A getter-only holder. lat and lng are primitive doubles, so a missing coordinate reads as 0.0
 * rather than null and cannot be told apart from a real zero.
 */
package com.welrania.qt.mvp.model.entity;

/**
 * A car park of a business area list; lat and lng are read as numbers, the rest as text.
 */
public class ParklotTypeDto {

    private String name;
    private String address;
    private String distance;
    /**
     * Unlike the coordinates, this count is text and may be null.
     */
    private String berthEmptyNum;
    private String description;
    private String style;
    private String parklotPic;
    private double lat;
    private double lng;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getBerthEmptyNum() {
        return berthEmptyNum;
    }

    public String getDescription() {
        return description;
    }

    public String getStyle() {
        return style;
    }

    public String getParklotPic() {
        return parklotPic;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
