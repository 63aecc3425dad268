/*
 * Model that keeps the IRepositoryManager from its constructor and returns that same reference
 * from getmManager; onDestroy has no cleanup to do.
 */
package com.welrania.qt.mvp.model;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * 公 共 界 面
 */

public class CommonRepository implements IModel {

    private IRepositoryManager mManager;

    public CommonRepository(IRepositoryManager manager) {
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
