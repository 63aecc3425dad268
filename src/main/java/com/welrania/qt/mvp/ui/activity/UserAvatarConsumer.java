/*
 * Handles an image File on UserInfoActivity. It logs the file's path and name, records the
 * absolute path in uploadPath, and then asks carAuthPresenter to upload that same path.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.presenter.CarAuthenticationPresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;

import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;

class UserAvatarConsumer implements Consumer<File> {
  final UserInfoActivity activity;

  UserAvatarConsumer(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(@NonNull File imgfile) throws Exception {
    LogUtils.debugInfo("" + imgfile.getAbsolutePath());
    LogUtils.debugInfo("" + imgfile.getName());
    // uploadPath is assigned before the upload call, so it holds the new path even if the upload
    // later fails.
    activity.uploadPath = imgfile.getAbsolutePath();
    activity.carAuthPresenter.uploadUserPic(Message.obtain(activity, CarAuthenticationPresenter.class), imgfile.getAbsolutePath());
  }
}
