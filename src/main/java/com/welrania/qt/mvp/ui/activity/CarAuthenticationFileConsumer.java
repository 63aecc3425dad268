/*
 * Receives the compressed image from the CarAuthentication chain, logs its path and name, records
 * the absolute path on the activity in one of two slots, then asks the presenter to upload that
 * file.
 */
package com.welrania.qt.mvp.ui.activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;

import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;

class CarAuthenticationFileConsumer implements Consumer<File> {
  final CarAuthenticationActivity activity;
  final boolean firstImage;

  CarAuthenticationFileConsumer(CarAuthenticationActivity carAuthenticationActivity, boolean firstImage) {
    this.activity = carAuthenticationActivity;
    this.firstImage = firstImage;
  }

  @Override
  public void accept(@NonNull File file) throws Exception {
    LogUtils.debugInfo("**压缩后图片------->" + file.getAbsolutePath());
    LogUtils.debugInfo("**压缩后图片------->" + file.getName());
    // firstImage, fixed at construction, picks firstImagePath or secondImagePath; the path is
    // stored before the upload starts.
    if (this.firstImage) {
      this.activity.firstImagePath = file.getAbsolutePath();
    } else {
      this.activity.secondImagePath = file.getAbsolutePath();
    }
    this.activity.presenter.uploadUserPic(Message.obtain(this.activity), file.getAbsolutePath());
  }
}
