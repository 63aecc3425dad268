/*
 * Builds a new list on every call, pairing each weekday label with its index from 0 for 周一 to 6
 * for 周日, so callers may change the list freely.
 */
package com.welrania.qt.app.ui.data;

import com.welrania.qt.mvp.temp.SelectItemBeam;

import java.util.ArrayList;
import java.util.List;

/**
 * The week days offered by the share-cycle choice; kept apart from ui.list.data.BeanHolder, whose
 * getItems() holds the rent records.
 */
public class BeanHolder {

    public List<SelectItemBeam> getItems() {
        String[] days = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        List<SelectItemBeam> items = new ArrayList<>();
        for (int i = 0; i < days.length; i++) {
            items.add(new SelectItemBeam(days[i], i));
        }
        return items;
    }
}
