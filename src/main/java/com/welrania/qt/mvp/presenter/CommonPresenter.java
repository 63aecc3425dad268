/*
 * Drives the account flows: captcha images, SMS codes, login, registration, password resets, code
 * checks and a phone-state permission request. Each method fills a request object and serializes
 * it with the AppComponent's Gson into a JSON body. It then calls UserService and subscribes a
 * matching subscriber that answers through the caller's Message. The sessionId field links the
 * calls. generateImgCode stores the id it sends, and the three send methods that take an image
 * code send it back, so generateImgCode has to run before them.
 */
package com.welrania.qt.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.utils.RxTransformers;
import com.welrania.qt.mvp.model.CommonRepository;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.payreq.ResetPayPwdReq;
import com.welrania.qt.mvp.model.entity.req.LoginReq;
import com.welrania.qt.mvp.model.entity.req.RegisterByAppReq;
import com.welrania.qt.mvp.model.entity.req.ResetLoginPwdReq;
import com.welrania.qt.mvp.model.entity.req.VerificationReq;
import com.welrania.qt.mvp.model.entity.req.VerifyCodeReq;
import com.welrania.qt.mvp.ui.utils.HttpUtils;
import com.welrania.qt.mvp.ui.utils.SessionUtils;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.utils.PermissionUtil;
import me.jessyan.art.mvp.BasePresenter;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CommonPresenter extends BasePresenter<CommonRepository> {
    private RxErrorHandler errorHandler;
    AppComponent appComponent;
    /**
     * Session id of the latest captcha request. generateImgCode replaces it, and only the methods
     * that also send an image code read it.
     */
    private String sessionId = "";

    public CommonPresenter(AppComponent mAppComponent) {
        super(mAppComponent.repositoryManager().createRepository(CommonRepository.class));
        this.errorHandler = mAppComponent.rxErrorHandler();
        this.appComponent = mAppComponent;
    }

    /**
     * 发送登录验证码
     */
    public void sendLoginCode(Message message, String userCode, String imgCode) {
        // Pairs the typed image code with the session id saved by generateImgCode.
        VerificationReq req = new VerificationReq();
        req.setUserCode(userCode);
        req.setSessionId(sessionId);
        req.setVerifyCode(imgCode);
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .getLoginYzm(HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new BooleanSwitchSubscriber(this, errorHandler, message));
    }

    /**
     * 发送登录or注册验证码
     */
    public void sendRegisterCode(Message message, String userCode, String imgCode) {
        // Same three fields as sendLoginCode, sent to getRegisterLoginYzm and handled by
        // BooleanCodeErrorSubscriber.
        VerificationReq req = new VerificationReq();
        req.setUserCode(userCode);
        req.setSessionId(sessionId);
        req.setVerifyCode(imgCode);
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .getRegisterLoginYzm(HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new BooleanCodeErrorSubscriber(this, errorHandler, message));
    }

    /**
     * 忘记密码验证码
     */
    public void sendResetCode(Message message, String userCode, String imgCode) {
        // The reset flow sends the same three fields, and CommonBooleanSubscriber reports the
        // result.
        VerificationReq req = new VerificationReq();
        req.setUserCode(userCode);
        req.setSessionId(sessionId);
        req.setVerifyCode(imgCode);
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .getResetHaveImgYzm(HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new CommonBooleanSubscriber(this, errorHandler, message));
    }

    /**
     * 重置支付密码
     */
    public void resetPayPassword(Message message, String code, String password) {
        // The user id comes from preferences and code is sent as msgPwd. This is the only call
        // here that sends HttpUtils.buildAuthHeader. ResetPayPwdSubscriber answers with code 0 on
        // success.
        ResetPayPwdReq req = new ResetPayPwdReq();
        req.setUserId(SpUtils.getString(appComponent.application(), "id"));
        req.setMsgPwd(code);
        req.setNewPayPwd(password);
        // Reaches the manager through the base field mModel, not through appComponent.repositoryManager().
        mModel.getmManager().createRetrofitService(UserService.class)
                .resetPayPwd(HttpUtils.buildAuthHeader(appComponent.application())
                        , HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ResetPayPwdSubscriber(this, errorHandler, message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every request method dereferences appComponent, so none may run after this.
        errorHandler = null;
        appComponent = null;
    }

    /**
     * 获取验证码
     */
    public void generateImgCode(Message message, me.jessyan.art.mvp.IView view){
        // The random value is made first because createSessionId takes it as input. sessionId is
        // stored before the request, so a later send call pairs with this captcha even before the
        // image arrives.
        VerifyCodeReq req = new VerifyCodeReq();
        req.setRandom(SessionUtils.createRandom());
        req.setSessionId(SessionUtils.createSessionId(req.getRandom()));
        sessionId = req.getSessionId();

        mModel.getmManager()
                .createRetrofitService(UserService.class)
                .getImgYzmNew(HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this,message))
                .subscribe(new CaptchaImageSubscriber(this,errorHandler,message));
    }

    /**
     * 发送登录or注册验证码（不带图形验证码）
     */
    public void sendRegisterCodeByUser(Message message, String userCode) {
        // No image code is sent, so sessionId and verifyCode are not set on this request.
        VerificationReq req = new VerificationReq();
        req.setUserCode(userCode);
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .getRegisterLoginYzm(HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new BooleanCodeSubscriber(this, errorHandler, message));
    }

    /**
     * 忘记密码验证码（不带图形验证码）
     */
    public void sendResetCodeByUser(Message message, String userCode) {
        // Reuses getResetHaveImgYzm with only userCode set, and BooleanResultSubscriber2 handles
        // the reply.
        VerificationReq req = new VerificationReq();
        req.setUserCode(userCode);
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .getResetHaveImgYzm(HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new BooleanResultSubscriber2(this, errorHandler, message));
    }

    /**
     * 发送登录验证码（不带图形验证码）
     */
    public void sendLoginCodeByUser(Message message, String userCode) {
        // Same endpoint as sendLoginCode, but with only userCode set, and BooleanResultSubscriber
        // handles the reply.
        VerificationReq req = new VerificationReq();
        req.setUserCode(userCode);
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .getLoginYzm(HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new BooleanResultSubscriber(this, errorHandler, message));
    }

    /**
     * 通过app注册
     */
    public void registerByApp(Message message, String userCode, String payCode, String password) {
        // payCode fills msgPwd, the same field that resetPayPassword and resetLoginPassword fill
        // with their code argument.
        RegisterByAppReq req = new RegisterByAppReq();
        req.setUserCode(userCode);
        req.setMsgPwd(payCode);
        req.setPwd(password);
        mModel.getmManager().createRetrofitService(UserService.class)
                .userRegisterApp(HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new StringResultSubscriber(this, errorHandler, message));
    }

    /**
     * 登录
     * @param type 为 "0" 时使用 pwd 作为密码，否则使用 password
     */
    public void login2(Message message, String type, String userCode, String password, String pwd) {
        LoginReq req = new LoginReq();
        req.setUserCode(userCode);

        // type must not be null, since equals is called on it. Example: type "1" with password "a"
        // and pwd "b" sends "a", while type "0" sends "b".
        if (type.equals("0")) {
            req.setPwd(pwd);
        } else {
            req.setPwd(password);
        }
        req.setType(type);
        // LoginSubscriber always receives password, never pwd, whatever the type.
        mModel.getmManager().createRetrofitService(UserService.class)
                .login(HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new LoginSubscriber(this, errorHandler, password, message));
    }

    /**
     * 重置登录密码
     */
    public void resetLoginPassword(Message message, String userCode, String pwd, String msgPwd) {
        ResetLoginPwdReq req = new ResetLoginPwdReq();
        req.setUserCode(userCode);
        req.setPwd(pwd);
        req.setMsgPwd(msgPwd);
        mModel.getmManager().createRetrofitService(UserService.class)
                .resetLoginPwd(HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new ResetLoginPwdSubscriber(this, errorHandler, message));
    }

    /**
     * 校验用户的验证码是否正确
     */
    public void checkUserCode(Message message, String userCode, String yzm) {
        // The user code and the code go as separate service arguments, not as a JSON body.
        // CheckMsgCodeSubscriber answers 4 for correct and 5 otherwise.
        mModel.getmManager().createRetrofitService(UserService.class)
                .checkUserYzm(userCode, yzm)
                .compose(RxTransformers.lifecycleTransformer(this, message))
                .subscribe(new CheckMsgCodeSubscriber(this, errorHandler, message));
    }

    /**
     * 请求权限
     */
    public void requestPermissions(Message message, RxPermissions rxPermissions) {
        // Passes a CommonPresenterCallback bound to this presenter and message, along with
        // errorHandler, to PermissionUtil.readPhonestate.
        PermissionUtil.readPhonestate(new CommonPresenterCallback(this,message),rxPermissions,errorHandler);
    }
}
