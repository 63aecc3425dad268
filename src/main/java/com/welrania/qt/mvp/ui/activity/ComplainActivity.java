package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.req.ComplainInsertReq;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.HttpUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.SpUtils;

/**
 * 投诉建议: sends a complaint, suggestion or other question; ComplainResponseSubscriber closes the
 * screen once the server answers.
 */
public class ComplainActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {

    private RadioGroup rgType;
    private EditText etTitle;
    private EditText etContent;
    private EditText etContact;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_complain;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((CommonTitleBar) findViewById(R.id.titlebar)).setListener(this);
        rgType = findViewById(R.id.rg_type);
        etTitle = findViewById(R.id.et_title);
        etContent = findViewById(R.id.et_content);
        etContact = findViewById(R.id.et_contact);
        findViewById(R.id.bt_commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        if (!CheckUtils.isNotEmpty(etContent.getText().toString())) {
            ArtUtils.snackbarText("请输入问题描述");
            return;
        }
        // 问题类型 0.投诉 1.建议 2.其他
        String type = "2";
        if (rgType.getCheckedRadioButtonId() == R.id.rb_complain) {
            type = "0";
        } else if (rgType.getCheckedRadioButtonId() == R.id.rb_suggest) {
            type = "1";
        }
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(this);
        ComplainInsertReq req = new ComplainInsertReq();
        req.setUserId(SpUtils.getString(this, "id"));
        req.setProblemType(type);
        req.setProblemTitle(etTitle.getText().toString());
        req.setProblemContent(etContent.getText().toString());
        req.setContact(etContact.getText().toString());
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .putComplain(HttpUtils.buildAuthHeader(this), HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ComplainResponseSubscriber(this, appComponent.rxErrorHandler()));
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }
}
