/*
 * Ends a pull-to-refresh on ReportFormsActivity using the report list held by BeanHolder. A
 * non-empty list is given to the adapter, and the layout shows its success state with a load_ok
 * snackbar. Otherwise the layout shows its empty state. The refresh is finished in both branches,
 * so the indicator always stops.
 */
package com.welrania.qt.mvp.ui.activity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;

class ReportRefreshTask implements Runnable {
    final ReportFormsActivity activity;
    final RefreshLayout refreshLayout;

    ReportRefreshTask(ReportFormsActivity activity, RefreshLayout refreshLayout) {
        this.activity = activity;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void run() {
        if (CheckUtils.isNotEmptyList(BeanHolder.getReportList())) {
            activity.adapter.setData(BeanHolder.getReportList());
            refreshLayout.finishRefresh();
            activity.loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
            ArtUtils.snackbarText(activity.getString(R.string.load_ok));
        } else {
            refreshLayout.finishRefresh();
            activity.loadDataLayout.setStatus(LoadDataLayout.EMPTY);
        }
    }
}
