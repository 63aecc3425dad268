/*
 * Models one entry with four text fields and three boolean flags, all set together by the
 * constructor. tickerStatus and isGet can be changed after construction through their setters. The
 * class does not implement Serializable.
 */
package com.welrania.qt.mvp.temp;

public class TicketBean {
    private String title;
    private String indateTime;
    private boolean tickerStatus;
    private String showInfo;
    private String range;
    private boolean isGet;
    private boolean isUse;

    /**
     * The three booleans are positional: tickerStatus is third, isGet sixth and isUse seventh, and
     * swapping them compiles without error.
     */
    public TicketBean(String title, String indateTime, boolean tickerStatus, String showInfo, String range, boolean isGet, boolean isUse) {
        this.title = title;
        this.indateTime = indateTime;
        this.tickerStatus = tickerStatus;
        this.showInfo = showInfo;
        this.range = range;
        this.isGet = isGet;
        this.isUse = isUse;
    }

    public String getIndateTime() {
        return indateTime;
    }

    public String getRange() {
        return range;
    }

    public String getShowInfo() {
        return showInfo;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the flag written by the constructor's sixth argument or by a later setGet call.
     */
    public boolean isGet() {
        return isGet;
    }

    public boolean isTickerStatus() {
        return tickerStatus;
    }

    public void setGet(boolean get) {
        isGet = get;
    }

    public void setIndateTime(String indateTime) {
        this.indateTime = indateTime;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setShowInfo(String showInfo) {
        this.showInfo = showInfo;
    }

    public void setTickerStatus(boolean tickerStatus) {
        this.tickerStatus = tickerStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
