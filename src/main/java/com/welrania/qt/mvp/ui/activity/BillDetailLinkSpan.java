/*
 * Clickable text span that hands a tap to the bill screen's presenter, which runs the permission
 * request for that activity.
 */
package com.welrania.qt.mvp.ui.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import com.welrania.qt.mvp.presenter.MePresenter;

import me.jessyan.art.mvp.Message;

class BillDetailLinkSpan extends ClickableSpan {
  /**
   * Read for its mePresenter and rxPermissions fields at every click; the span holds the activity
   * strongly for as long as the text lives.
   */
  final BillDetailActivity activity;

  BillDetailLinkSpan(BillDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View widget) {
    // Asks for the call permission first; the granted answer comes back as code 4 and dials the
    // service phone.
    activity.mePresenter.requestPermissionsThen(Message.obtain(activity, MePresenter.class), activity.rxPermissions);
  }
}
