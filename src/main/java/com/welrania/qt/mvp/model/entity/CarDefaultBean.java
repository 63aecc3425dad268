/*
 * Holds one key and value pair as two strings, ctrlvKey and ctrlValue, with no checks on either.
 */
package com.welrania.qt.mvp.model.entity;

public class CarDefaultBean {
    private String ctrlValue;
    private String ctrlvKey;

    public String getCtrlValue() {
        return ctrlValue;
    }

    public void setCtrlValue(String ctrlValue) {
        this.ctrlValue = ctrlValue;
    }

    public String getCtrlvKey() {
        return ctrlvKey;
    }

    public void setCtrlvKey(String ctrlvKey) {
        this.ctrlvKey = ctrlvKey;
    }
}
