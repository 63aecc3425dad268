/*
 * Loads the current user's complaint list one page at a time. getComplaints passes the auth
 * header, the user id from shared preferences under "id", and the page index and size as separate
 * string parameters. It applies the retry transformer rather than the lifecycle one. It then
 * forwards the loadMore flag to ComplainListSubscriber, which reports through the given Message.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.RecordRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RecordPresenter extends BasePresenter<RecordRepository> {
    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    public RecordPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(RecordRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }

    /**
     * Page index and size go to the service as given, with no validation here.
     */
    public void getComplaints(Message message, boolean loadMore, String pageIndex, String pageSize) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getComplaintList(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"),
                        pageIndex, pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ComplainListSubscriber(this, errorHandler, loadMore, message));
    }

    @Override
    public void onDestroy() {
        // After this, getComplaints would fail on the nulled appComponent.
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }
}
