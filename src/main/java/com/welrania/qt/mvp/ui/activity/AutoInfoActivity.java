/*
 * Fills a fixed help screen with six question and answer lines. initData registers this class as
 * the title bar listener. It then fills each text view from a string resource, with a "Q: " or "A:
 * " prefix. The prefix is drawn in blue, and the text after it in black for questions and grey for
 * answers. No presenter is created, and title bar action 2 closes the screen.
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

import me.jessyan.art.mvp.IPresenter;

public class AutoInfoActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {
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

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_auto_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);

        // Each line gets a fresh SpanUtils so that the text and styling of one line do not carry
        // into the next.
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("Q: ");
        spanUtils.setForegroundColor(Color.parseColor("#469FD8"));
        spanUtils.append(getString(R.string.user_info));
        spanUtils.setForegroundColor(Color.parseColor("#000000"));
        tvInfo.setText(spanUtils.create());

        // Answer lines keep the blue prefix but use a grey body (#666666), while the question
        // bodies around them are black (#000000), so the two kinds alternate in colour.
        spanUtils = new SpanUtils();
        spanUtils.append("A: ");
        spanUtils.setForegroundColor(Color.parseColor("#469FD8"));
        spanUtils.append(getString(R.string.user_info2));
        spanUtils.setForegroundColor(Color.parseColor("#666666"));
        tvInfo2.setText(spanUtils.create());

        spanUtils = new SpanUtils();
        spanUtils.append("Q: ");
        spanUtils.setForegroundColor(Color.parseColor("#469FD8"));
        spanUtils.append(getString(R.string.user_info3));
        spanUtils.setForegroundColor(Color.parseColor("#000000"));
        tvInfo3.setText(spanUtils.create());

        spanUtils = new SpanUtils();
        spanUtils.append("A: ");
        spanUtils.setForegroundColor(Color.parseColor("#469FD8"));
        spanUtils.append(getString(R.string.user_info4));
        spanUtils.setForegroundColor(Color.parseColor("#666666"));
        tvInfo4.setText(spanUtils.create());

        spanUtils = new SpanUtils();
        spanUtils.append("Q: ");
        spanUtils.setForegroundColor(Color.parseColor("#469FD8"));
        spanUtils.append(getString(R.string.user_info5));
        spanUtils.setForegroundColor(Color.parseColor("#000000"));
        tvInfo5.setText(spanUtils.create());

        spanUtils = new SpanUtils();
        spanUtils.append("A: ");
        spanUtils.setForegroundColor(Color.parseColor("#469FD8"));
        spanUtils.append(getString(R.string.user_info6));
        spanUtils.setForegroundColor(Color.parseColor("#666666"));
        tvInfo6.setText(spanUtils.create());
    }

    /**
     * The screen only shows resource text, so there is no presenter to build.
     */
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    /**
     * Only action 2 from the title bar closes the screen; any other action code is ignored.
     */
    @Override
    public void onClicked(View v, int action, String extra) {
        if(action == 2){
            AutoInfoActivity.this.finish();
        }
    }
}
