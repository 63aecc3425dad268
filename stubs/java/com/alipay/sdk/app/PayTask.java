/*
 * Stand-in for the Alipay SDK's PayTask (billing: the SDK and the Alipay app are not rebuilt or
 * reached). No Alipay app is here, so a payment never completes: the answer is resultStatus
 * "6001" (user cancelled) unless a test has set another status with setResultStatusForTest.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "6001";

    /** Tests only: the status the next payments answer ("9000" paid, "6001" cancelled, ...). */
    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }

    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; answers the SDK's result map (resultStatus, result, memo). */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "6001".equals(resultStatus) ? "用户取消" : "");
        return result;
    }
}
