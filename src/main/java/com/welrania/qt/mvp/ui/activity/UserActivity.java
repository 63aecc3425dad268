/*
 * Shows users from UserPresenter in a two-column grid, with pull-to-refresh asking the presenter
 * to reload and the swipe spinner acting as the loading indicator. createPresenter() builds the
 * adapter and RxPermissions and shares both with the presenter, and initData(Bundle) attaches that
 * same adapter, sets up pagination and requests the first load. The presenter reports back through
 * handleMessage(Message), which only sets or clears the loading flag.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.paginate.recycler.RecyclerPaginate;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.UserPresenter;
import com.welrania.qt.adapter.UserListAdapter;
import com.welrania.taicangtc.R;

import java.util.ArrayList;

import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public class UserActivity extends BaseActivity<UserPresenter> implements IView,
    SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;

  RxPermissions rxPermissions;
  private UserListAdapter adapter;

  private com.paginate.Paginate paginate;
  /**
   * Set true by message 0 and false by message 1 in handleMessage(Message); nothing else changes it.
   */
  boolean loading = false;//判断是否正在加载数据(true=加载中),默认false未执行加载更多

  private void initPaginate() {
    // The null check builds the paginator once, so a repeat call does not attach a second one to
    // the list.
    if (paginate == null) {
      UserPaginateCallbacks callbacks = new UserPaginateCallbacks(this);
      RecyclerPaginate.Builder builder = com.paginate.Paginate.with(mRecyclerView, callbacks);
      // With a threshold of 0, the callbacks are consulted only when the last item comes into
      // view, not some items before it.
      builder.setLoadingTriggerThreshold(0);
      paginate = builder.build();

      // The library's more-data flag starts cleared, and nothing in this class sets it again.
      paginate.setHasMoreDataToLoad(false);
    }
  }

  private void initRecyclerView() {
    mSwipeRefreshLayout.setOnRefreshListener(this);

    // configRecyclerView installs the GridLayoutManager with a span count of 2, which gives the
    // two-column layout.
    me.jessyan.art.utils.ArtUtils.configRecyclerView(mRecyclerView, new GridLayoutManager(this, 2));
  }

  @Override
  public void hideLoading() {
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showLoading() {
    mSwipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void onRefresh() {
    // Pull-to-refresh sends the same true flag as the first load in initData(Bundle).
    presenter.loadUsers(Message.obtain(UserActivity.this, new Object[]{true}));
  }

  @Override
  protected void onDestroy() {
    // Holders are released before super.onDestroy(), while the adapter's RecyclerView is still in
    // use by this activity.
    DefaultAdapter.releaseAllHolder(mRecyclerView);
    super.onDestroy();
    // Both objects were created by this activity, so they are dropped once the base class has
    // finished tearing down.
    this.rxPermissions = null;
    this.paginate = null;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initRecyclerView();
    // The adapter is created in createPresenter() when the presenter is built, so that must already have run or
    // this sets a null adapter.
    mRecyclerView.setAdapter(adapter);
    initPaginate();
    // The first request goes out only after the adapter and paginator are in place, so the
    // presenter fills an adapter that is already attached.
    presenter.loadUsers(Message.obtain(this, new Object[]{true}));
  }

  @Override
  public UserPresenter createPresenter() {
    rxPermissions = new RxPermissions(this);
    adapter = new UserListAdapter(new ArrayList<>());
    // The presenter gets the same adapter instance that initData(Bundle) attaches, so it can fill
    // the visible list directly.
    return new UserPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this), adapter, rxPermissions);
  }

  @Override
  public void showMessage(String message) {
    me.jessyan.art.utils.ArtUtils.snackbarText(message);
  }

  @Override
  public void handleMessage(Message message) {
    // Any what code other than 0 or 1 leaves the loading flag as it was.
    switch (message.what) {
      case 0://加载数据
        loading = true;
        break;
      case 1://停止加载数据
        loading = false;
        break;
    }
  }

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_user;
  }
}
