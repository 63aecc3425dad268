/*
 * Runs a violation query and pays for the resulting BoCard against the backend. The time check,
 * the business creation and the WeChat, Alipay and wallet payments each build a request object and
 * stamp it with the user id read from shared preferences under "id". Each one serializes the
 * request to a JSON body with the app's Gson, adds an auth header, and applies the lifecycle
 * transformer tied to this presenter and the Message. Each request then subscribes its own
 * subscriber, which reports back through that Message.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.CommonRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.api.service.PayService;
import com.welrania.qt.mvp.model.entity.BoCardDto;
import com.welrania.qt.mvp.model.entity.CardDto;
import com.welrania.qt.mvp.model.entity.payreq.AppBoCardReq;
import com.welrania.qt.mvp.model.entity.payreq.PayCardOverageReq;
import com.welrania.qt.mvp.model.entity.payreq.PayCardReq;
import com.welrania.qt.mvp.model.entity.req.BoCardCheckReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 查询违章
 */
public class QueryViolationsPresenter extends BasePresenter<CommonRepository> {
    /**
     * Passed to every subscriber created here; nulled in onDestroy.
     */
    private RxErrorHandler errorHandler;
    /**
     * Supplies the context, Gson, auth header and Retrofit services for every request. It is null
     * after onDestroy, so any request method called later throws a NullPointerException on first
     * use.
     */
    private AppComponent appComponent;

    public QueryViolationsPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(CommonRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }

    /**
     * Sends plate, plate colour, valid time, the card's code and the user id to the time-check
     * endpoint; QueryViolationsStringSubscriber gets the reply. cardDto must be non-null because
     * its code is read directly.
     */
    public void queryViolations(Message message, CardDto cardDto, String plate, String plateColor, String validTime) {
        BoCardCheckReq req = new BoCardCheckReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setCardCode(cardDto.getCode());
        req.setPlate(plate);
        req.setPlateColor(plateColor);
        req.setValidTime(validTime);
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .checkTimeRequest(HttpUtils.buildAuthHeader(appComponent.application()),
                        HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new QueryViolationsStringSubscriber(this, errorHandler, message));
    }

    /**
     * Only the user id and the BoCard code are sent; QueryViolationsWeChatSubscriber reports the
     * outcome.
     */
    public void payByWeChat(Message message, BoCardDto boCardDto) {
        PayCardReq req = new PayCardReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setBoCardCode(boCardDto.getBoCardCode());
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .goWeChatPayRequestApi(HttpUtils.buildAuthHeader(appComponent.application()),
                        HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new QueryViolationsWeChatSubscriber(this, errorHandler, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    /**
     * Same fields as queryViolations plus the owner name, sent to the business-creation endpoint
     * and handled by QueryViolationsBoCardSubscriber.
     */
    public void createBusiness(Message message, String plate, String plateColor, String validTime, CardDto cardDto, String ownerName) {
        AppBoCardReq req = new AppBoCardReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setPlate(plate);
        req.setOwenerName(ownerName);
        req.setPlateColor(plateColor);
        req.setCardCode(cardDto.getCode());
        req.setValidTime(validTime);
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .createBusinessRequest(HttpUtils.buildAuthHeader(appComponent.application()),
                        HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new QueryViolationsBoCardSubscriber(this, errorHandler, message));
    }

    /**
     * Same body as payByWeChat, sent to the Alipay endpoint with QueryViolationsAliPaySubscriber.
     */
    public void payByAliPay(Message message, BoCardDto boCardDto) {
        PayCardReq req = new PayCardReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setBoCardCode(boCardDto.getBoCardCode());
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .goAliPayRequestApi(HttpUtils.buildAuthHeader(appComponent.application()),
                        HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new QueryViolationsAliPaySubscriber(this, errorHandler, message));
    }

    /**
     * Adds the pay password to the user id and BoCard code in the JSON body;
     * QueryViolationsWalletSubscriber handles the reply.
     */
    public void payByWallet(Message message, BoCardDto boCardDto, String payPwd) {
        PayCardOverageReq req = new PayCardOverageReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setBoCardCode(boCardDto.getBoCardCode());
        req.setPayPwd(payPwd);
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .goWalletPayRequestApi(HttpUtils.buildAuthHeader(appComponent.application()),
                        HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new QueryViolationsWalletSubscriber(this, errorHandler, message));
    }
}
