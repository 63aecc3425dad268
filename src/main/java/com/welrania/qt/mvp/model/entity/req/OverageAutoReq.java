package com.welrania.qt.mvp.model.entity.req;

/**
 * 是否开启自动
 * 自动续费
 */
public class OverageAutoReq {
    /**
     * Note the inverted codes: 0 turns auto renewal on, 1 turns it off.
     */
    private String isAuto;//                                否 	字符串 	是否开启自动 0:是,1:否
    private String userId;//                                是 	string  	用户

    public void setIsAuto(String isAuto) {
        this.isAuto = isAuto;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
