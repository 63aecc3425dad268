/*
 * Sets up the activity_bill_apply2 screen: it binds the title bar, three layouts and a button, and
 * builds a BillApplyPresenter from the app component. initData only registers the title bar
 * listener, so title bar action 2 closes the screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.BillApplyPresenter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public class BillApply2Activity extends BaseActivity<BillApplyPresenter> implements IView, CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.lly_bill)
    LinearLayout llyBill;
    @BindView(R.id.lly_price)
    LinearLayout llyPrice;
    @BindView(R.id.lly_pay_items)
    LinearLayout llyPayItems;
    @BindView(R.id.superButton)
    SuperButton superButton;

    /**
     * Any title bar action other than 2 is ignored.
     */
    @Override
    public void onClicked(View v, int action, String extra) {
        if(action == 2){
            BillApply2Activity.this.finish();
        }
    }

    @OnClick(R.id.superButton)
    public void onViewClicked() {
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bill_apply2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
        }
    }

    /**
     * The presenter is built from the app component obtained through this activity's context.
     */
    @Override
    public BillApplyPresenter createPresenter() {
        return new BillApplyPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * Messages from the presenter are shown as a snackbar.
     */
    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }
}
