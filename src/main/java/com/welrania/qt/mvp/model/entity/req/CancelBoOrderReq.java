package com.welrania.qt.mvp.model.entity.req;

public class CancelBoOrderReq {

    private String boCode;//           是	    字符串	泊位订单编号
    /**
     * 0 means in-lot, 1 means section-linked; sent as a string.
     */
    private String orderType;//       是	    int     	0 场内， 1：场道衔接
    private String recordSrc;//             是	    字符串	停车记录编码

    public void setBoCode(String boCode) {
        this.boCode = boCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRecordSrc(String recordSrc) {
        this.recordSrc = recordSrc;
    }
}
