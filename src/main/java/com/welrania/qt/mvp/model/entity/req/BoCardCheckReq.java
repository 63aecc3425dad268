package com.welrania.qt.mvp.model.entity.req;

/**
 * 月卡查询
 */
public class BoCardCheckReq {

    /**
     * Query body for a monthly card; plateColor uses the codes 0 to 5.
     */
    private String cardCode;// 	否 	字符串 	月卡编号（boCard的objectId字段）
    private String plate;//	 是 	字符串 	车牌号
    private String plateColor; //	 是 	int	 0:蓝色；1：黄色；2:绿色；3:黑色；4:白色；5:其他
    private String userId; //     是 	字符串	 请求用户
    private String validTime;// 	是 	字符串 	月卡有效期

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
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

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }
}
