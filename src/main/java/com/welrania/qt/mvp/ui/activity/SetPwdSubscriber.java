/*
 * Handles the password change response for SetPwdActivity: on success it shows a confirmation
 * snackbar and closes the activity, and otherwise it does nothing. Error handling is left to the
 * RxSubscriber base, which is built with the given RxErrorHandler.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class SetPwdSubscriber extends RxSubscriber<BaseJson<String>> {
  final SetPwdActivity activity;

  SetPwdSubscriber(SetPwdActivity activity, RxErrorHandler rxErrorHandler) {
    super(rxErrorHandler);
    this.activity = activity;
  }

  @Override
  public void onResponse(@NonNull BaseJson<String> stringBaseJson) {
    if (stringBaseJson.isSuccess()) {
      ArtUtils.snackbarText("修改密码成功");
      activity.finish();
    }
  }
}
