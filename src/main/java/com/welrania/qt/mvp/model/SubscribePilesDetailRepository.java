package com.welrania.qt.mvp.model;

import me.jessyan.art.mvp.a_2;
import me.jessyan.art.mvp.c_2;

public class SubscribePilesDetailRepository implements a_2 {

    /**
     * Only stored; no method of this class reads it.
     */
    private c_2 mManager;

    public SubscribePilesDetailRepository(c_2 manager) {
        this.mManager = manager;
    }

    /**
     * Nothing is held that needs releasing.
     */
    @Override
    public void onDestroy() {
    }
}
