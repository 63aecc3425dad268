/*
 * Implements PayCallback with empty success, failure and cancel handlers, so a payment outcome
 * reported to it changes nothing in TestActivity.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.dialog.callback.PayCallback;

class TestActivityCallback implements PayCallback {
  final TestActivity activity;

  TestActivityCallback(TestActivity testActivity) {
    this.activity = testActivity;
  }

  @Override
  public void onSuccess() {
  }

  @Override
  public void onFailure() {
  }

  @Override
  public void cancel() {
  }
}
