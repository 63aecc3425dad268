/* Stand-in for Umeng push's UmengNotificationClickHandler (see PushAgent): a click is a custom action. */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler implements UHandler {
    @Override
    public void handleMessage(Context context, UMessage message) {
        dealWithCustomAction(context, message);
    }

    public void dealWithCustomAction(Context context, UMessage message) {
    }
}
