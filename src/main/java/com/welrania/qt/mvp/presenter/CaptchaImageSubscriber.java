/*
 * Hands a fetched bitmap to the view for CommonPresenter. A non-null bitmap goes out as obj with
 * code 2. A null one only shows a fixed error text and sends no code.
 */
package com.welrania.qt.mvp.presenter;

import android.graphics.Bitmap;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 获取验证码图片回调
 */
class CaptchaImageSubscriber extends RxSubscriber<Bitmap> {
    CaptchaImageSubscriber(CommonPresenter presenter, RxErrorHandler errorHandler, Message message) {
        super(errorHandler);
        this.presenter = presenter;
        this.message = message;
    }

    final CommonPresenter presenter;
    final Message message;

    @Override public void onResponse(@NonNull Bitmap bitmap) {
        if (CheckUtils.isNotNull(bitmap)) {
            message.what = 2;
            message.obj = bitmap;
            message.handleMessageToTargetUnrecycle();
        } else {
            // On this path message.what is left untouched and nothing is dispatched, so the view's
            // code-2 handling does not run.
            message.getTarget().showMessage("获取图形验证码失败");
        }
    }
}
