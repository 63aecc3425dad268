package com.welrania.qt.mvp.model;

import me.jessyan.art.mvp.a_2;
import me.jessyan.art.mvp.c_2;

/**
 * 欠 费 支 付
 */

public class ArrearsPayRepository implements a_2 {

    /**
     * Only stored here; it can be read through getmManager.
     */
    private c_2 mManager;

    public ArrearsPayRepository(c_2 manager) {
        this.mManager = manager;
    }

    @SuppressWarnings("unused")
    public c_2 getmManager() {
        return mManager;
    }

    /**
     * Nothing is held that needs releasing.
     */
    @Override
    public void onDestroy() {
    }

}
