/*
 * A service whose init() has an empty body, so starting it performs no setup.
 */
package com.welrania.qt.app.service;

import me.jessyan.art.base.BaseService;

/**
 * 演示用的服务
 */
public class DemoService extends BaseService {
    @Override
    public void init() {

    }
}
