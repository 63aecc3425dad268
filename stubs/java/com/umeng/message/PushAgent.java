/*
 * Stand-in for Umeng's PushAgent (com.umeng.umsdk:push is served, but it ships Android-only
 * native libraries and its common SDK fails verification under Robolectric; the push service is
 * a host that cannot be had here). It keeps what the app hands it: registration gets a local
 * device token, an alias is acknowledged, and the message and click handlers wait for a message
 * handed in as the service would.
 */
package com.umeng.message;

import android.content.Context;

import java.util.UUID;

/**
 * One agent is kept per process, and the context is ignored.
 */
public class PushAgent {
    private static PushAgent instance;
    private String deviceToken;
    private UmengMessageHandler messageHandler;
    private UHandler notificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(IUmengRegisterCallback callback) {
        if (deviceToken == null) {
            // The callback runs at once on the caller's thread. Umeng's register answers later,
            // once its push service has issued a token.
            deviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(deviceToken);
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UHandler handler) {
        notificationClickHandler = handler;
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(true, "alias " + type + " set");
    }
}
