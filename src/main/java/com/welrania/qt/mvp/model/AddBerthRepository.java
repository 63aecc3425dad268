/*
 * Model that only keeps the IRepositoryManager given to its constructor; onDestroy releases
 * nothing.
 */
package com.welrania.qt.mvp.model;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * 新增泊位
 */
public class AddBerthRepository implements IModel{

    private IRepositoryManager mManager;

    public AddBerthRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    @Override
    public void onDestroy() {
    }
}
