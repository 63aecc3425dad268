package com.welrania.qt.mvp.ui.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.welrania.qt.data.local.cache.BeanHolder;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.taicangtc.R;

import me.jessyan.art.c.a_2;

/**
 * Fills the report list from the cached BeanHolder data and ends the refresh animation.
 */
class ReportRefreshTask implements Runnable {
    final ReportFormsActivity activity;
    final h_2 refreshLayout;

    ReportRefreshTask(ReportFormsActivity activity, h_2 refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        if (CheckUtils.isNotEmptyList(BeanHolder.getReportList())) {
            activity.adapter.a(BeanHolder.getReportList());
            // The refresh is finished on both branches so the spinner never stays running.
            refreshLayout.j();
            activity.loadDataLayout.setStatus(11);
            a_2.a(activity.getString(R.string.load_ok));
        } else {
            refreshLayout.j();
            // Status 12 is shown when the cached list is empty; status 11 after a successful load.
            activity.loadDataLayout.setStatus(12);
        }
    }
}
