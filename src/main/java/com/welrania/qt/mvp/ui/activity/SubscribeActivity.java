/*
 * Reservation screen that inflates activity_subscribe and gets its title bar and circular progress
 * view bound. It creates a SubscribePresenter from the app component and shows messages as a
 * snackbar. handleMessage has a single empty case for code 0, and the loading callbacks show
 * nothing.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.SubscribePresenter;
import com.welrania.qt.mvp.ui.widget.CircleProgressView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * 功能描述:预约停车
 */
public class SubscribeActivity extends BaseActivity<SubscribePresenter> implements IView {

  @BindView(R.id.titlebar)
  CommonTitleBar titlebar;
  @BindView(R.id.circle_progress_normal)
  CircleProgressView circleProgressNormal;



  @Override public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_subscribe;
  }

  @Override public void initData(Bundle savedInstanceState) {

  }

  /**
   * The presenter receives the app component looked up from this activity's context.
   */
  @Override public SubscribePresenter createPresenter() {
    return new SubscribePresenter(ArtUtils.obtainAppComponentFromContext(this));
  }

  /**
   * Hands the message to ArtUtils.snackbarText instead of showing a toast as the park detail screen does.
   */
  @Override public void showMessage(String message) {
    ArtUtils.snackbarText(message);
  }

  /**
   * A message with any code, including 0, leaves the screen unchanged.
   */
  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case 0: {
      }
    }
  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }
}
