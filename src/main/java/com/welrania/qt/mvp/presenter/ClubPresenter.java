/*
 * Loads membership card and coupon lists. Each method builds CommonService from the AppComponent's
 * repository manager and sends an auth header from HttpUtils. Most methods also send the user id
 * read from SpUtils under "id". Each picks a subscriber that fits the reply and paging mode. The
 * paged methods pass the caller's isRefresh flag on to their subscriber, while loadInvalidCards
 * and loadOverdueCoupons always ask for page "0" of size "10". Results and errors return to the
 * view through the caller's Message.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.ClubRepository;
import com.welrania.qt.mvp.model.api.service.CommonService;
import com.welrania.qt.mvp.ui.utils.HttpUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ClubPresenter extends BasePresenter<ClubRepository> {
    /**
     * This handler is shared by every subscriber created here and is cleared in onDestroy.
     */
    private RxErrorHandler errorHandler;
    private AppComponent appComponent;

    public ClubPresenter(AppComponent appComponent) {
        super(appComponent.repositoryManager().createRepository(ClubRepository.class));
        this.errorHandler = appComponent.rxErrorHandler();
        this.appComponent = appComponent;
    }


    /**
     * 加载无效卡列表
     *
     * @param message The message.
     */
    public void loadInvalidCards(Message message) {
        // Same endpoint as loadInvalidCardsPage, but the first page is fixed at index "0" and size
        // "10", and ClubUserCardSubscriber takes no refresh flag.
        appComponent.repositoryManager()
                .createRetrofitService(CommonService.class)
                .getInvalidCardList(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"),
                        "0", "10")
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ClubUserCardSubscriber(this, errorHandler, message));
    }

    /**
     * 分页加载无效卡列表
     */
    public void loadInvalidCardsPage(Message message, boolean isRefresh, String pageIndex, String pageSize) {
        // pageIndex and pageSize are passed on as strings unchanged, so the caller picks the first
        // index. loadInvalidCards uses "0" for it.
        appComponent.repositoryManager()
                .createRetrofitService(CommonService.class)
                .getInvalidCardList(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"),
                        pageIndex, pageSize)
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ClubUserCardFlagSubscriber(this, errorHandler, isRefresh, message));
    }

    /**
     * 加载有效卡列表
     */
    public void loadValidCards(Message message, boolean isRefresh, String pageIndex, String pageSize) {
        // Valid cards and coupons compose retryTransformer, while the invalid-card calls use
        // lifecycleTransformer.
        appComponent.repositoryManager()
                .createRetrofitService(CommonService.class)
                .getValidCardList(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"),
                        pageIndex, pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ClubUserCardPagedSubscriber(this, errorHandler, isRefresh, message));
    }

    /**
     * 加载可用优惠券
     */
    public void loadValidCoupons(Message message, boolean isRefresh, String pageIndex, String pageSize) {
        appComponent.repositoryManager()
                .createRetrofitService(CommonService.class)
                .getValidCouponList(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"),
                        pageIndex, pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ClubCouponSubscriber(this, errorHandler, isRefresh, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every request method reads appComponent directly, so none may run after this.
        this.errorHandler = null;
        this.appComponent = null;
    }

    /**
     * 卡搜索列表
     */
    public void searchCards(Message message,boolean isRefresh, String userId, String pageIndex, String pageSize){
        // Unlike the other loaders, the user id here comes from the caller, not from stored
        // preferences.
        appComponent.repositoryManager()
                .createRetrofitService(CommonService.class)
                .getCardSearchList(HttpUtils.buildAuthHeader(appComponent.application()),userId,pageIndex,pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ClubCardSubscriber(this, errorHandler,isRefresh, message));
    }

    /**
     * 获取过期优惠券
     */
    public void loadOverdueCoupons(Message message) {
        // CouponOverdueSubscriber replies with code 3 and the list for non-empty data. It sends
        // 101 for empty data or a request error.
        appComponent.repositoryManager()
                .createRetrofitService(CommonService.class)
                .getCouponOverdueList(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"),
                        "0", "10")
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new CouponOverdueSubscriber(this, errorHandler, message));
    }

    /**
     * 卡搜索范围列表
     */
    public void searchCardsInRange(Message message, String userCode){
        // Only the user code is sent, with no paging, and ClubNamesSubscriber gets no refresh
        // flag.
        appComponent.repositoryManager()
                .createRetrofitService(CommonService.class)
                .getCardSearchRangeList(HttpUtils.buildAuthHeader(appComponent.application()),userCode)
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ClubNamesSubscriber(this, errorHandler,message));
    }

    /**
     * 分页获取过期优惠券
     */
    public void loadOverdueCouponsPage(Message message, boolean isRefresh, String pageIndex, String pageSize) {
        // Same endpoint as loadOverdueCoupons, but with caller paging, retryTransformer and a
        // ClubCouponPageSubscriber that carries isRefresh.
        appComponent.repositoryManager()
                .createRetrofitService(CommonService.class)
                .getCouponOverdueList(HttpUtils.buildAuthHeader(appComponent.application()), SpUtils.getString(appComponent.application(), "id"),
                        pageIndex, pageSize)
                .compose(RxTransformers.retryTransformer(this, message))
                .subscribe(new ClubCouponPageSubscriber(this, errorHandler, isRefresh, message));
    }
}
