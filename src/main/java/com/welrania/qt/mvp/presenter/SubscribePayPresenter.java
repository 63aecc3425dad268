/*
 * Starts section, parking-lot and arrears payments by wallet, Alipay or WeChat, wallet recharges
 * by Alipay or WeChat, and a wallet balance query. Each method builds a request holding the user
 * id that SpUtils stores under key "id". It serializes that request to JSON and posts it with an
 * auth header through a PayService or UserService Retrofit proxy. The stream gets a transformer
 * bound to this presenter and the caller's Message, and the reply goes to a subscriber that
 * reports back through that same Message.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.SubscribePayRepository;
import com.welrania.qt.mvp.model.api.service.PayService;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.payreq.PayArrearOverageReq;
import com.welrania.qt.mvp.model.entity.payreq.PayArrearReq;
import com.welrania.qt.mvp.model.entity.payreq.PayParklotOverageReq;
import com.welrania.qt.mvp.model.entity.payreq.PayParklotReq;
import com.welrania.qt.mvp.model.entity.payreq.PaySectionOverageReq;
import com.welrania.qt.mvp.model.entity.payreq.PaySectionReq;
import com.welrania.qt.mvp.model.entity.payreq.RechargeReq;

import java.util.ArrayList;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SubscribePayPresenter extends BasePresenter<SubscribePayRepository> {
    /**
     * Both fields are set to null in onDestroy, so any method here run after that throws
     * NullPointerException at its first use of appComponent.
     */
    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    public SubscribePayPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(SubscribePayRepository.class));
        // The same error handler is passed to every subscriber created below, so stream errors
        // from all calls go through it.
        this.errorHandler = appComponent.rxErrorHandler();
        // appComponent is kept because every call needs its application context, its Gson instance
        // and its repository manager.
        this.appComponent = appComponent;
    }


    /**
     * 余额总额查询
     *
     * @param msg
     */
    public void queryOverageTotal(Message msg) {

        // Unlike the pay methods, this call passes the user id as a separate argument instead of
        // in a JSON body, and it uses retryTransformer rather than lifecycleTransformer.
        appComponent.repositoryManager()
                .createRetrofitService(UserService.class)
                .getOverageTotal(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"))
                .compose(com.welrania.qt.app.utils.RxTransformers.retryTransformer(this, msg))
                .subscribe(new OverageSubscriber(this, errorHandler, msg));
    }

    /**
     * 路阻费钱包支付
     *
     * @param msg
     * @param recordCode 停车流水号
     * @param boPka      杆件辑结算表编码
     * @param payPwd     支付密码
     */
    public void paySectionOverageByWallet(Message msg, String recordCode, String boPka, String payPwd) {
        // The wallet request carries the user id, the record code, the boPka code as
        // boPostpaidCode, and the payment password exactly as the caller typed it.
        PaySectionOverageReq req = new PaySectionOverageReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setRecordCode(recordCode);
        req.setBoPostpaidCode(boPka);
        req.setPayPwd(payPwd);
        // The request object is serialized by appComponent.gson() into the body; buildAuthHeader() supplies
        // the auth header for the same context.
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .userWalletPayApi(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application())
                        , com.welrania.qt.mvp.ui.utils.HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.lifecycleTransformer(this, msg))
                .subscribe(new WalletPaySubscriber(this, errorHandler, msg));
    }


    /**
     * 路阻费支付宝支付
     *
     * @param msg
     * @param recordCode
     * @param boPka
     */
    public void paySectionByAli(Message msg, String recordCode, String boPka) {
        // This request has the same shape as the wallet variant but without the password, and
        // AliPayOrderSubscriber handles the reply.
        PaySectionReq req = new PaySectionReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setRecordCode(recordCode);
        req.setBoPostpaidCode(boPka);
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .userAliPayApi(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application())
                        , com.welrania.qt.mvp.ui.utils.HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.lifecycleTransformer(this, msg))
                .subscribe(new AliPayOrderSubscriber(this, errorHandler, msg));
    }

    /**
     * 路阻费微信支付
     *
     * @param msg
     * @param recordCode
     * @param boPka
     */
    public void paySectionByWeChat(Message msg, String recordCode, String boPka) {
        // This builds the same PaySectionReq as paySectionByAli; only the WeChat endpoint and
        // WeChatPaySubscriber differ.
        PaySectionReq req = new PaySectionReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setRecordCode(recordCode);
        req.setBoPostpaidCode(boPka);
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .userWeChatPayApi(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application())
                        , com.welrania.qt.mvp.ui.utils.HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.lifecycleTransformer(this, msg))
                .subscribe(new WeChatPaySubscriber(this, errorHandler, msg));
    }


    /**
     * 充值微信支付
     *
     * @param msg
     * @param rechargeMoney 充值的金额
     */
    public void rechargeByWeChat(Message msg, String rechargeMoney) {
        // rechargeMoney goes into the request as the string given, with no parsing here, so
        // callers must pass it in the form the server expects. WeChatPayResultSubscriber2 handles
        // the reply.
        RechargeReq req = new RechargeReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setRechargeMoney(rechargeMoney);
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .userWeChatRechargeApi(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application())
                        , com.welrania.qt.mvp.ui.utils.HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.lifecycleTransformer(this, msg))
                .subscribe(new WeChatPayResultSubscriber2(this, errorHandler, msg));
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then the references are dropped so the presenter no
        // longer holds the app component after the view is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    /**
     * 停车费余额支付
     *
     * @param msg
     * @param recordCode 停车记录流水号
     * @param boPkin     包件结算表编码
     * @param payPwd     支付密码
     */
    public void payParklotOverageByWallet(Message msg, String recordCode, String boPkin, String payPwd) {
        // For parking-lot wallet payments the settlement code goes in as boPkinCode rather than
        // boPostpaidCode, and WalletPaySubscriber2 handles the reply instead of
        // WalletPaySubscriber.
        PayParklotOverageReq req = new PayParklotOverageReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setRecordCode(recordCode);
        req.setBoPkinCode(boPkin);
        req.setPayPwd(payPwd);
        // The password travels in the same JSON body as the codes, serialized by
        // appComponent.gson.
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .userParkLotWalletPayApi(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application())
                        , com.welrania.qt.mvp.ui.utils.HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.lifecycleTransformer(this, msg)).subscribe(new WalletPaySubscriber2(this, errorHandler, msg));
    }

    /**
     * 停车费微信支付
     *
     * @param msg
     * @param recordCode 停车记录流水号
     * @param boPkin     包件结算表编码
     */
    public void payParklotByWeChat(Message msg, String recordCode, String boPkin) {
        // This uses PayParklotReq without a password, and WeChatOrderSubscriber handles the reply.
        PayParklotReq req = new PayParklotReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setRecordCode(recordCode);
        req.setBoPkinCode(boPkin);
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .userParkLotWeChatPayApi(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application())
                        , com.welrania.qt.mvp.ui.utils.HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.lifecycleTransformer(this, msg)).subscribe(new WeChatOrderSubscriber(this, errorHandler, msg));
    }

    /**
     * 欠费余额支付
     *
     * @param msg
     * @param arrearCodes 欠费记录流水号集合
     * @param payPwd      支付密码
     */
    public void payArrearsOverageByWallet(Message msg, ArrayList arrearCodes, String payPwd) {
        // Every code in arrearCodes goes into one request together with the password, so several
        // arrears are paid by a single call whose reply PayStatusSubscriber handles.
        PayArrearOverageReq req = new PayArrearOverageReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setArrearCode(arrearCodes);
        req.setPayPwd(payPwd);
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .userArrearsForWallet(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application())
                        , com.welrania.qt.mvp.ui.utils.HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.lifecycleTransformer(this, msg)).subscribe(new PayStatusSubscriber(this, errorHandler, msg));
    }

    /**
     * 欠费微信支付
     * @param msg
     * @param arrearCodes
     */
    public void payArrearsByWeChat(Message msg, ArrayList<String> arrearCodes) {
        // This sends the same arrears list without a password. An empty list is still sent, since
        // nothing here checks its size. WeChatPayResultSubscriber handles the reply.
        PayArrearReq req = new PayArrearReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setArrearCode(arrearCodes);
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .userArrearsWeChatApi(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application())
                        , com.welrania.qt.mvp.ui.utils.HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.lifecycleTransformer(this, msg)).subscribe(new WeChatPayResultSubscriber(this, errorHandler, msg));
    }

    /**
     * For Alipay arrears payment, AliPaySubscriber sends code 50 with the AliPayResponse as obj on
     * success, and on failure shows the server text and sends code 51.
     */
    public void payArrearsByAli(Message msg, ArrayList<String> arrearCodes) {
        PayArrearReq req = new PayArrearReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setArrearCode(arrearCodes);
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .userArrearsOverageForAliPayApi(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application())
                        , com.welrania.qt.mvp.ui.utils.HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.lifecycleTransformer(this, msg))
                .subscribe(new AliPaySubscriber(this, errorHandler, msg));
    }

    /**
     * 停车费支付宝支付
     *
     * @param msg
     * @param recordCode 停车记录流水号
     * @param boPkin     包件结算表编码
     */
    public void payParklotByAli(Message msg, String recordCode, String boPkin) {
        // This sends the same request as payParklotByWeChat to the Alipay parking-lot endpoint,
        // and AliPayPrepaySubscriber handles the reply.
        PayParklotReq req = new PayParklotReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setRecordCode(recordCode);
        req.setBoPkinCode(boPkin);
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .userParkLotAliPayApi(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application())
                        , com.welrania.qt.mvp.ui.utils.HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.lifecycleTransformer(this, msg)).subscribe(new AliPayPrepaySubscriber(this, errorHandler, msg));
    }

    /**
     * This is the Alipay version of rechargeByWeChat, with the same RechargeReq and with
     * AliPayRechargeSubscriber handling the reply.
     */
    public void rechargeByAli(Message msg, String rechargeMoney) {
        RechargeReq req = new RechargeReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setRechargeMoney(rechargeMoney);
        appComponent.repositoryManager().createRetrofitService(PayService.class)
                .userAliPayRechargeApi(com.welrania.qt.mvp.ui.utils.HttpUtils.buildAuthHeader(appComponent.application())
                        , com.welrania.qt.mvp.ui.utils.HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(com.welrania.qt.app.utils.RxTransformers.lifecycleTransformer(this, msg)).subscribe(new AliPayRechargeSubscriber(this, errorHandler, msg));
    }

}
