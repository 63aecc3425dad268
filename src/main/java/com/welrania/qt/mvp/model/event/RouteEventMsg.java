/*
 * Holds one package-visible string with no getter; it is set once in the constructor.
 */
package com.welrania.qt.mvp.model.event;

/**
 * Posted with tag "user_route" to start navigation on the map; receiving it is the signal, the
 * text is not read.
 */
public class RouteEventMsg {

    String message;

    public RouteEventMsg(String message) {
        this.message = message;
    }
}
