/*
 * Screen for hiring a parking space: the user picks a hire way from a three-item dialog and a
 * start and end date from a date picker fragment. The pay button opens SubscribePayActivity only
 * once both dates are filled. Both date views share one picker callback, onDatePicked, so
 * selectingStartTime is set just before the picker is shown and decides which view receives the
 * date. hireWayIndex is shared with HireWayDialogListener, which writes the chosen index back
 * after each selection.
 */
package com.welrania.qt.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.presenter.HireParkCarPresenter;
import com.welrania.qt.mvp.ui.fragment.DatePickedListener;
import com.welrania.qt.mvp.ui.fragment.DatePickerFragment;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;

/**
 * 租用车位
 */
public class HireParkCarActivity extends BaseActivity<HireParkCarPresenter> implements IView, CommonTitleBar.OnTitleBarListener, DatePickedListener {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.hire_way)
    SuperTextView hireWay;
    @BindView(R.id.start_time)
    SuperTextView startTime;
    @BindView(R.id.end_time)
    SuperTextView endTime;
    @BindView(R.id.bt_play)
    SuperButton btPlay;

    /**
     * Index of the selected hire way, 0 to 2, in the dialog's item array. It starts at 0, so the
     * first item is preselected, and it is package-private because HireWayDialogListener updates
     * it.
     */
    int hireWayIndex;
    private boolean selectingStartTime; //是否开始日期在选择中

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_hire_park_car;
    }

    /**
     * Closes this screen when an event tagged "finish" is posted on the event bus; a null message
     * is ignored.
     */
    @Subscriber(tag = "finish")
    private void finishAct(FinishActMsg msg) {
        if (msg != null) {
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titlebar.setListener(this);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Action 2 from the title bar closes the screen; any other action is ignored.
        if (action == 2) {
            finish();
        }
    }

    @Override
    public HireParkCarPresenter createPresenter() {
        return new HireParkCarPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @OnClick({R.id.hire_way, R.id.start_time, R.id.end_time, R.id.bt_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hire_way:
                showHireWayDialog(new String[]{"月租", "周租", "日租"});
                break;
            case R.id.start_time:
                // Set before the picker is shown so that onDatePicked routes the result to the
                // start field.
                selectingStartTime = true;
                DatePickerFragment fragment = DatePickerFragment.newInstance();
                fragment.show(getSupportFragmentManager(), "date_picker");
                break;
            case R.id.end_time:
                selectingStartTime = false;
                DatePickerFragment endDatePicker = DatePickerFragment.newInstance();
                endDatePicker.show(getSupportFragmentManager(), "date_picker");
                break;
            case R.id.bt_play:
                // Start time is checked before end time, so if both are empty only the start
                // prompt shows; either one empty returns without opening the pay screen.
                if (!CheckUtils.isNotEmpty(startTime.getCenterString().toString())) {
                    ArtUtils.snackbarText("请选择开始时间");
                    return;
                }
                if (!CheckUtils.isNotEmpty(endTime.getCenterString().toString())) {
                    ArtUtils.snackbarText("请选择结束时间");
                    return;
                }
                ArtUtils.startActivity(this, new Intent(this, SubscribePayActivity.class));
                break;
        }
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

    @Override
    public void handleMessage(Message message) {
        int i = message.what;

    }

    private void showHireWayDialog(String[] hirewayItems) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // The current hireWayIndex is preselected in the list; the listener writes the tapped
        // label into hireWay and stores the new index.
        builder.setSingleChoiceItems(hirewayItems, hireWayIndex, new HireWayDialogListener(this, hirewayItems));
        builder.create().show();
    }

    @Override
    public void onDatePicked(String date, String defaultDate) {
        // defaultDate is not used. The flag left by the last date click picks the target view; for
        // example, after tapping end_time the date goes to endTime.
        if (selectingStartTime) {
            startTime.setCenterString(date);
        } else {
            endTime.setCenterString(date);
        }
    }
}
