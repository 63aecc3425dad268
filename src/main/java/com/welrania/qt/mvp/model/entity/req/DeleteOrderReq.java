/*
 * Holds the postpaid order code, order type and record code for deleting an order. Each field has
 * only a setter.
 */
package com.welrania.qt.mvp.model.entity.req;

public class DeleteOrderReq {

    private String  obPostpaidCode;//     是  	字符串  	订单表点击的obPostpaid
    /**
     * Pass "0" for an in-lot order or "1" for a road-to-lot connection order, as a string.
     */
    private String	 orderType;//        是  	int  	0 场内,1 场道衔接
    private String recordSrc;//          是   	字符串  	停车记录编码

    public void setObPostpaidCode(String obPostpaidCode) {
        this.obPostpaidCode = obPostpaidCode;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRecordSrc(String recordSrc) {
        this.recordSrc = recordSrc;
    }
}
