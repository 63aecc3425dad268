/*
 * Collects a password and sends it to the presenter, together with the "usercode" and "msgpwd"
 * extras from the intent. The int extra "postion" picks the call: 1 sends it to registerByApp and
 * 0 to resetLoginPassword. Results come back through handleMessage, keyed on message.what. A reset
 * success sends the user to LoginActivity in a fresh task, while code 10 starts login2 with the
 * same user code and typed password. A login success opens MainActivity and a login failure opens
 * LoginActivity. The eye icon switches the field between masked and plain text, and title bar
 * action 2 closes the screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.CommonPresenter;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;
import com.umeng.message.PushAgent;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class ForgetPwdTwoActivity extends BaseActivity<CommonPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.putPwd)
    EditText putPwd;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.imgEyes)
    ImageView imgEyes;
    /**
     * Mode from the "postion" extra: 1 registers and 0 resets; with any other value the sure
     * button sends nothing and the title text is left as laid out.
     */
    private int position;
    /**
     * Both get values from getStringExtra in initData, which gives null when an extra is missing,
     * replacing these empty defaults; they are passed to the presenter as they are.
     */
    private String userCode = "";
    private String msgPwd = "";
    /**
     * Starts false, so the first eye tap reveals the password, and it is flipped after every tap.
     */
    private boolean pwdHidden = false;//密码当前是否以明文显示

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(ForgetPwdTwoActivity.this, "注册成功,自动登录中...", false);
    }

    @Override
    public void onClicked(View v, int action, String tag) {
        switch (action) {

            // Only title bar action 2 does anything here, closing the screen; every other action
            // is ignored.
            case 2:
                finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.sure, R.id.imgEyes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // The argument order differs between the two calls: registerByApp takes the msgpwd
                // value before the typed password, and resetLoginPassword takes it after.
                if (position == 1) {
                    //注册,调取注册接口
                    presenter.registerByApp(Message.obtain(this), userCode, msgPwd, putPwd.getText().toString());
                } else if (position == 0) {
                    //忘记密码
                    presenter.resetLoginPassword(Message.obtain(this), userCode, putPwd.getText().toString(), msgPwd);
                }
                break;
            case R.id.imgEyes:
                if (!pwdHidden) {
                    //选择状态 显示明文--设置为可见的密码
                    putPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgEyes.setImageResource(R.drawable.img_show_pwd);
                    // Puts the cursor back at the end of the text after the transformation method
                    // is changed.
                    putPwd.setSelection(putPwd.getText().length());
                } else {
                    putPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgEyes.setImageResource(R.drawable.img_hide_pwd);
                    putPwd.setSelection(putPwd.getText().length());
                }
                // Flipped after the branch, so taps alternate between the two branches above.
                pwdHidden = !pwdHidden;
                putPwd.postInvalidate();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            // "postion" defaults to 0, so an intent without it selects the reset mode.
            position = getIntent().getIntExtra("postion", 0);
            userCode = getIntent().getStringExtra("usercode");
            msgPwd = getIntent().getStringExtra("msgpwd");
        }
        //设置密码
        if (position == 1) {
            titleBar.getCenterTextView().setText("设置密码");
            //忘记密码
        } else if (position == 0) {
            titleBar.getCenterTextView().setText("输入新密码");
        }

    }

    @Override
    public CommonPresenter createPresenter() {
        return new CommonPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    private void registerPushAlias() {
        // The stored "id" value is registered with the push agent as an alias of type TAICANG, and
        // the callback gets this activity.
        String token = SpUtils.getString(getApplicationContext(), "id");

        PushAgent mPushAgent = PushAgent.getInstance(getApplicationContext());
        if (mPushAgent != null) {
            mPushAgent.addAlias(token, "TAICANG", new ForgetPwdTwoPushCallback(this));
        }
    }


    @Override
    public void handleMessage(Message message) {
        // 101 and 100 report reset and registration failure, 1 is reset success, 10 starts a
        // login, 7 is login failure and 0 is login success.
        switch (message.what) {
            case 101:
                ArtUtils.makeText(this, "重置登录密码失败");
                break;
            case 1:
                ArtUtils.makeText(this, "重置密码成功");
                Intent loginIntent = new Intent(ForgetPwdTwoActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK drops the current task's activities, so back
                // does not return to this password screen.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(loginIntent);
                break;
            case 100:
                ArtUtils.makeText(this, "注册失败");
                break;
            case 10:
                // Logs in with the user code and the password still in the field, so the field's
                // text must still be present when this message arrives.
                presenter.login2(Message.obtain(this), "1", userCode, putPwd.getText().toString(), null);
                break;
            case 7:
                showMessage("登录失败");
                Intent intent = new Intent(ForgetPwdTwoActivity.this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case 0:
                showMessage("登录成功");
                registerPushAlias();
                LogUtils.debugInfo("用户登录成功了");
                // The push alias is registered and killAll runs before MainActivity starts, and
                // finish then ends this screen as well.
                ArtUtils.killAll();
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.forgetpwdtwoactivity;
    }
}
