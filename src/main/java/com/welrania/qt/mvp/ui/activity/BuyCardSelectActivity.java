/*
 * Card-purchase selection screen. The car comes back from CarManagerActivity through
 * onActivityResult (request and result code 100), the start date from a DatePickerFragment through
 * onDatePicked, and the owner from the text field. Submit checks these three in order and sends
 * card, plate, colour and the yyyyMMdd date to the presenter; message code 2 then opens
 * BuyCardOrderActivity with the card, plate, yyyy-MM-dd date, colour and owner. A "pay_finish"
 * event or the title bar's action 2 closes the screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.CardDto;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.presenter.QueryViolationsPresenter;
import com.welrania.qt.mvp.ui.fragment.DatePickedListener;
import com.welrania.qt.mvp.ui.fragment.DatePickerFragment;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * 购卡: picks the car (from vehicle management), the owner and the start date for the card in the
 * "item" extra, checks them with the server, then opens the order.
 */
public class BuyCardSelectActivity extends BaseActivity<QueryViolationsPresenter> implements IView, CommonTitleBar.OnTitleBarListener, DatePickedListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.rly_plate)
    RelativeLayout rlyPlate;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.et_owner)
    EditText etOwner;
    @BindView(R.id.rly_time)
    RelativeLayout rlyTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.superButton)
    SuperButton superButton;

    /**
     * Taken from the "item" extra and may stay null; it is passed on as is to the presenter and
     * the order screen.
     */
    private CardDto card;
    /**
     * Set only by onActivityResult; null until a car is chosen, which the submit check catches.
     */
    private String plate;
    /**
     * Passed along without a check, so it stays null if the car result carried no colour.
     */
    private String plateColor;
    private String validTime;//yyyy-MM-dd
    private String validTimeStamp;//yyyyMMdd

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_buy_card_select;
    }

    @Override
    public QueryViolationsPresenter createPresenter() {
        return new QueryViolationsPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            card = (CardDto) getIntent().getSerializableExtra("item");
        }
        // The park name is shown only when a card with a non-empty range arrived; otherwise the
        // layout's own text stays.
        if (CheckUtils.isNotNull(card) && CheckUtils.isNotEmpty(card.getRange())) {
            tvParkName.setText(card.getRange());
        }
    }

    @OnClick({R.id.rly_plate, R.id.rly_time, R.id.superButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rly_plate:
                Intent intent = new Intent(this, CarManagerActivity.class);
                // Flag 1 opens the car list for picking; its answer returns to onActivityResult
                // under request code 100.
                intent.putExtra("buyCardFlag", 1);
                startActivityForResult(intent, 100);
                break;
            case R.id.rly_time:
                // The chosen day comes back through onDatePicked, since this activity implements
                // DatePickedListener.
                DatePickerFragment.newInstanceWithFlag(true).show(getSupportFragmentManager(), "date_picker");
                break;
            case R.id.superButton:
                // Checks run plate, owner, date; the first failure shows its hint and returns, so
                // one tap shows at most one message.
                if (!CheckUtils.isNotEmpty(plate)) {
                    showMessage("请选择车辆");
                    return;
                }
                if (!CheckUtils.isNotEmpty(etOwner.getText().toString())) {
                    showMessage("请输入车主姓名");
                    return;
                }
                // Only validTime is checked, but onDatePicked always sets both date fields
                // together, so validTimeStamp is set whenever this passes.
                if (!CheckUtils.isNotEmpty(validTime)) {
                    showMessage("请选择生效日期");
                    return;
                }
                // The server check answers through handleMessage; only code 2 is acted on, other
                // codes are ignored here.
                presenter.queryViolations(Message.obtain(this), card, plate, plateColor, validTimeStamp);
                break;
        }
    }

    @Override
    public void onDatePicked(String timeStampStr, String timeStr) {
        // Both formats come from the same pick: the compact one goes to the server check, the
        // dashed one to the label and the order screen.
        validTimeStamp = timeStampStr;
        validTime = timeStr;
        tvTime.setText(timeStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100 and data present; a cancelled pick leaves the earlier plate and
        // colour in place.
        if (requestCode == 100 && resultCode == 100 && data != null) {
            plate = data.getStringExtra("plate");
            plateColor = data.getStringExtra("plateColor");
            tvPlate.setText(plate);
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 2://校验通过
                Intent intent = new Intent(this, BuyCardOrderActivity.class);
                // The owner name is read from the field again here, so any edit made after the
                // check is what the order screen receives.
                intent.putExtra("item", card);
                intent.putExtra("car", plate);
                intent.putExtra("time", validTime);
                intent.putExtra("plateColor", plateColor);
                intent.putExtra("owenerName", etOwner.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * 订单支付成功，关闭此页面
     */
    @Subscriber(tag = "pay_finish")
    private void finishAct(FinishActMsg msg) {
        // Any non-null message closes the screen; its content is not read.
        if (msg != null) {
            finish();
        }
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Action 2 from the title bar closes the screen; other actions are ignored.
        if (action == 2) {
            finish();
        }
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
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }
}
