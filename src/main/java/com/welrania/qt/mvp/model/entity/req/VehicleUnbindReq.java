package com.welrania.qt.mvp.model.entity.req;

/**
 * 车辆解绑
 */
public class VehicleUnbindReq {
    private String plate;////                     否 	字符串 	车牌号
    /**
     * Must match the colour used when the vehicle was bound.
     */
    private String plateColor;////                         否 	字符串 	车牌颜色
    private String userId;////                         是 	string 	用户id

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
