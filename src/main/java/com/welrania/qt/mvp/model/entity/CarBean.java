/*
 * Describes one vehicle record as strings behind getters and setters: plate, plate colour, type,
 * brand, owner, a few other descriptive strings, an id, a status and a reason.
 */
package com.welrania.qt.mvp.model.entity;

/**
 * No constructor is declared, so every one of the fourteen fields starts null until a setter or a
 * deserializer fills it.
 */
public class CarBean {

    private String vehNo;
    private String plate;
    private String plateColor;
    private String vehType;
    private String vehBrand;
    private String userName;
    private String userId;
    private String sysTime;
    private String panorama;
    private String drivingLic;

    private String engineNo;
    private String status;
    private String reason;
    /**
     * id is kept apart from vehNo and plate, and nothing in this class ties them together, so code
     * that matches records must choose one key deliberately.
     */
    private String id;

    public String getDrivingLic() {
        return drivingLic;
    }

    public void setDrivingLic(String drivingLic) {
        this.drivingLic = drivingLic;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPanorama() {
        return panorama;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * status is a free string with no set of allowed values checked here, so callers comparing it
     * must match the server's exact text.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVehBrand() {
        return vehBrand;
    }

    public void setVehBrand(String vehBrand) {
        this.vehBrand = vehBrand;
    }

    public String getVehNo() {
        return vehNo;
    }

    public void setVehNo(String vehNo) {
        this.vehNo = vehNo;
    }

    public String getVehType() {
        return vehType;
    }

    public void setVehType(String vehType) {
        this.vehType = vehType;
    }
}
