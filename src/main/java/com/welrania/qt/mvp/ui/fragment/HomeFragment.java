/*
 * Drives the home screen: an auto-playing image banner with a caption and a dot per page, a
 * five-column menu grid whose taps open feature screens, and two nested child fragments.
 * obtainPresenter builds the permission helper and menu adapter, initView attaches that adapter to
 * the grid, and initData fills the banner, has the presenter load menu items and request
 * permissions, then adds the child fragments. Permission outcomes come back through handleMessage.
 * Pager changes flow into updateBannerState to keep caption and dots in step, and hiding the
 * fragment pauses autoplay.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.adapter.BannerPagerAdapter;
import com.welrania.qt.adapter.MoreTypeAdapter;
import com.welrania.qt.mvp.presenter.HomeFragmentPresenter;
import com.welrania.qt.mvp.ui.activity.MoveCarServiceActivity;
import com.welrania.qt.mvp.ui.activity.QueryViolationsActivity;
import com.welrania.qt.mvp.ui.activity.ReportActivity;
import com.welrania.qt.mvp.ui.activity.ShareParkCarActivity;
import com.welrania.qt.mvp.ui.activity.SubscribeListActivity;
import com.welrania.qt.mvp.ui.activity.SubscribePilesActivity;
import com.welrania.qt.mvp.ui.activity.WebViewActivity;
import com.welrania.qt.mvp.ui.activity.WebsiteServiceActivity;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.AutoPlayViewPager;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements IView, BaseRecyclerAdapter.OnItemClickListener,
        ViewPager.OnPageChangeListener {
    @BindView(R.id.viewpager)
    AutoPlayViewPager viewpager;
    @BindView(R.id.set_text)
    TextView setText;
    @BindView(R.id.linears)
    LinearLayout linears;
    /**
     * Drawable ids of the banner images; its size sets the dot count and the modulo that maps
     * pager positions to real images.
     */
    private List<Integer> bannerImages;
    private BannerPagerAdapter bannerAdapter;
    /**
     * One dot per banner image, built by setupIndicators; dot i is highlighted while image i is on
     * screen.
     */
    private ImageView[] pointViews;
    /**
     * Caption per banner image, indexed like bannerImages; keep both the same length, otherwise
     * updateBannerState prints a stack trace and leaves the previous caption in place.
     */
    String[] titles = new String[]{"建设太仓共享停车"
            , "打造太仓新城市出行",
            "即停即走、无感支付"};
    /**
     * Created in obtainPresenter and passed to the presenter on every permission request,
     * including retries from handleMessage.
     */
    private RxPermissions permissions;
    @BindView(R.id.rly_container)
    RelativeLayout rlyContainer;
    @BindView(R.id.car_layout)
    FrameLayout carLayout;
    /**
     * Child fragment placed in car_layout; onHiddenChanged refreshes it when the home screen
     * becomes visible again.
     */
    private HomeSwitchFragment switchFragment;
    /**
     * Shared with the presenter, which fills it with menu entries; taps on its items arrive in
     * onItemClick.
     */
    private MoreTypeAdapter moreTypeAdapter;


    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        RecyclerView menu = view.findViewById(R.id.rv_menu);
        menu.setLayoutManager(new GridLayoutManager(mContext, 5));
        // Relies on obtainPresenter having already assigned moreTypeAdapter; if it has not, the
        // grid is given a null adapter and shows nothing.
        menu.setAdapter(moreTypeAdapter);
        return view;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        bannerImages = new ArrayList<>();
        // setupBanner adds to bannerImages, so the list must be created first.
        setupBanner();
        mPresenter.loadMenuItems();
        // The message is bound to this view, so the presenter's result can return through
        // handleMessage with codes 5 or 6.
        mPresenter.requestPermission(Message.obtain(this), permissions);//请求权限

        addSwitchFragment();

    }

    /**
     * Adds a newly created HomeSwitchFragment into car_layout with its own child transaction, then
     * adds the bottom fragment. A failing add or commit is only printed, so the home screen still
     * appears without the switch panel.
     */
    private void addSwitchFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switchFragment = HomeSwitchFragment.newInstance();
        if (!switchFragment.isAdded()) {
            try {
                transaction.add(R.id.car_layout, switchFragment);
                transaction.commit();
            }   catch (Exception e) {
                System.out.println("***home add fragment have exception!");
            }
        } else {
            transaction.show(switchFragment);
        }
        addItemFragment();
    }



    private void addItemFragment() {
        FragmentManager fm = getChildFragmentManager();
        // Looking the bottom fragment up by tag first keeps a second call from stacking another
        // copy in homeBottom.
        Fragment item = fm.findFragmentByTag("HomeItemFragment");
        if (item == null) {
            LogUtils.debugInfo("add new MapPartkFragment");
            HomeRecommendFragment myFragment = HomeRecommendFragment.newInstance();
            fm.beginTransaction().add(R.id.homeBottom, myFragment, "HomeItemFragment").commit();
        } else {
            LogUtils.debugInfo("found existing FragmentA, no need to add it again !!");
        }
    }

    /**
     * 设置首页轮播图
     */
    private void setupBanner() {
        // Registered so that every page change reaches onPageSelected and updates the caption and
        // dots.
        viewpager.addOnPageChangeListener(this);
        bannerImages.add(R.drawable.bannerone);
        bannerImages.add(R.drawable.bannertwo);
        bannerImages.add(R.drawable.bannerthree);

        bannerAdapter = new BannerPagerAdapter(mContext);
        bannerAdapter.setImages(bannerImages);


        // setupIndicators ends with bannerAdapter.refresh(), so the adapter and its images must be
        // set before this call.
        setupIndicators();
        this.viewpager.setAdapter(bannerAdapter);
        viewpager.setDirection(AutoPlayViewPager.Direction.LEFT);
        //Start in the middle of our fake infinite ViewPager
        this.viewpager.setCurrentItem(bannerImages.size() * 200);
        // Autoplay runs from here until onHiddenChanged stops it.
        viewpager.start();
    }

    private void setupIndicators(){
        // Clearing old dots first keeps a repeated call from appending a second row.
        linears.removeAllViews();
        pointViews = new ImageView[bannerImages.size()];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // All dots share this one LayoutParams object, with a 12-pixel left margin between them.
        params.setMargins(12, 0, 0, 0);
        for (int i = 0; i < pointViews.length; i++) {
            ImageView view = new ImageView(mContext);
            view.setLayoutParams(params);
            pointViews[i] = view;
            // Dot 0 starts highlighted because setupBanner's start position maps to image 0.
            if (i == 0) {
                pointViews[i].setBackgroundResource(R.drawable.orangepoint);
            } else {
                pointViews[i].setBackgroundResource(R.drawable.home_point_white);
            }
            linears.addView(view);
        }
        bannerAdapter.refresh();
    }

    @Override
    public HomeFragmentPresenter obtainPresenter() {
        // Creates the objects that initView and initData use later: the permission helper and the
        // menu adapter wired to this fragment's click handler.
        permissions = new RxPermissions(mContext);
        MoreTypeAdapter moreTypeAdapter = new MoreTypeAdapter(mContext);
        moreTypeAdapter.setOnItemClickListener(this);
        this.moreTypeAdapter = moreTypeAdapter;
        // setupBanner replaces this adapter with a new one before the pager uses it.
        bannerAdapter = new BannerPagerAdapter(mContext);
        // The presenter gets the same adapter instance that the grid displays, so items it loads
        // show up in the menu.
        return new HomeFragmentPresenter(ArtUtils.obtainAppComponentFromContext(mContext), moreTypeAdapter);
    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        // Code 5 repeats the permission request; code 6 shows a hint and opens the system settings
        // screen so the user can grant permissions by hand. Any other code is ignored.
        switch (message.what) {
            case 5:
                mPresenter.requestPermission(Message.obtain(HomeFragment.this), permissions);
                break;
            case 6:
                showMessage("请您设置中权限列表授予该应用的权限");
                ArtUtils.startActivity(mContext, new Intent(Settings.ACTION_SETTINGS));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        Intent intent;
        // Branches on adapter position, so the order of menu items the presenter loads must match
        // these cases; positions above 7 open nothing.
        switch (position) {
            case 0:   /*预约车位*/
                ArtUtils.startActivity(mContext, new Intent(mContext, SubscribeListActivity.class));
                break;
            case 1: /*预约充电桩   */
                ArtUtils.startActivity(mContext, new Intent(mContext, SubscribePilesActivity.class));
                break;
            case 2: /*增值服务*/
                // Item 2 opens the shared web view, with a fixed title and page address passed as
                // extras.
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", "增值服务");
                intent.putExtra("url", "http://h5.example/whtcH5/app/views/whtc/addBusiness.html?userid=1000000000000000001&usercode=00000000000");
                ArtUtils.startActivity(mContext, intent);
                break;
            case 3: /*违章查询*/
                ArtUtils.startActivity(mContext, new Intent(mContext, QueryViolationsActivity.class));
                break;
            case 4:
                ArtUtils.startActivity(mContext, new Intent(mContext, WebsiteServiceActivity.class));
                break;
            case 5: /*共享停车*/
                ArtUtils.startActivity(mContext, new Intent(mContext, ShareParkCarActivity.class));
                break;
           case 6: /*挪车服务*/
               ArtUtils.startActivity(mContext, new Intent(mContext, MoveCarServiceActivity.class));
               break;

            case 7: /*举报车辆*/
                ArtUtils.startActivity(mContext, new Intent(mContext, ReportActivity.class));
                break;

        }
    }



    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debugInfo("homeFragment---->onResume");

    }


    @Override
    public void onStop() {
        super.onStop();
        LogUtils.debugInfo("homeFragment---->onStop");
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateBannerState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Maps a pager position to an image index. With three images, position 601 gives 601 % 3 = 1,
     * so titles[1] is shown and only dot 1 is highlighted. The size check avoids a division by
     * zero on an empty list.
     */
    private void updateBannerState(int position){
        if (bannerImages != null && bannerImages.size() > 0){
            int i = position % bannerImages.size();
            try{
                setText.setText(titles[i]);
            }catch (Exception e){
                e.printStackTrace();
            }
            for (int j = 0; j < pointViews.length; j++) {
                if (j == i) {
                    pointViews[j].setBackgroundResource(R.drawable.orangepoint);
                } else {
                    pointViews[j].setBackgroundResource(R.drawable.home_point_white);
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Pauses autoplay while hidden and resumes it when shown; the null checks cover calls made
        // before the views are bound.
        if (isHidden) {
            LogUtils.debugInfo("onHiddenChanged停车记录HomeFragment01---隐藏了-->" + isHidden);
            if (viewpager != null) {
                viewpager.stop();
            }
        } else {
            LogUtils.debugInfo("onHiddenChanged停车记录HomeFragment01---显示了-->" + isHidden);
            if (viewpager != null) {
                viewpager.start();
            }
            // Refreshes only a switch fragment that is currently on screen; a missing or invisible
            // one is left alone.
            if (switchFragment != null && switchFragment.isVisible()) {
                switchFragment.refreshView(null);
            }
        }
    }

}
