/*
 * Runs the push SDK's default custom action first. Then, if the message extras contain couponType,
 * it posts a PushMsg under the PUSH_MSG tag. Only couponType is checked, so couponMoney is null
 * when it is absent.
 */
package com.welrania.qt.app;

import android.content.Context;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.welrania.qt.mvp.model.event.PushMsg;

import org.simple.eventbus.EventBus;

/**
 * 通知点击回调：自定义动作带优惠券信息时发出 PUSH_MSG 事件，由首页弹出领券框
 */
public class NotificationClickHandler extends UmengNotificationClickHandler {
    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        super.dealWithCustomAction(context, msg);
        if (msg.extra != null && msg.extra.containsKey("couponType")) {
            EventBus.getDefault().post(new PushMsg(msg.extra.get("couponType"), msg.extra.get("couponMoney")), "PUSH_MSG");
        }
    }
}
