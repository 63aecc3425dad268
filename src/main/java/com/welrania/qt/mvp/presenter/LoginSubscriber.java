/*
 * Handles the login reply. On success with a user payload, it writes the user's fields, the
 * password passed in and two flags into shared preferences through SpUtils, then sends what 0 to
 * the view. The presenter is used only to reach the application context through its appComponent.
 * A failed reply shows the server text, and a null reply shows a fixed login-failed text; neither
 * of these dispatches the Message. A successful reply whose data is null does nothing at all.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.UserInfo;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.StringUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class LoginSubscriber extends RxSubscriber<BaseJson<UserInfo>> {

	final CommonPresenter presenter;
	/**
	 * Password supplied by the caller; it is written under userPwd next to the reply's fields.
	 */
	final String password;
	final Message message;

	LoginSubscriber(CommonPresenter presenter, RxErrorHandler rxErrorHandler, String password,
			Message message) {
		super(rxErrorHandler);
		this.presenter = presenter;
		this.password = password;
		this.message = message;
	}

	@Override
	public void onResponse(@NonNull BaseJson<UserInfo> userInfo) {
		if (CheckUtils.isNotNull(userInfo)) {
			if (userInfo.isSuccess()) {
				if (CheckUtils.isNotNull(userInfo.getData())) {
					UserInfo userInfoBean = userInfo.getData();
					// id is written as returned. Each later text field that StringUtils.isEmpty
					// reports as empty is stored as "" instead.
					SpUtils.putString(presenter.appComponent.application(), "id",
							userInfoBean.getId());
					SpUtils.putString(presenter.appComponent.application(), "userCode",
							StringUtils.isEmpty(userInfoBean.getUserCode())
									? "" : userInfoBean.getUserCode());
					SpUtils.putString(presenter.appComponent.application(), "userPwd", password);
					SpUtils.putString(presenter.appComponent.application(), "userName",
							StringUtils.isEmpty(userInfoBean.getUserName())
									? "" : userInfoBean.getUserName());
					SpUtils.putString(presenter.appComponent.application(), "nickName",
							StringUtils.isEmpty(userInfoBean.getNickName())
									? "" : userInfoBean.getNickName());
					SpUtils.putString(presenter.appComponent.application(), "sex",
							StringUtils.isEmpty(userInfoBean.getSex()) ?
									"" : userInfoBean.getSex());
					SpUtils.putString(presenter.appComponent.application(), "userPic",
							StringUtils.isEmpty(userInfoBean.getUserPic()) ?
									"" : userInfoBean.getUserPic());
					SpUtils.putString(presenter.appComponent.application(), "payPwd",
							StringUtils.isEmpty(userInfoBean.getPayPwd()) ? "" : userInfoBean.getPayPwd());
					SpUtils.putString(presenter.appComponent.application(), "token",
							StringUtils.isEmpty(userInfoBean.getToken()) ? "" :
									userInfoBean
							.getToken());

					/** 是否第一次登录 */
					SpUtils.putBoolean(presenter.appComponent.application(), "login_first",
							true);

					/** 是否进入引导页 */
					SpUtils.putBoolean(presenter.appComponent.application(), "guide",
							true);

					// All preference writes finish before what 0 is dispatched, so the view can
					// already read them when it handles the Message.
					message.what = 0;
					message.handleMessageToTargetUnrecycle();
				}
			} else {
				// what becomes 7, but only showMessage follows, so the target's handleMessage is
				// not called for a rejected login.
				message.what = 7;
				message.getTarget().showMessage(userInfo.getMsg());
			}
		} else {
			// Reached only when the reply object is null; the view gets a fixed text and no what
			// code.
			message.getTarget().showMessage("登录失败,服务器未返回");
		}
	}
}
