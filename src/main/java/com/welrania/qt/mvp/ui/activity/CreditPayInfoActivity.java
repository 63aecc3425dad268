/*
 * Shows ten fixed text lines, each on its own TextView, alternately prefixed "Q: " and "A: ", with
 * the prefix and the body in different colours. The view binding fills the annotated fields from
 * the layout returned by getLayoutId. initData then sets the title bar listener and builds each
 * line with SpanUtils. initData dereferences those fields, so it must run after binding, or it
 * fails on the first null view.
 */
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
 * Acts as its own title bar listener, and its only reaction is to close the screen.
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

    /**
     * Only action code 2 from the title bar is handled, and it finishes the activity; every other
     * code is ignored.
     */
    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_credit_pay_info;
    }

    @Override
    public void initData(Bundle bundle) {
        // Registering the listener first means the title bar works even if a later line throws.
        titleBar.setListener(this);
        // Pattern for every pair: add the text, then call setForegroundColor with a colour, which here follows the
        // text it colours. Swapping the order would colour the wrong segment.
        SpanUtils info = new SpanUtils();
        info.append("Q: ");
        // Color.parseColor reads "#RRGGBB"; every prefix, both "Q: " and "A: ", gets this same
        // colour.
        info.setForegroundColor(Color.parseColor("#469FD8"));
        info.append(getString(R.string.credit_pay_info));
        // Question bodies, on the odd-numbered views, end in #000000 (black).
        info.setForegroundColor(Color.parseColor("#000000"));
        tvInfo.setText(info.create());
        SpanUtils info2 = new SpanUtils();
        info2.append("A: ");
        info2.setForegroundColor(Color.parseColor("#469FD8"));
        info2.append(getString(R.string.credit_pay_info2));
        // Answer bodies, on the even-numbered views, use #666666, a mid grey, so answers read
        // lighter than questions.
        info2.setForegroundColor(Color.parseColor("#666666"));
        // create() freezes the builder into a styled CharSequence; each line gets a fresh
        // SpanUtils, so spans never carry over from one line to the next.
        tvInfo2.setText(info2.create());
        // Each following pair repeats the same pattern: the string resource numbers the view, so
        // credit_pay_info3 goes to tvInfo3, and so on up to 10.
        SpanUtils info3 = new SpanUtils();
        info3.append("Q: ");
        info3.setForegroundColor(Color.parseColor("#469FD8"));
        info3.append(getString(R.string.credit_pay_info3));
        info3.setForegroundColor(Color.parseColor("#000000"));
        tvInfo3.setText(info3.create());
        SpanUtils info4 = new SpanUtils();
        info4.append("A: ");
        info4.setForegroundColor(Color.parseColor("#469FD8"));
        info4.append(getString(R.string.credit_pay_info4));
        info4.setForegroundColor(Color.parseColor("#666666"));
        tvInfo4.setText(info4.create());
        SpanUtils info5 = new SpanUtils();
        info5.append("Q: ");
        info5.setForegroundColor(Color.parseColor("#469FD8"));
        info5.append(getString(R.string.credit_pay_info5));
        info5.setForegroundColor(Color.parseColor("#000000"));
        tvInfo5.setText(info5.create());
        SpanUtils info6 = new SpanUtils();
        info6.append("A: ");
        info6.setForegroundColor(Color.parseColor("#469FD8"));
        info6.append(getString(R.string.credit_pay_info6));
        info6.setForegroundColor(Color.parseColor("#666666"));
        tvInfo6.setText(info6.create());
        SpanUtils info7 = new SpanUtils();
        info7.append("Q: ");
        info7.setForegroundColor(Color.parseColor("#469FD8"));
        info7.append(getString(R.string.credit_pay_info7));
        info7.setForegroundColor(Color.parseColor("#000000"));
        tvInfo7.setText(info7.create());
        SpanUtils info8 = new SpanUtils();
        info8.append("A: ");
        info8.setForegroundColor(Color.parseColor("#469FD8"));
        info8.append(getString(R.string.credit_pay_info8));
        info8.setForegroundColor(Color.parseColor("#666666"));
        tvInfo8.setText(info8.create());
        SpanUtils info9 = new SpanUtils();
        info9.append("Q: ");
        info9.setForegroundColor(Color.parseColor("#469FD8"));
        info9.append(getString(R.string.credit_pay_info9));
        info9.setForegroundColor(Color.parseColor("#000000"));
        tvInfo9.setText(info9.create());
        SpanUtils info10 = new SpanUtils();
        info10.append("A: ");
        info10.setForegroundColor(Color.parseColor("#469FD8"));
        info10.append(getString(R.string.credit_pay_info10));
        info10.setForegroundColor(Color.parseColor("#666666"));
        tvInfo10.setText(info10.create());
    }

    /**
     * No presenter is created, because the screen only displays static resource text and makes no
     * requests.
     */
    @Override
    public me.jessyan.art.mvp.IPresenter createPresenter() {
        return null;
    }
}
