/*
 * Reports one push message to Umeng click tracking when run. PushMessageHandler creates one per
 * custom message and posts it to the main looper, so the tracking call runs on the UI thread,
 * using the application context of the context it was given.
 */
package com.welrania.qt.app;

import android.content.Context;

import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

class TrackClickRunnable implements Runnable {
    final PushMessageHandler handler;
    final Context context;
    final UMessage message;

    TrackClickRunnable(PushMessageHandler pushMessageHandler, Context context, UMessage uMessage) {
        this.handler = pushMessageHandler;
        this.context = context;
        this.message = uMessage;
    }

    public void run() {
        UTrack.getInstance(this.context.getApplicationContext()).trackMsgClick(this.message);
    }
}
