/*
 * Lets the user edit a nickname. initData pre-fills the text field from the "name" intent extra,
 * title bar action 3 sends a non-empty entry to UserInfoPresenter.updateNickName, and
 * handleMessage acts on the reply's what code. On code 0 it posts the entered text to EventBus
 * under the tag "NAME" and closes the screen; on code 100 it reports failure and also closes.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.EventMsg;
import com.welrania.qt.mvp.presenter.UserInfoPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import org.simple.eventbus.EventBus;

/**
 * 修改用户信息
 */
public class EditUserInfoActivity extends BaseActivity<UserInfoPresenter> implements IView, CommonTitleBar.OnTitleBarListener {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.edit)
    EditText edit;
    private String nickname = "";

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        } else if (action == 3) {
            // Empty input is silently ignored. The text is read again for the call rather than
            // reused from the check.
            if (CheckUtils.isNotEmpty(edit.getText().toString())) {
                presenter.updateNickName(Message.obtain(this), edit.getText().toString());
            }
        }
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void initData(Bundle bundle) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, which replaces the "" default.
            nickname = getIntent().getStringExtra("name");
        }
        // With no usable name, the field stays empty and shows a hint instead.
        if (CheckUtils.isNotEmpty(nickname)) {
            edit.setText(nickname);
        } else {
            edit.setHint("请输入昵称");
        }
    }

    @Override
    public UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {
        me.jessyan.art.utils.ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        // Any what value other than 0 or 100 is ignored, and the screen stays open.
        switch (message.what) {
            case 0://昵称设置成功
                showMessage("昵称设置成功");
                // The posted name is read from the text box, not taken from the presenter's reply.
                EventBus.getDefault().post(new EventMsg(edit.getText().toString()), "NAME");
                finish();
                break;
            case 100://失败
                showMessage("昵称设置失败");
                finish();
                break;
        }
    }
}
