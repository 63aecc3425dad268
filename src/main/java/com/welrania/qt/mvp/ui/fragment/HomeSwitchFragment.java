/*
 * Shows a parking panel: it fetches the user's vehicles, then their parking records, and pages
 * through the records in a ViewPager with a row of indicator dots. Presenter replies come back to
 * handleMessage as codes. Each code either chains the next request or switches between the
 * no-vehicle panel, the no-parking panel and the pager. Two EventBus subscribers turn events into
 * a cancel request on a second presenter and a pay request on the main one. The main presenter,
 * the second presenter and the pager adapter are all built together in obtainPresenter.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrania.qt.adapter.ParkingRecordPagerAdapter;
import com.welrania.qt.mvp.model.entity.ParkingRecordCacheDto;
import com.welrania.qt.mvp.model.entity.payreq.BoPostpaidDto;
import com.welrania.qt.mvp.model.entity.req.ShareVehicleCancelReq;
import com.welrania.qt.mvp.model.event.CancelEventMsg;
import com.welrania.qt.mvp.presenter.HomeParkCarPresenter;
import com.welrania.qt.mvp.presenter.ShareParePresenter;
import com.welrania.qt.mvp.ui.activity.CarManagerActivity;
import com.welrania.qt.mvp.ui.activity.MyOrderActivity;
import com.welrania.qt.mvp.ui.activity.UserPayActivity;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import org.simple.eventbus.Subscriber;

/**
 * Implements OnPageChangeListener so it can register itself on the pager in initData; only
 * onPageScrolled does any work.
 */
public class HomeSwitchFragment extends BaseFragment<HomeParkCarPresenter> implements IView, ViewPager.OnPageChangeListener {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.temp_tv01)
    TextView tempTv01;
    @BindView(R.id.lly_add)
    LinearLayout llyAdd;
    @BindView(R.id.rly_container)
    RelativeLayout rlyContainer;
    @BindView(R.id.pagerContainer)
    RelativeLayout pagerContainer;
    @BindView(R.id.dots)
    LinearLayout dots;
    /**
     * Built over parkRecords in obtainPresenter; case 2 of handleMessage later hands it each new
     * record list.
     */
    private ParkingRecordPagerAdapter pagerAdapter;
    /**
     * One ImageView per parking record, in page order; null until the first non-empty record list
     * arrives, which updateDots checks for.
     */
    private List<ImageView> dotViews;
    /**
     * A single instance shared by every dot view created in createDots.
     */
    private final ViewGroup.LayoutParams dotLayoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Starts empty so the adapter has a list before any reply arrives; it is replaced, not filled,
     * when records come in.
     */
    private List<ParkingRecordCacheDto> parkRecords = new ArrayList<>();
    /**
     * Enables only the dot at currentIndex and disables the rest. Out-of-range input is ignored:
     * with three dots, index 1 lights the middle one, while -1 or 3 returns without changing
     * anything.
     */
    private void updateDots(int currentIndex) {
        if (currentIndex < 0 || dotViews == null || currentIndex > dotViews.size() - 1) {
            return;
        }
        for (int i = 0; i < dotViews.size(); i++) {
            if (i == currentIndex) {
                dotViews.get(i).setEnabled(true);
            } else {
                dotViews.get(i).setEnabled(false);
            }
        }
    }

    /**
     * Handles events posted with tag CANCEL_MSG. It builds a cancel request from the event's lot
     * code, plate and plate colour, plus the user id stored under "id" in preferences, and sends
     * it through the second presenter. A null event is ignored.
     */
    @Subscriber(tag = "CANCEL_MSG")
    private void cancelEventAction(CancelEventMsg msg) {
        if(msg!=null) {
            ShareVehicleCancelReq req = new ShareVehicleCancelReq();
            req.setParklotCode(msg.getParklotCode());
            req.setPlate(msg.getPlate());
            req.setPlateColor(msg.getPlateColor());
            req.setUserId(me.jessyan.art.utils.SpUtils.getString(ArtUtils.obtainAppComponentFromContext(mContext).application(), "id"));
            sharePresenter.cancelSubscribePark(Message.obtain(this), req);
        }
    }
    /**
     * Asks the main presenter to pay for the event's parking lot; the reply comes back as message
     * code 104 or 6 in handleMessage(Message).
     */
    @Subscriber(tag = "create_order")
    private void createEventAction(CancelEventMsg msg) {
        if(msg!=null) {
            mPresenter.payLotOrder( Message.obtain(this), msg.getParklotCode());
        }
    }
    /**
     * Returns a fragment with an empty argument bundle; nothing in this class reads it back.
     */
    public static HomeSwitchFragment newInstance() {
        Bundle args = new Bundle();
        HomeSwitchFragment fragment = new HomeSwitchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    /**
     * The loading indicator is the static ResponseDialog, shown with this fragment's context and
     * closed by hideLoading.
     */
    @Override
    public void showLoading() {
        ResponseDialog.showLoading(mContext);
    }

    /**
     * Second presenter, used only for the cancel request; created in obtainPresenter and released
     * in onDetach.
     */
    private ShareParePresenter sharePresenter;

    /**
     * The second presenter is built in obtainPresenter() outside the base class, so it is destroyed and cleared
     * here by hand.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if(sharePresenter!=null) {
            sharePresenter.onDestroy();
            sharePresenter = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.debugInfo("onHiddenChanged停车记录HomeSwitchFragment(内部的fragment)----->" + hidden);
    }

    /**
     * Dots follow position, the first page currently shown. While swiping from page 0 to page 1,
     * the first dot stays lit until page 1 becomes the first shown page.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        updateDots(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Refetches the vehicle list on every resume, so a vehicle added in CarManagerActivity appears
     * when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debugInfo("onResume停车记录HomeSwitchFragment(内部的fragment)----->" + "");
        mPresenter.fetchCarList(Message.obtain(this));
    }

    /**
     * Opens vehicle management from the add entry that case 100 makes visible.
     */
    @OnClick({R.id.lly_add})
    public void onViewClicked() {
        ArtUtils.startActivity(new Intent(mContext, CarManagerActivity.class));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.debugInfo("setUserVisibleHint停车记录HomeSwitchFragment(内部的fragment)----->" + isVisibleToUser);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_switch, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // pagerAdapter is created in obtainPresenter() alongside the presenter, so this relies on obtainPresenter() having
        // already run.
        viewPager.setAdapter(pagerAdapter);
        // Registers this fragment so that page scrolls move the indicator dots.
        viewPager.addOnPageChangeListener(this);
        // Starts the request chain: the vehicle list first, then parking records when reply 0 or
        // 10 comes back.
        mPresenter.fetchCarList(Message.obtain(this));
    }

    @Override
    public HomeParkCarPresenter obtainPresenter() {
        sharePresenter = new ShareParePresenter(ArtUtils.obtainAppComponentFromContext(mContext));
        pagerAdapter = new ParkingRecordPagerAdapter(mContext, parkRecords);
        return new HomeParkCarPresenter(ArtUtils.obtainAppComponentFromContext(mContext));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Vehicles exist, so the parking records are requested next.
            case 0:
                mPresenter.fetchParkingRecords(Message.obtain(this));
                break;
            // No bound vehicle: show a toast, show the container with the add entry, and hide the
            // pager.
            case 100:
                showMessage("暂无绑定车辆");
                rlyContainer.setVisibility(View.VISIBLE);
                llyAdd.setVisibility(View.VISIBLE);
                pagerContainer.setVisibility(View.GONE);
                break;
            // No parking records: reuse the container with a different background and text, hide
            // the add entry, and hide the pager.
            case 3:
                tempTv01.setText("暂无停车信息");
                pagerContainer.setVisibility(View.GONE);
                rlyContainer.setVisibility(View.VISIBLE);
                rlyContainer.setBackgroundResource(R.drawable.home_bind_car);
                llyAdd.setVisibility(View.GONE);
                break;
            // Shows the presenter's text, then still requests the parking records.
            case 10:
                showMessage((String) message.obj);
                mPresenter.fetchParkingRecords(Message.obtain(this));
                break;
            // Replaces parkRecords with the reply and passes it to the adapter. The dots are
            // rebuilt first so their count matches the pages. An empty list leaves every panel as
            // it was.
            case 2:
                parkRecords = (List<ParkingRecordCacheDto>) message.obj;
                if (CheckUtils.isNotEmptyList(parkRecords)) {
                    createDots(parkRecords.size());
                    pagerContainer.setVisibility(View.VISIBLE);
                    rlyContainer.setVisibility(View.GONE);
                    pagerAdapter.setParkingRecords(parkRecords);
                    pagerAdapter.notifyDataSetChanged();
                    LogUtils.debugInfo("------------------01------>" + parkRecords.size());
                }
                break;
            // An unpaid order exists: show a toast and open the order list instead of paying.
            case 104:
                showMessage("您有未支付订单,请在我的订单中支付!");
                startActivity(new Intent(mContext, MyOrderActivity.class));
                break;
            // Opens payment only for a non-zero amount: "0.00" parses to 0 and shows the no-fee
            // toast, while "12.5" starts UserPayActivity. Text that is not a number makes
            // parseDouble throw. A null reply does nothing.
            case 6:
                final BoPostpaidDto postpaidDto = (BoPostpaidDto) message.obj;
                if(CheckUtils.isNotNull(postpaidDto)) {
                    if (CheckUtils.isNotEmptyString(postpaidDto.getPayMoney())
                            && Double.parseDouble(postpaidDto.getPayMoney()) != 0) {
                        Intent intent = new Intent(mContext, UserPayActivity.class);
                        // The extra carries a fresh DTO holding only the amount, the two codes and
                        // type 1, not the reply object itself.
                        BoPostpaidDto dto = new BoPostpaidDto();
                        dto.setPayMoney(postpaidDto.getPayMoney());
                        dto.setBoPkinCode(postpaidDto.getBoPkinCode());
                        dto.setRecordCode(postpaidDto.getRecordCode());
                        dto.setType(1);
                        intent.putExtra("boPostpaidDto", dto);
                        intent.putExtra("fromPage", 0);
                        startActivity(intent);
                    } else {
                        showMessage("还未产生费用,暂不需要支付");
                    }
                }
                break;
        }
    }

    /**
     * Refetches the vehicle list, which restarts the whole chain. mPresenter is null until the
     * base class has obtained it, so a call made earlier only logs.
     */
    public void refreshView(Object data) {
        if(mPresenter!=null) {
            mPresenter.fetchCarList(Message.obtain(this));
            LogUtils.debugInfo("左右切换,刷新视图");
        } else {
            LogUtils.debugInfo("mPresenter出现了null刷新视图");
        }

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * Builds size dots, each tagged with its index and starting disabled, then lights the first
     * one to match page 0. A size of 0 leaves the row empty.
     */
    private void createDots(int size) {
        //要重新创建,防止数据重复
        dotViews = new ArrayList<>();
        dots.removeAllViews();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(dotLayoutParams);
            imageView.setImageResource(R.drawable.shape_switch_line);
            imageView.setEnabled(false);
            imageView.setPadding(10, 5, 10, 5);
            imageView.setTag(i);
            dotViews.add(imageView);
            dots.addView(imageView);
        }
        if (dotViews.size() > 0) {
            dotViews.get(0).setEnabled(true);
        }
    }
}
