/*
 * Groups a team label with an ArrayList of ChildBean entries. The constructor and setter store the
 * given list reference and the getter returns it, so later changes to that list are seen by every
 * holder.
 */
package com.welrania.qt.mvp.model.entity;

import java.util.ArrayList;

public class GroupBean {
    private String team;
    private ArrayList<ChildBean> children;

    public GroupBean(String team, ArrayList<ChildBean> children){
        this.team = team;
        this.children = children;
    }
    public ArrayList<ChildBean> getChildren() {
        return children;
    }

    public String getTeam() {
        return team;
    }

    public void setChildren(ArrayList<ChildBean> children) {
        this.children = children;
    }

    public void setTeam(String team) {
        this.team = team;
    }
}
