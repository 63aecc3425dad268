/*
 * Holds the lot code, plate, plate colour and user for cancelling a reserved space. Only userId is
 * marked as required.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 取消预约车位
 */
public class ShareVehicleCancelReq {

    private String parklotCode;//                           	否		字符串		车场编号
    private String plate;//                           	否		字符串		车牌号
    /**
     * The colour is a digit string from "0" to "5", for example "1" for yellow.
     */
    private String plateColor;//                           	否		int		0:蓝色；1：黄色；2:绿色；3:黑色；4:白色；5:其他
    private String userId;//                           	是		字符串		请求用户

    public void setParklotCode(String parklotCode) {
        this.parklotCode = parklotCode;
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
}
