/*
 * Collects the second page of a berth listing: start and end dates from a shared date-picker
 * dialog, a cycle from a selection dialog, and month, week and day prices. Both date rows open the
 * same picker, and startTimeSelected records which row did so that onDatePicked can route the
 * result. Submitting checks the fields in a fixed order and stops at the first empty one with a
 * snackbar. When every check passes, only a confirmation dialog is shown, and the presenter is
 * never called.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.AddBerthPresenter;
import com.welrania.qt.mvp.ui.fragment.DatePickedListener;
import com.welrania.qt.mvp.ui.fragment.DatePickerFragment;
import com.welrania.qt.mvp.ui.fragment.ItemSelectListener;
import com.welrania.qt.mvp.ui.fragment.SelectItemDialogFragment;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public class AddBerth2Activity extends BaseActivity<AddBerthPresenter> implements IView, CommonTitleBar.OnTitleBarListener, DatePickedListener, ItemSelectListener {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.start_time)
    SuperTextView startTime;
    @BindView(R.id.end_time)
    SuperTextView endTime;
    @BindView(R.id.tv_cycle)
    SuperTextView tvCycle;
    @BindView(R.id.et_mouth_price)
    EditText etMouthPrice;
    @BindView(R.id.et_week_price)
    EditText etWeekPrice;
    @BindView(R.id.et_day_price)
    EditText etDayPrice;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.bt_play)
    SuperButton btPlay;
    /**
     * True after the startTime row opens the picker and false after the endTime row does. It
     * defaults to false, so a date that arrives before either click goes to endTime.
     */
    private boolean startTimeSelected;

    /**
     * Called from initData once the title bar listener is set, so the three rows respond only
     * after setup.
     */
    private void setupClickListeners() {
        tvCycle.setOnSuperTextViewClickListener(v -> {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Looks for an earlier dialog under "item", the same tag that show() uses below, so a
            // repeat tap can drop the old one from this transaction.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("item");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack((String) null);
            // Create and show the dialog.
            SelectItemDialogFragment dialog = SelectItemDialogFragment.newInstance();
            // The activity is an ItemSelectListener, and onItemsSelected writes a chosen item into
            // tvCycle.
            dialog.show(getSupportFragmentManager(), "item");
        });
        startTime.setOnSuperTextViewClickListener(v -> {
            // This must be set before show(), because onDatePicked reads the flag to choose the
            // row.
            startTimeSelected = true;
            DatePickerFragment datePickerFragment = DatePickerFragment.newInstance();
            datePickerFragment.show(getSupportFragmentManager(), "date_picker");
        });
        endTime.setOnSuperTextViewClickListener(v -> {
            startTimeSelected = false;
            DatePickerFragment datePickerFragment = DatePickerFragment.newInstance();
            datePickerFragment.show(getSupportFragmentManager(), "date_picker");
        });
    }

    private void showCommitDialog() {
        new AlertDialogCustom.Builder(this)
                .setContentView(R.layout.dialog_commit_ok_layout)
                .show();
    }

    @Override
    public void onClicked(View v, int which, String text) {
        // Only which == 2 is handled, by closing the screen; every other title bar event is
        // ignored.
        switch (which) {
            case 2:
                finish();
                break;
        }
    }


    @OnClick(R.id.bt_play)
    public void onViewClicked() {
        // The checks follow the form's order: start, end, cycle, month price, week price, day
        // price. etInfo is never checked, so it may stay empty.
        if (!CheckUtils.isNotEmpty(startTime.getCenterString().toString())) {
            ArtUtils.snackbarText("请选择开始时间");
            return;
        }
        if (!CheckUtils.isNotEmpty(endTime.getCenterString().toString())) {
            ArtUtils.snackbarText("请选择结束时间");
            return;
        }
        if (!CheckUtils.isNotEmpty(tvCycle.getCenterString().toString())) {
            ArtUtils.snackbarText("请选择车位周期");
            return;
        }
        if (!CheckUtils.isNotEmpty(etMouthPrice.getText().toString())) {
            ArtUtils.snackbarText("请选择月租金额");
            return;
        }
        if (!CheckUtils.isNotEmpty(etWeekPrice.getText().toString())) {
            ArtUtils.snackbarText("请选择周租金额");
            return;
        }
        if (!CheckUtils.isNotEmpty(etDayPrice.getText().toString())) {
            ArtUtils.snackbarText("请选择日租");
            return;
        }

        // The dialog is the whole result of a valid submit; no field values leave this activity.
        showCommitDialog();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_berth2;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        titlebar.setListener(this);
        setupClickListeners();
    }

    @Override
    public void onItemsSelected(String item) {
        tvCycle.setCenterString(item);
    }

    @Override
    public AddBerthPresenter createPresenter() {
        return new AddBerthPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * No message codes are handled, so every message from the presenter is dropped.
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        }
    }


    /**
     * dateStr fills whichever row opened the picker, and month is not used.
     */
    @Override
    public void onDatePicked(String dateStr, String month) {

        if (startTimeSelected) {
            startTime.setCenterString(dateStr);
        } else {
            endTime.setCenterString(dateStr);

        }

    }
}
