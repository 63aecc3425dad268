/*
 * Factory methods for transformers that add retry, presenter disposal tracking and main-thread
 * delivery; the second also shows and hides loading through MessageTransformer.
 */
package com.welrania.qt.app.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Rx辅助工具类
 */

public class RxTransformers {
    /**
     * 将自动重试、生命周期管理封装到一起
     */
    public static <T> ObservableTransformer<T, T> retryTransformer(BasePresenter presenter, Message message) {
        // doOnSubscribe sits below retryWhen, so the disposable is registered once rather than on
        // each retry. The message is recycled when the stream ends, and no loading is shown.
        return (Observable<T> upstream) -> upstream
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> presenter.addDispose(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> message.recycle());
    }

    /**
     * 将生命周期管理、界面loading、message回收封装到一起
     */
    public static <T> ObservableTransformer<T, T> lifecycleTransformer(BasePresenter presenter, Message message) {
        return new MessageTransformer(presenter, message);
    }
}
