/*
 * Shows the details of one invoice application. initView reads the "id" and "money" extras, shows
 * the amount, and asks BillApplyPresenter to load the detail for that id. The loaded
 * InvoiceHisDetailDto comes back as message code 2, and showInvoiceDetail fills the labels from
 * it. createPresenter also builds a MePresenter from the same AppComponent, which handles the
 * customer-service call flow. Codes 4, 5 and 6 dial the stored service number, ask MePresenter to
 * request permissions, or open system settings. onDestroy releases the MePresenter, since only
 * this activity holds it.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.InvoiceHisDetailDto;
import com.welrania.qt.mvp.presenter.BillApplyPresenter;
import com.welrania.qt.mvp.presenter.MePresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.DeviceUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * 发票详情
 */
public class BillDetailActivity extends BaseActivity<BillApplyPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    /**
     * Created in initView and passed to MePresenter when message code 5 asks for permissions.
     */
    RxPermissions rxPermissions;

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.tvMoney)
    TextView tvMoney;

    @BindView(R.id.tvBillNum)
    TextView tvBillNum;

    @BindView(R.id.tvBillInfo)
    TextView tvBillInfo;

    @BindView(R.id.img01)
    ImageView img01;

    @BindView(R.id.llyApply)
    LinearLayout llyApply;

    @BindView(R.id.img02)
    ImageView img02;

    @BindView(R.id.view02)
    View view02;

    @BindView(R.id.img03)
    ImageView img03;

    @BindView(R.id.llyApply02)
    LinearLayout llyApply02;

    @BindView(R.id.tvTime01)
    TextView tvTime01;

    @BindView(R.id.tvTime02)
    TextView tvTime02;

    @BindView(R.id.tvTemp)
    TextView tvTemp;

    @BindView(R.id.tvReceive)
    TextView tvReceive;

    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @BindView(R.id.tvServiceNet)
    TextView tvServiceNet;

    @BindView(R.id.tvBillHead)
    TextView tvBillHead;   //发票抬头

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    /**
     * money defaults to 0 and billId to null when the extras are missing. servicePhone is set only
     * once a detail with a non-empty phone has been shown.
     */
    private double money;
    private String billId;
    private String servicePhone;

    /**
     * Second presenter, next to the main BillApplyPresenter. This activity destroys it itself in
     * onDestroy.
     */
    MePresenter mePresenter;

    /**
     * The component used to build both presenters in createPresenter. It is kept only so it can be
     * nulled in onDestroy.
     */
    private me.jessyan.art.di.component.AppComponent appComponent;


    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }


    @Override
    public void onClicked(View view, int action, String extra) {
        // Only title-bar action 2 is handled; it closes the screen.
        switch (action){
            case 2:
                finish();

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from failing if createPresenter never built the
        // MePresenter.
        if (mePresenter != null) {
            mePresenter.onDestroy();
            this.mePresenter = null;
        }
        if (appComponent != null) {
            appComponent = null;
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rxPermissions = new RxPermissions(this);

        titleBar.setListener(this);

        if(getIntent() != null){
            this.billId = getIntent().getStringExtra("id");
            this.money = getIntent().getDoubleExtra("money", 0);
        }

        // Concatenating a double uses its default string form. For example, 12.5 shows as "¥12.5"
        // and 10 shows as "¥10.0".
        tvMoney.setText("¥" + money);

        // The message is addressed to this view, so the presenter's result returns through
        // handleMessage, with code 2 carrying the detail.
        presenter.loadBillDetail(Message.obtain(this), billId);
    }

    @Override
    public BillApplyPresenter createPresenter() {
        // Both presenters share one AppComponent from the application context.
        appComponent = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this);
        mePresenter = new MePresenter(appComponent);
        return new BillApplyPresenter(appComponent);
    }

    /**
     * Code 2 carries an InvoiceHisDetailDto in message.obj; the other codes drive the
     * customer-service call flow.
     */
    @Override
    public void handleMessage(Message message) {
        switch (message.what){

            // Code 0 is accepted and does nothing.
            case 0:

                break;

            case 2:  //刷新UI

                // The cast expects message.obj to be an InvoiceHisDetailDto; any other object
                // throws ClassCastException.
                showInvoiceDetail((InvoiceHisDetailDto)message.obj);

                break;


            case 4:   //拨打客服电话

                // Dials only when code 4 comes from MePresenter and a non-empty service number has
                // been stored. Code 4 from any other presenter is ignored.
                if(message.isFromThisPresenter(MePresenter.class)) {
                    if(CheckUtils.isNotEmpty(servicePhone)) {
                        DeviceUtils.openDial(this, servicePhone);
                    }
                }

                break;


            case 5:

                // Hands the permission request to MePresenter, with a reply message tagged for
                // MePresenter and the rxPermissions from initView.
                mePresenter.requestPermissionsThen(Message.obtain(this, MePresenter.class), rxPermissions);

                break;


            case 6:

                // Opens the system Settings screen.
                me.jessyan.art.utils.ArtUtils.startActivity(this, new Intent(Settings.ACTION_SETTINGS));

                break;


        }
    }

    private void showInvoiceDetail(InvoiceHisDetailDto item){
        // Category "0" means personal or non-enterprise. Any other value, including null, shows
        // enterprise, because "0".equals(null) is false.
        if("0".equals(item.getInvoiceCoategory())) {
            tvType.setText("个人/非企业");
        }else {
            tvType.setText("企业");
        }

        // The title, invoice info, receive time and station labels are set only when their values
        // are non-empty. Otherwise they keep their existing text.
        if(CheckUtils.isNotEmpty(item.getInvoiceTitle())){
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("发票抬头: ");
            spanUtils.append(item.getInvoiceTitle());
            spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.tv_gary3));
            SpannableStringBuilder builder = spanUtils.create();
            tvBillHead.setText(builder);
        }


        // The tax number row is hidden entirely when the value is empty, not just left blank.
        if(CheckUtils.isNotEmpty(item.getInvoiceTfn())) {
            tvBillNum.setVisibility(View.VISIBLE);
            tvBillNum.setText("纳税人识别号: " + item.getInvoiceTfn());
        }else {
            tvBillNum.setVisibility(View.GONE);
        }

        if(CheckUtils.isNotEmpty(item.getInvoiceInfo())) {
            tvBillInfo.setText("发票内容: " + item.getInvoiceInfo());
        }

        tvTime01.setText("申请: " + item.getCreateTime());

        // The review result appears only with a non-empty check time. A status other than "0", "1"
        // or "2" leaves tvTemp unchanged.
        if(CheckUtils.isNotEmpty(item.getCheckTime())) {
            tvTime02.setText("审核:" + item.getCheckTime());

            if("0".equals(item.getCheckStatus())){

                tvTemp.setText("审核结果: 待审核");

            }else if("1".equals(item.getCheckStatus())){

                tvTemp.setText("审核结果: 审核成功");

            }else if("2".equals(item.getCheckStatus())){

                tvTemp.setText("审核结果: 审核失败");
            }

        }

        if(CheckUtils.isNotEmpty(item.getReceiveTime())) {
            tvReceive.setText("领取: " + item.getReceiveTime());
        }

        if(CheckUtils.isNotEmpty(item.getServiceStation())) {
            tvAddress.setText("领取网点:" + item.getServiceStation());
        }

        if(CheckUtils.isNotEmpty(item.getServicePhone())){

            // Stored here so that a later code 4 from MePresenter has a number to dial.
            servicePhone = item.getServicePhone();
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(getString(R.string.bill_phone));
            spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.gray_color));
            spanUtils.append(item.getServicePhone());
            spanUtils.setBold();
            spanUtils.setForegroundColor(ContextCompat.getColor(this, R.color.chocolate));
            spanUtils.setClickSpan(new BillDetailLinkSpan(this));
            tvPhone.setText(spanUtils.create());
            // LinkMovementMethod lets click spans in the text react to taps; without it the phone
            // number span would not be clickable.
            tvPhone.setMovementMethod(LinkMovementMethod.getInstance());

        }


    }

    @Override
    public void showMessage(String message) {
        // Plain toast, with no background colour set first.
        ToastUtils.show(message);
    }

}
