/*
 * Carries either a text message or a Uri. Each constructor sets only its own field, leaving the
 * other null until its setter is called.
 */
package com.welrania.qt.mvp.model.entity;

import android.net.Uri;

public class EventMsg {
    private Uri headUri;
    private String message;
    public EventMsg(String message){
        this.message = message;
    }
    public Uri getHeadUri() {
        return headUri;
    }

    public String getMessage() {
        return message;
    }

    public void setHeadUri(Uri headUri) {
        this.headUri = headUri;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public EventMsg(Uri headUri){
        this.headUri = headUri;
    }
}
