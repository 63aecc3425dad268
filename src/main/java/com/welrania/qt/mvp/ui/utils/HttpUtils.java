/*
 * Builds parts of an OkHttp request: a signed authorization header, a multipart file part and a
 * JSON body. The header is made from the values stored under "id" and "token" and read through
 * SpUtils, plus a timestamp taken from the current time.
 */
package com.welrania.qt.mvp.ui.utils;

import android.content.Context;

import com.welrania.qt.mvp.ui.utils.SignUtils;

import java.io.File;
import java.util.Date;

import me.jessyan.art.utils.SpUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpUtils {

    /**
     * 构建鉴权请求头
     */
    public static String buildAuthHeader(Context context) {
        String authorization = "";
        String date = com.welrania.qt.mvp.ui.utils.DateUtils.formatDateTime(new Date());
        // Dashes, spaces and colons are removed from the formatted date, and the result is both
        // signed and sent as the timestamp.
        String timestamp = date.replaceAll("-", "").replaceAll(" ", "").replaceAll(":", "");
        me.jessyan.art.utils.LogUtils.debugInfo("PREF_USERCODE----》" + SpUtils.getString(context, "id"));
        try {
            // With a stored id the header reads code=<id>;timestamp=<t>;signature=<s>; without one
            // the code field stays empty and the signature is computed over an empty id.
            if (CheckUtils.isNotEmpty(SpUtils.getString(context, "id"))) {
                String signature = SignUtils.sign(SpUtils.getString(context, "id"), timestamp, SpUtils.getString(context, "token"));
                authorization = "code=" + SpUtils.getString(context, "id") + ";timestamp=" + timestamp + ";signature=" + signature ;
            } else {
                String signature = SignUtils.sign("", timestamp, SpUtils.getString(context, "token"));
                authorization = "code=" + ";timestamp=" + timestamp + ";signature=" + signature ;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return authorization;
    }

    /**
     * 构建文件上传Part
     */
    public static MultipartBody.Part buildFilePart(String filePath) {
        File file = new File(filePath);
        // OkHttp reads the file only when the request body is written, so a bad path fails at send
        // time; the form field name is "file".
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }

    /**
     * 构建JSON请求体
     */
    public static RequestBody buildJsonBody(String json) {
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json
        );
    }
}
