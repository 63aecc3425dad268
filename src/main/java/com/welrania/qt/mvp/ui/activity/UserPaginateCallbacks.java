package com.welrania.qt.mvp.ui.activity;

import com.paginate.a_2;
import com.welrania.qt.mvp.presenter.UserPresenter;

import me.jessyan.art.mvp.Message;

class UserPaginateCallbacks implements a_2.a_3 {
  final UserActivity activity;

  UserPaginateCallbacks(UserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b() {
    ((UserPresenter) activity.presenter).loadUsers(Message.a(activity, new Object[] { false, activity.rxPermissions
      }));
  }

  @Override
  public boolean a() {
    return activity.loading;
  }

  @Override
  public boolean c() {
    return false;
  }
}
