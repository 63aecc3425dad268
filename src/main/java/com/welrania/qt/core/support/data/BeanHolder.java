/*
 * Returns one fixed sample record in a singletonList, which is immutable, so callers cannot add or
 * remove entries.
 */
package com.welrania.qt.core.support.data;

import com.welrania.qt.mvp.temp.SubscribePilesBean;

import java.util.Collections;
import java.util.List;

/**
 * Demo charging reservation records; kept apart from ui.list.data.BeanHolder, whose getRecords()
 * holds the parking reservations.
 */
public class BeanHolder {

    public static List<SubscribePilesBean> getRecords() {
        return Collections.singletonList(new SubscribePilesBean("万达广场充电站", "太仓市上海东路188号", "2021-06-01 10:00", "5"));
    }
}
