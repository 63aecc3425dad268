/*
 * Takes the compressed image from the CarBindDetail chain, logs where it was written, stores its
 * absolute path on the activity as either the driving licence path or the panorama path, and
 * uploads it through the presenter.
 */
package com.welrania.qt.mvp.ui.activity;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;

import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;

class CarBindDetailFileConsumer implements Consumer<File> {
  final CarBindDetailActivity activity;
  final boolean firstImage;

  CarBindDetailFileConsumer(CarBindDetailActivity carBindDetailActivity, boolean firstImage) {
    this.activity = carBindDetailActivity;
    this.firstImage = firstImage;
  }

  @Override
  public void accept(@NonNull File file) throws Exception {
    LogUtils.debugInfo("**压缩后图片------->" + file.getAbsolutePath());
    LogUtils.debugInfo("**压缩后图片------->" + file.getName());
    // true routes the file to drivingLicensePath and returns early; false falls through to
    // panoramaPath, and each branch uploads the path it has just stored.
    if (this.firstImage) {
      this.activity.drivingLicensePath = file.getAbsolutePath();
      this.activity.presenter.uploadUserPic(Message.obtain(this.activity), this.activity.drivingLicensePath);
      return;
    }
    this.activity.panoramaPath = file.getAbsolutePath();
    this.activity.presenter.uploadUserPic(Message.obtain(this.activity), this.activity.panoramaPath);
  }
}
