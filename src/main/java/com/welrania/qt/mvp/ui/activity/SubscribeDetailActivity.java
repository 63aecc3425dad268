/*
 * Shows the details of one reservable parking site, taken from a SubscribeBerthBean in the
 * launching Intent under "berthBean", and sends the user on to SubscribePayActivity with that
 * site's stop price. initView reads the extra once and copies its fields into the bound views.
 * onViewClicked later reads the same berthBean field, which is the only state the two methods
 * share. The title bar's listener is this activity, so its back action closes the screen.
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
import com.welrania.qt.mvp.presenter.SubscribeDetailPresenter;
import com.welrania.qt.mvp.temp.SubscribeBerthBean;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class SubscribeDetailActivity extends BaseActivity<SubscribeDetailPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.car_name)
    TextView carName;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.img_guide)
    ImageView imgGuide;
    @BindView(R.id.rly_info)
    RelativeLayout rlyInfo;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.lly_berthnum)
    LinearLayout llyBerthnum;
    @BindView(R.id.tv_usable)
    TextView tvUsable;
    @BindView(R.id.lly_usable)
    LinearLayout llyUsable;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.lly_price)
    LinearLayout llyPrice;
    @BindView(R.id.tv_standard)
    SuperTextView tvStandard;
    @BindView(R.id.tv_time)
    SuperTextView tvTime;
    @BindView(R.id.tv_phone)
    SuperTextView tvPhone;
    @BindView(R.id.superButton)
    SuperButton superButton;

    /**
     * Null until initView reads it from the Intent. It stays null if the extra is absent, so
     * initView and onViewClicked both check it before use.
     */
    private SubscribeBerthBean berthBean;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_subscribe_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Routes title-bar taps to onClicked below.
        titleBar.setListener(this);
        if (getIntent() != null){
            // The cast assumes that a value under "berthBean", when present, is a
            // SubscribeBerthBean. A missing key gives null, which the next check handles.
            berthBean = (SubscribeBerthBean) getIntent().getSerializableExtra("berthBean");
        }
        // Without a bean, every view keeps the text from the layout.
        if (CheckUtils.isNotNull(berthBean)){
            carName.setText(berthBean.getTitle());
            distance.setText(berthBean.getDistance());
            tvAdress.setText(berthBean.getAddress());
            tvTotalNum.setText(berthBean.getSlowTotalNum());
            tvUsable.setText(berthBean.getSlowEmptyNum());
            tvPrice.setText(berthBean.getServicePrice());
            tvStandard.setCenterString(berthBean.getStandard());
            // Opening hours are shown as start and end joined by a hyphen, so "08:00" and "20:00"
            // become "08:00-20:00". Because this is string concatenation, a null part prints as
            // "null".
            tvTime.setCenterString(berthBean.getStartTime()+"-"+berthBean.getEndTime());
            tvPhone.setCenterString(berthBean.getServicePhone());
        }
    }

    @Override
    public SubscribeDetailPresenter createPresenter() {
        return new SubscribeDetailPresenter(ArtUtils.obtainAppComponentFromContext(this));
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
        // Actions other than 2 are ignored.
        switch (action){
            case 2:
                //点击了返回按钮
                this.finish();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.superButton, R.id.img_guide, R.id.lly_price, R.id.lly_usable, R.id.lly_berthnum})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.superButton:
                // The pay screen is started even when berthBean is null; in that case the intent
                // carries no "price" or "from" extras.
                Intent intent = new Intent(this,SubscribePayActivity.class);
                if (CheckUtils.isNotNull(berthBean)){
                    // A missing or empty stop price is sent as the string "0", so the pay screen
                    // gets a price string whenever a bean exists. "from" is 0 in both branches.
                    if (CheckUtils.isNotEmpty(berthBean.getStopPrice())){
                        intent.putExtra("price",berthBean.getStopPrice());
                        intent.putExtra("from",0);
                    }else {
                        intent.putExtra("price","0");
                        intent.putExtra("from",0);
                    }
                }
                ArtUtils.startActivity(this,intent);
                break;
            case R.id.img_guide:
                break;
            case R.id.lly_berthnum:
                break;
            case R.id.lly_usable:
                break;
            case R.id.lly_price:
                break;
        }
    }
}
