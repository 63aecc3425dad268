/*
 * Stand-in for Umeng push's UmengMessageHandler (see PushAgent): a notification message is shown
 * with the Notification that getNotification builds.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler implements UHandler {
    @Override
    public void handleMessage(Context context, UMessage message) {
        if (message.custom != null && message.title == null) {
            dealWithCustomMessage(context, message);
        } else {
            dealWithNotificationMessage(context, message);
        }
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }

    public void dealWithNotificationMessage(Context context, UMessage message) {
        Notification notification = getNotification(context, message);
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify((int) System.currentTimeMillis(), notification);
        }
    }

    public int getNotificationDefaults(Context context, UMessage message) {
        return Notification.DEFAULT_ALL;
    }

    public Notification getNotification(Context context, UMessage message) {
        return null;
    }
}
