/*
 * Model that stores the IRepositoryManager from its constructor and hands the same instance back
 * through getmManager; onDestroy does nothing.
 */
package com.welrania.qt.mvp.model;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * 欠 费 支 付
 */

public class ArrearsPayRepository implements IModel {

    private IRepositoryManager mManager;

    public ArrearsPayRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    @SuppressWarnings("unused")
    public IRepositoryManager getmManager() {
        return mManager;
    }

    @Override
    public void onDestroy() {
    }

}
