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
import me.jessyan.art.mvp.d_2;

import org.simple.eventbus.EventBus;

/**
 * 修改用户信息
 */
public class EditUserInfoActivity extends BaseActivity<UserInfoPresenter> implements d_2, CommonTitleBar.OnTitleBarListener {


    /**
     * Nickname edit screen. It is prefilled from the "name" intent extra.
     */
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.edit)
    EditText edit;
    private String nickname = "";

    @Override
    public void onClicked(View v, int action, String extra) {
        // Action 2 closes the screen. Action 3 submits the nickname, but only if the field is not
        // empty.
        if (action == 2) {
            finish();
        } else if (action == 3) {
            if (CheckUtils.isNotEmpty(edit.getText().toString())) {
                c.updateNickName(Message.a(this), edit.getText().toString());
            }
        }
    }

    @Override
    public int b(Bundle bundle) {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void a(Bundle bundle) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            // getStringExtra may return null, and the isNotEmpty check below then falls through to
            // the hint.
            nickname = getIntent().getStringExtra("name");
        }
        if (CheckUtils.isNotEmpty(nickname)) {
            edit.setText(nickname);
        } else {
            edit.setHint("请输入昵称");
        }
    }

    @Override
    public UserInfoPresenter a() {
        return new UserInfoPresenter(me.jessyan.art.c.a_2.a(this));
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void a(String message) {
        me.jessyan.art.c.a_2.a(message);
    }

    @Override
    public void a(Message message) {
        // Presenter result codes: 0 means success and 100 means failure. Any other code is ignored
        // and the screen stays open.
        switch (message.e) {
            case 0://昵称设置成功
                a("昵称设置成功");
                // The nickname is re-read from the field and posted with tag "NAME", so
                // subscribers must listen on that tag.
                EventBus.getDefault().post(new EventMsg(edit.getText().toString()), "NAME");
                finish();
                break;
            case 100://失败
                a("昵称设置失败");
                finish();
                break;
        }
    }
}
