/* Stand-in for RxErrorHandler's ResponseErrorListener (not served by any registry). */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
