/*
 * Pairs a display name and a position with a checked flag under the Android Checkable contract;
 * the flag starts unchecked.
 */
package com.welrania.qt.mvp.temp;

import android.widget.Checkable;

public class SelectItemBeam implements Checkable{
    public String mName;
    public  int postion;
    private boolean mChecked = false;

    public SelectItemBeam(String mName,int postion) {
        this.mName = mName;
        this.postion= postion;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so an override of setChecked also takes effect when the item is
        // toggled.
        setChecked(!mChecked);
    }
}
