/*
 * Hex-encodes an HmacSHA256 of code followed directly by timestamp, keyed with the UTF-8 bytes of
 * token; the 32-byte MAC becomes 64 lowercase hex characters.
 */
package com.welrania.qt.mvp.ui.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求签名：以登录 token 为密钥，对 code + timestamp 做 HmacSHA256，结果为小写十六进制
 */
public class SignUtils {

    public static String sign(String code, String timestamp, String token) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(token.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] digest = mac.doFinal((code + timestamp).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // Masking with 0xff keeps each byte in 0-255, so every byte adds exactly two digits.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
