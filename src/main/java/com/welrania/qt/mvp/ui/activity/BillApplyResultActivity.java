/*
 * Shows the result of an invoice application, based on the boolean extra "isSuccess". initView
 * leaves the layout as it is for success and switches it to the failure look otherwise. The three
 * buttons and title-bar action 2 each close the screen. The success button first shows a toast and
 * posts a FinishActMsg on EventBus under the tag "bill_finish". A BillApplyPresenter is created,
 * but handleMessage reacts to no codes.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.presenter.BillApplyPresenter;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import org.simple.eventbus.EventBus;

/**
 * 发票申请结果
 *
 */
public class BillApplyResultActivity extends BaseActivity<BillApplyPresenter> implements IView, CommonTitleBar.OnTitleBarListener{
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;

    @BindView(R.id.btSuccess)
    SuperButton btSuccess;

    @BindView(R.id.imgStatus)
    ImageView imgStatus;

    @BindView(R.id.tvStatus)
    TextView tvStatus;

    @BindView(R.id.btClose)
    SuperButton btClose;

    @BindView(R.id.btReApply)
    SuperButton btReApply;

    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;

    @BindView(R.id.llyFail)
    LinearLayout llyFail;

    /**
     * Defaults to false, so a missing intent or a missing extra leads to the failure layout.
     */
    private boolean success;

    @Override
    public void onClicked(View view, int action, String extra) {
        // Only title-bar action 2 is handled; any other action is ignored.
        switch (action){
            case 2:
                finish();

                break;

        }
    }


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bill_apply_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        if(getIntent() != null) {
            // getBooleanExtra falls back to false when the extra is absent.
            this.success = getIntent().getBooleanExtra("isSuccess", false);
        }

        //申请失败
        if(!success){
            llyFail.setVisibility(View.VISIBLE);

            imgStatus.setImageResource(R.drawable.me_bill_apply_failure);
            tvStatus.setText("申请提交失败");
            btSuccess.setVisibility(View.GONE);
        }

    }

    @Override
    public BillApplyPresenter createPresenter() {
        return new BillApplyPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what){


        }
    }

    @Override
    public void showMessage(String message) {
        // Every toast from this screen first sets the toast background to the chocolate colour
        // resource.
        ToastUtils.setBackgroundColor(ContextCompat.getColor(this, R.color.chocolate));
        ToastUtils.show(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.btSuccess, R.id.btClose, R.id.btReApply})
    public void onViewClicked(View view) {

        switch (view.getId()){
            case R.id.btSuccess:  //发票申请成功
                showMessage("发票申请成功");
                // The event is posted before finish(), under the tag "bill_finish", so subscribers
                // registered for that tag get it while this screen closes.
                EventBus.getDefault().post(new FinishActMsg(), "bill_finish");
                finish();

                break;

            case R.id.btClose:   //失败页面,点击关闭
                finish();
                break;

            case R.id.btReApply:   //失败页面,点击重新申请
                // Re-apply does the same thing as close: it only finishes this screen.
                finish();
                break;


        }

    }
}
