/*
 * Immutable event payload carrying one string, set once in the constructor and read through its
 * getter.
 */
package com.welrania.qt.mvp.model.event;

/**
 * Posted with tag "user_money" after a recharge; the message is the amount to add to the balance.
 */
public class MoneyEventMsg {

    private String message;

    public MoneyEventMsg(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
