package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import me.jessyan.art.c.a_2;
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
        a_2.a(activity.getApplicationContext(), "");
        activity.finish();
      } else {
        a_2.a(activity.getApplicationContext(), "");
        activity.finish();
      }
    }
  }
}
