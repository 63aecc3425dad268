/*
 * Displays one hire record passed in the intent as the Serializable extra "detail", filling
 * address, space number, phone, type, start and end times, days and price. The status code is
 * turned into a text label. The presenter is created, but this screen handles no messages and no
 * loading state.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.HireDetilPresenter;
import com.welrania.qt.mvp.temp.HireRecordBean;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class HireDetilActivity extends BaseActivity<HireDetilPresenter> implements IView, CommonTitleBar.OnTitleBarListener {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_hire_phone)
    SuperTextView tvHirePhone;
    @BindView(R.id.tv_hire_type)
    SuperTextView tvHireType;
    @BindView(R.id.start_time)
    SuperTextView startTime;
    @BindView(R.id.end_time)
    SuperTextView endTime;
    @BindView(R.id.tv_hire_day)
    SuperTextView tvHireDay;
    @BindView(R.id.tv_hire_price)
    SuperTextView tvHirePrice;
    private HireRecordBean hireRecord;

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void onClicked(View v, int action, String tag) {
        // Title bar action 2 closes the screen, and other actions are ignored.
        switch (action) {
            case 2:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        titlebar.setListener(this);
        if (getIntent() != null) {
            // getSerializableExtra returns null when "detail" is absent, and the block below runs
            // only when CheckUtils.isNotNull accepts the record.
            hireRecord = (HireRecordBean) getIntent().getSerializableExtra("detail");
        }
        if (CheckUtils.isNotNull(hireRecord)) {
            tvAdress.setText(hireRecord.address);
            // The space number gets a label prefix, so carNum "A12" shows as 车位编号:A12.
            tvCarNum.setText("车位编号:" + hireRecord.carNum);
            tvHirePhone.setCenterString(hireRecord.hirePhone);
            tvHireType.setCenterString(hireRecord.hireType);
            startTime.setCenterString(hireRecord.startTime);
            // The end time is read from the record's entdTime field.
            endTime.setCenterString(hireRecord.entdTime);
            tvHireDay.setCenterString(hireRecord.hireDay);
            tvHirePrice.setCenterString(hireRecord.hirePrice);
            // Maps status "0", "1" and "2" to the in-use, pending and ended labels. Calling equals
            // on the literal tolerates a null status, and any other value keeps the layout's text.
            if ("0".equals(hireRecord.hireStatus)) {
                tvStatus.setText("租用中");
            } else if ("1".equals(hireRecord.hireStatus)) {
                tvStatus.setText("待使用");
            } else if ("2".equals(hireRecord.hireStatus)) {
                tvStatus.setText("已结束");
            }
        }
    }

    @Override
    public HireDetilPresenter createPresenter() {
        return new HireDetilPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        // Messages are shown as a snackbar through ArtUtils.
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                break;
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_hire_detil;
    }
}
