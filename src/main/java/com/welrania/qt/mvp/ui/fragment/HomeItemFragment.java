/*
 * Shows a panel of four shortcut tiles, and a click on any tile opens its own screen through
 * onViewClicked. The click handling is wired by the Butter Knife binding. A MapPresenter is
 * supplied to the base class, but this class loads no data and its loading and message callbacks
 * do nothing. Two optional string arguments are read when the fragment is created.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrania.qt.mvp.presenter.MapPresenter;
import com.welrania.qt.mvp.ui.activity.BusinessAreaActivity;
import com.welrania.qt.mvp.ui.activity.CertificationActivity;
import com.welrania.qt.mvp.ui.activity.PaymentOthersActivity;
import com.welrania.qt.mvp.ui.activity.ShareParkActivity;
import com.welrania.taicangtc.R;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class HomeItemFragment extends BaseFragment<MapPresenter> implements IView {
    /**
     * Filled from the "param1" argument in onCreate; null when no arguments were set.
     */
    private String param1;
    private String param2;

    @BindView(R.id.item01)
    LinearLayout item01;
    @BindView(R.id.item02)
    LinearLayout item02;
    @BindView(R.id.item03)
    LinearLayout item03;
    @BindView(R.id.item04)
    LinearLayout item04;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without a bundle both params stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString("param1");
            param2 = getArguments().getString("param2");
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // No setup happens after inflation, because the tiles get their click listeners from the
        // view binding.
        View view = inflater.inflate(R.layout.fragment_home_item, container, false);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public MapPresenter obtainPresenter() {
        // Required by the base class; nothing in this class calls the presenter.
        return new MapPresenter(ArtUtils.obtainAppComponentFromContext(mContext));
    }

    @Override
    public void handleMessage(Message message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick({R.id.item01, R.id.item02, R.id.item03, R.id.item04})
    public void onViewClicked(View view) {
        Intent intent ;
        // Dispatches on the clicked view's id. Only the four tile ids are bound to this method, so
        // no other id arrives.
        switch (view.getId()) {
            case R.id.item01:
                //共享车位
                ArtUtils.startActivity(new Intent(mContext, ShareParkActivity.class));
                break;
            case R.id.item02:
                //车辆认证
                ArtUtils.startActivity(new Intent(mContext, CertificationActivity.class));
                break;
            case R.id.item03:
                // Tile 3 tells the payment screen it was opened from page 0 through the fromPage
                // extra.
                intent = new Intent(mContext, PaymentOthersActivity.class);
                intent.putExtra("fromPage", 0);
                ArtUtils.startActivity(intent);
                break;
            case R.id.item04:
                //商圈
                ArtUtils.startActivity(new Intent(mContext, BusinessAreaActivity.class));
                break;
        }
    }
}
