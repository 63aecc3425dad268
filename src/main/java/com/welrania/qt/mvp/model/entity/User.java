/*
 * Two read-only fields; id is a primitive, so an absent id reads as 0 rather than null.
 */
package com.welrania.qt.mvp.model.entity;

/**
 * User row of the paged getUsers list; the id is the paging cursor, the login is what a row shows.
 */
public class User {

    private int id;
    private String login;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }
}
