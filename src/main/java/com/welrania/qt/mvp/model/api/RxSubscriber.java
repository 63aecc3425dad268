package com.welrania.qt.mvp.model.api;

import io.reactivex.annotations.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 1.自定义RxSubscriber
 * 2.因为对于界面不确定的状态下,对la他回调处理很繁琐
 * 3.所以提供了一系列简便的回调
 * 4.本类为最简洁的提示方法,其他需求可以继承后再封装
 */
public abstract class RxSubscriber<T> extends ErrorHandleSubscriber<T> {


    /**
     * 构造方法
     * 注意:
     * 基类{@link ErrorHandleSubscriber}
     * 需要绑定{@link io.reactivex.Observable}才生效
     * 而用户怎么选择观察是用户的事,本类无从得知
     * 所以框架规定:必须在最后调用{@link io.reactivex.Observable#subscribe}时
     * 传递(加入解析以后的){@link io.reactivex.Observable}
     * 否则不会有{@link ErrorHandleSubscriber}的效果
     *
     * @param rxErrorHandler
     */
    public RxSubscriber(RxErrorHandler rxErrorHandler) {
        // The handler only takes effect if this subscriber is passed to the final subscribe call.
        super(rxErrorHandler);
    }

    /**
     * Errors still go to ErrorHandleSubscriber's onError; only successful values are forwarded.
     */
    @Override
    public void onNext(T data) {
        // Every emitted item reaches onResponse unchanged; there is no filtering or unwrapping
        // here.
        onResponse(data);
    }

    /**
     * Subclasses implement this instead of onNext. It runs once per item the Observable emits.
     */
    public abstract void onResponse(@NonNull T data);

}
