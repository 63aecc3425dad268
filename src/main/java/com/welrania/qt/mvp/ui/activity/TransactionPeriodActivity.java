/*
 * Shows a title bar, seven SuperTextView rows and a confirm button. Each row gets its own click
 * listener and its own checkbox-change listener, and each listener is given this activity. Both
 * the confirm button and title-bar action 2 only close the screen. No presenter is used, and this
 * class itself reads nothing from the rows.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

public class TransactionPeriodActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_one)
    SuperTextView tvOne;
    @BindView(R.id.tv_two)
    SuperTextView tvTwo;
    @BindView(R.id.tv_three)
    SuperTextView tvThree;
    @BindView(R.id.tv_four)
    SuperTextView tvFour;
    @BindView(R.id.tv_five)
    SuperTextView tvFive;
    @BindView(R.id.tv_six)
    SuperTextView tvSix;
    @BindView(R.id.tv_seven)
    SuperTextView tvSeven;
    @BindView(R.id.btn_sure)
    SuperButton btnSure;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_transaction_period;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // initListeners() dereferences the bound row fields, so it must run after view binding has
        // filled them.
        titlebar.setListener(this);
        initListeners();
    }

    private void initListeners() {
        // The click listener is set first, and the checkbox listener is chained on the object that
        // call returns.
        tvOne.setOnSuperTextViewClickListener(new TransactionPeriodSwitchListener(this))
                .setCheckBoxCheckedChangeListener(new TransactionPeriodCheckedListener(this));

        tvTwo.setOnSuperTextViewClickListener(new TransactionPeriodSwitchListener2(this))
                .setCheckBoxCheckedChangeListener(new TransactionPeriodCheckedListener2(this));


        tvThree.setOnSuperTextViewClickListener(new TransactionPeriodSwitchListener3(this))
                .setCheckBoxCheckedChangeListener(new TransactionPeriodCheckedListener3(this));


        tvFour.setOnSuperTextViewClickListener(new TransactionPeriodSwitchListener4(this))
                .setCheckBoxCheckedChangeListener(new TransactionPeriodCheckedListener4(this));


        tvFive.setOnSuperTextViewClickListener(new TransactionPeriodSwitchListener5(this))
                .setCheckBoxCheckedChangeListener(new TransactionPeriodCheckedListener5(this));


        tvSix.setOnSuperTextViewClickListener(new TransactionPeriodSwitchListener6(this))
                .setCheckBoxCheckedChangeListener(new TransactionPeriodCheckedListener6(this));


        // The seventh row uses the listener classes ending in 22, not a 7 suffix.
        tvSeven.setOnSuperTextViewClickListener(new TransactionPeriodSwitchListener22(this))
                .setCheckBoxCheckedChangeListener(new TransactionPeriodCheckedListener22(this));
    }

    @Override
    public void onClicked(View v, int action, String des) {
        // Only action 2 is handled, and it closes the screen.
        switch (action) {
            case 2:
                finish();
                break;
        }
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked(View view) {
        // btn_sure is the only id bound to this handler. It closes the screen, and this method
        // sets no result.
        switch (view.getId()) {
            case R.id.btn_sure:
                finish();
                break;
        }

    }

    @Override
    public me.jessyan.art.mvp.IPresenter createPresenter() {
        // Returns null because the screen has no presenter.
        return null;
    }


}
