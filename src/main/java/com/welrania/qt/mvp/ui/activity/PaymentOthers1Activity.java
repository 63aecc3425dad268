/*
 * Shows the outstanding payments for one plate handed over by the previous screen and lets the
 * user go on to pay. The plate and its colour code come from the intent. The initial load and each
 * pull-to-refresh ask the BindCarPresenter for the list, and the answer comes back through
 * handleMessage as a numeric code. A second presenter, built together with the list adapter in
 * createPresenter, creates a pay order when an event tagged create_others_order arrives. A code-6
 * message that carries a non-zero fee opens the pay screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.ArrearsPayAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.payreq.BoPostpaidDto;
import com.welrania.qt.mvp.model.event.CancelEventMsg;
import com.welrania.qt.mvp.presenter.BindCarPresenter;
import com.welrania.qt.mvp.presenter.HomeParkCarPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;

public class PaymentOthers1Activity extends BaseActivity<BindCarPresenter> implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tvTemp)
    TextView tvTemp;
    @BindView(R.id.btArrearsPay)
    SuperButton btArrearsPay;
    @BindView(R.id.llySearch)
    ConstraintLayout llySearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyEmpty)
    LinearLayout llyEmpty;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.tvPlate)
    TextView tvPlate;
    private ArrearsPayAdapter orderAdapter;
    /**
     * Second presenter, used only to create pay orders. It is not the one returned from
     * createPresenter, so this class releases it itself.
     */
    private HomeParkCarPresenter parkCarPresenter;
    /**
     * Set from the intent in initView. plateColor is the plate type written as a string, such as
     * "0" or "4"; both stay null if the extras are absent.
     */
    private String plate,plateColor;
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only title-bar action 2 closes the screen; every other action is ignored.
        if (action == 2) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the extra presenter and clears the field, since it is managed outside
        // createPresenter's returned presenter.
        if (parkCarPresenter != null) {
            parkCarPresenter.onDestroy();//释放资源
            this.parkCarPresenter = null;
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_payment_others1;
    }

    @OnClick(R.id.btArrearsPay)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        titleBar.setListener(this);

        ArtUtils.configRecyclerView(recyclerView,new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        // orderAdapter is built in createPresenter, so createPresenter must have run before this
        // line or the list gets a null adapter.
        recyclerView.setAdapter(orderAdapter);
        if (getIntent() != null) {
            plate=getIntent().getStringExtra("plate");
            plateColor=getIntent().getStringExtra("plateColor");

        }
        // Starts the first load by calling the refresh callback directly; the data arrives later
        // in handleMessage.
        onRefresh(refreshLayout);

    }

    @SuppressLint("CheckResult")
    @Subscriber(tag = "create_others_order")
    private void createEventAction(CancelEventMsg cancelEventMsg) {
        if (cancelEventMsg != null) {
           //缴费创建订单
            parkCarPresenter.payLotOrder(Message.obtain(this),cancelEventMsg.getParklotCode());

        }
    }

    @Override
    public BindCarPresenter createPresenter() {

        // Both presenters are built from the same app component; only the BindCarPresenter is
        // returned.
        parkCarPresenter=new HomeParkCarPresenter(ArtUtils.obtainAppComponentFromContext(this));

        orderAdapter = new ArrearsPayAdapter(PaymentOthers1Activity.this);

        return new BindCarPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Uses the presenter kept by the base class; plate and plateColor are sent exactly as read
        // from the intent.
        presenter.loadOtherPayments(Message.obtain(this),plate,plateColor);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            // Code 100 hides the list, shows the empty view, and fills it with the searched plate
            // and the colour image for plateColor.
            case 100:
                refreshLayout.setVisibility(View.GONE);
                llyEmpty.setVisibility(View.VISIBLE);
                tvPlate.setText(plate);
                PlateUtils.setPlateImage(plateColor,imageView4);

                break;
            case 0:
                // Code 0 stops the refresh indicator and replaces the whole list with message.obj,
                // an untyped List.
                refreshLayout.finishRefresh();
               final List results=(List)message.obj;
               orderAdapter.replaceData(results);

                break;

            // Code 6 carries a BoPostpaidDto and does nothing when it is null.
            case 6:
                final BoPostpaidDto boPostpaidDto=(BoPostpaidDto)message.obj;
               if (CheckUtils.isNotNull(boPostpaidDto)){
                   // A fee of "0" or "0.00" parses to 0 and takes the no-fee branch. A payMoney
                   // that is not a number makes parseDouble throw NumberFormatException.
                   if (CheckUtils.isNotEmpty(boPostpaidDto.getPayMoney())&&Double.parseDouble(boPostpaidDto.getPayMoney())!=0) {

                       Intent payIntent = new Intent(this, UserPayActivity.class);
                       // Only payMoney, boPkinCode and recordCode are copied into a fresh object
                       // with type 1. That object goes to the pay screen together with fromPage 0.
                       BoPostpaidDto postpaidDto=new BoPostpaidDto();
                       postpaidDto.setPayMoney(boPostpaidDto.getPayMoney());
                       postpaidDto.setBoPkinCode(boPostpaidDto.getBoPkinCode());
                       postpaidDto.setRecordCode(boPostpaidDto.getRecordCode());
                       postpaidDto.setType(1);
                       payIntent.putExtra("boPostpaidDto", postpaidDto);
                       payIntent.putExtra("fromPage", 0);
                       startActivity(payIntent);

                   }else{
                       showMessage("还未产生费用,暂不需要支付");
                   }

               }
               break;
            case 104:
                // Code 104 opens the order list without closing this screen.
                startActivity(new Intent(this, MyOrderActivity.class));
                break;
            default:
                break;
        }
    }
}
