/*
 * Supplies the layout activity_user_info_test and no presenter; UserInfoTestActivity_ViewBinding
 * fills the five annotated fields and routes taps on three of them to onViewClicked.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.ui.widget.CircleImageView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

/**
 * Test layout of the profile screen: its views are bound, its clicks do nothing.
 */
public class UserInfoTestActivity extends BaseActivity {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.imgUser)
    CircleImageView imgUser;
    @BindView(R.id.tv_photo)
    RelativeLayout tvPhoto;
    @BindView(R.id.tv_name)
    SuperTextView tvName;
    @BindView(R.id.tv_six)
    SuperTextView tvSix;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_info_test;
    }

    @Override
    public me.jessyan.art.mvp.IPresenter createPresenter() {
        // Null: the screen runs without a presenter.
        return null;
    }

    /**
     * The ids listed here are the three views the binding gives click listeners; adding an id here
     * needs a matching listener in the binding.
     */
    @OnClick({R.id.tv_photo, R.id.tv_name, R.id.tv_six})
    public void onViewClicked(View view) {
    }
}
