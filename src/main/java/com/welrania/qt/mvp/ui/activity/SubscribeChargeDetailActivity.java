/*
 * Charge-reservation detail screen that inflates activity_subscribe_charge_detail and creates a
 * SubscribeChargeDetailPresenter from the app component. Messages appear as a snackbar. No views
 * are bound here, initData does no setup, and handleMessage changes nothing for any code.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.SubscribeChargeDetailPresenter;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class SubscribeChargeDetailActivity
    extends BaseActivity<SubscribeChargeDetailPresenter> implements IView {



  @Override public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_subscribe_charge_detail;
  }

  @Override public void initData(Bundle savedInstanceState) {

  }

  /**
   * The presenter gets the app component from this activity's context.
   */
  @Override public SubscribeChargeDetailPresenter createPresenter() {
    return new SubscribeChargeDetailPresenter(ArtUtils.obtainAppComponentFromContext(this));
  }

  /**
   * Hands the message to ArtUtils.snackbarText instead of a toast.
   */
  @Override public void showMessage(String message) {
    ArtUtils.snackbarText(message);
  }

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
