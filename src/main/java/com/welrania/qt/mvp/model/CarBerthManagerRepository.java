/*
 * Model that stores the IRepositoryManager given at construction; nothing happens when onDestroy
 * is called.
 */
package com.welrania.qt.mvp.model;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;

/**
 * 个人泊车
 */
public class CarBerthManagerRepository implements IModel{

    private IRepositoryManager mManager;

    public CarBerthManagerRepository(IRepositoryManager manager) {
        this.mManager = manager;
    }

    @Override
    public void onDestroy() {
    }
}
