/*
 * Collects the lot code, plate, plate colour, reservation time, contact and user for reserving a
 * shared space. All six fields are marked as required, and each has only a setter.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 共享车位预留
 */
public class ShareVehicleReserveReq {

    private String parklotCode;//                         	是		字符串		车场编号
    private String plate;//                         	是		字符串		车牌号
    private String plateColor;//                         	是		int		0:蓝色；1：黄色；2:绿色；3:黑色；4:白色；5:其他
    /**
     * The reservation time is free text. Nothing here checks its format, so the caller must supply
     * what the server expects.
     */
    private String reserveTime;//                         	是		字符串		预约时间
    /**
     * userCode carries the contact detail, while userId identifies the account.
     */
    private String userCode;//                         	是		字符串		用户联系方式
    private String userId;//                         	是		字符串		请求用户

    public void setParklotCode(String parklotCode) {
        this.parklotCode = parklotCode;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
