/*
 * Login screen that supports two modes: account plus password, or phone plus SMS code, with an
 * image captcha as a fallback. Taps are routed through onClick, which validates input and calls
 * into CommonPresenter. The presenter answers asynchronously through handleMessage, using numeric
 * message codes. The permission request, the SMS send, the captcha refresh and the post-login
 * navigation all advance through those codes rather than through direct calls. Saved credentials
 * are prefilled from SpUtils when the screen starts, and a layout listener hides the header image
 * while the soft keyboard is open.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.CommonPresenter;
import com.welrania.qt.mvp.ui.utils.ClickDebouncer;
import com.welrania.qt.mvp.ui.utils.PhoneEmailValidator;
import com.welrania.qt.mvp.ui.utils.StringUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.CountdownButton;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;
import com.umeng.message.PushAgent;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.utils.SpUtils;

/**
 * The class is its own click listener, so every button registered in initViews lands in the single
 * onClick switch.
 */
public class LoginActivity extends BaseActivity<CommonPresenter> implements IView, View.OnClickListener {
    @BindView(R.id.putPhone)
    EditText putPhone;
    @BindView(R.id.putPwd)
    EditText putPwd;
    @BindView(R.id.pwdLayout)
    LinearLayout pwdLayout;
    @BindView(R.id.putYzm)
    EditText putYzm;
    @BindView(R.id.getYzm)
    CountdownButton getYzm;
    @BindView(R.id.yzmLayout)
    RelativeLayout yzmLayout;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.forgetPwd)
    TextView forgetPwd;
    @BindView(R.id.loginType)
    TextView loginType;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.putImgYzm)
    EditText putImgYzm;
    @BindView(R.id.llyImgYz)
    RelativeLayout llyImgYz;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.verifyCode)
    ImageView verifyCode;
    @BindView(R.id.rootView)
    FrameLayout rootView;
    private RxPermissions rxPermissions;
    /**
     * Assigned only in createPresenter; initViews reads it, so the presenter must be created
     * before initView runs.
     */
    private AppComponent artComponent;
    //登录方式（1--账号密码登录，0--验证码登录）
    private String loginMode = "1";

    /**
     * 注册alias
     */
    private void registerPushAlias() {
        // The stored "id" value becomes the push alias under the "TAICANG" alias type, so this
        // only makes sense after login has saved the id.
        String userId = SpUtils.getString(getApplicationContext(), "id");
        PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
        if (mPushAgent != null) {
            mPushAgent.addAlias(userId, "TAICANG", new LoginPushCallback(this));
        }
    }

    /**
     * The countdown starts before either send path is chosen, so it also runs when the captcha
     * field is empty and nothing is sent.
     */
    private void requestVerifyCode() {
        getYzm.start();
        // The captcha row is hidden until a send fails (message code 1), so the first attempt
        // sends with the phone number alone.
        if (llyImgYz.getVisibility() == View.GONE) {
            presenter.sendLoginCodeByUser(Message.obtain(this), putPhone.getText().toString());
        } else {
            // Once the captcha row is shown, the send requires the captcha text alongside the
            // phone number.
            if (StringUtils.isEmpty(putImgYzm.getText().toString())) {
                showMessage("请输入图形验证码");
            } else {
                presenter.sendLoginCode(Message.obtain(this), putPhone.getText().toString(), putImgYzm.getText().toString());
            }
        }
    }

    private void initViews() {
        loginType.setOnClickListener(this);
        getYzm.setOnClickListener(this);
        register.setOnClickListener(this);
        forgetPwd.setOnClickListener(this);
        verifyCode.setOnClickListener(this);
        login.setOnClickListener(this);
        // Prefills the phone and password fields with values stored under "userCode" and
        // "userPwd"; empty values leave the fields untouched.
        String userCode = SpUtils.getString(artComponent.application(), "userCode");
        String userPwd = SpUtils.getString(artComponent.application(), "userPwd");
        if (StringUtils.isNotEmpty(userCode)) {
            putPhone.setText(userCode);
        }
        if (StringUtils.isNotEmpty(userPwd)) {
            putPwd.setText(userPwd);
        }
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.forgetPwd:
                Intent intent = new Intent(this, ForgetPwdActivity.class);
                intent.putExtra("postion", 0);
                startActivity(intent);
                break;
            case R.id.getYzm:
                // The phone number must be non-empty and pass PhoneEmailValidator before anything
                // is requested; each failure shows a toast and returns.
                if (StringUtils.isEmpty(putPhone.getText().toString())) {
                    showMessage("手机号码不能为空");
                    return;
                }
                if (!PhoneEmailValidator.isValid(putPhone.getText().toString())) {
                    showMessage("输入的手机号码有误");
                    return;
                }
                // This requests permissions only; the SMS code itself is sent from handleMessage's
                // 10086 case.
                presenter.requestPermissions(Message.obtain(this), rxPermissions);
                break;
            case R.id.login:
                // ClickDebouncer blocks rapid repeat taps, so a double tap yields one login2 call;
                // the captcha field is not passed to login2.
                if (!ClickDebouncer.isFastDoubleClick()) {
                    presenter.login2(Message.obtain(this), loginMode, putPhone.getText().toString(), putPwd.getText().toString(), putYzm.getText().toString());
                }
                break;
            case R.id.loginType:
                // The current mode is read from the toggle's own label. While it reads "验证码登录" the
                // screen is in password mode, and tapping switches it to code mode ("0").
                if (loginType.getText().toString().equals("验证码登录")) {
                    //切换为验证码登录
                    loginMode = "0";
                    loginType.setText("普通登录");
                    pwdLayout.setVisibility(View.GONE);
                    yzmLayout.setVisibility(View.VISIBLE);
                    forgetPwd.setVisibility(View.GONE);
                    // The captcha row is hidden in both directions, so switching modes always
                    // restarts the SMS flow without the captcha.
                    llyImgYz.setVisibility(View.GONE);
                } else {
                    //切换为账号密码登录
                    loginMode = "1";
                    loginType.setText("验证码登录");
                    pwdLayout.setVisibility(View.VISIBLE);
                    yzmLayout.setVisibility(View.GONE);
                    forgetPwd.setVisibility(View.VISIBLE);
                    llyImgYz.setVisibility(View.GONE);
                }
                break;
            case R.id.register:
                Intent reg = new Intent(this, ForgetPwdActivity.class);
                reg.putExtra("postion", 1);
                startActivity(reg);
                break;
            case R.id.verifyCode:
                presenter.generateImgCode(Message.obtain(this),this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references created in createPresenter so they do not outlive the destroyed
        // activity.
        this.rxPermissions = null;
        if (this.artComponent != null) {
            this.artComponent = null;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Hides the system bars for a full-screen login page before the views are wired.
        immersionBar.reset().hideBar(BarHide.FLAG_HIDE_BAR).init();
        initViews();
        //解决键盘挡住头部问题
        watchKeyboard(rootView,login);
    }

     /**
      * Keyboard detection compares the full root height with the visible frame. For example, with
      * a 2000 px root and a visible bottom of 1200, the difference is 800, which is over 100, so
      * imageView is hidden. When the keyboard closes, the difference drops near 0 and the image
      * returns. The nextView parameter is not read.
      */
     public void watchKeyboard(final View rootView, final View nextView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //获取根布局的高度
            Rect r=new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight=rootView.getRootView().getHeight();
            //计算被键盘遮住的高度
            int heightDifference=screenHeight-r.bottom;
            //判断键盘是否被弹出
            if (heightDifference>100){
                imageView.setVisibility(View.GONE);
            }else {
                imageView.setVisibility(View.VISIBLE);
            }
        });
     }

    @Override
    public CommonPresenter createPresenter() {
        // Both objects must exist before the presenter: RxPermissions is needed for the permission
        // requests, and the component both builds the presenter and supplies the application
        // context used in initViews.
        this.rxPermissions = new RxPermissions(this);
        this.artComponent = ArtUtils.obtainAppComponentFromContext(this);
        return new CommonPresenter(artComponent);
    }

    @Override
    public void handleMessage(Message message) {
        // The codes come from the presenter. 10086 sends the SMS code, 10087 retries the
        // permission request, and 10088 opens system settings. 0 means login succeeded, 1 means
        // the SMS send failed, 2 carries a captcha Bitmap in obj, and 3 means the SMS send
        // succeeded. Any other code is ignored.
        switch (message.what) {
            case 10086: {
                requestVerifyCode();
                break;
            }
            case 10087: {
                presenter.requestPermissions(Message.obtain(this), rxPermissions);
                break;
            }
            case 10088: {
                //打开系统设置界面
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                ArtUtils.startActivity(this, intent);
                break;
            }
            case 0: {
                showMessage("登录成功");
                registerPushAlias();
                // TOUR_GUID is false on the first successful login, so the tour guide opens once
                // and the flag is set. Later logins go straight to MainActivity. In both cases,
                // this screen finishes.
                boolean tour_guid = SpUtils.getBoolean(getApplicationContext(), "TOUR_GUID");
                if (tour_guid) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                } else {
                    SpUtils.putBoolean(getApplicationContext(), "TOUR_GUID", true);
                    Intent intent = new Intent(this, TourGuideActivity.class);
                    startActivity(intent);
                }
                finish();
                LogUtils.debugInfo("用户登录成功了");
                break;
            }
            case 1: {
                showMessage("获取验证码失败，请输入图形验证码");
                // Reveals the captcha row and fetches an image, so the next requestVerifyCode
                // takes the sendLoginCode branch.
                llyImgYz.setVisibility(View.VISIBLE);
                presenter.generateImgCode(Message.obtain(this),this);
                break;
            }
            case 3: {
                showMessage("获取验证码成功");
                break;
            }
            case 2: {
                showMessage("获取图形验证码成功");
                Bitmap data = (Bitmap) message.obj;
                verifyCode.setImageBitmap(data);
                // Resets the countdown so the user can request an SMS code again after entering
                // the new captcha.
                getYzm.resetButton();
                break;
            }
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }
}
