/*
 * Concatenates the server's order fields as key="value" pairs joined by &. Fixed service, payment
 * type, charset, timeout and return_url entries follow them.
 */
package com.welrania.qt.pay;

import com.welrania.qt.mvp.model.entity.payreq.AliPayResponse;

/**
 * 支付宝订单信息: 服务器下单返回的参数拼成待签名的订单串(sign 和 sign_type 由调用方追加)
 */
public class AliPayOrderBuilder {

    /**
     * A null field appears as the word null between the quotes, because string concatenation
     * converts it. The key order here is the order of the string that is signed. PayLauncher
     * appends sign and sign_type after return_url.
     */
    public static String buildOrderInfo(AliPayResponse response) {
        String orderInfo = "partner=" + "\"" + response.getPartner() + "\"";
        orderInfo += "&seller_id=" + "\"" + response.getSeller_id() + "\"";
        orderInfo += "&out_trade_no=" + "\"" + response.getOut_trade_no() + "\"";
        orderInfo += "&subject=" + "\"" + response.getSubject() + "\"";
        orderInfo += "&body=" + "\"" + response.getBody() + "\"";
        orderInfo += "&total_fee=" + "\"" + response.getTotal_fee() + "\"";
        orderInfo += "&notify_url=" + "\"" + response.getNotify_url() + "\"";
        orderInfo += "&service=\"mobile.securitypay.pay\"";
        orderInfo += "&payment_type=\"1\"";
        orderInfo += "&_input_charset=\"utf-8\"";
        orderInfo += "&it_b_pay=\"30m\"";
        orderInfo += "&return_url=\"m.alipay.com\"";
        return orderInfo;
    }
}
