/*
 * Holds the fields of a month-card request: card code, owner name, plate, plate colour, requesting
 * user and validity period. Each has a setter that stores its argument without any check.
 */
package com.welrania.qt.mvp.model.entity.payreq;

public class AppBoCardReq {

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setOwenerName(String owenerName) {
        this.owenerName = owenerName;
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

    private String cardCode;
    private String owenerName;// 	否 	字符串 	车主名
    private String plate;//	 是 	字符串 	车牌号
    /**
     * The colour code is kept as text, so callers pass the digit as a string such as "2" rather
     * than as an int.
     */
    private String plateColor; //	 是 	int	 0:蓝色；1：黄色；2:绿色；3:黑色；4:白色；5:其他
    private String userId; //     是 	字符串	 请求用户
    private String validTime;// 	是 	字符串 	月卡有效期
}
