/*
 * Offers two rows that open AuthenticationActivity and CarManagerActivity; it has no presenter and
 * title-bar action 2 closes it.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IPresenter;

/**
 * 证件认证
 */
public class CertificationActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.llyUserManage)
    LinearLayout llyUserManage;
    @BindView(R.id.llyCarManage)
    LinearLayout llyCarManage;

    /**
     * No presenter is needed because this screen only starts other activities.
     */
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_certification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers this activity for title-bar callbacks, which onClicked handles.
        titleBar.setListener(this);
    }

    /**
     * The binding's two listeners call this method, and the switch on the view id picks the screen
     * to open.
     */
    @OnClick({R.id.llyUserManage, R.id.llyCarManage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llyUserManage:
                ArtUtils.startActivity(new Intent(this, AuthenticationActivity.class));
                break;
            case R.id.llyCarManage:
                ArtUtils.startActivity(new Intent(this, CarManagerActivity.class));
                break;
        }
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Any other title-bar action code is ignored.
        if (action == 2) {
            finish();
        }
    }
}
