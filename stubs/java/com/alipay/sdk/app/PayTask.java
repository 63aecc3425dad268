/*
 * Stand-in for the Alipay SDK's PayTask (billing: the SDK and the Alipay app are not rebuilt or
 * reached). No Alipay app is here, so a payment never completes: the answer is resultStatus
 * "6001" (user cancelled) unless a test has set another status with setResultStatusForTest.
 * A payment answered "9000" (paid) first does what Alipay then does for the merchant: it posts
 * the order's out_trade_no, total_fee and trade_status=TRADE_SUCCESS to the order's notify_url.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Alipay's own server sends this notice to notify_url as a signed form POST, whereas here the
 * fields ride in the query string, unsigned, and only the response code is read.
 */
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
        String status = resultStatus;
        if ("9000".equals(status)) {
            notifyMerchant(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户取消" : "");
        return result;
    }

    /** The asynchronous notice of a paid trade to the merchant's server; an unreachable one learns nothing. */
    private static void notifyMerchant(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), pair.substring(eq + 1).replace("\"", ""));
            }
        }
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(order.get("notify_url") + "?out_trade_no="
                    + URLEncoder.encode(order.get("out_trade_no"), "UTF-8") + "&total_fee="
                    + URLEncoder.encode(order.get("total_fee"), "UTF-8") + "&trade_status=TRADE_SUCCESS").openConnection();
            http.setRequestMethod("POST");
            http.getResponseCode();
            http.disconnect();
        } catch (IOException | RuntimeException unreachable) {
            // no notify_url, or the merchant's server is not there
        }
    }
}
