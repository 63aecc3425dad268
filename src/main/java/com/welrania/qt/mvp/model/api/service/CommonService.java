/*
 * Declares Retrofit endpoints for orders, coupons, vehicles, parking records, arrears, cards,
 * nearby berths and lots, authentication, complaints, invoices and wallet history. Retrofit builds
 * the implementation from the annotations and resolves each relative path against its base URL.
 * With an RxJava call adapter, the request is sent when the returned Observable is subscribed.
 * Every method sends the session token as the X-Token header. GET methods pass filters and paging
 * as string query parameters, and POST and PUT methods send a caller-built okhttp RequestBody.
 * Replies are parsed into BaseJson or HttpTwoResult envelopes, and getArrearsList nests an
 * HttpTwoResult inside a BaseJson.
 */
package com.welrania.qt.mvp.model.api.service;

import com.welrania.qt.mvp.model.entity.ApprovalRealDto;
import com.welrania.qt.mvp.model.entity.ArrearBean;
import com.welrania.qt.mvp.model.entity.AuthenticationDto;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.BerthDto;
import com.welrania.qt.mvp.model.entity.BoCardDto;
import com.welrania.qt.mvp.model.entity.CarBean;
import com.welrania.qt.mvp.model.entity.CarDefaultBean;
import com.welrania.qt.mvp.model.entity.CardDto;
import com.welrania.qt.mvp.model.entity.ComplainDto;
import com.welrania.qt.mvp.model.entity.HttpTwoResult;
import com.welrania.qt.mvp.model.entity.InvoiceHisDetailDto;
import com.welrania.qt.mvp.model.entity.InvoiceHisDto;
import com.welrania.qt.mvp.model.entity.MebVehicleDto;
import com.welrania.qt.mvp.model.entity.OrderDto;
import com.welrania.qt.mvp.model.entity.OrderInfoDto;
import com.welrania.qt.mvp.model.entity.ParkBean;
import com.welrania.qt.mvp.model.entity.ParkDto;
import com.welrania.qt.mvp.model.entity.ParkLotDto;
import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.qt.mvp.model.entity.ParkingRecordDto;
import com.welrania.qt.mvp.model.entity.ParkingRecordHisDto;
import com.welrania.qt.mvp.model.entity.ParklotRecordHisPageDto;
import com.welrania.qt.mvp.model.entity.ParklotTypeDto;
import com.welrania.qt.mvp.model.entity.SectionArrearPageDto;
import com.welrania.qt.mvp.model.entity.SectionRecordDetailDto;
import com.welrania.qt.mvp.model.entity.SectionRecordHisPageDto;
import com.welrania.qt.mvp.model.entity.ShareParkDto;
import com.welrania.qt.mvp.model.entity.UserCardDto;
import com.welrania.qt.mvp.model.entity.UserCouponDto;
import com.welrania.qt.mvp.model.entity.UserRecordPageDto;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Some methods share one path and differ only in how the reply is typed. getNearByParkLotList and
 * getShareParkList both call share/range/nearby with lng and lat, reading BerthDto or ShareParkDto
 * lists. getBusinessAreaNameList calls the same path as getBusinessAreaList but adds parklotName.
 * Paging methods take start and length as strings, so the caller formats the numbers. Retrofit
 * leaves out a query parameter or header whose value is null, so a null userId sends no userId
 * parameter. A null RequestBody is rejected by Retrofit with an exception when the request is
 * built.
 */
public interface CommonService {

    //用户全部订单
    @GET("me/order/all/list")
    Observable<BaseJson<List<OrderDto>>> getUserAllRecordList(@Header("X-Token") String token,
                                                              @Query("userId") String userId);

    //用户全部停车场缴费列表
    @GET("me/order/lot/list/detail")
    Observable<BaseJson<List<OrderInfoDto>>> getAllLotRecordList(@Header("X-Token") String token,
                                                                 @Query("userId") String userId,
                                                                 @Query("start") String start,
                                                                 @Query("length") String length);

    //用户全部路内缴费列表
    @GET("me/order/road/list/detail")
    Observable<BaseJson<List<OrderInfoDto>>> getAllRoadRecordList(@Header("X-Token") String token,
                                                                  @Query("userId") String userId,
                                                                  @Query("start") String start,
                                                                  @Query("length") String length);

    //用户全部月卡缴费列表
    @GET("me/order/lot/list/monthcard")
    Observable<BaseJson<List<OrderInfoDto>>> getAllCardRecordList(@Header("X-Token") String token,
                                                                  @Query("userId") String userId,
                                                                  @Query("start") String start,
                                                                  @Query("length") String length);


    //用户未完成缴费列表
    @GET("me/order/unpay/list")
    Observable<BaseJson<List<OrderInfoDto>>> getUnpaidList(@Header("X-Token") String token,
                                                           @Query("userId") String userId,
                                                           @Query("start") String start,
                                                           @Query("length") String length);

    //用户取消未支付订单
    @POST("me/order/cancel")
    Observable<BaseJson<String>> userCancelApi(@Header("X-Token") String token,
                                               @Body RequestBody body);

    //用户删除订单
    @POST("me/order/delete")
    Observable<BaseJson<String>> userDeleteRequest(@Header("X-Token") String token,
                                                   @Body RequestBody body);


    //用户有效券列表
    @GET("app/member/coupon/list")
    Observable<BaseJson<List<UserCouponDto>>> getValidCouponList(@Header("X-Token") String token,
                                                                 @Query("userId") String userId,
                                                                 @Query("start") String start,
                                                                 @Query("length") String length);


    //用户已过期优惠券列表
    @GET("app/member/coupon/his")
    Observable<BaseJson<List<UserCouponDto>>> getCouponOverdueList(@Header("X-Token") String token,
                                                                   @Query("userId") String userId,
                                                                   @Query("start") String start,
                                                                   @Query("length") String length);


    //用户车辆列表
    @GET("vehicle/list")
    Observable<BaseJson<List<MebVehicleDto>>> getCarListMag(@Header("X-Token") String token,
                                                            @Query("userId") String userId);

    //用户取消订阅车位
    @PUT("share/reerve/cancel")
    Observable<BaseJson<String>> getCancelSubscribePark(@Header("X-Token") String token,
                                                        @Body RequestBody body);

    //用户订阅车位
    @POST("share/reerve/insert")
    Observable<BaseJson<String>> getSubscribePark(@Header("X-Token") String token,
                                                  @Body RequestBody body);

    //共享车位详情查询
    @GET("share/range/parklot/detail")
    Observable<BaseJson<List<ShareParkDto>>> getSearchShareParkList(@Header("X-Token") String token,
                                                                    @Query("parklotName") String parklotName);


    //用户缓存停车记录
    @GET("share/parking_record/cache")
    Observable<BaseJson<List<ParkingRecordCacheDto>>> getParkingRecordList(@Header("X-Token") String token,
                                                                           @Query("userId") String userId);


    //用户共享停车场入场记录分页
    @GET("share/parking_record/parklot_his/page")
    Observable<HttpTwoResult<List<ParklotRecordHisPageDto>>> getParkLotList(@Header("X-Token") String token,
                                                                            @Query("userId") String userId,
                                                                            @Query("start") String start,
                                                                            @Query("length") String length);

    //共享停车场入场记录详情
    @GET("share/parking_record/parklot_his/detail")
    Observable<BaseJson<List<SectionRecordDetailDto>>> getParkLotDetails(@Header("X-Token") String token,
                                                                         @Query("userId") String userId,
                                                                         @Query("recordCode") String recordCode);


    //用户全部停车记录
    @GET("parking/record/list")
    Observable<BaseJson<List<ParkingRecordDto>>> getPaymentOthersList(@Header("X-Token") String token,
                                                                      @Query("userId") String userId,
                                                                      @Query("plate") String plate,
                                                                      @Query("plateColor") String plateColor);


    //用户入场记录列表分页
    @GET("parking_record/section_his/page")
    Observable<HttpTwoResult<List<SectionRecordHisPageDto>>> getLoadParkList(@Header("X-Token") String token,
                                                                             @Query("userId") String userId,
                                                                             @Query("start") String start,
                                                                             @Query("length") String length);


    //用户入场记录详情
    @GET("parking_record/section_his/detail")
    Observable<BaseJson<List<SectionRecordDetailDto>>> getRoadDetails(@Header("X-Token") String token,
                                                                      @Query("userId") String userId,
                                                                      @Query("recordCode") String recordCode);


    //根据车牌搜路内欠费记录
    @GET("parking_record/section_arrear/plate_page")
    Observable<HttpTwoResult<List<SectionArrearPageDto>>> getSearchRoadArrearsList(@Header("X-Token") String token,
                                                                                   @Query("userId") String userId,
                                                                                   @Query("plate") String plate,
                                                                                   @Query("start") String start,
                                                                                   @Query("length") String length);

    //用户路内欠费集合
    @GET("parking_record/section_arrear/page")
    Observable<HttpTwoResult<List<SectionArrearPageDto>>> getRoadArrearsList(@Header("X-Token") String token,
                                                                             @Query("userId") String userId,
                                                                             @Query("start") String start,
                                                                             @Query("length") String length);


    //卡券搜索列表
    @GET("card/page")
    Observable<HttpTwoResult<List<CardDto>>> getCardSearchList(@Header("X-Token") String token,
                                                               @Query("parklotName") String parklotName,
                                                               @Query("start") String start,
                                                               @Query("length") String length);


    //卡券搜索范围
    @GET("range/parklot/name_list")
    Observable<BaseJson<List<String>>> getCardSearchRangeList(@Header("X-Token") String token,
                                                              @Query("parklotName") String parklotName);

    //用户有效卡列表
    @GET("card/user/valid")
    Observable<HttpTwoResult<List<UserCardDto>>> getValidCardList(@Header("X-Token") String token,
                                                                  @Query("userId") String userId,
                                                                  @Query("start") String start,
                                                                  @Query("length") String length);

    //用户失效卡列表
    @GET("card/user/invalid")
    Observable<HttpTwoResult<List<UserCardDto>>> getInvalidCardList(@Header("X-Token") String token,
                                                                    @Query("userId") String userId,
                                                                    @Query("start") String start,
                                                                    @Query("length") String length);

    //附近车位列表
    @GET("range/section")
    Observable<BaseJson<List<BerthDto>>> getNearByParkList(@Header("X-Token") String token,
                                                           @Query("lng") String lng,
                                                           @Query("lat") String lat);


    //附近共享车位列表
    @GET("share/range/nearby")
    Observable<BaseJson<List<BerthDto>>> getNearByParkLotList(@Header("X-Token") String token,
                                                              @Query("lng") String lng,
                                                              @Query("lat") String lat);

    //附近共享车场列表
    @GET("share/range/nearby")
    Observable<BaseJson<List<ShareParkDto>>> getShareParkList(@Header("X-Token") String token,
                                                              @Query("lng") String lng,
                                                              @Query("lat") String lat);

    //用户状态查询
    @GET("authentication")
    Observable<BaseJson<AuthenticationDto>> getAuthentication(@Header("X-Token") String token,
                                                              @Query("userId") String userId);


    //实名认证审核
    @POST("authentication/approval")
    Observable<BaseJson<ApprovalRealDto>> insertAuthenticationPay(@Header("X-Token") String token,
                                                                  @Body RequestBody body);

    //反馈投诉列表
    @GET("complain/list")
    Observable<BaseJson<List<ComplainDto>>> getComplaintList(@Header("X-Token") String token,
                                                             @Query("userId") String userId,
                                                             @Query("start") String start,
                                                             @Query("length") String length);

    //范围内服务
    @GET("range/recommend")
    Observable<BaseJson<ParkLotDto>> getRecommendRequest(@Header("X-Token") String token,
                                                         @Query("lng") String lng,
                                                         @Query("lat") String lat);


    //共享车场区域
    @GET("share/range/parklot/type")
    Observable<BaseJson<List<ParklotTypeDto>>> getBusinessAreaList(@Header("X-Token") String token,
                                                                   @Query("lng") String lng,
                                                                   @Query("lat") String lat);

    //共享车场搜索区域
    @GET("share/range/parklot/type")
    Observable<BaseJson<List<ParklotTypeDto>>> getBusinessAreaNameList(@Header("X-Token") String token,
                                                                       @Query("lng") String lng,
                                                                       @Query("lat") String lat,
                                                                       @Query("parklotName") String parklotName);


    //附近区域车位
    @GET("range")
    Observable<BaseJson<List<ParkDto>>> getParkRangeList(@Header("X-Token") String token,
                                                         @Query("lng") String lng,
                                                         @Query("lat") String lat);


    //查询其他人停车记录
    @GET("parkingUserCache?")
    Observable<BaseJson<List<ParkBean>>> getLoadParking(@Header("X-Token") String token,
                                                        @Query("plates") String plates,
                                                        @Query("plateColors") String plateColors,
                                                        @Query("start") String start,
                                                        @Query("length") String length);


    //欠费记录列表
    @GET("arrearsRecordList?")
    Observable<BaseJson<HttpTwoResult<List<ArrearBean>>>> getArrearsList(@Header("X-Token") String token,
                                                                         @Query("usercode") String usercode,
                                                                         @Query("plate") String plate,
                                                                         @Query("plateColor") String plateColor,
                                                                         @Query("start") String start,
                                                                         @Query("length") String length);

    //车列表
    @GET("plate/list?")
    Observable<BaseJson<List<CarBean>>> getCarList(@Header("X-Token") String token,
                                                   @Query("userId") String userId);

    //车牌搜索
    @GET("parklot/list?")
    Observable<BaseJson<List<ParkBean>>> getParkingLot(@Header("X-Token") String token,
                                                       @Query("plate") String plate,
                                                       @Query("plateColor") String plateColor);

    //会员配置
    @GET("config/member")
    Observable<BaseJson<CarDefaultBean>> getSysConfigApi(@Header("X-Token") String token,
                                                         @Query("ctrlKey") String ctrlKey);


    //开票管理
    @GET("invoice/audit/his")
    Observable<BaseJson<List<InvoiceHisDto>>> getBillHisListApi(@Header("X-Token") String token,
                                                                @Query("userId") String userId);

    //开票详情
    @GET("invoice/audit/detail")
    Observable<BaseJson<InvoiceHisDetailDto>> getBillHisDetailApi(@Header("X-Token") String token,
                                                                  @Query("id") String id);


    //开票申请
    @POST("invoice/audit/insert")
    Observable<BaseJson<String>> getBillApplyApi(@Header("X-Token") String token,
                                                 @Body RequestBody body);

    //已开票列表
    @GET("invoice/audit/alreadpay/list")
    Observable<BaseJson<List<ParkingRecordHisDto>>> getAlreadPayListApi(@Header("X-Token") String token,
                                                                        @Query("userId") String userId);

    //车牌绑定
    @POST("vehicle/bind")
    Observable<BaseJson<String>> toBindCarApi(@Header("X-Token") String token,
                                              @Body RequestBody body);

    //车辆认证
    @POST("vehicle/approval")
    Observable<BaseJson<String>> toBindCarPlateApi(@Header("X-Token") String token,
                                                   @Body RequestBody body);

    //车辆解绑
    @POST("vehicle/unbind")
    Observable<BaseJson<String>> unBindCarRequest(@Header("X-Token") String token,
                                                  @Body RequestBody body);

    //钱包明细
    @GET("overage/record")
    Observable<HttpTwoResult<List<UserRecordPageDto>>> wallerDetailListApi(@Header("X-Token") String token,
                                                                           @Query("userId") String userId,
                                                                           @Query("start") String start,
                                                                           @Query("length") String length);

    //月卡订单
    @POST("card/business")
    Observable<BaseJson<BoCardDto>> createBusinessRequest(@Header("X-Token") String token,
                                                          @Body RequestBody body);

    //月卡订单是否可以购买
    @POST("card/business_check")
    Observable<BaseJson<String>> checkTimeRequest(@Header("X-Token") String token,
                                                  @Body RequestBody body);

}
