/*
 * Hosts three tab screens, home, map and me, in one container. Switching hides every created
 * fragment and then shows the chosen one, or creates and adds it on first use. currentIndex holds
 * the tag of the shown tab: switchTab sets it, onSaveInstanceState stores it, and restoreState
 * reads it back when the activity is recreated, finding the surviving fragments by the same tags
 * addFragment used. Event-bus subscribers let other code send the user back to the home tab or
 * open a coupon dialog from a push message. Each resume also starts an app version check.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.core.support.update.UpdateCallback;
import com.welrania.qt.update.UpdateConfig;
import com.welrania.qt.mvp.model.event.PushMsg;
import com.welrania.qt.mvp.model.event.TabSwitchMsg;
import com.welrania.qt.mvp.ui.fragment.HomeFragment;
import com.welrania.qt.mvp.ui.fragment.MapFragment;
import com.welrania.qt.mvp.ui.fragment.MeFragment;
import com.welrania.qt.mvp.ui.widget.TabBar;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.LogUtils;

import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.tab_home)
    TabBar tabHome;
    @BindView(R.id.tab_map)
    TabBar tabMap;
    @BindView(R.id.tab_me)
    TabBar tabMe;


    /**
     * Filled lazily by obtainFragmentManager and set again in initData, so every transaction in
     * this class goes through the same support FragmentManager.
     */
    private FragmentManager fragmentManager;

    private HomeFragment homeFragment;
    private MapFragment mapFragment;
    private MeFragment meFragment;
    /**
     * Holds "homeFragment", "mapFragment" or "meFragment". The same strings are the fragment tags,
     * so one value drives both the tab switch and the tag lookup after recreation.
     */
    private String currentIndex;

    boolean fragmentSwitching = false;

    /**
     * Runs only when initData receives a saved bundle, so fragmentManager is already set.
     */
    private void restoreState(Bundle savedInstanceState) {
        currentIndex = savedInstanceState.getString("mCurrentIndex");//获取当前选中tab
        LogUtils.debugInfo("fragment恢复状态：------------>" + currentIndex);
        fragmentSwitching = true;
        // A fragment that was never added is not found and stays null, so the matching selectXTab
        // call will create and add a fresh one.
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("homeFragment");
        mapFragment = (MapFragment) fragmentManager.findFragmentByTag("mapFragment");
        meFragment = (MeFragment) fragmentManager.findFragmentByTag("meFragment");

        //重新设置选中tab
        switchTab(currentIndex);
    }

    //收到push信息
    @Subscriber(tag = "PUSH_MSG")
    private void receivePush(PushMsg pushMsg) {
        // A null payload is ignored, so a bare "PUSH_MSG" post opens no dialog.
        if (pushMsg != null) {
            showCouponDialog(pushMsg);
        }
    }

    //隐藏所有fragment
    private void hideAllFragments() {
        // Fragments not yet created are skipped, and hideFragment itself skips fragments that are
        // already hidden, so no empty hide transactions are committed.
        if (homeFragment != null) hideFragment(homeFragment);
        if (mapFragment != null) hideFragment(mapFragment);
        if (meFragment != null) {
            hideFragment(meFragment);
        }
        // All three tabs are cleared here so that only the tab chosen afterwards ends up selected.
        tabHome.setSelected(false);
        tabMap.setSelected(false);
        tabMe.setSelected(false);
    }

    /**
     * Acts only while the me tab is showing: it hides me and shows or creates home.
     * commitAllowingStateLoss is used because the event can arrive after the state is saved, when
     * a plain commit would throw.
     */
    @Subscriber(tag = "TAB_SWITCH")
    private void updateTabSwitch(TabSwitchMsg tabSwitchMsg) {
        if (tabSwitchMsg != null) {
            if (meFragment != null && !meFragment.isHidden()) {
                FragmentTransaction ft = beginTransaction();
                ft.hide(meFragment);
                ft.commitAllowingStateLoss();
                tabMe.setSelected(false);
                if (!tabHome.isSelected()) {
                    tabHome.setSelected(true);
                }
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    addFragment(R.id.container, homeFragment, "homeFragment");
                } else {
                    fragmentSwitching = true;
                    fragmentSwitching = false;
                    beginTransaction().show(homeFragment).commitAllowingStateLoss();
                }
                // Kept in step so that a later click on the home tab counts as the current tab and
                // is ignored.
                currentIndex = "homeFragment";
            }
        }
    }


    /**
     * Builds a GET check for the update endpoint and hands it to the update library. One
     * UpdateCallback receives both the check and the download callbacks, and UpdateConfig parses
     * the reply. Because onResume calls it, the check repeats every time the screen returns to the
     * foreground.
     */
    private void checkVersion() {
        org.lzh.framework.updatepluginlib.model.CheckEntity request = new org.lzh.framework.updatepluginlib.model.CheckEntity();
        request.setUrl("http://www.update.example/app-inf/sys/android/version");
        request.setMethod("GET");
        UpdateCallback callback = new UpdateCallback(this);

        org.lzh.framework.updatepluginlib.UpdateBuilder updateBuilder = org.lzh.framework.updatepluginlib.UpdateBuilder.create();
        updateBuilder.setDownloadCallback(callback);    //设置回调监听
        updateBuilder.setCheckCallback(callback);
        updateBuilder.setUpdateParser(new UpdateConfig());   //设置更新配置
        updateBuilder.setCheckEntity(request);
        updateBuilder.check();    //执行
    }

    /**
     * Called from switchTab after hideAllFragments, so the home fragment is left as the only
     * visible one. On first use it is created and added with the tag that restoreState looks up
     * later.
     */
    private void selectHomeTab() {
        if (!tabHome.isSelected()) {
            tabHome.setSelected(true);
        }

        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            addFragment(R.id.container, homeFragment, "homeFragment");
        } else {
            fragmentSwitching = true;

            fragmentSwitching = false;
            beginTransaction().show(homeFragment).commit();
        }
    }

    /**
     * Same pattern as selectHomeTab, applied to the map tab and its "mapFragment" tag.
     */
    private void selectMapTab() {
        if (!tabMap.isSelected()) {
            tabMap.setSelected(true);
        }

        if (mapFragment == null) {
            mapFragment = MapFragment.newInstance();
            addFragment(R.id.container, mapFragment, "mapFragment");
        } else {
            fragmentSwitching = true;

            fragmentSwitching = false;
            beginTransaction().show(mapFragment).commit();
        }
    }

    /**
     * Same pattern as selectHomeTab, applied to the me tab and its "meFragment" tag.
     */
    private void selectMeTab() {
        if (!tabMe.isSelected()) {
            tabMe.setSelected(true);
        }

        if (meFragment == null) {
            meFragment = MeFragment.newInstance();
            addFragment(R.id.container, meFragment, "meFragment");
        } else {
            fragmentSwitching = true;

            beginTransaction().show(meFragment).commit();
            fragmentSwitching = false;
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Tab changes arrive through onViewClicked, so this callback does nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // fragmentManager must be set before restoreState or switchTab, because both run
        // transactions through it.
        fragmentManager = obtainFragmentManager();
        //被强杀恢复
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        } else {
            //默认显示首页
            switchTab("homeFragment");
            currentIndex = "homeFragment";

        }
    }

    @Override
    protected void onDestroy() {
        for (Fragment fragment : obtainFragmentManager().getFragments()) {
            beginTransaction().remove(fragment);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts a fresh version check on every resume, including the first one after creation.
        checkVersion();
    }

    @Override
    public me.jessyan.art.mvp.IPresenter createPresenter() {
        return null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The key must match the one restoreState reads, or the selected tab is lost on
        // recreation.
        outState.putString("mCurrentIndex", currentIndex);//保存当前选中tab，以便恢复

        LogUtils.debugInfo("fragment保存状态：------------>" + currentIndex);

    }

    @OnClick({R.id.tab_home, R.id.tab_map, R.id.tab_me})
    public void onViewClicked(View view) {
        // Each case calls switchTab only when a different tab is picked, so clicking the current
        // tab runs no transactions.
        switch (view.getId()) {
            case R.id.tab_home:
                // currentIndex is set in initData(Bundle) before any click can arrive, so it is non-null here
                // unless a restored state held no index.
                if (!currentIndex.equals("homeFragment")) {
                    switchTab("homeFragment");
                }

                break;
            case R.id.tab_map:
                if (!currentIndex.equals("mapFragment")) {
                    switchTab("mapFragment");
                }

                break;
            case R.id.tab_me:
                if (!currentIndex.equals("meFragment")) {
                    switchTab("meFragment");
                }

                break;
        }
    }

    /**
     * Returns the cached manager and fetches getSupportFragmentManager only when the field is
     * still null.
     */
    public FragmentManager obtainFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        return fragmentManager;
    }

    public FragmentTransaction beginTransaction() {
        return obtainFragmentManager().beginTransaction();
    }

    /**
     * The tag given here is what findFragmentByTag uses in restoreState, so callers must pass the
     * same strings that currentIndex uses.
     */
    public void addFragment(int id, Fragment fragment, String tag) {
        FragmentTransaction ft = beginTransaction();

        ft.add(id, fragment, tag);
        ft.commit();

    }

    /**
     * Hides everything first and then selects one tab. For example, switchTab("mapFragment") while
     * home is shown hides home, marks the map tab selected, adds or shows mapFragment and sets
     * currentIndex to "mapFragment". An unrecognised type leaves all fragments hidden but is still
     * stored.
     */
    private void switchTab(String type) {
        hideAllFragments();
        switch (type) {
            case "homeFragment"://首页
                selectHomeTab();
                break;
            case "mapFragment"://地图
                selectMapTab();
                break;
            case "meFragment"://我

                selectMeTab();
                break;
        }

        currentIndex = type;
    }

    /**
     * Checking isHidden first avoids committing a transaction for a fragment that is already
     * hidden.
     */
    public void hideFragment(Fragment fragment) {
        if (!fragment.isHidden()) {
            FragmentTransaction ft = beginTransaction();
            ft.hide(fragment);
            ft.commit();

        }
    }

    /**
     * Coupon type "1" puts the coupon amount into tvPrice. Type "2" hides imgTmp and shows a
     * one-time free-parking message with a parking-ticket label. Any other type keeps the layout's
     * own texts.
     */
    private void showCouponDialog(PushMsg pushMsg) {
        final AlertDialogCustom dialogCustom = new AlertDialogCustom.Builder(this)
                .setContentView(R.layout.dialog_coupon_layout)
                .fullWidth()
                .fullHight()
                .show();

        // Applies the immersion bar to the dialog's window; the close button releases it again
        // before dismissing.
        ImmersionBar.with(this, dialogCustom).init();
        final TextView tv = (TextView) dialogCustom.getView(R.id.tvPrice);
        final TextView tvType = (TextView) dialogCustom.getView(R.id.tv_type);
        final ImageView imgTmp = (ImageView) dialogCustom.getView(R.id.imgTmp);

        if ("1".equals(pushMsg.getCouponType())) {
            tv.setText(pushMsg.getCouponMoney());
        } else if ("2".equals(pushMsg.getCouponType())) {
            imgTmp.setVisibility(View.GONE);
            tv.setText("恭喜您获得免费停车1次");
            tv.setTextSize(22);
            tvType.setText("停车次券");
        }
        dialogCustom.getView(R.id.btClose).setOnClickListener((View v) -> {

            ImmersionBar.destroy(this, dialogCustom);

            dialogCustom.dismiss();
        });
    }
}
