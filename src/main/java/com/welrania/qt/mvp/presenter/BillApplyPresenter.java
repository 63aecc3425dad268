/*
 * Presenter for invoices. It submits an application, loads the invoice history, loads one
 * invoice's detail and loads the already-paid list, each through a CommonService built from the
 * repository manager and sent with the HttpUtils auth header. The submit passes through
 * RxTransformers.lifecycleTransformer and the three loads pass through
 * RxTransformers.retryTransformer. Each request has its own subscriber that reports into the
 * caller's Message, and the history and paid lists are keyed by the user id stored under the "id"
 * preference key.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.BillApplyRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.entity.req.InvoiceApplyInsertReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BillApplyPresenter extends BasePresenter<BillApplyRepository> {

    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    public BillApplyPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(BillApplyRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }

    /**
     * The caller builds the whole InvoiceApplyInsertReq, which is serialized with the shared Gson
     * instance and sent unchanged as a JSON body.
     */
    public void applyBill(Message message, InvoiceApplyInsertReq invoiceApplyInsertReq) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getBillApplyApi(HttpUtils.buildAuthHeader(appComponent.application()), HttpUtils.buildJsonBody(appComponent.gson().toJson(invoiceApplyInsertReq)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new BillApplySubmitSubscriber(this, errorHandler, message));
    }

    /**
     * 开票历史列表
     */
    public void loadBillHistory(Message message) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getBillHisListApi(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"))
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new BillApplyInvoiceListSubscriber(this, errorHandler, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // After this, every request method would fail on the null appComponent, so none of them
        // may run after onDestroy.
        this.appComponent = null;
    }

    /**
     * Unlike the list calls, this sends the caller's id rather than the stored user id.
     */
    public void loadBillDetail(Message message, String id) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getBillHisDetailApi(HttpUtils.buildAuthHeader(appComponent.application()), id)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new BillApplyInvoiceDetailSubscriber(this, errorHandler, message));
    }

    /**
     * Results reach the view through BillApplyParkingHistorySubscriber.
     */
    public void loadPaidList(Message message) {
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getAlreadPayListApi(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"))
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new BillApplyParkingHistorySubscriber(this, errorHandler, message));
    }
}
