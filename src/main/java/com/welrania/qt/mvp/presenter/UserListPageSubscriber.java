/*
 * Merges one page of users into the presenter's users list and updates its page cursor and
 * pageFlag, then notifies dataCache.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.entity.User;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserListPageSubscriber extends ErrorHandleSubscriber<List<User>> {
	final UserPresenter presenter;
	final boolean refresh;

	UserListPageSubscriber(UserPresenter presenter, RxErrorHandler handler, boolean refresh) {
		super(handler);
		this.presenter = presenter;
		this.refresh = refresh;
	}

	@Override
	public void onNext(List<User> users) {
		// The last user's id becomes the next page cursor; an empty list keeps the old one.
		if (!users.isEmpty()) {
			presenter.page = users.get(users.size() - 1).getId();
		}
		if (refresh) {
			presenter.users.clear();
		}
		// pageFlag is the list size before adding, so it is the insert start. With 20 users and a
		// page of 10, pageFlag is 20 and the call is notifyItemRangeInserted(20, 10); after a
		// refresh clear it is 0.
		presenter.pageFlag = presenter.users.size();
		presenter.users.addAll(users);
		if (refresh) {
			presenter.dataCache.notifyDataSetChanged();
		} else {
			presenter.dataCache.notifyItemRangeInserted(presenter.pageFlag, users.size());
		}
	}
}
