/*
 * Handles the password typed into CardPayActivity's input view. When input finishes, the entry is
 * stored as the comparison password. If the activity holds a card DTO, the dialog closes and the
 * presenter is asked to pay by wallet with that DTO and the password. The mismatch and match
 * callbacks each show a toast and clear the typed digits.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.presenter.QueryViolationsPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.PayPsdInputView;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;

import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;

class CardPayPasswordListener implements PayPsdInputView.onPasswordListener {
  final PayPsdInputView passwordView;

  final CardPayActivity activity;

  final AlertDialogCustom dialog;

  CardPayPasswordListener(CardPayActivity activity, PayPsdInputView passwordView,
      AlertDialogCustom dialog) {
    this.activity = activity;
    this.passwordView = passwordView;
    this.dialog = dialog;
  }

  @Override
  public void inputFinished(String psd) {
    passwordView.setComparePassword(psd);
    // With no card DTO, the dialog stays open and only a debug line is logged, so the user sees no
    // change.
    if (CheckUtils.isNotNull(activity.cardDto)) {
      dialog.dismiss();
      activity.presenter.payByWallet(Message.obtain(activity, QueryViolationsPresenter.class),
        activity.cardDto, psd);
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
    passwordView.setComparePassword("");
    passwordView.cleanPsd();
  }
}
