/*
 * Stand-in for the UnionPay SDK's UPPayAssistEx (billing: the SDK and the UnionPay plugin are not
 * rebuilt or reached). No UnionPay plugin is here, so a payment never completes: the answer is
 * "cancel" unless a test has set another pay_result with setPayResultForTest. The real SDK hands
 * this pay_result back through onActivityResult; here startPay answers it directly.
 */
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    private static volatile String payResult = "cancel";
    private static volatile String lastOrder;

    /** Tests only: the pay_result the next payments answer ("success", "fail" or "cancel"). */
    public static void setPayResultForTest(String result) {
        payResult = result;
    }

    /** Tests only: the trade number and mode of the last payment started, as "orderInfo mode". */
    public static String lastOrderForTest() {
        return lastOrder;
    }

    /** Pays the order with trade number orderInfo in mode "00" (live) or "01" (test). */
    public static String startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        // context, spId and sysProvider are not read here.
        lastOrder = orderInfo + " " + mode;
        return payResult;
    }
}
