/*
 * Shows a records screen whose layout holds a title bar and a container that hosts one
 * AllRecordOrderFragment. initView reads the optional fromPage extra, which defaults to 1. It
 * schedules the status-bar styling half a second later on the activity's Handler. It then adds a
 * fragment built from fromPage unless one already occupies the container. Title bar action 2
 * closes the screen, and onDestroy clears any pending Handler work; presenter messages and the
 * loading and message callbacks are ignored.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.RecordPresenter;
import com.welrania.qt.mvp.ui.fragment.AllRecordOrderFragment;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;

/**
 * 记录
 */
public class OrderRecordActivity extends BaseActivity<RecordPresenter> implements IView, CommonTitleBar.OnTitleBarListener {


    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.container)
    FrameLayout container;

    private Handler mHandler = new Handler();
    private int fromPage;

    @Override
    public void handleMessage(Message message) {

    }

    /**
     * Looks up the container first, so a fragment that is already attached, for instance one
     * restored after the activity is recreated, is reused instead of stacking a second one on top.
     */
    private void loadFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.container);
        if (fragment == null) {
            LogUtils.debugInfo("add new lotFragment");
            AllRecordOrderFragment checkOrderFragment = AllRecordOrderFragment.newInstance(fromPage);
            fragmentManager.beginTransaction().add(R.id.container, checkOrderFragment).commit();
        } else {
            fragmentManager.beginTransaction().show(fragment);
            LogUtils.debugInfo("found existing FragmentA, no need to add it again !!");
        }

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_order_record;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, so the delayed status-bar setup never runs
        // after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mHandler.postDelayed(() -> immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.chocolate)
                .init(), 500);
        titleBar.setListener(this);
        if (getIntent()!=null){
            fromPage=getIntent().getIntExtra("fromPage",1);
        }
        loadFragment();
    }

    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }
}
