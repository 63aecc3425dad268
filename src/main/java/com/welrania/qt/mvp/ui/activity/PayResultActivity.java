/*
 * Shows the outcome of a payment, read from the boolean "result" extra. On success it posts a
 * FinishActMsg tagged "pay_finish" on the default EventBus and closes at once, so only subscribers
 * to that tag react. On failure it stays open and switches the button text, icon and message to
 * the failed state. Title bar action 2 closes the screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.event.FinishActMsg;
import com.welrania.qt.mvp.presenter.QueryViolationsPresenter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.EventBus;

public class PayResultActivity extends BaseActivity<QueryViolationsPresenter> implements IView, CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tvResult)
    TextView tvResult;
    /**
     * False when the extra is missing, so an intent without it is shown as a failed payment.
     */
    private boolean paySuccess;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.sure)
    Button sure;

    @Override
    public QueryViolationsPresenter createPresenter() {
        return new QueryViolationsPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_pay_result;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's views after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle bundle) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            paySuccess = getIntent().getBooleanExtra("result", false);
        }
        refreshResult();
    }

    /**
     * Success never renders anything: the event is posted before finish, so subscribers receive it
     * while this screen closes.
     */
    private void refreshResult() {
        if (paySuccess) {
            EventBus.getDefault().post(new FinishActMsg(), "pay_finish");
            finish();
        } else {
            // Failure keeps the screen open, turns the confirm button into a retry-payment label,
            // and shows the failure icon and message.
            sure.setText("重新支付");
            imgStatus.setImageResource(R.drawable.me_false);
            tvResult.setText("支付失败");
        }
    }

    @Override
    public void onClicked(View view, int action, String extra) {
        switch (action) {
            case 2:
                finish();
                break;
        }
    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
    }
}
