/*
 * Shows one parking reservation from one of two Intent extras, chosen by the int extra "postion".
 * With 1, a StopCarRecordBean from "detail" fills every field, and its status chooses between the
 * entered wording and the cancelled wording. Any other value, including a missing extra (default
 * 0), reads a SubscribePilesBean from "detail2" and leaves the plate and time labels without
 * values. SubscribeParkCarRecordActivity launches this screen with "postion" set to 1.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.SubscribeParkCarDetailPresenter;
import com.welrania.qt.mvp.temp.StopCarRecordBean;
import com.welrania.qt.mvp.temp.SubscribePilesBean;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * 预约停车详情
 */

public class SubscribeParkCarDetailActivity extends BaseActivity<SubscribeParkCarDetailPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_hire_price)
    TextView tvHirePrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_adress_detail)
    TextView tvAdressDetail;
    @BindView(R.id.view01)
    View view01;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;

    /**
     * Filled only from "detail" and read only when position is 1.
     */
    private StopCarRecordBean stopCarRecord;
    /**
     * Filled only from "detail2" and read only when position is not 1.
     */
    private SubscribePilesBean pilesBean;
    /**
     * Read from the key spelled "postion"; callers must use that exact spelling.
     */
    private int position;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_subscribe_park_car_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titlebar.setListener(this);
        position = getIntent().getIntExtra("postion",0);
        stopCarRecord = (StopCarRecordBean) getIntent().getSerializableExtra("detail");
        pilesBean = (SubscribePilesBean) getIntent().getSerializableExtra("detail2");
        if (position ==1){
            tvAdress.setText(stopCarRecord.getTitle());
            tvCarNum.setText("车牌号:"+stopCarRecord.getPlate());
            tvHirePrice.setText("预约金额:"+stopCarRecord.getPrice());
            tvTime.setText("预约时间:"+stopCarRecord.getTime());
            tvAdressDetail.setText("详细地址:"+stopCarRecord.getAddress());
            // A true status shows the entered wording, hides the reason line and shows the record
            // time. A false status shows the cancelled wording with the reason. Both branches take
            // the time line from getTime.
            if (stopCarRecord.getStatus()){
                tvStatus.setText("已驶入");
                tvReason.setVisibility(View.GONE);
                tvCancelTime.setText("时间:"+stopCarRecord.getTime());
            } else {
                tvStatus.setText("已取消");
                tvReason.setText("原因:"+stopCarRecord.getReason());
                tvCancelTime.setText("时间:"+stopCarRecord.getTime());
            }
        } else {
            // In this branch the status, reason and cancel-time views keep their layout content.
            tvAdress.setText(pilesBean.getTitle());
            tvCarNum.setText("车牌号:");
            tvHirePrice.setText("预约金额:"+pilesBean.getPrice());
            tvTime.setText("预约时间:");
            tvAdressDetail.setText("详细地址:"+pilesBean.getAddress());
        }

    }

    @Override
    public SubscribeParkCarDetailPresenter createPresenter() {
        return new SubscribeParkCarDetailPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {

        }
    }

    @Override
    public void onClicked(View v, int action, String title) {
        switch (action){
            case 2:
                //点击了返回按钮
                this.finish();
                break;
            default:
                break;
        }
    }
}
