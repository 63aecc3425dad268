/*
 * Read-only list row of three strings fixed at construction; the distance is ready-made text, so
 * sorting by distance would need parsing it first.
 */
package com.welrania.qt.mvp.temp;

/**
 * A service outlet of the website list: name, address and distance text.
 */
public class WebsiteServiceBean {

    private String title;
    private String address;
    private String distance;

    public WebsiteServiceBean(String title, String address, String distance) {
        this.title = title;
        this.address = address;
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getDistance() {
        return distance;
    }
}
