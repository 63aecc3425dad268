/*
 * Shows the invoice form for the records picked on the list screen. It reads totalMoney and idList
 * from the intent and prefills the amount. On submit it checks the title, the tax number (company
 * only), the content and the amount, in that order. It then builds an InvoiceApplyInsertReq with
 * the user id and code from stored preferences and sends it through the presenter. handleMessage
 * opens BillApplyResultActivity with isSuccess set for code 0 or 1.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.req.InvoiceApplyInsertReq;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.presenter.BillApplyPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.util.ArrayList;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

import org.simple.eventbus.Subscriber;

public class BillApplyGoActivity extends BaseActivity<BillApplyPresenter> implements IView, CommonTitleBar.OnTitleBarListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.view01)
    View view01;
    @BindView(R.id.rlyBillInfo)
    LinearLayout rlyBillInfo;
    @BindView(R.id.view02)
    View view02;
    @BindView(R.id.rlyBillMoney)
    LinearLayout rlyBillMoney;
    @BindView(R.id.view03)
    View view03;
    @BindView(R.id.rlyInvoiceTitle)
    LinearLayout rlyInvoiceTitle;
    @BindView(R.id.etBillHeader)
    EditText etBillHeader;
    @BindView(R.id.rgBillApplyType)
    RadioGroup rgBillApplyType;
    @BindView(R.id.rbCompany)
    RadioButton rbCompany;
    @BindView(R.id.rbPersonal)
    RadioButton rbPersonal;
    @BindView(R.id.rlyChoiceType)
    LinearLayout rlyChoiceType;
    @BindView(R.id.etId)
    EditText etId;
    @BindView(R.id.etBillName)
    EditText etBillName;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.lly_info2)
    LinearLayout llyInfo2;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.superButton)
    SuperButton superButton;
    @BindView(R.id.RlyNumber)
    LinearLayout RlyNumber;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_zhi)
    RadioButton rbZhi;
    @BindView(R.id.rb_dian)
    RadioButton rbDian;

    private double totalMoney;
    private ArrayList<String> idList;
    /**
     * Defaults to 0, personal, until the company button is chosen.
     */
    private int invoiceType;         //  1是企业，0，是个人

    @Subscriber(tag = "bill_finish")
    private void finishAct(FinishActMsg myTag) {
        if (null != myTag) {
            finish();
        }
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Sets invoiceType and both buttons explicitly. RlyNumber is shown only for the company
        // type, matching the tax-number check on submit.
        switch (checkedId) {
            case R.id.rbPersonal:
                invoiceType = 0;
                rbPersonal.setChecked(true);
                rbCompany.setChecked(false);
                RlyNumber.setVisibility(View.GONE);
                break;
            case R.id.rbCompany:
                invoiceType = 1;
                rbPersonal.setChecked(false);
                rbCompany.setChecked(true);
                RlyNumber.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClicked(View view, int viewType, String data) {
        if (viewType == 2) {
            finish();
        }
    }

    @OnClick(R.id.superButton)
    public void onViewClicked() {
        // Checks run in order; the first one that fails shows its message and stops the submit.
        if (CheckUtils.isEmpty(etBillHeader.getText().toString().trim())) {
            showMessage("请输入发票抬头!");
            return;
        }
        // The tax number is required only when invoiceType is 1 (company).
        if (invoiceType == 1 && CheckUtils.isEmpty(etId.getText().toString().trim())) {
            showMessage("请输入纳税人识别号!");
            return;
        }
        if (CheckUtils.isEmpty(etBillName.getText().toString().trim())) {
            showMessage("请输入发票内容!");
            return;
        }
        // etMoney must hold a number; blank or non-numeric text is refused, and zero and
        // negative amounts are refused.
        double money;
        try {
            money = Double.parseDouble(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            showMessage("请输入发票金额!");
            return;
        }
        if (money > 0) {
            InvoiceApplyInsertReq req = new InvoiceApplyInsertReq();
            String userId = SpUtils.getString(ArtUtils.obtainAppComponentFromContext(this).application(), "id");
            String userCode = SpUtils.getString(ArtUtils.obtainAppComponentFromContext(this).application(), "userCode");
            req.setUserId(userId);
            req.setUserCode(userCode);
            req.setInvoiceTitle(etBillHeader.getText().toString().trim());//发票抬头
            // Sent for both types, so a personal request may carry an empty tax number.
            req.setInvoiceTfn(etId.getText().toString().trim());//纳税人识别号
            // The trimmed text is sent, not the parsed double, so an entry of 12.50 goes out as
            // 12.50.
            req.setInvoiceMoney(etMoney.getText().toString().trim());//发票金额
            req.setInvoiceCoategory(invoiceType);
            req.setInvoiceInfo(etBillName.getText().toString().trim());//发票内容
            req.setIdList(idList);//停车记录list
            // The server's answer arrives in handleMessage as code 0 or 1.
            presenter.applyBill(Message.obtain(this), req);
        } else {
            showMessage("发票金额不能小于0元!");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        rgBillApplyType.setOnCheckedChangeListener(this);
        if (getIntent() != null) {
            // A missing amount falls back to 0, and a missing list makes idList null.
            this.totalMoney = getIntent().getDoubleExtra("totalMoney", 0);
            this.idList = getIntent().getStringArrayListExtra("idList");
        }
        // String.valueOf prints the double as is, e.g. 12.5, or 0.0 when no amount was passed,
        // which submit would then refuse.
        etMoney.setText(String.valueOf(totalMoney));
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bill_apply_go;
    }

    @Override
    public BillApplyPresenter createPresenter() {
        return new BillApplyPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Success shows a toast and opens the result screen; failure (code 1) opens the same
            // screen without a toast.
            case 0:
                showMessage("申领发票成功！");
                Intent intent = new Intent(this, BillApplyResultActivity.class);
                intent.putExtra("isSuccess", true);
                ArtUtils.startActivity(intent);
                break;
            case 1:
                Intent failureIntent = new Intent(this, BillApplyResultActivity.class);
                failureIntent.putExtra("isSuccess", false);
                ArtUtils.startActivity(failureIntent);
                break;
            default:
                break;
        }
    }
}
