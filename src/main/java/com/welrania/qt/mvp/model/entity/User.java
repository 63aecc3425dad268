package com.welrania.qt.mvp.model.entity;

/**
 * User row of the paged getUsers list; the id is the paging cursor.
 */
public class User {

    private int id;

    public int getId() {
        return id;
    }
}
