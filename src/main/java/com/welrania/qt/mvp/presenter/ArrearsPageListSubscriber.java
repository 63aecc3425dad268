/*
 * Routes one page of arrears records from the server to the view through a single Message. A
 * non-empty page goes out as code 0 on a refresh load or code 1 on a next-page load, with the list
 * in obj. An empty or null page goes out as code 100 with no payload.
 */
package com.welrania.qt.mvp.presenter;

import com.welrania.qt.mvp.model.api.RxSubscriber;
import com.welrania.qt.mvp.model.entity.HttpTwoResult;
import com.welrania.qt.mvp.model.entity.SectionArrearPageDto;
import com.welrania.qt.mvp.ui.utils.CheckUtils;

import io.reactivex.annotations.NonNull;

import java.util.List;

import me.jessyan.art.mvp.Message;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

class ArrearsPageListSubscriber extends RxSubscriber<HttpTwoResult<List<SectionArrearPageDto>>> {
	final ArrearsPayPresenter presenter;
	/**
	 * Set once at construction and fixed for this request; it only picks between codes 0 and 1 and
	 * has no effect on the empty case.
	 */
	final boolean refresh;
	final Message message;
	
	ArrearsPageListSubscriber(ArrearsPayPresenter presenter, RxErrorHandler handler, boolean refresh, Message message) {
		super(handler);
		this.presenter = presenter;
		this.refresh = refresh;
		this.message = message;
	}
	
	@Override
	public void onResponse(@NonNull HttpTwoResult<List<SectionArrearPageDto>> sectionArrearPageDto) {
		// A null wrapper sends nothing at all, so the view hears no code for that response.
		if (CheckUtils.isNotNull(sectionArrearPageDto)) {
			if (CheckUtils.isNotEmpty(sectionArrearPageDto.getData())) {
				if (refresh) {
					message.what = 0;
					message.obj = sectionArrearPageDto.getData();
					message.handleMessageToTargetUnrecycle();
				} else {
					message.what = 1;
					message.obj = sectionArrearPageDto.getData();
					message.handleMessageToTargetUnrecycle();
				}
			} else {
				message.what = 100;
				message.handleMessageToTargetUnrecycle();
			}
		}
	}
}
