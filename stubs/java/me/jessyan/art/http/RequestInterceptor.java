/*
 * Stand-in for MVPArt's RequestInterceptor (me.jessyan.art, not served by any registry): the
 * OkHttp interceptor that lets the app's GlobalHttpHandler see every request and every
 * JSON response text.
 */
package me.jessyan.art.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler handler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The handler is used without a null check, and nothing is logged. MVPArt's interceptor
        // skips a null handler and prints each request and response.
        Request request = handler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        String text = null;
        if (body != null && isJson(body.contentType())) {
            text = response.peekBody(Long.MAX_VALUE).string();
        }
        return handler.onHttpResultResponse(text, chain, response);
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }
}
