/*
 * Shows one charging pile's details from the SubscribePilesBean passed under "detail", and opens
 * SubscribePayActivity with from 1 and price "5" when the pay button is tapped. Before starting
 * it, the bean is handed to BeanHolder. finishAct listens for FinishActMsg under the tag "finish",
 * which SubscribePayActivity posts after a passing pay tap, so this page closes along with the
 * payment page.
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
import com.welrania.qt.ui.list.data.BeanHolder;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.presenter.SubscribePilesDetailPresenter;
import com.welrania.qt.mvp.temp.SubscribePilesBean;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import org.simple.eventbus.Subscriber;

/**
 * 充电桩详情
 */

public class SubscribePilesDetailActivity extends BaseActivity<SubscribePilesDetailPresenter> implements IView, CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rly_info)
    RelativeLayout rlyInfo;
    @BindView(R.id.car_name)
    TextView carName;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_kuai_num)
    TextView tvKuaiNum;
    @BindView(R.id.tv_man_num)
    TextView tvManNum;
    @BindView(R.id.tv_time)
    SuperTextView tvTime;
    @BindView(R.id.tv_cost)
    SuperTextView tvCost;
    @BindView(R.id.tv_charge_cost)
    SuperTextView tvChargeCost;
    @BindView(R.id.tv_service_cost)
    SuperTextView tvServiceCost;
    @BindView(R.id.tv_service_phone)
    SuperTextView tvServicePhone;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.img_guide)
    ImageView imgGuide;
    @BindView(R.id.include_info)
    LinearLayout includeInfo;
    @BindView(R.id.tv_merchant)
    SuperTextView tvMerchant;
    @BindView(R.id.lly_berthnum)
    LinearLayout llyBerthnum;
    @BindView(R.id.bt_play)
    SuperButton btPlay;
    /**
     * Set in initView from the Intent and read again by the pay button handler.
     */
    private SubscribePilesBean pilesBean;

    /**
     * Receives event bus posts tagged "finish", the same tag SubscribePayActivity uses after a
     * passing pay tap.
     */
    @Subscriber(tag = "finish")
    private void finishAct(FinishActMsg msg) {
        // A null message leaves the page open.
        if (msg != null)
            finish();
    }

    @Override
    public void onClicked(View v, int viewType, String data) {
        if (viewType == 2) {

            finish();
        }

    }

    @OnClick(R.id.bt_play)
    public void onViewClicked() {

        BeanHolder.setBean(pilesBean);
        Intent intent = new Intent(SubscribePilesDetailActivity.this, SubscribePayActivity.class);
        intent.putExtra("from",1);
        // The price is the fixed text "5", which the payment page shows and parses as 5.0 for its
        // wallet check.
        intent.putExtra("price","5");
        ArtUtils.startActivity(this, intent);

    }


    @Override
    public void initView(Bundle savedInstanceState) {
        titlebar.setListener(this);
        // The extra must be present; every text set below reads from this bean.
        pilesBean = (SubscribePilesBean) getIntent().getSerializableExtra("detail");
        carName.setText(pilesBean.getTitle());
        tvAdress.setText(pilesBean.getAddress());
        // Example: 3 free fast slots out of 10 gives the text 空闲3/共10.
        tvKuaiNum.setText("空闲" + pilesBean.getFastEmptyNum() + "/" + "共" + pilesBean.getFastEmptyTotalNum());
        tvTime.setCenterString(pilesBean.getOpenTime());
        tvCost.setCenterString(pilesBean.getStopPrice());
        tvChargeCost.setCenterString(pilesBean.getChagerPrice());
        tvServiceCost.setCenterString(pilesBean.getServicePrice());
        tvMerchant.setCenterString(pilesBean.getShop());
    }




    @Override
    public SubscribePilesDetailPresenter createPresenter() {
        return new SubscribePilesDetailPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_subscribe_piles_detail;
    }
}
