package com.welrania.qt.mvp.demo;

import me.jessyan.art.mvp.BasePresenter;

/**
 * 展示 {@link BasePresenter} 用法
 */
public class MainPresenter extends BasePresenter {

}
