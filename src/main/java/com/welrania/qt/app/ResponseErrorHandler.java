/*
 * Turns each error from network calls into a snackbar message. It logs the throwable under the tag
 * "Catch-Error", picks a message by exception type, and shows it. HTTP errors get a
 * status-specific text, and any status not listed falls back to the exception's own message.
 */
package com.welrania.qt.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;
import timber.log.Timber;

public class ResponseErrorHandler implements ResponseErrorListener{

    /**
     * Codes 500, 404, 403 and 307 each map to a fixed text. Any other status falls through to
     * e.message(); for example, a 502 returns whatever message the HttpException carries.
     */
    private String toErrorMessage(HttpException e) {

        if (e.code() == 500) {
            return "";
        }else if (e.code() == 404) {
            return "请求地址不存在";
        }else if (e.code() == 403) {
            return "";
        }else if (e.code() == 307) {
            return "请求被重定向到其他页面";
        }else {
            return e.message();
        }
    }


    //自定义异常处理逻辑
    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error")
                .w(t.getMessage());

        //这里不光只能打印错误, 还可以根据不同的错误做出不同的逻辑处理
        String message = "";

        // The checks run in order and the first match wins. A throwable of any other type keeps
        // the initial message.
        if (t instanceof UnknownHostException) {
            message = "";
        } else if (t instanceof SocketTimeoutException) {
            message = "";
        } else if (t instanceof HttpException) {
            HttpException exception = (HttpException) t;
            message = toErrorMessage(exception);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            message = "";
        }

        // The snackbar is shown for every throwable, including types matched by no branch.
        ArtUtils.snackbarText(message);
    }
}
