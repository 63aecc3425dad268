/*
 * Hosts the parking record lists in a single container, starting with the parking lot list and
 * switching to the on-street list from the title bar. initData schedules a delayed status bar
 * setup on a Handler, registers for title bar actions and shows the lot fragment. onDestroy clears
 * the Handler's pending work, so the delayed setup cannot run on a destroyed activity.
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
import com.welrania.qt.mvp.ui.fragment.ParkLotFragment;
import com.welrania.qt.mvp.ui.fragment.RoadParkFragment;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;

public class ParkingRecordActivity extends BaseActivity<RecordPresenter> implements IView, CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.container)
    FrameLayout container;
    /**
     * Runs the delayed status bar setup on the thread that created the activity; onDestroy removes
     * anything still queued.
     */
    private Handler mHandler = new Handler();

    @Override
    public RecordPresenter createPresenter() {
        return new RecordPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    private void showLotFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Checking the container first avoids adding a second lot fragment when the fragment
        // manager has already restored one, for example after a configuration change.
        Fragment fragment = fragmentManager.findFragmentById(R.id.container);
        if (fragment == null) {
            LogUtils.debugInfo("add new lotFragment");
            ParkLotFragment lotFragment = ParkLotFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.container, lotFragment).commit();
        } else {
            // An existing fragment is shown rather than added again.
            fragmentManager.beginTransaction().show(fragment).commit();
            LogUtils.debugInfo("found existing FragmentA, no need to add it again !!");
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_parking_record;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void initData(Bundle bundle) {
        // The status bar colour and window fitting are applied 500 ms after initData, not
        // immediately.
        mHandler.postDelayed(() -> immersionBar.fitsSystemWindows(true).statusBarColor(R.color.chocolate).init(), 500);
        titleBar.setListener(this);
        showLotFragment();
    }

    @Override
    public void onClicked(View view, int action, String extra) {
        switch (action) {
            case 2:
                finish();
                break;
            case 3:
                // Action 3 swaps the container to the on-street list and records the swap on the
                // back stack, so Back returns to the lot list instead of closing the screen.
                getSupportFragmentManager().beginTransaction().replace(R.id.container, new RoadParkFragment()).addToBackStack(null).commit();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending status bar runnable if the activity is destroyed within the 500 ms
        // delay.
        mHandler.removeCallbacksAndMessages(null);
    }
}
