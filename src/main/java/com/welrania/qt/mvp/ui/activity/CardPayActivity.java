/*
 * Lets the user pay for the card passed in the intent as "boCardDto", using the wallet balance,
 * Alipay or WeChat, and shows the result. initData fills in the price and expiry text and asks
 * MePresenter for the balance. handleMessage stores that balance, which the wallet branch of
 * submitPayment compares with the price. Alipay and WeChat orders go through
 * QueryViolationsPresenter, and replies with what 30 or 50 start PayLauncher. Replies with what 20
 * or 21 call updatePayStatus, which swaps the top panel for the result panel and sets paySuccess.
 * paySuccess then decides whether the sure button and the title bar close the screen with a
 * "pay_finish" event or retry.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.BoCardDto;
import com.welrania.qt.mvp.model.entity.OverageDto;
import com.welrania.qt.mvp.model.entity.payreq.AliPayResponse;
import com.welrania.qt.mvp.model.entity.payreq.WeChatResponse;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.model.event.UpdateEventMsg;
import com.welrania.qt.mvp.presenter.MePresenter;
import com.welrania.qt.mvp.presenter.QueryViolationsPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ClickDebouncer;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.PayPsdInputView;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import com.welrania.qt.pay.PayLauncher;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import org.simple.eventbus.EventBus;

public class CardPayActivity extends BaseActivity<QueryViolationsPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_wallet)
    SuperTextView tvWallet;
    @BindView(R.id.tv_aplay)
    SuperTextView tvAplay;
    @BindView(R.id.tv_wechat)
    SuperTextView tvWechat;
    @BindView(R.id.bt_play)
    SuperButton btPlay;
    @BindView(R.id.tv_valid_time)
    TextView tvValidTime;
    @BindView(R.id.lly_top)
    LinearLayout llyTop;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tvResult)
    TextView tvResult;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;
    /**
     * Obtained in createPresenter and shared by both presenters; onDestroy drops it.
     */
    private me.jessyan.art.di.component.AppComponent appComponent;
    /**
     * Written only by updatePayStatus; onViewClicked and onClicked read it to choose between
     * closing with a "pay_finish" event and retrying or plain closing.
     */
    private boolean paySuccess;
    /**
     * 0 wallet, 1 Alipay, 2 WeChat, set by the three selector rows; it starts at 0, so the wallet
     * is chosen if the user never taps a row.
     */
    private int payType = 0;
    /**
     * Stays 0 until the what-2 reply arrives, so a wallet payment tried earlier is refused for any
     * positive price.
     */
    private float balance;//钱包余额
    /**
     * Created in createPresenter next to the main presenter, and released by hand in onDestroy.
     */
    private MePresenter mePresenter;
    BoCardDto cardDto;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_card_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        initPayTypeSelector();
        if (getIntent() != null) {
            // getSerializableExtra yields null when the extra is absent; the isNotNull check below
            // then skips all display setup.
            this.cardDto = (BoCardDto) getIntent().getSerializableExtra("boCardDto");
        }
        if (CheckUtils.isNotNull(cardDto)) {
            if (CheckUtils.isNotEmpty(cardDto.getPayMoney()))
                btPlay.setText(cardDto.getPayMoney() + "");
            if (CheckUtils.isNotEmpty(cardDto.getInvalidTime())) {
                // Builds one line from two coloured parts: the label first, then the expiry date.
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append("月卡有效期至");
                spanUtils.setForegroundColor(Color.parseColor("#555555"));
                spanUtils.append(cardDto.getInvalidTime());
                spanUtils.setForegroundColor(Color.parseColor("#FF9118"));
                tvValidTime.setText(spanUtils.build());
            }
        }
        // The reply comes back through handleMessage as what 2, tagged with MePresenter, and sets
        // balance.
        mePresenter.getOverageTotal2(Message.obtain(this, MePresenter.class));
    }

    @Override
    protected void onDestroy() {
        // Hides the soft keyboard, which can still be open from the password dialog, before the
        // activity is torn down.
        requestPermissions();
        super.onDestroy();
        // mePresenter does not come from createPresenter's return value, so it is destroyed and
        // cleared here.
        if (null != mePresenter) {
            mePresenter.onDestroy();
            mePresenter = null;
        }
        if (appComponent != null) {
            appComponent = null;
        }
    }

    /**
     * 密码输入弹窗
     *
     * @param dataText 金额
     */
    private void showPayPwdDialog(String dataText) {
        // Shows the password dialog with the amount. The close icon dismisses it, and dismissal
        // hides the keyboard. The password view gets a CardPayPasswordListener that holds this
        // activity, the view and the dialog.
        AlertDialogCustom.Builder builder = new AlertDialogCustom.Builder(this)
                .setContentView(R.layout.dialog_input_pwd_layout);
        AlertDialogCustom alertDialog = builder.show();
        ImageView img_delete = (ImageView) alertDialog.getView(R.id.img_delete);
        // Hides the keyboard right after the dialog is shown.
        requestPermissions();
        img_delete.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.setOnDismissListener(dialogInterface -> handlePermissions());
        TextView tv_price = (TextView) alertDialog.getView(R.id.tv_price);
        tv_price.setText("" + dataText);
        PayPsdInputView password = (PayPsdInputView) alertDialog.getView(R.id.password);
        password.setComparePassword(new CardPayPasswordListener(this, password, alertDialog));
    }

    /**
     * 选择支付方式
     */
    private void initPayTypeSelector() {
        // Each row sets its own icon to the selected image and the other two to the unselected
        // one, so exactly one row looks selected and it matches payType.
        tvWallet.setOnSuperTextViewClickListener(v -> {
            tvWallet.setRightIcon(R.drawable.img_xz);
            tvAplay.setRightIcon(R.drawable.img_wxz);
            tvWechat.setRightIcon(R.drawable.img_wxz);
            payType = 0;
        });
        tvAplay.setOnSuperTextViewClickListener(v -> {
            tvAplay.setRightIcon(R.drawable.img_xz);
            tvWallet.setRightIcon(R.drawable.img_wxz);
            tvWechat.setRightIcon(R.drawable.img_wxz);
            payType = 1;
        });
        tvWechat.setOnSuperTextViewClickListener(v -> {
            tvWechat.setRightIcon(R.drawable.img_xz);
            tvWallet.setRightIcon(R.drawable.img_wxz);
            tvAplay.setRightIcon(R.drawable.img_wxz);
            payType = 2;
        });
    }

    /**
     * 支付
     */
    private void submitPayment() {
        // Both bt_play and an unpaid sure button go through this guard, so rapid taps cannot start
        // two payments.
        if (!ClickDebouncer.isFastDoubleClick()) {
            switch (payType) {
                case 0://钱包
                    // Float.parseFloat throws NumberFormatException on a non-numeric price.
                    // Example: price "30" with balance 25.5 gives 30 > 25.5 and the top-up
                    // message. With balance 30 the prices are equal, so the dialog opens showing
                    // "30.0".
                    float payMoney = Float.parseFloat(cardDto.getPayMoney());
                    if (payMoney > balance) {
                        showMessage("余额不足,请充值");
                    } else {
                        showPayPwdDialog(String.valueOf(payMoney));
                    }
                    break;
                case 1://支付宝
                    // The whole cardDto is sent with the order; the reply returns through
                    // handleMessage as what 50, or what 30 for WeChat.
                    if (CheckUtils.isNotNull(cardDto))
                        presenter.payByAliPay(Message.obtain(this, QueryViolationsPresenter.class), cardDto);
                    break;
                case 2://微信
                    if (CheckUtils.isNotNull(cardDto))
                        presenter.payByWeChat(Message.obtain(this, QueryViolationsPresenter.class), cardDto);
                    break;
                default:
                    showMessage("请选择支付方式");
                    break;
            }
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
        me.jessyan.art.utils.ArtUtils.snackbarText(message);
    }

    /**
     * Reached through the click listeners that CardPayActivity_ViewBinding attaches to both
     * buttons.
     */
    @OnClick({R.id.bt_play, R.id.sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_play:
                submitPayment();
                break;
            case R.id.sure:
                // After a successful payment the button closes the screen; otherwise it resubmits
                // with the current payType.
                if (paySuccess) {
                    EventBus.getDefault().post(new FinishActMsg(), "pay_finish");
                    finish();
                } else {
                    submitPayment();
                }
                break;
        }
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Title-bar action 2 always finishes; only after a successful payment does it post
        // "pay_finish" first.
        if (action == 2) {
            if (paySuccess) {
                EventBus.getDefault().post(new FinishActMsg(), "pay_finish");
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public QueryViolationsPresenter createPresenter() {
        // initData calls mePresenter without a null check, so this assignment must run before
        // initData.
        appComponent = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this);
        mePresenter = new MePresenter(appComponent);
        return new QueryViolationsPresenter(appComponent);
    }

    @Override
    public void handleMessage(Message message) {
        // Both presenters deliver to this view, so the order replies and the balance reply check
        // their source; 20 and 21 are accepted from either presenter.
        switch (message.what) {
            case 30://微信支付下单返回
                if (message.isFromThisPresenter(QueryViolationsPresenter.class)) {
                    payWithWeChat((WeChatResponse) message.obj);
                }
                break;
            case 50://支付宝支付下单返回
                if (message.isFromThisPresenter(QueryViolationsPresenter.class)) {
                    payWithAliPay((AliPayResponse) message.obj);
                }
                break;
            case 20://支付成功
                updatePayStatus(true);
                break;
            case 21://支付失败
                updatePayStatus(false);
                break;
            case 2://钱包余额
                if (message.isFromThisPresenter(MePresenter.class)) {
                    OverageDto overage = (OverageDto) message.obj;
                    if (CheckUtils.isNotNull(overage)) {
                        if (CheckUtils.isNotEmpty(overage.getOveragePrice())) {
                            // Example: overage price "25.50" sets balance to 25.5, and the wallet
                            // row shows "25.50)". A non-numeric value throws
                            // NumberFormatException.
                            balance = Float.parseFloat(overage.getOveragePrice());
                            tvWallet.setCenterString("" + overage.getOveragePrice() + ")");
                        }
                    } else {
                        me.jessyan.art.utils.LogUtils.debugInfo("获取钱包数据为空");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 微信支付
     */
    private void payWithWeChat(WeChatResponse response) {
        // The callback listener holds this activity, so the payment result can be passed back to
        // it.
        PayLauncher.payWithWeChat(this, response, new CardPayCallbackListener(this));
    }

    /**
     * 支付宝支付
     */
    private void payWithAliPay(AliPayResponse response) {
        PayLauncher.payWithAliPay(this, response, new CardPayCallbackListener2(this));
    }

    /**
     * 设置状态
     */
    void updatePayStatus(boolean paySuccess) {
        // Swaps the selection panel for the result panel and records the outcome in paySuccess,
        // which the buttons read later.
        llyTop.setVisibility(View.GONE);
        llyBottom.setVisibility(View.VISIBLE);
        if (paySuccess) {
            this.paySuccess = true;
            imgStatus.setImageResource(R.drawable.me_true);
            // Reads cardDto directly, so it relies on initData having loaded it from the intent.
            if (CheckUtils.isNotEmpty(cardDto.getPayMoney())) {
                tvPrice.setText("" + cardDto.getPayMoney() + "");
                // Only on success with a non-empty price is the amount posted under the
                // "update_money" tag.
                EventBus.getDefault().post(new UpdateEventMsg(cardDto.getPayMoney()), "update_money");
            } else {
                tvPrice.setText("");
            }
            tvResult.setText("");
            sure.setText("");
        } else {
            this.paySuccess = false;
            sure.setText("");
            imgStatus.setImageResource(R.drawable.me_false);
            tvResult.setText("");
            if (CheckUtils.isNotEmpty(cardDto.getPayMoney())) {
                tvPrice.setText("" + cardDto.getPayMoney() + "");
            } else {
                tvPrice.setText("");
            }
        }
    }


    /**
     * 收起软键盘
     */
    void requestPermissions() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard is hidden whichever field has focus;
        // flag 0 asks for no special hide mode.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 密码弹窗关闭后收起软键盘
     */
    void handlePermissions() {
        // Used as the password dialog's dismiss hook, so the keyboard is hidden after the dialog
        // closes by either path.
        requestPermissions();
    }
}
