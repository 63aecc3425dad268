/*
 * Lists the user's bound vehicles, loading them through the presenter at start, on pull-to-refresh
 * and on restart. Replies come back to handleMessage as codes for the list, an empty list, and
 * unbind success or failure. buyCardFlag decides what a tap does: show the unbind dialog, or
 * return the tapped car's plate to the caller. A long press always shows the unbind dialog. The
 * add button opens PaymentOthersActivity and is hidden once three or more cars are listed.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.welrania.qt.adapter.CarManagerAdapter;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.MebVehicleDto;
import com.welrania.qt.mvp.presenter.CarManagerPresenter;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.LoadDataLayout;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * @功能：车辆管理
 */
public class CarManagerActivity extends BaseActivity<CarManagerPresenter>
        implements IView, CommonTitleBar.OnTitleBarListener, OnRefreshListener, BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemLongClickListener {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.loadDataLayout)
    LoadDataLayout loadDataLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tvAdd)
    SuperTextView tvAdd;

    private CarManagerAdapter carAdapter;
    /**
     * Defaults to 0 when the extra is missing; values other than 0 or 1 make a tap do nothing.
     */
    private int buyCardFlag;//0: 点击车辆弹出解绑提示, 1: 选择车辆并返回

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 0://获取车辆列表
                // Code 0 carries the car list and replaces the adapter data. With 3 cars, for
                // example, the add button is hidden.
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.SUCCESS);
                List<MebVehicleDto> cars = (List<MebVehicleDto>) message.obj;
                carAdapter.replaceData(cars);
                if (cars.size() >= 3)
                    tvAdd.setVisibility(View.GONE);
                break;
            case 100:
                // Code 100 ends the refresh and shows the empty state with the no-vehicle text.
                refreshLayout.finishRefresh();
                loadDataLayout.setStatus(LoadDataLayout.EMPTY);
                loadDataLayout.setEmptyText("您还没有绑定的车辆");
                break;
            case 1:
                ArtUtils.snackbarText("车辆解绑成功");
                // A successful unbind closes the screen instead of reloading the list.
                finish();
                break;
            case 101:
                showMessage("车辆解绑失败");
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        MebVehicleDto car = (MebVehicleDto) data;
        if (buyCardFlag == 0) {
            showUnbindDialog(car);
        } else if (buyCardFlag == 1) {
            //从购卡界面跳转过来
            Intent intent = new Intent();
            intent.putExtra("plate", car.getPlate());
            intent.putExtra("plateColor", car.getPlateColor());
            // The caller receives result code 100 with "plate" and "plateColor" extras.
            setResult(100, intent);
            finish();
        }
    }

    @OnClick(R.id.tvAdd)
    public void onViewClicked() {
        Intent intent = new Intent(this, PaymentOthersActivity.class);
        // fromPage 2 is passed to PaymentOthersActivity, which opens for adding a car.
        intent.putExtra("fromPage", 2);
        ArtUtils.startActivity(this, intent);
    }

    @Override
    public CarManagerPresenter createPresenter() {
        // The adapter is created here and attached to the RecyclerView in initView.
        carAdapter = new CarManagerAdapter(this);
        return new CarManagerPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        titleBar.setListener(this);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(carAdapter);
        carAdapter.setOnItemClickListener(this);
        carAdapter.setOnItemLongClickListener(this);
        if (getIntent() != null) {
            buyCardFlag = getIntent().getIntExtra("buyCardFlag", 0);
        }
        // The first load reuses the refresh path, so it and pull-to-refresh both end at
        // finishRefresh in handleMessage.
        onRefresh(refreshLayout);
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_car_manager;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //获取车辆列表
        presenter.getCarList(Message.obtain(this));
    }

    /**
     * 展示解绑车辆提示框
     */
    private void showUnbindDialog(MebVehicleDto car) {
        AlertDialogCustom dialog = new AlertDialogCustom.Builder(this).setContentView(R.layout.dialog_unbind_car_layout).show();
        // Confirm sends the car's plate and colour to the presenter; the outcome arrives as code 1
        // or 101. Cancel only dismisses the dialog.
        dialog.setOnClickListener(R.id.tv_sure, view -> presenter.unbindCar(Message.obtain(this), car.getPlate(), car.getPlateColor()));
        dialog.setOnClickListener(R.id.tv_cancel, view -> dialog.dismiss());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the activity comes back to the foreground, so a car added on another screen
        // appears without a manual refresh.
        presenter.getCarList(Message.obtain(this));
    }

    @Override
    public void onItemLongClick(View view, Object data, int position) {
        MebVehicleDto car = (MebVehicleDto) data;
        showUnbindDialog(car);
    }
}
