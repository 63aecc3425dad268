/*
 * Drives the wallet screen. It pages through wallet detail records and switches the small-payment
 * password-free setting on or off, always for the user id saved under "id". The paged read builds
 * its own Rx chain with retries and recycles the Message when the stream ends. The two toggles use
 * RxTransformers.lifecycleTransformer. Each reply goes to a subscriber that gets this presenter
 * and the caller's Message. onDestroy clears the component, so no request may start after it.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.CommonRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.req.OverageAutoReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyWallerPresenter extends BasePresenter<CommonRepository> {

    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    public MyWallerPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }


    /**
     * hasMore goes only to MyWalletRecordPageSubscriber. curPage and pageSize are sent to the
     * server unchanged as strings.
     */
    public void getWalletDetailList(final Message message, boolean hasMore, String curPage, String pageSize) {

        // The first subscribeOn puts the request on the io scheduler. retryWhen resubscribes up to
        // 3 times with a 2 second pause. The later subscribeOn(mainThread) makes doOnSubscribe
        // hand the Disposable to addDispose on the main thread, so the base cleanup can cancel it.
        // Results arrive on the main thread. doFinally recycles the Message after completion,
        // error or disposal, so nothing may keep using it after that.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .wallerDetailListApi(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"), curPage, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> message.recycle())
                .subscribe(new MyWalletRecordPageSubscriber(this,errorHandler,hasMore,message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    /**
     * The body is an OverageAutoReq with only the saved user id, posted as JSON to switch
     * password-free payment on; MyWalletDataSubscriber handles the reply.
     */
    public void getSmallPassFree2(final Message message) {

        OverageAutoReq overageAutoReq = new OverageAutoReq();
        overageAutoReq.setUserId(SpUtils.getString(appComponent.application(), "id"));
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .getSmallPassFree(HttpUtils.buildAuthHeader(appComponent.application()),HttpUtils.buildJsonBody(appComponent.gson().toJson(overageAutoReq)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new MyWalletDataSubscriber(this,errorHandler,message));
    }

    /**
     * Same body as getSmallPassFree2, sent to the close endpoint; here the reply goes to
     * MyWalletBalanceSubscriber.
     */
    public void getCloseSmallPassFree2(final Message message) {

        OverageAutoReq overageAutoReq = new OverageAutoReq();
        overageAutoReq.setUserId(SpUtils.getString(appComponent.application(), "id"));
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .getCloseSmallPassFree(HttpUtils.buildAuthHeader(appComponent.application()),HttpUtils.buildJsonBody(appComponent.gson().toJson(overageAutoReq)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new MyWalletBalanceSubscriber(this,errorHandler,message));
    }
}
