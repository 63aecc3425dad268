/*
 * Handles the server reply to ComplainActivity's request. A null response is ignored and leaves
 * the screen open. Any non-null response shows a toast and then finishes the activity, whether
 * isSuccess is true or false. Only onResponse is overridden here, and the RxErrorHandler is simply
 * passed to the base class.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ComplainResponseSubscriber extends RxSubscriber<BaseJson<String>> {
  final ComplainActivity activity;

  ComplainResponseSubscriber(ComplainActivity activity, RxErrorHandler rxErrorHandler) {
    super(rxErrorHandler);
    this.activity = activity;
  }

  @Override
  public void onResponse(BaseJson<String> response) {
    if (CheckUtils.isNotNull(response)) {
      if (response.isSuccess()) {
        ArtUtils.makeText(activity.getApplicationContext(), "");
        activity.finish();
      } else {
        ArtUtils.makeText(activity.getApplicationContext(), "");
        activity.finish();
      }
    }
  }
}
