/*
 * Drives Paginate's scroll loading on UserActivity. Loading more asks the presenter to load users
 * with false and the activity's rxPermissions. The activity's loading flag tells Paginate a
 * request is running, and the end of the list is never reported, so loading can continue
 * indefinitely.
 */
package com.welrania.qt.mvp.ui.activity;

import com.paginate.Paginate;

import me.jessyan.art.mvp.Message;

class UserPaginateCallbacks implements Paginate.Callbacks {
  final UserActivity activity;

  UserPaginateCallbacks(UserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    activity.presenter.loadUsers(Message.obtain(activity, new Object[] { false, activity.rxPermissions
      }));
  }

  @Override
  public boolean isLoading() {
    return activity.loading;
  }

  @Override
  public boolean hasLoadedAllItems() {
    return false;
  }
}
