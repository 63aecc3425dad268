/*
 * Screen for resetting the payment password. It shows the stored userCode as the phone number,
 * asks CommonPresenter for an SMS code, and submits that code with a new password entered twice.
 * Clicks start permission checks or submissions, and the presenter answers through handleMessage,
 * whose what codes drive the next step: one code sends the SMS request, another asks for
 * permissions again. Whether llyImgYz is visible is the shared state that decides if an image code
 * must go with the SMS request and the submission.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.CommonPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.StringUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.CountdownButton;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class ResetPayPwdActivity extends BaseActivity<CommonPresenter> implements IView, CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.putYzm)
    EditText putYzm;
    @BindView(R.id.getYzm)
    CountdownButton getYzm;
    @BindView(R.id.putPayPwdOne)
    EditText putPayPwdOne;
    @BindView(R.id.putPayPwdTwo)
    EditText putPayPwdTwo;
    @BindView(R.id.sure)
    SuperButton sure;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.putImgYzm)
    EditText putImgYzm;
    @BindView(R.id.verifyCode)
    ImageView verifyCode;
    @BindView(R.id.llyImgYz)
    RelativeLayout llyImgYz;
    /**
     * Created in createPresenter and handed to the presenter on each permission request. It is
     * cleared in onDestroy.
     */
    private RxPermissions rxPermissions;

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    /**
     * Starts the countdown first, then picks the request by whether the image-code row is shown.
     * When it is hidden, the request is sent by user only. When it is visible, a non-empty image
     * code is required and is sent along with the phone.
     */
    private void requestSmsCode() {
        getYzm.start();
        if (llyImgYz.getVisibility() == View.GONE) {
            presenter.sendResetCodeByUser(Message.obtain(this), phone.getText().toString());
        } else {
            if (StringUtils.isEmpty(putImgYzm.getText().toString())) {
                showMessage("请输入图形验证码");
                return;
            }
            presenter.sendResetCode(Message.obtain(this), phone.getText().toString(), putImgYzm.getText().toString());
        }
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only action 2 from the title bar is handled, and it closes the screen. Any other action
        // is ignored.
        switch (action) {
            case 2:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        rxPermissions = null;
    }

    @OnClick({R.id.getYzm, R.id.sure, R.id.verifyCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getYzm:
                // The code request is not sent from here. The presenter checks permissions first
                // and replies through handleMessage.
                presenter.requestPermissions(Message.obtain(this), rxPermissions);
                break;
            case R.id.sure:
                // The image code is required only while its row is visible. The row becomes
                // visible after handleMessage receives what 1.
                if (llyImgYz.getVisibility() == View.VISIBLE && StringUtils.isEmpty(putImgYzm.getText().toString())) {
                    showMessage("请输入图形验证码");
                    return;
                }
                // The checks run in order and stop at the first failure, so only one prompt
                // appears. The last check compares both password entries exactly, without
                // trimming.
                if (!CheckUtils.isNotEmpty(putYzm.getText().toString())) {
                    showMessage("请输入验证码");
                    return;
                } else if (!CheckUtils.isNotEmpty(putPayPwdOne.getText().toString())) {
                    showMessage("请输入支付密码");
                    return;
                } else if (!CheckUtils.isNotEmpty(putPayPwdTwo.getText().toString())) {
                    showMessage("请输入确认支付密码");
                    return;
                } else if (!putPayPwdOne.getText().toString().equals(putPayPwdTwo.getText().toString())) {
                    showMessage("两次密码不一致");
                    return;
                }
                // The second password entry is sent. After the equality check above it matches the
                // first.
                presenter.resetPayPassword(Message.obtain(this), putYzm.getText().toString(), putPayPwdTwo.getText().toString());
                break;
            case R.id.verifyCode:
                presenter.generateImgCode(Message.obtain(this), this);
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titlebar.setListener(this);
        // Fills the phone field from the shared-preference value under userCode. Both SMS code
        // requests send this text.
        phone.setText(SpUtils.getString(this, "userCode"));
    }

    @Override
    public CommonPresenter createPresenter() {
        // RxPermissions is built here, alongside the presenter, so it exists before any click or
        // message passes it to requestPermissions.
        rxPermissions = new RxPermissions(this);
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message msg) {
        // Replies from the presenter. Code 0 shows a success prompt and closes the screen; the
        // other codes continue the SMS and image-code flow.
        switch (msg.what) {
            case 0:
                showMessage("支付密码设置成功");
                finish();
                break;
            // 10086 sends the SMS request, 10087 asks for permissions again, and 10088 opens the
            // system settings screen.
            case 10086:
                requestSmsCode();
                break;
            case 10087:
                presenter.requestPermissions(Message.obtain(this), rxPermissions);
                break;
            case 10088:
                ArtUtils.startActivity(this, new Intent(Settings.ACTION_SETTINGS));
                break;
            // Reveals the image-code row and fetches a fresh image. From then on, both the SMS
            // request and the submit require that code.
            case 1:
                showMessage("获取验证码失败，请输入图形验证码");
                llyImgYz.setVisibility(View.VISIBLE);
                presenter.generateImgCode(Message.obtain(this), this);
                break;
            case 3:
                showMessage("获取验证码成功");
                break;
            case 2:
                showMessage("获取图形验证码成功");
                // For what 2, msg.obj must be a Bitmap or the cast throws. The countdown button is
                // reset once the new image is shown.
                Bitmap bitmap = (Bitmap) msg.obj;
                verifyCode.setImageBitmap(bitmap);
                getYzm.resetButton();
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.resetpaypwdactivity;
    }
}
