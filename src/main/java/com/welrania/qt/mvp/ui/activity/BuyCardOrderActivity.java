/*
 * Shows the details of one parking card purchase and starts payment for it. initData reads the
 * card, plate number, validity time, plate colour and owner name from the launching Intent, and
 * fillViews copies them onto the screen. The pay button sends these values to
 * presenter.createBusiness. When handleMessage gets code 0 it opens CardPayActivity with the
 * created order, and this screen stays open until a pay_finish event closes it.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.BoCardDto;
import com.welrania.qt.mvp.model.entity.CardDto;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.presenter.QueryViolationsPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 购买卡订单详情
 * </pre>
 */
public class BuyCardOrderActivity extends BaseActivity<QueryViolationsPresenter> implements IView, CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_card_num)
    SuperTextView tvCardNum;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.tv_car_num)
    SuperTextView tvCarNum;
    @BindView(R.id.tv_valid_time)
    SuperTextView tvValidTime;
    @BindView(R.id.tv_card_money)
    SuperTextView tvCardMoney;
    @BindView(R.id.tv_pay_money)
    SuperTextView tvPayMoney;
    @BindView(R.id.superButton)
    SuperButton superButton;
    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;
    /**
     * Comes in through the "item" extra as a serialized CardDto; fillViews and createBusiness both
     * use it.
     */
    private CardDto card;//购买停车卡对象
    private String carNumber;//车牌号
    /**
     * Comes from the "time" extra; it is displayed as given but sent to the presenter with its
     * dashes removed.
     */
    private String validTime;//有效期
    private String plateColor;
    private String ownerName;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_buy_card_order;
    }

    @Override
    public QueryViolationsPresenter createPresenter() {
        return new QueryViolationsPresenter(me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        // Each extra is read under its own key, including the key "owenerName" as it stands; a
        // missing key leaves its field null.
        if (getIntent() != null) {
            card = (CardDto) getIntent().getSerializableExtra("item");
            carNumber = getIntent().getStringExtra("car");
            validTime = getIntent().getStringExtra("time");
            plateColor = getIntent().getStringExtra("plateColor");
            ownerName = getIntent().getStringExtra("owenerName");
            LogUtils.debugInfo("选择time---->" + validTime);
        }
        fillViews();
    }

    /**
     * 填充数据
     */
    private void fillViews() {
        // Without a card nothing is filled in, not even the plate number or time, and each view
        // keeps its layout text.
        if (CheckUtils.isNotNull(card)) {
            if(CheckUtils.isNotEmpty(card.getCode())) {
                tvCardNum.setRightString(card.getCode());//停车卡编号
            }
            if(CheckUtils.isNotEmpty(card.getRange())) {
                tvParkName.setText(card.getRange());//停车场名称
            }
            if(CheckUtils.isNotEmpty(carNumber)) {
                tvCarNum.setRightString(carNumber);//车牌号
            }
            if(CheckUtils.isNotEmpty(validTime)) {
                tvValidTime.setRightString(validTime);//有效期
            }
            // The same price goes into both the card amount and the amount to pay, each prefixed
            // with the "￥" sign.
            if(CheckUtils.isNotEmpty(card.getPrice())) {
                tvCardMoney.setRightString("￥"+card.getPrice());//卡金额
            }
            if(CheckUtils.isNotEmpty(card.getPrice())) {
                tvPayMoney.setRightString("￥"+card.getPrice());//应支付金额
            }
        }
    }


    @Override
    public void onClicked(View v, int type, String key) {
        if (type == 2) {
            finish();
        }
    }

    @OnClick(R.id.superButton)
    public void onViewClicked() {
        //立即支付
        String time = validTime.replaceAll("-", "");
        presenter.createBusiness(Message.obtain(this), carNumber, plateColor, time, card,ownerName);
    }

    //显示加载框
    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    //关闭加载框
    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    //显示提示信息
    @Override
    public void showMessage(String message) {
        me.jessyan.art.utils.ArtUtils.snackbarText(message);
    }

    //处理presenter返回的消息
    @Override
    public void handleMessage(Message msg) {
        // Only code 0 is handled, and msg.obj is then the BoCardDto for the created order; any
        // other code is ignored.
        switch (msg.what) {
            case 0:
                //订单创建成功
                BoCardDto boCardDto = (BoCardDto) msg.obj;
                Intent intent = new Intent(this, CardPayActivity.class);
                intent.putExtra("boCardDto", boCardDto);
                // This screen is not finished here; it stays on the back stack until finishAct
                // runs.
                startActivity(intent);
                break;
        }
    }

    /**
     * 订单支付成功，关闭此页面
     */
    @Subscriber(tag = "pay_finish")
    private void finishAct(FinishActMsg msg) {
        if (msg != null) {
            finish();
        }
    }
}
