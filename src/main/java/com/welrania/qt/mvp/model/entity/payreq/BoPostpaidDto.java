/*
 * Wraps the values returned by the in-lot payment call: order codes, amount and a payment type.
 * Because it implements Serializable, a whole instance can be written out by Java serialization,
 * for example to hand the order codes on to a later page.
 */
package com.welrania.qt.mvp.model.entity.payreq;

import java.io.Serializable;

/**
 * BoPostpaidDto  调用场内支付接口,返回的参数封装
 *
 */
public class BoPostpaidDto implements Serializable {

    private String boPkinCode;// 否 String 场内支付宝订单编号要支付传到下个页面
    private String boPostpaidCode;// 否 String 停车记录编号
    /**
     * The amount stays a String, so any arithmetic needs a parse first, for example "12.50"
     * through a decimal parser.
     */
    private String payMoney; //  否 String 支付金额
    private String recordCode;//  否 String 订单编号
    /**
     * As a primitive int, type reads 0 whenever it was never set, and that cannot be told apart
     * from an explicit 0.
     */
    private int  type ; //  是 	int	 支付宝不需要处理,只有微信
    public String getBoPkinCode() {
        return boPkinCode;
    }

    public String getBoPostpaidCode() {
        return boPostpaidCode;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getRecordCode() {
        return recordCode;
    }

    public int getType() {
        return type;
    }

    public void setBoPkinCode(String boPkinCode) {
        this.boPkinCode = boPkinCode;
    }

    public void setBoPostpaidCode(String boPostpaidCode) {
        this.boPostpaidCode = boPostpaidCode;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setType(int type) {
        this.type = type;
    }
}
