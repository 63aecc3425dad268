/*
 * Has getters only, so its fields are filled reflectively or stay null. Being Serializable, it can
 * be put in an Intent or Bundle, but that also needs ShareParklotShareTimeRuleDto to be
 * Serializable.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A road berth section or car park shown on the map; counts, coordinates and flags arrive as strings.
 */
public class BerthDto implements Serializable {

    private String name;
    private String address;
    private String lat;
    private String lng;
    private String distance;
    private String description;
    /**
     * The counts are text and may be null or non-numeric, so they must be parsed before any
     * comparison or arithmetic.
     */
    private String berthEmptyNum;
    private String berthTotalNum;
    private String shareBerthEmptyNum;
    private String style;
    /**
     * The flag is a string, so compare it as text; it cannot be tested as a boolean.
     */
    private String isShare;
    private String parklotPic;
    /**
     * This is null when the source has no rules, not an empty list.
     */
    private List<ShareParklotShareTimeRuleDto> hourRuleDtos;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getDistance() {
        return distance;
    }

    public String getDescription() {
        return description;
    }

    public String getBerthEmptyNum() {
        return berthEmptyNum;
    }

    public String getBerthTotalNum() {
        return berthTotalNum;
    }

    public String getShareBerthEmptyNum() {
        return shareBerthEmptyNum;
    }

    public String getStyle() {
        return style;
    }

    public String getIsShare() {
        return isShare;
    }

    public String getParklotPic() {
        return parklotPic;
    }

    public List<ShareParklotShareTimeRuleDto> getHourRuleDtos() {
        return hourRuleDtos;
    }
}
