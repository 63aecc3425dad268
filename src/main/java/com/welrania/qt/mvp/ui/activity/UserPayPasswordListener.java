/*
 * Reacts to the password widget in UserPayActivity. Once a password is fully entered, it stores
 * the password on the activity, closes the pay dialog and starts a presenter payment call chosen
 * by payType and chargeType. It reads and writes the activity's fields directly, so boCardDto,
 * payDialog, the type fields and payOrderCode must be set before input finishes.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.presenter.SubscribePayPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.PayPsdInputView;

import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;

class UserPayPasswordListener implements PayPsdInputView.onPasswordListener {
  private final PayPsdInputView passwordView;
  private final UserPayActivity activity;

  UserPayPasswordListener(UserPayActivity activity, PayPsdInputView passwordView) {
    this.activity = activity;
    this.passwordView = passwordView;
  }

  @Override
  public void inputFinished(String inputPsd) {
    activity.payPassword = inputPsd;
    passwordView.setComparePassword(inputPsd);
    // Without a card record no call is made and the dialog stays open; only a debug line is
    // logged.
    if (CheckUtils.isNotNull(activity.boCardDto)) {
      activity.payDialog.dismiss();
      // payType 0 or 2 leads to a ByWallet call picked by chargeType (0 or 1); any other payType
      // calls payParklotByAli with payOrderCode. Another chargeType, or an empty code, starts no
      // call even though the dialog is already dismissed.
      if (activity.payType == 0 || activity.payType == 2) {
        if (activity.chargeType == 0) {
          if (CheckUtils.isNotEmpty(activity.boCardDto.getBoPostpaidCode())) {
            activity.presenter.paySectionOverageByWallet(Message.obtain(activity, SubscribePayPresenter.class), activity.boCardDto.getRecordCode(), activity.boCardDto.getBoPostpaidCode(), activity.payPassword);
          }
        } else if (1 == activity.chargeType) {
          if (CheckUtils.isNotEmpty(activity.boCardDto.getBoPkinCode())) {
            activity.presenter.payParklotOverageByWallet(Message.obtain(activity, SubscribePayPresenter.class), activity.boCardDto.getRecordCode(), activity.boCardDto.getBoPkinCode(), activity.payPassword);
          }
        }
      } else {
        activity.presenter.payParklotByAli(Message.obtain(activity, SubscribePayPresenter.class), activity.payOrderCode, activity.payPassword);
      }
    } else {
      LogUtils.debugInfo("boCardDto为null");
    }
  }

  @Override
  public void onDifference(String oldPsd, String newPsd) {
    ToastUtils.show("两次密码输入不同,请重新输入");
    passwordView.cleanPsd();
  }

  @Override
  public void onEqual(String psd) {
    ToastUtils.show("两次密码输入密码相同");
    // Clearing both the compare value and the entry restarts input from scratch.
    passwordView.setComparePassword("");
    passwordView.cleanPsd();
  }
}
