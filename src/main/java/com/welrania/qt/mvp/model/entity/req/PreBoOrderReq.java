/*
 * Collects the parking record, duration, plate, plate colour, receivable fee, start time and user
 * for a prepayment request. All fields except the fee are text, and each field has only a setter.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 预支付接口
 */
public class PreBoOrderReq {

    private String parkingRecordCode;//                          否 	字符串 	停车记录编号
    /**
     * The duration is given in minutes as text, for example "90" for an hour and a half.
     */
    private String parkingTime;//                          否 	字符串 	停车时长(n分钟，格式更新)
    private String plate; //                         是 	字符串 	车牌号
    private String plateColor;//                          是 	int 	0:蓝色；1：黄色；2:绿色；3:黑色；4:白色；5:其他
    /**
     * The fee is the only numeric field. Being a primitive int, it stays 0 if setReceivableFee is
     * never called.
     */
    private int receivableFee;//                             是 	int 	应收金额
    private String startTime ;//                           否 	字符串 	开始时间（格式更新，yyyy-MM-dd HH:mm:ss）
    private String userId ;//                           是 	字符串 	请求用户

    public void setParkingRecordCode(String parkingRecordCode) {
        this.parkingRecordCode = parkingRecordCode;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public void setPlateColor(String plateColor) {
        this.plateColor = plateColor;
    }

    public void setReceivableFee(int receivableFee) {
        this.receivableFee = receivableFee;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
