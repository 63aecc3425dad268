package com.welrania.qt.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.ui.utils.SpanUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

/**
 * Static question-and-answer screen. Each text view gets a coloured prefix followed by its string
 * resource.
 */
public class CreditPayInfoActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.llyTop)
    LinearLayout llyTop;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_info2)
    TextView tvInfo2;
    @BindView(R.id.tv_info3)
    TextView tvInfo3;
    @BindView(R.id.tv_info4)
    TextView tvInfo4;
    @BindView(R.id.tv_info5)
    TextView tvInfo5;
    @BindView(R.id.tv_info6)
    TextView tvInfo6;
    @BindView(R.id.tv_info7)
    TextView tvInfo7;
    @BindView(R.id.tv_info8)
    TextView tvInfo8;
    @BindView(R.id.tv_info9)
    TextView tvInfo9;
    @BindView(R.id.tv_info10)
    TextView tvInfo10;

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only title bar action 2 is handled. It closes the screen, and every other action is
        // ignored.
        if (action == 2) {
            finish();
        }
    }

    @Override
    public int b(Bundle bundle) {
        return R.layout.activity_credit_pay_info;
    }

    @Override
    public void a(Bundle bundle) {
        titleBar.setListener(this);
        // Pattern for every pair: add the text, then call b with a colour, which here follows the
        // text it colours. Swapping the order would colour the wrong segment.
        SpanUtils info = new SpanUtils();
        info.a("Q: ");
        info.b(Color.parseColor("#469FD8"));
        info.a(getString(R.string.credit_pay_info));
        // Questions end in black (#000000) and answers in grey (#666666). The "Q: " and "A: "
        // prefixes share #469FD8.
        info.b(Color.parseColor("#000000"));
        tvInfo.setText(info.a());
        SpanUtils info2 = new SpanUtils();
        info2.a("A: ");
        info2.b(Color.parseColor("#469FD8"));
        info2.a(getString(R.string.credit_pay_info2));
        info2.b(Color.parseColor("#666666"));
        tvInfo2.setText(info2.a());
        SpanUtils info3 = new SpanUtils();
        info3.a("Q: ");
        info3.b(Color.parseColor("#469FD8"));
        info3.a(getString(R.string.credit_pay_info3));
        info3.b(Color.parseColor("#000000"));
        tvInfo3.setText(info3.a());
        SpanUtils info4 = new SpanUtils();
        info4.a("A: ");
        info4.b(Color.parseColor("#469FD8"));
        info4.a(getString(R.string.credit_pay_info4));
        info4.b(Color.parseColor("#666666"));
        tvInfo4.setText(info4.a());
        SpanUtils info5 = new SpanUtils();
        info5.a("Q: ");
        info5.b(Color.parseColor("#469FD8"));
        info5.a(getString(R.string.credit_pay_info5));
        info5.b(Color.parseColor("#000000"));
        tvInfo5.setText(info5.a());
        SpanUtils info6 = new SpanUtils();
        info6.a("A: ");
        info6.b(Color.parseColor("#469FD8"));
        info6.a(getString(R.string.credit_pay_info6));
        info6.b(Color.parseColor("#666666"));
        tvInfo6.setText(info6.a());
        SpanUtils info7 = new SpanUtils();
        info7.a("Q: ");
        info7.b(Color.parseColor("#469FD8"));
        info7.a(getString(R.string.credit_pay_info7));
        info7.b(Color.parseColor("#000000"));
        tvInfo7.setText(info7.a());
        SpanUtils info8 = new SpanUtils();
        info8.a("A: ");
        info8.b(Color.parseColor("#469FD8"));
        info8.a(getString(R.string.credit_pay_info8));
        info8.b(Color.parseColor("#666666"));
        tvInfo8.setText(info8.a());
        SpanUtils info9 = new SpanUtils();
        info9.a("Q: ");
        info9.b(Color.parseColor("#469FD8"));
        info9.a(getString(R.string.credit_pay_info9));
        info9.b(Color.parseColor("#000000"));
        tvInfo9.setText(info9.a());
        SpanUtils info10 = new SpanUtils();
        info10.a("A: ");
        info10.b(Color.parseColor("#469FD8"));
        info10.a(getString(R.string.credit_pay_info10));
        info10.b(Color.parseColor("#666666"));
        tvInfo10.setText(info10.a());
    }

    /**
     * This screen has no presenter, so null is returned.
     */
    @Override
    public me.jessyan.art.mvp.b_2 a() {
        return null;
    }
}
