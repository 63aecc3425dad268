/*
 * Loads and changes the user's parking orders: detail lookups by order code, paged lists of
 * unpaid, current and historical road and car-park orders, a full order list, and delete and
 * cancel requests. Every call goes through CommonService with the auth header from HttpUtils, and
 * reads also send the user id saved under "id". Reads are wrapped with retryTransformer and writes
 * with lifecycleTransformer, each bound to this presenter and the caller's Message. Each reply
 * goes to its own subscriber, which reports back through that Message.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.ParkRecordRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.model.entity.OrderInfoDto;
import com.welrania.qt.mvp.model.entity.req.CancelBoOrderReq;
import com.welrania.qt.mvp.model.entity.req.DeleteOrderReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ParkRecordPresenter extends BasePresenter<ParkRecordRepository> {

    private RxErrorHandler errorHandler;
    private AppComponent appComponent;


    public ParkRecordPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ParkRecordRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }

    /**
     * 路段停车详情
     * @param message
     * @param boCode
     */
    public void getRoadDetails2(Message message, String boCode) {

        // boCode selects one road order; ParkRecordSectionDetailSubscriber turns the reply into
        // Message codes.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getRoadDetails(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"),boCode)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ParkRecordSectionDetailSubscriber(this,errorHandler,message));
    }

    /**
     * 停车场停车详情
     * @param message
     * @param boCode
     */
    public void getParkLotDetails2(Message message, String boCode) {

        // Same request shape as getRoadDetails2, but it uses the car-park endpoint and hands the
        // reply to ParkRecordSectionDetailLoadSubscriber.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getParkLotDetails(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"),boCode)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ParkRecordSectionDetailLoadSubscriber(this,errorHandler,message));
    }


    /**
     * 未支付订单列表
     * @param message
     * @param flag
     * @param curPage
     * @param pageSize
     */
    public void getUnpaidList2(Message message, boolean flag, String curPage, String pageSize) {

        // flag is never sent to the server; it goes only to ParkRecordOrderInfoSubscriber. curPage
        // and pageSize pass through unchanged as strings.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getUnpaidList(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"),curPage,pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ParkRecordOrderInfoSubscriber(this,errorHandler,flag,message));
    }

    public void getLoadParkList2(Message message, boolean flag, String curPage, String pageSize) {

        // Paged read from getLoadParkList. As in the other paged reads, the caller's flag is used
        // only by the subscriber, here ParkRecordSectionHistorySubscriber.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getLoadParkList(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"),curPage,pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ParkRecordSectionHistorySubscriber(this,errorHandler,flag,message));
    }

    /**
     * 停车场的订单记录
     * @param message
     * @param flag
     * @param curPage
     * @param pageSize
     */
    public void getParkLotList2(Message message, boolean flag, String curPage, String pageSize) {
        // One page of car-park orders, handled by ParkRecordParklotHistorySubscriber together with
        // the caller's flag.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getParkLotList(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"),curPage,pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ParkRecordParklotHistorySubscriber(this,errorHandler,flag,message));
    }

    /**
     * 路段历史记录
     * @param message
     * @param flag
     * @param curPage
     * @param pageSize
     */
    public void getAllRoadRecordList2(Message message, boolean flag, String curPage, String pageSize) {
        // Uses the same endpoint and arguments as getRoadRecordListPaged; only the subscriber
        // differs, so a change to the request has to be made in both.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getAllRoadRecordList(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"),curPage,pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ParkRecordOrderInfoListSubscriber(this,errorHandler,flag,message));
    }

    /**
     * 停车场历史记录
     * @param message
     * @param flag
     * @param curPage
     * @param pageSize
     */
    public void getAllLotRecordList2(Message message, boolean flag, String curPage, String pageSize) {

        // One page of car-park history, handled by ParkRecordOrderListSubscriber with the caller's
        // flag.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getAllLotRecordList(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"),curPage,pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ParkRecordOrderListSubscriber(this,errorHandler,flag,message));
    }

    @Override
    public void onDestroy() {
        // After the base cleanup both references are nulled, and any later request method would
        // fail on appComponent.
        super.onDestroy();
        this.errorHandler = null;
        this.appComponent = null;
    }

    /**
     * 路段订单分页记录
     * @param message
     * @param flag
     * @param curPage
     * @param pageSize
     */
    public void getRoadRecordListPaged(Message message, boolean flag, String curPage, String pageSize) {
        // Same getAllRoadRecordList call as getAllRoadRecordList2, but the reply is reported
        // through ParkRecordOrderInfoSubscriber2.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getAllRoadRecordList(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"),curPage,pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ParkRecordOrderInfoSubscriber2(this,errorHandler,flag,message));
    }

    public void deleteOrder(Message message, OrderInfoDto orderInfoDto) {

        // Copies three fields of the given order into the delete request; the order's code is sent
        // as obPostpaidCode. orderInfoDto must not be null, because its getters are called
        // directly.
        DeleteOrderReq deleteOrder = new DeleteOrderReq();
        deleteOrder.setRecordSrc(orderInfoDto.getRecordSrc());
        deleteOrder.setObPostpaidCode(orderInfoDto.getCode());
        deleteOrder.setOrderType(orderInfoDto.getOrderType());

        // Writes use lifecycleTransformer rather than retryTransformer, and the reply goes to
        // ParkRecordDeleteSubscriber.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .userDeleteRequest(HttpUtils.buildAuthHeader(appComponent.application()),HttpUtils.buildJsonBody(appComponent.gson().toJson(deleteOrder)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ParkRecordDeleteSubscriber(this,errorHandler,message));
    }

    /**
     * 用户停车订单记录
     * @param message
     */
    public void getUserAllRecordList2(Message message) {
        // Unpaged read of all the user's orders, sent with only the auth header and the saved user
        // id.
        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .getUserAllRecordList(HttpUtils.buildAuthHeader(appComponent.application()),SpUtils.getString(appComponent.application(), "id"))
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ParkRecordOrderSubscriber(this,errorHandler,message));
    }

    public void cancelOrder(Message message, OrderInfoDto orderInfoDto) {

        // Cancel takes the same three order fields as delete, but the code goes into boCode and
        // the request goes to userCancelApi.
        CancelBoOrderReq req = new CancelBoOrderReq();
        req.setBoCode(orderInfoDto.getCode());
        req.setOrderType(orderInfoDto.getOrderType());
        req.setRecordSrc(orderInfoDto.getRecordSrc());

        appComponent.repositoryManager().createRetrofitService(CommonService.class)
                .userCancelApi(HttpUtils.buildAuthHeader(appComponent.application()),HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ParkRecordCancelSubscriber(this,errorHandler,message));
    }
}
