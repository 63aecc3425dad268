package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.CommonRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.req.OverageAutoReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.c.d_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyWallerPresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler errorHandler;
    private a_2 appComponent;

    public MyWallerPresenter(a_2 appComponent) {
        super(appComponent.h().c(CommonRepository.class));
        this.errorHandler = appComponent.c();
        this.appComponent = appComponent;
    }


    public void getWalletDetailList(final Message message, boolean hasMore, String curPage, String pageSize) {

        appComponent.h().a(CommonService.class)
                .wallerDetailListApi(HttpUtils.buildAuthHeader(appComponent.a()),d_2.b(appComponent.a(), "id"), curPage, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> a(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> message.f())
                .subscribe(new MyWalletRecordPageSubscriber(this,errorHandler,hasMore,message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    public void getSmallPassFree2(final Message message) {

        OverageAutoReq overageAutoReq = new OverageAutoReq();
        overageAutoReq.setUserId(d_2.b(appComponent.a(), "id"));
        appComponent.h().a(UserService.class)
                .getSmallPassFree(HttpUtils.buildAuthHeader(appComponent.a()),HttpUtils.buildJsonBody(appComponent.b().a(overageAutoReq)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new MyWalletDataSubscriber(this,errorHandler,message));
    }

    public void getCloseSmallPassFree2(final Message message) {

        OverageAutoReq overageAutoReq = new OverageAutoReq();
        overageAutoReq.setUserId(d_2.b(appComponent.a(), "id"));
        appComponent.h().a(UserService.class)
                .getCloseSmallPassFree(HttpUtils.buildAuthHeader(appComponent.a()),HttpUtils.buildJsonBody(appComponent.b().a(overageAutoReq)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new MyWalletBalanceSubscriber(this,errorHandler,message));
    }
}
