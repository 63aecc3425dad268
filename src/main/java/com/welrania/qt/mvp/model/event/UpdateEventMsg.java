/*
 * Immutable event payload with one string set in the constructor and read through its getter; it
 * has no setter.
 */
package com.welrania.qt.mvp.model.event;

/**
 * Posted with tag "update_money" after a wallet payment; the message is the amount to subtract.
 */
public class UpdateEventMsg {

    private String message;

    public UpdateEventMsg(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
