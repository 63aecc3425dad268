/*
 * Declares the HTTP endpoints that Retrofit turns into a client object, with one interface method
 * per request. Each call returns an RxJava Observable that runs the request when subscribed and
 * emits the decoded body. Most bodies are wrapped in BaseJson, and the caller checks its code.
 * Calls tied to a signed-in account pass the session token as the X-Token header. Login,
 * registration and verification-code calls send only a RequestBody or query parameters. Relative
 * paths resolve against the client's base URL, while the absolute URL on upUserPic replaces that
 * base entirely.
 */
package com.welrania.qt.mvp.model.api.service;

import android.graphics.Bitmap;

import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.MebSignIntegralDto;
import com.welrania.qt.mvp.model.entity.MemberDto;
import com.welrania.qt.mvp.model.entity.MineDto;
import com.welrania.qt.mvp.model.entity.OverageDto;
import com.welrania.qt.mvp.model.entity.User;
import com.welrania.qt.mvp.model.entity.UserInfo;
import com.welrania.qt.mvp.model.entity.req.CheckMsgCodeDto;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Methods are grouped by feature between the marker comments. Two methods share the
 * member/verify_code path and differ only in their declared return type, so which converter
 * decodes the response depends on which method is called.
 */
public interface UserService {

  String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

  /**
   * The Accept header from the constant is sent only with this request. The leading slash makes
   * the path resolve from the host root, dropping any path on the base URL. The body is decoded
   * straight into a list, with no BaseJson envelope. Both int arguments become decimal query
   * values: getUsers(42, 10) requests /users?since=42&per_page=10.
   */
  @Headers({HEADER_API_VERSION})
  @GET("/users")
  Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

  //************************************我的-start*****************************************//

  /**
   * 获取服务电话
   * @param token
   * @return
   */
  @GET("customer/phone")
  Observable<BaseJson<String>> getServiceTelephone(@Header("X-Token") String token);

  /**
   * 查询总余额
   * @param token
   * @param memberId
   * @return
   */
  @GET("overage/detail")
  Observable<BaseJson<OverageDto>> getOverageTotal(@Header("X-Token") String token, @Query("userId") String memberId);

  /**
   * 查用户信息以及账户信息
   * @param token
   * @param userId
   * @return
   */
  @GET("mine")
  Observable<BaseJson<MineDto>> getMeUserInfoApi(@Header("X-Token") String token, @Query("userId") String userId);

  /**
   * 查用户信息（不带钱）
   * @param token
   * @param userId
   * @return
   */
  @GET("member/detail")
  Observable<BaseJson<MemberDto>> getUserInfoApi(@Header("X-Token") String token, @Query("userId") String userId);

  /**
   * 修改用户登录密码
   * @param token
   * @param body
   * @return
   */
  @POST("member/change_login_pwd")
  Observable<BaseJson<String>> changeLoginPwd(@Header("X-Token") String token, @Body RequestBody body);

  /**
   * 修改用户昵称
   * @param token
   * @param body
   * @return
   */
  @POST("member/change")
  Observable<BaseJson<String>> setUserNameApi(@Header("X-Token") String token, @Body RequestBody body);

  /**
   * 是否自动扣款接口
   * @param token
   * @param body
   * @return
   */
  @POST("overage/is_auto")
  Observable<BaseJson<String>> isAuto(@Header("X-Token") String token, @Body RequestBody body);

  /**
   * 免密额度修改
   * @param token
   * @param body
   * @return
   */
  @POST("member/open/pass/free")
  Observable<BaseJson<String>> getSmallPassFree(@Header("X-Token") String token, @Body RequestBody body);

  /**
   * 关闭免密设定
   * @param token
   * @param body
   * @return
   */
  @POST("member/close/pass/free")
  Observable<BaseJson<String>> getCloseSmallPassFree(@Header("X-Token") String token, @Body RequestBody body);

  /**
   * 投诉建议提交接口
   * @param token
   * @param body
   * @return
   */
  @POST("complain")
  Observable<BaseJson<String>> putComplain(@Header("X-Token") String token, @Body RequestBody body);

  /**
   * 用户签到接口
   * @param token
   * @param body
   * @return
   */
  @POST("mine/sign")
  Observable<BaseJson<MebSignIntegralDto>> toUserSignApi(@Header("X-Token") String token, @Body RequestBody body);

  /**
   * 上传图片文件
   * @param part
   * @return
   */
  @Multipart
  @POST("http://files.example//taicang_file-srv/upload.do?file=")
  Observable<BaseJson<String>> upUserPic(@Part MultipartBody.Part part);
  //************************************我的-end*****************************************//

  //************************************登录注册密码相关-start*****************************************//
  //发送短信验证码
  @GET("user/send/register_identifying_code?")
  Observable<BaseJson<String>> getYzm(@Query("phoneNum") String phoneNum, @Query("type") String type);

  //检查短信验证码是否正确
  @GET("user/check_register_code?")
  Observable<BaseJson<String>> getVerificationYzm(@Query("phoneNum") String phoneNum, @Query("msgpwd") String msgPwd);

  //登录
  @POST("member/login")
  Observable<BaseJson<UserInfo>> login( @Body RequestBody body);

  //注册
  @POST("member/register")
  Observable<BaseJson<String>> userRegisterApp( @Body RequestBody body);

  //登录，获取验证码
  @POST("member/login_verification_code")
  Observable<BaseJson<Boolean>> getLoginYzm(@Body RequestBody body);

  //注册，获取验证码
  @POST("member/register_verification_code")
  Observable<BaseJson<Boolean>> getRegisterLoginYzm(@Body RequestBody body);

  //忘记密码，获取验证码
  @POST("member/reset_verification_code")
  Observable<BaseJson<Boolean>> getResetHaveImgYzm(@Body RequestBody body);

  //获取图形验证码
  @POST("member/verify_code")
  Observable<Bitmap> getImgYzmNew(@Body RequestBody body);

  //获取图形验证码
  @POST("member/verify_code")
  Observable<BaseJson<String>> getImgYzm(@Body RequestBody body);

  //重置登录密码
  @POST("member/reset_login_pwd")
  Observable<BaseJson<String>> resetLoginPwd(@Body RequestBody body);

  //设置支付密码
  @POST("member/set_pay_pwd")
  Observable<BaseJson<String>> setPayPwd(@Header("X-Token") String token, @Body RequestBody body);

  //忘记支付密码
  @POST("member/reset_pay_pwd")
  Observable<BaseJson<String>> resetPayPwd(@Header("X-Token") String token, @Body RequestBody body);

  //校验短信验证码
  @GET("member/check/msg_code")
  Observable<BaseJson<CheckMsgCodeDto>> checkUserYzm(@Query("userCode") String userCode, @Query("msgPwd") String msgPwd);
  //************************************登录注册密码相关-end*****************************************//
}
