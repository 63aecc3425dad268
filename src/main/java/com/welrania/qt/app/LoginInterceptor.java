/*
 * Inspects each HTTP response body the network layer hands over and, when the body is JSON that
 * parses to a BaseJson whose code equals the literal checked below, shows a toast and opens
 * LoginActivity as the root of a new task. Requests pass through untouched. The response is
 * returned unchanged in every case, so this check never alters what callers receive.
 */
package com.welrania.qt.app;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.activity.LoginActivity;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;

import me.jessyan.art.http.GlobalHttpHandler;
import me.jessyan.art.http.RequestInterceptor;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoginInterceptor implements GlobalHttpHandler {

    private Context context;
    public LoginInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        //根据以下的逻辑判断登录 token 过期或者失效
        LogUtils.debugInfo("shitou", "httpResult--->"+httpResult);
        // Both conditions guard the parse: an empty body text or a non-JSON content type skips all
        // login handling.
        if (!TextUtils.isEmpty(httpResult)
                && RequestInterceptor.isJson(response.body().contentType())) {
            // Any parse or runtime failure is caught and printed, so a malformed body cannot break
            // the interceptor chain.
            try {
                //解析json，然后做自己的逻辑操作
                BaseJson base = ArtUtils.obtainAppComponentFromContext(context).gson().fromJson(httpResult, BaseJson.class);
                LogUtils.debugInfo("shitou", "base--->"+base.getCode());
                if (CheckUtils.isNotNull(base)&&"".equals(base.getCode())) {

                    ToastUtils.show("");

                    Intent intent = new Intent(context, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing activity stack, so
                    // Back cannot return to screens opened before the redirect.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ArtUtils.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The original response still goes on to its caller even after the login screen has been
        // started.
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }

}
