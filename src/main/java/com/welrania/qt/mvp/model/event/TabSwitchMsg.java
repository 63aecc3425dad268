/*
 * Carries one int tab value, set by the constructor and readable only from within this package.
 */
package com.welrania.qt.mvp.model.event;

public class TabSwitchMsg {

    int tab;

    public TabSwitchMsg(int tab) {
        this.tab = tab;
    }
}
