/*
 * Presenter that fetches the current user's road arrears between two dates, either the whole list
 * or filtered by a plate, and passes each response to a subscriber that reports through the
 * caller's Message. Both calls build a CommonService through the repository manager and send the
 * HttpUtils auth header together with the user id stored under the "id" preference key. Each call
 * then goes through RxTransformers.retryTransformer before it subscribes, and statusFlag is handed
 * unchanged to the subscriber.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.ArrearsPayRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.entity.ArrearBean;
import com.welrania.qt.mvp.model.entity.SectionArrearPageDto;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ArrearsPayPresenter extends BasePresenter<ArrearsPayRepository> {

    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    private List<ArrearBean> arrearBeans;
    private List<SectionArrearPageDto> sectionArrearPages;

    public ArrearsPayPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ArrearsPayRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;

        // Both lists start empty, so they are not null once the presenter exists.
        arrearBeans = new ArrayList<>();
        sectionArrearPages = new ArrayList<>();
    }

    /**
     * The full list goes to ArrearsPageSubscriber, while searchRoadArrears uses
     * ArrearsPageListSubscriber; startDate and endDate are sent exactly as given, with no checks
     * here.
     */
    public void loadRoadArrears(Message message, boolean statusFlag, String startDate, String endDate) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class).getRoadArrearsList(HttpUtils.buildAuthHeader(appComponent.application()),
                SpUtils.getString(appComponent.application(), "id"), startDate, endDate)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ArrearsPageSubscriber(this, errorHandler, statusFlag, message));
    }

    // 模糊搜索
    public void searchRoadArrears(Message message, boolean statusFlag, String startDate, String endDate, String plate) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getSearchRoadArrearsList(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"),
                        startDate, endDate, plate)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ArrearsPageListSubscriber(this, errorHandler, statusFlag, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // With appComponent cleared, calling either load method after onDestroy would fail on the
        // null field.
        this.appComponent = null;
    }
}
