package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.BaseJson;
import com.welrania.qt.mvp.model.entity.UserInfo;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.StringUtils;

import io.reactivex.annotations.NonNull;

import me.jessyan.art.c.d_2;
import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class LoginSubscriber extends RxSubscriber<BaseJson<UserInfo>> {

	final CommonPresenter presenter;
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
					d_2.a(presenter.appComponent.a(), "id",
							userInfoBean.getId());
					d_2.a(presenter.appComponent.a(), "userCode",
							StringUtils.isEmpty(userInfoBean.getUserCode())
									? "" : userInfoBean.getUserCode());
					d_2.a(presenter.appComponent.a(), "userPwd", password);
					d_2.a(presenter.appComponent.a(), "userName",
							StringUtils.isEmpty(userInfoBean.getUserName())
									? "" : userInfoBean.getUserName());
					d_2.a(presenter.appComponent.a(), "nickName",
							StringUtils.isEmpty(userInfoBean.getNickName())
									? "" : userInfoBean.getNickName());
					d_2.a(presenter.appComponent.a(), "sex",
							StringUtils.isEmpty(userInfoBean.getSex()) ?
									"" : userInfoBean.getSex());
					d_2.a(presenter.appComponent.a(), "userPic",
							StringUtils.isEmpty(userInfoBean.getUserPic()) ?
									"" : userInfoBean.getUserPic());
					d_2.a(presenter.appComponent.a(), "payPwd",
							StringUtils.isEmpty(userInfoBean.getPayPwd()) ? "" : userInfoBean.getPayPwd());
					d_2.a(presenter.appComponent.a(), "token",
							StringUtils.isEmpty(userInfoBean.getToken()) ? "" :
									userInfoBean
							.getToken());

					/** 是否第一次登录 */
					d_2.a(presenter.appComponent.a(), "login_first",
							true);

					/** 是否进入引导页 */
					d_2.a(presenter.appComponent.a(), "guide",
							true);

					message.e = 0;
					message.c();
				}
			} else {
				message.e = 7;
				message.a().a(userInfo.getMsg());
			}
		} else {
			message.a().a("登录失败,服务器未返回");
		}
	}
}
