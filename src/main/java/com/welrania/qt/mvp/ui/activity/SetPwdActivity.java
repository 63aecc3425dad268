/*
 * Changes the signed-in user's login password. The confirm button runs four input checks in order,
 * and only when all of them pass does it build a request from the stored user id and the old and
 * new passwords. The request goes through the app component's Retrofit service on an IO thread,
 * and the result is delivered on the main thread to a SetPwdSubscriber. initData must run before
 * any submit, because it sets the app component the request depends on.
 */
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

import me.jessyan.art.utils.SpUtils;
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
    /**
     * Set in initData and read by submitPasswordChange for the Retrofit service, Gson and the
     * error handler, so it is null until initData has run.
     */
    private me.jessyan.art.di.component.AppComponent appComponent;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_setpwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        appComponent = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this);
        titlebar.setListener(this);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only action code 2 from the title bar closes the screen; any other code is ignored.
        if (action == 2) {
            finish();
        }
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        // The checks run old, new, confirm, then match, and each failure returns at once, so only
        // the first problem found is reported.
        if (!CheckUtils.isNotEmpty(oldPwd.getText().toString())) {
            me.jessyan.art.utils.ArtUtils.snackbarText("");
            return;
        }
        if (!CheckUtils.isNotEmpty(newPwd.getText().toString())) {
            me.jessyan.art.utils.ArtUtils.snackbarText("");
            return;
        }
        if (!CheckUtils.isNotEmpty(surePwd.getText().toString())) {
            me.jessyan.art.utils.ArtUtils.snackbarText("");
            return;
        }
        // An exact, case-sensitive comparison: new "abc" with confirm "abd" stops here and nothing
        // is sent. The old password is never compared with the new one.
        if (!newPwd.getText().toString().equals(surePwd.getText().toString())) {
            me.jessyan.art.utils.ArtUtils.snackbarText("");
            return;
        }
        //提交信息
        submitPasswordChange();
    }

    @Override
    public me.jessyan.art.mvp.IPresenter createPresenter() {
        // No presenter is used; the request is built and sent from this activity itself.
        return null;
    }

    /**
     * 提交就密码修改
     */
    private void submitPasswordChange() {
        ChangeLoginPwdReq changeLoginPwdReq = new ChangeLoginPwdReq();
        // The user id is read from shared preferences under key "id", and the request carries
        // whatever value is stored there.
        changeLoginPwdReq.setUserId(SpUtils.getString(this, "id"));
        changeLoginPwdReq.setOldPwd(oldPwd.getText().toString());
        changeLoginPwdReq.setNewPwd(newPwd.getText().toString());
        // The body is the request serialized to JSON by the app's Gson. RetryWithDelay
        // resubscribes after a failed call, up to 3 retries, before the error reaches the
        // subscriber and its error handler.
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .changeLoginPwd(HttpUtils.buildAuthHeader(this), HttpUtils.buildJsonBody(appComponent.gson().toJson(changeLoginPwdReq)))
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetPwdSubscriber(this, appComponent.rxErrorHandler()));
    }

}
