/*
 * Carries the plate, plate colour and user for binding a vehicle to an account. The fields are
 * read back through the getters.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 车辆绑定
 */
public class VehicleBindReq {

    private String plate;////                       否 	字符串 	车牌号
    /**
     * The colour stays text such as "0" for blue, which matches how the other vehicle requests
     * hold it.
     */
    private String plateColor;////                       否 	string 	车牌颜色(0:蓝色；1：黄色；2:绿色；3:黑色；4:白色；5:其他)
    private String userId;////                     	 是 	string 	用户id

    public String getPlate() {
        return plate;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public String getUserId() {
        return userId;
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
