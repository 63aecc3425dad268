/*
 * Shows the terms of one parking space in one of two modes, picked by the boolean "flag" extra.
 * Shared mode reads a shared parking entry from the "detail" extra. Berth mode reads a managed
 * berth from the "manageBean" extra. Both modes fill the same rows of labels: number, start and
 * end time, cycle, and monthly, weekly and daily price. Berth mode also fills a header with title,
 * address, hire count and total, and hides the call icon and bottom bar. The three clickable views
 * route through onViewClicked, two of which open further screens.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.ParkingDetailPresenter;
import com.welrania.qt.mvp.temp.BerthManageBean;
import com.welrania.qt.mvp.temp.ShareParkCarBean;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ParkingDetailActivity extends BaseActivity<ParkingDetailPresenter> implements IView, CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.img_call)
    ImageView imgCall;
    @BindView(R.id.tv_adress)
    SuperTextView tvAdress;
    @BindView(R.id.tv_num)
    SuperTextView tvNum;
    @BindView(R.id.tv_start_time)
    SuperTextView tvStartTime;
    @BindView(R.id.tv_end_time)
    SuperTextView tvEndTime;
    @BindView(R.id.tv_cicle)
    SuperTextView tvCicle;
    @BindView(R.id.tv_mouth)
    SuperTextView tvMouth;
    @BindView(R.id.tv_weeks)
    SuperTextView tvWeeks;
    @BindView(R.id.tv_day)
    SuperTextView tvDay;
    @BindView(R.id.superbtn)
    SuperButton superbtn;
    private boolean isShared;
    private ShareParkCarBean shareCar;
    private BerthManageBean berthBean;
    @BindView(R.id.temp_lly)
    LinearLayout tempLly;
    @BindView(R.id.temp_img)
    ImageView tempImg;
    @BindView(R.id.car_name)
    TextView carName;
    @BindView(R.id.btn_report_forms)
    SuperButton btnReportForms;
    @BindView(R.id.tv_adress_b)
    TextView tvAdressB;
    @BindView(R.id.rly_info)
    RelativeLayout rlyInfo;
    @BindView(R.id.lly_info2)
    LinearLayout llyInfo2;
    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;
    @BindView(R.id.tvHireNum)
    TextView tvHireNum;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    @Override
    public ParkingDetailPresenter createPresenter() {
        return new ParkingDetailPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String msg) {
        ArtUtils.snackbarText(msg);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                break;
        }
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_parking_detail;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(Bundle bundle) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            // Defaults to true, so an intent without the extra selects the shared mode.
            isShared = getIntent().getBooleanExtra("flag", true);
            shareCar = (ShareParkCarBean) getIntent().getSerializableExtra("detail");
            berthBean = (BerthManageBean) getIntent().getSerializableExtra("manageBean");
        }
        if (isShared) {
            // If the bean is absent, the labels keep their layout text and no visibility is
            // changed.
            if (CheckUtils.isNotNull(shareCar)) {
                // The berth header block is hidden in shared mode.
                tempLly.setVisibility(View.GONE);
                tvNum.setCenterString(shareCar.getCarNumber());
                tvStartTime.setCenterString(shareCar.getStartTime());
                tvEndTime.setCenterString(shareCar.getEndTime());
                tvCicle.setCenterString(shareCar.getCycle());
                tvMouth.setCenterString(shareCar.getMouthPrice());
                tvWeeks.setCenterString(shareCar.getWeekPrice());
                tvDay.setCenterString(shareCar.getDayPrice());
            }
        } else {
            if (CheckUtils.isNotNull(berthBean)) {
                // Berth mode shows the header block and hides both the call icon and the bottom
                // bar.
                tempLly.setVisibility(View.VISIBLE);
                imgCall.setVisibility(View.GONE);
                llyBottom.setVisibility(View.GONE);
                carName.setText(berthBean.getTitle());
                tvAdressB.setText(berthBean.getAdress());
                // Units are appended by string concatenation, so a hire count of 3 shows as 3
                // followed by the person unit, and a total of 120 as 120 followed by the currency
                // unit.
                tvHireNum.setText(berthBean.getHireNum()+"人");
                tvTotal.setText(berthBean.getTotlePrice()+"元");
                tvNum.setCenterString(berthBean.getBerthCode());
                tvStartTime.setCenterString(berthBean.getStartTime());
                tvEndTime.setCenterString(berthBean.getEndTime());
                tvCicle.setCenterString(berthBean.getCicle());
                tvMouth.setCenterString(berthBean.getMouthHire());
                tvWeeks.setCenterString(berthBean.getWeekHire());
                tvDay.setCenterString(berthBean.getDayHire());
            }
        }
    }

    @Override
    public void onClicked(View view, int action, String extra) {
        switch (action) {
            case 2:
                finish();
                break;
        }
    }


    @OnClick({R.id.img_call, R.id.superbtn, R.id.btn_report_forms})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id: the main button opens the hire screen and the report
        // button the report-forms screen; the call icon case does nothing.
        switch (view.getId()) {
            case R.id.img_call:
                break;
            case R.id.superbtn:
                ArtUtils.startActivity(this,new Intent(this,HireParkCarActivity.class));
                break;
            case R.id.btn_report_forms:
                ArtUtils.startActivity(this, new Intent(this, ReportFormsActivity.class));
                break;
        }
    }
}
