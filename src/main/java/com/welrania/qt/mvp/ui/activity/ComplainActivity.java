/*
 * Drives a complaint form above a paged list of the member's past complaints. The form goes
 * straight to UserService through Retrofit, while RecordPresenter loads the list and sends its
 * answers back to handleMessage with a page code in what. offset is the shared page cursor: the
 * refresh and load-more callbacks move it before asking, and handleMessage moves it back when a
 * load brings nothing.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.ComplaintAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.api.service.UserService;
import com.welrania.qt.mvp.model.entity.ComplainDto;
import com.welrania.qt.mvp.model.entity.req.ComplainInsertReq;
import com.welrania.qt.mvp.presenter.RecordPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.HttpUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.SpUtils;

/**
 * 投诉建议: sends a complaint, suggestion or other question; ComplainResponseSubscriber closes the
 * screen once the server answers. Below the form, the member's earlier ones with their replies, a page
 * at a time.
 */
public class ComplainActivity extends BaseActivity<RecordPresenter> implements IView, CommonTitleBar.OnTitleBarListener,
        OnRefreshListener, OnLoadMoreListener {

    private RadioGroup rgType;
    private EditText etTitle;
    private EditText etContent;
    private EditText etContact;
    private SmartRefreshLayout refreshLayout;
    private ComplaintAdapter adapter;
    /**
     * Index of the first row of the last page asked for. Pages are 10 rows, so it steps 0, 10, 20.
     */
    private int offset = 0;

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
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        adapter = new ComplaintAdapter(this);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Called directly so that the list fills when the screen opens, without the user pulling.
        onRefresh(refreshLayout);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        offset = 0;
        // Offset and limit go to the presenter as strings, and true asks for a first page that
        // replaces the list.
        presenter.getComplaints(Message.obtain(this), true, "0", "10");
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // The offset moves before the answer arrives. If that page comes back empty, handleMessage
        // steps it back.
        offset = offset + 10;
        presenter.getComplaints(Message.obtain(this), false, "" + offset, "10");
    }

    /** 0: the first page, 1: the next page, 100: none (more). */
    @Override
    public void handleMessage(Message message) {
        // Both indicators are closed on every answer, because one handler serves both refresh and
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (message.what == 0) {
            adapter.replaceData((List<ComplainDto>) message.obj);
        } else if (message.what == 1) {
            adapter.addData((List<ComplainDto>) message.obj);
        } else if (offset > 0) {
            offset = offset - 10;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    private void commit() {
        // Only the description is required. The title and contact are sent as typed.
        if (!CheckUtils.isNotEmpty(etContent.getText().toString())) {
            ArtUtils.snackbarText("请输入问题描述");
            return;
        }
        // 问题类型 0.投诉 1.建议 2.其他
        String type = "2";
        // With no button checked, getCheckedRadioButtonId returns -1, so the type stays 2.
        // Checking rb_suggest gives 1.
        if (rgType.getCheckedRadioButtonId() == R.id.rb_complain) {
            type = "0";
        } else if (rgType.getCheckedRadioButtonId() == R.id.rb_suggest) {
            type = "1";
        }
        AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(this);
        ComplainInsertReq req = new ComplainInsertReq();
        // The member id is read from preferences under the key "id", and a new request object is
        // built on each tap.
        req.setUserId(SpUtils.getString(this, "id"));
        req.setProblemType(type);
        req.setProblemTitle(etTitle.getText().toString());
        req.setProblemContent(etContent.getText().toString());
        req.setContact(etContact.getText().toString());
        // The call runs on an io thread, and its result is delivered on the main thread, where the
        // subscriber may change the screen.
        appComponent.repositoryManager().createRetrofitService(UserService.class)
                .putComplain(HttpUtils.buildAuthHeader(this), HttpUtils.buildJsonBody(appComponent.gson().toJson(req)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ComplainResponseSubscriber(this, appComponent.rxErrorHandler()));
    }

    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Title bar action 2 is the only one that closes the screen; other actions are ignored.
        if (action == 2) {
            finish();
        }
    }
}
