/*
 * Collects licence number, owner name, optional panorama image address, plate, plate colour, user
 * and vehicle identification code for vehicle certification. Each field has only a setter.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 车辆认证
 */
public class VehicleApprovalReq {

    private String drivingLic ;//                           	是		字符串		行驶证编号
    private String owenerName ;//                           	是		字符串		车主姓名
    /**
     * Only the panorama is optional, so it may stay null while every other field is set.
     */
    private String panorama ;//                           	否		字符串		车辆全景图地址
    private String plate ;//                           	是		字符串		车牌号
    /**
     * The colour is sent as a digit string, for example "3" for black.
     */
    private String plateColor ;//                           	是		int		0:蓝色；1：黄色；2:绿色；3:黑色；4:白色；5:其他
    private String userId ;//                           	是		字符串		请求用户
    private String vehNo ;//                           	是		字符串		车辆识别码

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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVehNo(String vehNo) {
        this.vehNo = vehNo;
    }
}
