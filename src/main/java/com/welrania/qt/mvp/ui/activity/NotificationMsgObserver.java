/*
 * Watches an Observable<String> for one notification item. Only completion changes the screen: it
 * removes the item at the stored position, refreshes the whole adapter and switches to EMPTY once
 * no items remain. Every other event just writes a debug log.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.ui.widget.LoadDataLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.art.utils.LogUtils;

class NotificationMsgObserver implements Observer<String> {
  final int position;
  final NotificationMsgActivity activity;

  NotificationMsgObserver(NotificationMsgActivity notificationMsgActivity, int position) {
    this.activity = notificationMsgActivity;
    this.position = position;
  }

  @Override
  public void onNext(String str) {
    LogUtils.debugInfo("2");
  }

  @Override
  public void onComplete() {
    // position is the index given at construction and is used unchanged here; onError only logs,
    // so a failed stream leaves the item in the list.
    this.activity.adapter.removeItem(this.position);
    this.activity.adapter.notifyDataSetChanged();
    LogUtils.debugInfo("4");
    if (this.activity.adapter.getItemCount() == 0) {
      this.activity.loadDataLayout.setStatus(LoadDataLayout.EMPTY);
    }
  }

  @Override
  public void onError(Throwable th) {
    LogUtils.debugInfo("3");
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    LogUtils.debugInfo("1");
  }
}
