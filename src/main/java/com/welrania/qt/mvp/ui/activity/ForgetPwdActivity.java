/*
 * Runs the phone verification step for either resetting a password (position 0, the default) or
 * registering (position 1), chosen by the "postion" intent extra. A tap on the code button checks
 * the phone number and asks the presenter for permissions. Presenter replies then drive everything
 * else through handleMessage: 10086 sends the SMS code, and 1 means the SMS request failed, so the
 * image-code panel is shown and an image is fetched. Once llyImgYz is visible, sendVerifyCode and
 * the confirm button both require the image code. The confirm button calls checkUserCode, and
 * reply 4 opens ForgetPwdTwoActivity with the phone, the code and the same position.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.CommonPresenter;
import com.welrania.qt.mvp.ui.utils.StatusBarUtils;
import com.welrania.qt.mvp.ui.utils.StringUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.CountdownButton;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class ForgetPwdActivity extends BaseActivity<CommonPresenter> implements IView, View.OnClickListener, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.putPhone)
    EditText putPhone;
    @BindView(R.id.putYzm)
    EditText putYzm;
    @BindView(R.id.getYzm)
    CountdownButton getYzm;
    @BindView(R.id.getYzmAgain)
    TextView getYzmAgain;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.checkItem)
    CheckBox checkItem;//是否勾选
    @BindView(R.id.tv_show01)
    TextView tvShow01;
    /**
     * Chooses the flow: 1 selects the registration texts, checkbox and register requests. 0
     * selects the reset-password title and reset requests.
     */
    private int position = 0;//判断进该页面的起点
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.putImgYzm)
    EditText putImgYzm;
    @BindView(R.id.llyImgYz)
    RelativeLayout llyImgYz;
    @BindView(butterknife.R.id.icon)
    ImageView icon;
    @BindView(R.id.yzmLayout)
    RelativeLayout yzmLayout;
    @BindView(R.id.verifyCode)
    ImageView verifyCode;
    /**
     * Created in createPresenter and dropped in onDestroy. It is passed to
     * presenter.requestPermissions before any code is sent.
     */
    private RxPermissions permissions;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        permissions = null;
    }

    @Override
    public void onClicked(View v, int viewId, String tag) {
        if(viewId == 2){
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            // Reads the same "postion" key that this class writes when it starts
            // ForgetPwdTwoActivity.
            position = getIntent().getIntExtra("postion", 0);
        }
        initViews();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.forgetpwdactivity;
    }

    @Override
    public CommonPresenter createPresenter() {
        permissions = new RxPermissions(this);
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2: // image verification code received
                showMessage("获取图形验证码成功");
                Bitmap bitmap = (Bitmap) msg.obj;
                verifyCode.setImageBitmap(bitmap);
                getYzm.resetButton();
                break;
            case 3: // SMS code sent
                showMessage("获取验证码成功");
                getYzm.resetButton();
                break;
            case 10089:
                // Calling equals on the literal keeps a null msg.obj from throwing.
                if("100104".equals((String)msg.obj)){
                    ToastUtils.show("该手机号码已经注册,请登录！");
                    finish();
                }
                break;
            case 10088: // open the system settings
                ArtUtils.startActivity(this, new Intent(Settings.ACTION_SETTINGS));
                break;
            case 1: // SMS code failed, the image code is required
                showMessage("获取验证码失败，请输入图形验证码");
                // Showing this panel switches sendVerifyCode and the confirm check over to the
                // image-code path for the rest of the screen's life.
                llyImgYz.setVisibility(View.VISIBLE);
                presenter.generateImgCode(Message.obtain(this), this);
                break;
            case 5:
                showMessage("验证码输入有误");
                break;
            case 4: // code checked
                // Only the registration flow needs the agreement checkbox. Any position other than
                // 1 continues with postion 0.
                if (position == 1) {
                    if (checkItem.isChecked()) {
                        Intent intent = new Intent(this, ForgetPwdTwoActivity.class);
                        intent.putExtra("usercode", putPhone.getText().toString());
                        intent.putExtra("msgpwd", putYzm.getText().toString());
                        intent.putExtra("postion", 1);
                        startActivity(intent);
                    } else {
                        showMessage("注册需先同意用户协议");
                    }
                } else {
                    Intent intent = new Intent(this, ForgetPwdTwoActivity.class);
                    intent.putExtra("usercode", putPhone.getText().toString());
                    intent.putExtra("msgpwd", putYzm.getText().toString());
                    intent.putExtra("postion", 0);
                    startActivity(intent);
                }
                break;
            case 10086:
                sendVerifyCode();
                break;
            case 10087:
                // Reply 10087 repeats the permission request.
                presenter.requestPermissions(Message.obtain(this), this.permissions);
                break;
            default:
                break;
        }
    }

    private void initViews() {
        getYzm.setOnClickListener(this);
        sure.setOnClickListener(this);
        verifyCode.setOnClickListener(this);
        getYzmAgain.setOnClickListener(this);
        // Positions other than 0 and 1 keep the layout's default texts and checkbox visibility.
        if (position == 1) {
            putPhone.setHint("请输入手机号");
            tvShow01.setText("注册即视为同意并阅读");
            getYzmAgain.setText("《服务条款》");
            checkItem.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            titleBar.getCenterTextView().setText("忘记密码");
            checkItem.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the number is rejected (empty, or failing StatusBarUtils.isPhoneNumber),
     * after showing a message. Callers stop on true.
     */
    private boolean validatePhone() {
        if (StringUtils.isEmpty(putPhone.getText().toString())) {
            showMessage("手机号码不能为空");
            return true;
        }
        if (!StatusBarUtils.isPhoneNumber(putPhone.getText().toString())) {
            showMessage("输入的手机号码有误！");
            return true;
        }
        return false;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.getYzm:
                if (validatePhone())//检查时输入的手机号是否正确
                    return;
                presenter.requestPermissions(Message.obtain(this), this.permissions);
                break;
            case R.id.getYzmAgain:
                // In registration the link opens the terms page. Otherwise it re-sends the code
                // the same way the code button does.
                if (position == 1) {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("title", "服务条款");
                    intent.putExtra("url", "");
                    ArtUtils.startActivity(this, intent);
                } else {
                    if (validatePhone())//检查时输入的手机号是否正确
                        return;
                    presenter.requestPermissions(Message.obtain(this), this.permissions);
                }
                break;
            case R.id.sure:
                if (validatePhone())//检查时输入的手机号是否正确
                    return;
                // The image code is only required once the image panel has been revealed.
                if (llyImgYz.getVisibility() == View.VISIBLE) {
                    if (StringUtils.isEmpty(putImgYzm.getText().toString())) {
                        showMessage("请输入图形验证码");
                        return;
                    }
                }
                if (StringUtils.isEmpty(putYzm.getText().toString())) {
                    showMessage("验证码不能为空");
                    return;
                }
                // Only the phone and SMS code are checked here. The image code is not passed.
                presenter.checkUserCode(Message.obtain(this), putPhone.getText().toString(), putYzm.getText().toString());
                break;
            case R.id.verifyCode:
                presenter.generateImgCode(Message.obtain(this), this);
                break;
            default:
                break;
        }
    }

    private void sendVerifyCode() {
        // While the image panel is hidden, the code is requested by phone alone.
        if (llyImgYz.getVisibility() == View.GONE) {
            // The countdown starts before the request is sent. With a position other than 0 or 1,
            // this branch sends nothing.
            getYzm.start();
            if (position == 1) {
                presenter.sendRegisterCodeByUser(Message.obtain(this), putPhone.getText().toString());
            } else if (position == 0) {
                presenter.sendResetCodeByUser(Message.obtain(this), putPhone.getText().toString());
            }
        } else {
            if (StringUtils.isEmpty(putImgYzm.getText().toString())) {
                showMessage("请输入图形验证码");
                return;
            }
            // This runs after the empty-field check, so a missing image code does not start the
            // countdown.
            getYzm.start();
            if (position == 1) {
                presenter.sendRegisterCode(Message.obtain(this), putPhone.getText().toString(), putImgYzm.getText().toString());
            } else {
                presenter.sendResetCode(Message.obtain(this), putPhone.getText().toString(), putImgYzm.getText().toString());
            }
        }
    }
}
