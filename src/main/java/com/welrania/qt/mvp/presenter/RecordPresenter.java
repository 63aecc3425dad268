package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.RecordRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.a.a.a_2;
import me.jessyan.art.c.d_2;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Loads the user's complaint list one page at a time.
 */
public class RecordPresenter extends BasePresenter<RecordRepository> {
    private RxErrorHandler errorHandler;
    private a_2 appComponent;

    public RecordPresenter(a_2 appComponent) {
        super(appComponent.h().c(RecordRepository.class));
        this.errorHandler = appComponent.c();
        this.appComponent = appComponent;
    }

    /**
     * loadMore is only passed on to the subscriber, which chooses whether to append or replace.
     * Page index and size go to the server as strings, unchecked.
     */
    public void getComplaints(Message message, boolean loadMore, String pageIndex, String pageSize) {
        appComponent.h().a(CommonService.class)
                .getComplaintList(HttpUtils.buildAuthHeader(appComponent.a()), d_2.b(appComponent.a(), "id"),
                        pageIndex, pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ComplainListSubscriber(this, errorHandler, loadMore, message));
    }

    @Override
    public void onDestroy() {
        // Further calls to getComplaints after this will throw, because appComponent is null.
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }
}
