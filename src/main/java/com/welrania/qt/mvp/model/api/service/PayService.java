/*
 * Declares Retrofit endpoints that create payment orders and pay them, for monthly cards, roadside
 * sections, parking lots, arrears, wallet recharge and shared lots. Each payment channel is its
 * own POST. wx_order replies carry a WeChatResponse, zfb_order replies an AliPayResponse, and
 * overage replies a plain string inside BaseJson. Every payment method takes the session token as
 * the X-Token header and a caller-built okhttp RequestBody. Each returns an Observable that sends
 * the request when subscribed through an RxJava call adapter. getUsers stands apart, with its own
 * static header and an unwrapped reply.
 */
package com.welrania.qt.mvp.model.api.service;

import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.BoPkinDto;
import com.welrania.qt.mvp.model.entity.BoPkinPreDto;
import com.welrania.qt.mvp.model.entity.User;
import com.welrania.qt.mvp.model.entity.payreq.AliPayResponse;
import com.welrania.qt.mvp.model.entity.payreq.BoPostpaidDto;
import com.welrania.qt.mvp.model.entity.payreq.WeChatResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths group by prefix: card/, pay_section/, pay_parklot/, pay_arrear/, recharge/ and
 * share/pay_parklot/. getCreateBusinessApi and createParkLotOrderBusinessApi post to the same
 * pay_parklot/business path, one reading a BoPkinDto and the other a BoPostpaidDto. Switching a
 * caller between them changes which fields are parsed, not which request is sent. getPkinPreApi
 * and getRoadPreApi both read a BoPkinPreDto, but from different paths.
 */
public interface PayService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * The leading slash makes Retrofit resolve /users from the host root of the base URL, dropping
     * any base path. since and per_page are primitive ints, so they are always sent, even when 0.
     * The reply is a bare List of User with no BaseJson envelope, so it is parsed straight from
     * the body.
     */
    @Headers({HEADER_API_VERSION})
    @GET("/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

    //月卡微信支付
    @POST("card/wx_order")
    Observable<BaseJson<WeChatResponse>> goWeChatPayRequestApi(@Header("X-Token") String token,
                                                               @Body RequestBody body);

    //月卡使用钱包支付订单
    @POST("card/overage")
    Observable<BaseJson<String>> goWalletPayRequestApi(@Header("X-Token") String token,
                                                       @Body RequestBody body);

    //月卡支付宝支付
    @POST("card/zfb_order")
    Observable<BaseJson<AliPayResponse>> goAliPayRequestApi(@Header("X-Token") String token,
                                                            @Body RequestBody body);

    //***************************用户支付*******************************

    //缴费订单接口
    @POST("pay_parklot/business")
    Observable<BaseJson<BoPkinDto>> getCreateBusinessApi(@Header("X-Token") String token,
                                                         @Body RequestBody body);

    //支付宝支付
    @POST("pay_section/zfb_order")
    Observable<BaseJson<AliPayResponse>> userAliPayApi(@Header("X-Token") String token,
                                                       @Body RequestBody body);

    //微信支付
    @POST("pay_section/wx_order")
    Observable<BaseJson<WeChatResponse>> userWeChatPayApi(@Header("X-Token") String token,
                                                          @Body RequestBody body);

    //车位列表创建支付订单
    @POST("pay_section/business")
    Observable<BaseJson<BoPostpaidDto>> createOrderBusinessApi(@Header("X-Token") String token,
                                                               @Body RequestBody body);

    //钱包支付接口
    @POST("pay_section/overage")
    Observable<BaseJson<String>> userWalletPayApi(@Header("X-Token") String token,
                                                  @Body RequestBody body);

    //获取预缴费信息
    @POST("pay_parklot/bo/pkin_pre")
    Observable<BaseJson<BoPkinPreDto>> getPkinPreApi(@Header("X-Token") String token,
                                                     @Body RequestBody body);

    //获取预缴费信息
    @POST("me/order/road/bo/pkin_pre")
    Observable<BaseJson<BoPkinPreDto>> getRoadPreApi(@Header("X-Token") String token,
                                                     @Body RequestBody body);

    //上传支付'零'的订单
    @POST("pay_parklot/pkin_zero")
    Observable<BaseJson<String>> getPkinZeroApi(@Header("X-Token") String token,
                                                @Body RequestBody body);

    //欠费--------------------
    //钱包支付接口
    @POST("pay_arrear/overage")
    Observable<BaseJson<String>> userArrearsForWallet(@Header("X-Token") String token,
                                                      @Body RequestBody body);

    //欠费--微信支付接口
    @POST("pay_arrear/wx_order")
    Observable<BaseJson<WeChatResponse>> userArrearsWeChatApi(@Header("X-Token") String token,
                                                              @Body RequestBody body);

    //欠费--支付宝支付接口
    @POST("pay_arrear/zfb_order")
    Observable<BaseJson<AliPayResponse>> userArrearsOverageForAliPayApi(@Header("X-Token") String token,
                                                                        @Body RequestBody body);

    //充值微信支付
    @POST("recharge/wx_order")
    Observable<BaseJson<WeChatResponse>> userWeChatRechargeApi(@Header("X-Token") String token,
                                                               @Body RequestBody body);

    //充值支付宝支付
    @POST("recharge/zfb_order")
    Observable<BaseJson<AliPayResponse>> userAliPayRechargeApi(@Header("X-Token") String token,
                                                               @Body RequestBody body);


    //****************************共享停车订单********************************
    //共享车位支付订单
    @POST("share/pay_parklot/business")
    Observable<BaseJson<BoPostpaidDto>> createLotOrderBusinessApi(@Header("X-Token") String token,
                                                                  @Body RequestBody body);
    //余额支付
    @POST("share/pay_parklot/overage")
    Observable<BaseJson<String>> userParkLotWalletPayApi(@Header("X-Token") String token,
                                                         @Body RequestBody body);

    //停车场创建支付订单
    @POST("pay_parklot/business")
    Observable<BaseJson<BoPostpaidDto>> createParkLotOrderBusinessApi(@Header("X-Token") String token,
                                                                      @Body RequestBody body);

    //共享微信支付
    @POST("share/pay_parklot/wx_order")
    Observable<BaseJson<WeChatResponse>> userParkLotWeChatPayApi(@Header("X-Token") String token,
                                                                 @Body RequestBody body);


    //共享支付宝支付
    @POST("share/pay_parklot/zfb_order")
    Observable<BaseJson<AliPayResponse>> userParkLotAliPayApi(@Header("X-Token") String token,
                                                              @Body RequestBody body);
}
