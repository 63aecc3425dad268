/*
 * Getter-only and Serializable, so it can travel between screens, and the hourRuleDtos list goes
 * with it only if ShareParklotShareTimeRuleDto is Serializable too. Its coordinates are primitive
 * doubles that read 0.0 when absent, and code, the only identifier, is text.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A car park offering shared berths, with its hourly sharing rules; lat and lng are numbers.
 */
public class ShareParkDto implements Serializable {

    private String code;
    private String name;
    private String address;
    private String distance;
    private String shareBerthEmptyNum;
    private String description;
    private String style;
    private String parklotPic;
    private double lat;
    private double lng;
    /**
     * This is null when no sharing rules were sent.
     */
    private List<ShareParklotShareTimeRuleDto> hourRuleDtos;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }

    public String getShareBerthEmptyNum() {
        return shareBerthEmptyNum;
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

    public List<ShareParklotShareTimeRuleDto> getHourRuleDtos() {
        return hourRuleDtos;
    }
}
