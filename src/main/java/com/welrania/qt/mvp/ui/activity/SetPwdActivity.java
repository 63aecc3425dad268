package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.req.ChangeLoginPwdReq;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.HttpUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.c.d_2;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 修改密码
 */
public class SetPwdActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titlebar)
    CommonTitleBar       titlebar;
    @BindView(R.id.oldPwd)
    EditText             oldPwd;
    @BindView(R.id.newPwd)
    EditText             newPwd;
    @BindView(R.id.surePwd)
    EditText             surePwd;
    @BindView(R.id.btn_sure)
    SuperButton          btnSure;
    private me.jessyan.art.a.a.a_2 appComponent;

    @Override
    public int b(Bundle savedInstanceState) {
        return R.layout.activity_setpwd;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        appComponent = me.jessyan.art.c.a_2.a(this);
        titlebar.setListener(this);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        if (!CheckUtils.isNotEmpty(oldPwd.getText().toString())) {
            me.jessyan.art.c.a_2.a("");
            return;
        }
        if (!CheckUtils.isNotEmpty(newPwd.getText().toString())) {
            me.jessyan.art.c.a_2.a("");
            return;
        }
        if (!CheckUtils.isNotEmpty(surePwd.getText().toString())) {
            me.jessyan.art.c.a_2.a("");
            return;
        }
        if (!newPwd.getText().toString().equals(surePwd.getText().toString())) {
            me.jessyan.art.c.a_2.a("");
            return;
        }
        //提交信息
        submitPasswordChange();
    }

    @Override
    public me.jessyan.art.mvp.b_2 a() {
        return null;
    }

    /**
     * 提交就密码修改
     */
    private void submitPasswordChange() {
        ChangeLoginPwdReq changeLoginPwdReq = new ChangeLoginPwdReq();
        changeLoginPwdReq.setUserId(d_2.b(this, ""));
        changeLoginPwdReq.setOldPwd(oldPwd.getText().toString());
        changeLoginPwdReq.setNewPwd(newPwd.getText().toString());
        appComponent.h().a(UserService.class)
                .changeLoginPwd(HttpUtils.buildAuthHeader(this), HttpUtils.buildJsonBody(appComponent.b().a(changeLoginPwdReq)))
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetPwdSubscriber(this, appComponent.c()));
    }

}
