package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.paginate.a.h_2;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.UserPresenter;
import com.welrania.qt.adapter.UserListAdapter;
import com.welrania.taicangtc.R;

import java.util.ArrayList;

import me.jessyan.art.base.e_2;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.d_2;

public class UserActivity extends BaseActivity<UserPresenter> implements d_2,
    SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  RxPermissions rxPermissions;
  private UserListAdapter adapter;

  private com.paginate.a_2 paginate;
  /**
   * Set true by message 0 and false by message 1 in a(Message); nothing else changes it.
   */
  boolean loading = false;//判断是否正在加载数据(true=加载中),默认false未执行加载更多

  private void initPaginate() {
    // The guard makes repeat calls keep the first paginate instance instead of attaching another
    // one to the list.
    if (paginate == null) {
      UserPaginateCallbacks callbacks = new UserPaginateCallbacks(this);
      h_2.a_2 builder = com.paginate.a_2.a(mRecyclerView, callbacks);
      builder.a(0);
      paginate = builder.a();

      // Passed false right after building; the callbacks object still holds this activity.
      paginate.a(false);
    }
  }

  private void initRecyclerView() {
    mSwipeRefreshLayout.setOnRefreshListener(this);

    me.jessyan.art.c.a_2.a(mRecyclerView, new GridLayoutManager(this, 2));
  }

  @Override
  public void d() {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void e() {
    mSwipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void onRefresh() {
    // Pull-to-refresh sends the same true flag as the first load in a(Bundle).
    c.loadUsers(Message.a(UserActivity.this, new Object[]{true}));
  }

  @Override
  protected void onDestroy() {
    // The list is released before super.onDestroy(), while the view is still attached.
    e_2.a(mRecyclerView);
    super.onDestroy();
    this.rxPermissions = null;
    this.paginate = null;
  }

  @Override
  public void a(Bundle savedInstanceState) {
    initRecyclerView();
    // The adapter is created in a() when the presenter is built, so that must already have run or
    // this sets a null adapter.
    mRecyclerView.setAdapter(adapter);
    initPaginate();
    // First load sends true as its only argument, the same as a pull-to-refresh.
    c.loadUsers(Message.a(this, new Object[]{true}));
  }

  @Override
  public UserPresenter a() {
    rxPermissions = new RxPermissions(this);
    adapter = new UserListAdapter(new ArrayList<>());
    // The presenter gets the same adapter instance the list shows, so its updates appear on
    // screen.
    return new UserPresenter(me.jessyan.art.c.a_2.a(this), adapter, rxPermissions);
  }

  @Override
  public void a(String message) {
    me.jessyan.art.c.a_2.a(message);
  }

  @Override
  public void a(Message message) {
    // Only codes 0 and 1 are handled; any other code leaves loading unchanged.
    switch (message.e) {
      case 0://加载数据
        loading = true;
        break;
      case 1://停止加载数据
        loading = false;
        break;
    }
  }

  @Override
  public int b(Bundle savedInstanceState) {
    return R.layout.activity_user;
  }
}
