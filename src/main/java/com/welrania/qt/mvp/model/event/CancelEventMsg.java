/*
 * Mutable holder for a parking lot code, a plate and a plate color, each filled through its own
 * setter; there is no constructor taking values, so all three stay null until they are set.
 */
package com.welrania.qt.mvp.model.event;

public class CancelEventMsg {

    private String parklotCode;
    private String plate;
    private String plateColor;

    public String getParklotCode() {
        return parklotCode;
    }

    public String getPlate() {
        return plate;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setParklotCode(String parklotCode) {
        this.parklotCode = parklotCode;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }
}
