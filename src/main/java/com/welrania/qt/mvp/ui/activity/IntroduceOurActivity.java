/*
 * About screen that shows the app version under the title bar and closes when the title bar
 * reports action 2. Any other title bar action is ignored, and the top layout is bound but not
 * changed here.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.DeviceUtils;
import me.jessyan.art.mvp.IPresenter;

/**
 * 关于我们
 **/
public class IntroduceOurActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.llyTop)
    LinearLayout llyTop;
    @BindView(R.id.tvVersion)
    TextView tvVersion;


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_introduce_our;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        // The version line is built from DeviceUtils.getVersionName for this context.
        tvVersion.setText("版本:" + DeviceUtils.getVersionName(this));
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
