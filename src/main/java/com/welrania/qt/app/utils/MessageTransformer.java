/*
 * Raw-typed transformer that runs the upstream on an io thread with retries. It registers the
 * subscription with the presenter and shows loading on the main thread, and it delivers results on
 * the main thread. When the stream ends it hides loading and recycles the message.
 */
package com.welrania.qt.app.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 自动重试、在主线程处理订阅与结束回调，结束后回收 Message
 */
final class MessageTransformer implements ObservableTransformer {
    final BasePresenter presenter;
    final Message message;

    MessageTransformer(BasePresenter presenter, Message message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override public Observable apply(Observable upstream) {
        // The main-thread subscribeOn placed after doOnSubscribe makes that callback, and so
        // showLoading, run on the main thread. The io subscribeOn nearer the source still runs the
        // upstream on an io thread.
        return upstream
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // The disposable is passed to the presenter, and message.getTarget().showLoading() runs in the
                    // subscribe callback. This is the loading start that is matched in doFinally.
                    presenter.addDispose(disposable);
                    message.getTarget().showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {// 在 Observable 发送事件完毕后调用
                    message.getTarget().hideLoading();
                    // doFinally fires once, on completion, on error after the retries run out, or
                    // on disposal. The message must not be used after recycle.
                    message.recycle();
                    LogUtils.debugInfo("msg被回收了");
                });
    }
}
