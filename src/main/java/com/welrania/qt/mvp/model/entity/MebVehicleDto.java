/*
 * Holds one vehicle entry as nine strings, each with a getter and a setter that store and return
 * the value unchanged, so unset fields read null and no field is derived from another.
 */
package com.welrania.qt.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the runtime computes one from the class
 * shape; adding or removing a field changes it, and streams written before the change then fail to
 * read.
 */
public class MebVehicleDto implements Serializable {

    private String approvalStatus;
    private String drivingLic;
    /**
     * The accessors keep this same spelling, getOwenerName and setOwenerName.
     */
    private String owenerName;
    private String panorama;
    private String plate;
    private String plateColor;
    private String reason;
    private String sysTime;
    private String vehNo;

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public String getDrivingLic() {
        return drivingLic;
    }

    public String getOwenerName() {
        return owenerName;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getPlate() {
        return plate;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getReason() {
        return reason;
    }

    public String getSysTime() {
        return sysTime;
    }

    public String getVehNo() {
        return vehNo;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setDrivingLic(String drivingLic) {
        this.drivingLic = drivingLic;
    }

    public void setOwenerName(String owenerName) {
        this.owenerName = owenerName;
    }

    public void setPanorama(String panorama) {
        this.panorama = panorama;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public void setVehNo(String vehNo) {
        this.vehNo = vehNo;
    }
}
