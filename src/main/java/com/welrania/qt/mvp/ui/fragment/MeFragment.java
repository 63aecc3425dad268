/*
 * Loads the member's record and wallet balance through MePresenter whenever the fragment is
 * created or shown again; replies come back in handleMessage by code and fill the header, counters
 * and sign-in state. The last record is kept in mineDto and passed to the screens it opens. Taps
 * on every entry view go to onViewClicked, which starts an activity or asks the presenter for
 * sign-in or the service phone. EventBus subscribers update the red dot, avatar and name from
 * other screens. Calling the service phone takes three steps: fetch the number, request
 * permissions, then dial.
 */
package com.welrania.qt.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.mvp.model.entity.EventMsg;
import com.welrania.qt.mvp.model.entity.MebSignIntegralDto;
import com.welrania.qt.mvp.model.entity.MineDto;
import com.welrania.qt.mvp.model.entity.OverageDto;
import com.welrania.qt.mvp.presenter.MePresenter;
import com.welrania.qt.mvp.ui.activity.AutoInfoActivity;
import com.welrania.qt.mvp.ui.activity.CarBerthManagerActivity;
import com.welrania.qt.mvp.ui.activity.CarManagerActivity;
import com.welrania.qt.mvp.ui.activity.CertificationActivity;
import com.welrania.qt.mvp.ui.activity.ComplainActivity;
import com.welrania.qt.mvp.ui.activity.ConfigActivity;
import com.welrania.qt.mvp.ui.activity.CreditPayInfoActivity;
import com.welrania.qt.mvp.ui.activity.InvoiceApplyActivity;
import com.welrania.qt.mvp.ui.activity.MyOrderActivity;
import com.welrania.qt.mvp.ui.activity.MyWallerActivity;
import com.welrania.qt.mvp.ui.activity.NotificationMsgActivity;
import com.welrania.qt.mvp.ui.activity.ParkingRecordActivity;
import com.welrania.qt.mvp.ui.activity.ShareParkCarActivity;
import com.welrania.qt.mvp.ui.activity.SubscribeChargeRecordActivity;
import com.welrania.qt.mvp.ui.activity.SubscribeParkCarRecordActivity;
import com.welrania.qt.mvp.ui.activity.UserCreditActivity;
import com.welrania.qt.mvp.ui.activity.UserInfoActivity;
import com.welrania.qt.mvp.ui.activity.WallerDetailActivity;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.CircleImageView;
import com.welrania.qt.mvp.ui.widget.shadow.ShadowRelativeLayout;
import com.welrania.taicangtc.R;

import org.simple.eventbus.Subscriber;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DeviceUtils;

/**
 * 我的: profile, balance and counters from the member's "mine" record, daily sign-in, and the
 * entries to the member's screens.
 */
public class MeFragment extends BaseFragment<MePresenter> implements IView {
    TextView tvMoney;
    TextView tempTv01;
    LinearLayout llyWallet;
    TextView tvNum;
    RelativeLayout llyPlate;
    TextView tvParkcarNum;
    LinearLayout llyParkcar;
    TextView tvBearthNum;
    LinearLayout llySubscribeBearth;
    TextView tvChargeNum;
    LinearLayout llySubscribeCharge;
    TextView tvShareNum;
    LinearLayout llyShareParkcar;
    SuperTextView tvRealName;
    SuperTextView tvBearthManager;
    SuperTextView tvOrderManager;
    SuperTextView tvCostMoney;
    SuperTextView tvSuggestion;
    SuperTextView tvBill;
    SuperTextView tvServicePhone;
    SuperTextView tvQuestion;
    ImageView imgNews;
    CircleImageView imgUser;
    ImageView imgConfig;
    RelativeLayout rlyImg;
    TextView userName;
    ImageView imgRed;
    TextView tempTv02;
    ImageView imgEdit;
    ImageView tempImg;
    ImageView tempImg02;
    TextView tvTest;
    ShadowRelativeLayout shadowLayout;
    TextView userIntegral;
    TextView tvSign;
    TextView tvPointsSystem;
    LinearLayout llyTemp;

    /**
     * Built in obtainPresenter from mContext and released in onDetach; handed to the presenter for
     * the dial permission request.
     */
    private RxPermissions rxPermissions;
    /**
     * Null until the first code 9 reply; clicks before that pass null or 0, and sign-in skips its
     * already-signed check.
     */
    private MineDto mineDto;
    /**
     * Set by the code 0 reply and read when code 4 dials.
     */
    private String servicePhone;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every view in this array gets the same handler, which switches on the view id; a new
        // entry needs both a place in this array and a case in onViewClicked.
        View[] entries = {imgConfig, imgNews, imgUser, imgEdit, llyWallet, llyPlate, llyParkcar,
                llySubscribeBearth, llySubscribeCharge, llyShareParkcar, tvRealName, tvBearthManager,
                tvOrderManager, tvCostMoney, tvBill, tvSuggestion, tvServicePhone, tvQuestion};
        for (View entry : entries) {
            entry.setOnClickListener(this::onViewClicked);
        }
        loadUserInfo();
    }

    private void loadUserInfo() {
        // Two independent requests; their replies come back as codes 9 and 2 in either order, and
        // both write tvMoney.
        mPresenter.getMeUserInfo(Message.obtain(this));
        mPresenter.getOverageTotal2(Message.obtain(this));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again; the null check covers a hidden change
        // before the presenter exists.
        if (!hidden && mPresenter != null) {
            loadUserInfo();
        }
    }

    @Override
    public MePresenter obtainPresenter() {
        rxPermissions = new RxPermissions(mContext);
        return new MePresenter(ArtUtils.obtainAppComponentFromContext(mContext));
    }

    //推送消息到达显示红点,消息页关闭后隐藏
    @Subscriber(tag = "hide")
    private void updateRedDot(EventMsg msg) {
        // Views can be null here, so each subscriber checks first; only the exact message show
        // makes the dot visible, and anything else, including null, hides it.
        if (imgRed != null) {
            imgRed.setVisibility("show".equals(msg.getMessage()) ? View.VISIBLE : View.GONE);
        }
    }

    @Subscriber(tag = "HEAD")
    private void updateHead(EventMsg msg) {
        // A null head URI leaves the current avatar.
        if (imgUser != null && msg.getHeadUri() != null) {
            GlideImageLoader.getInstance().loadUriImage(mContext, msg.getHeadUri(), imgUser);
        }
    }

    @Subscriber(tag = "NAME")
    private void updateName(EventMsg msg) {
        if (userName != null) {
            // A null message clears the name.
            userName.setText(msg.getMessage());
        }
    }

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.userIntegral:
                intent = new Intent(mContext, UserCreditActivity.class);
                // Passes 0 when the record has not arrived yet.
                intent.putExtra("integral", mineDto != null ? mineDto.integral : 0);
                ArtUtils.startActivity(mContext, intent);
                break;
            case R.id.tvPointsSystem:
                ArtUtils.startActivity(mContext, new Intent(mContext, CreditPayInfoActivity.class));
                break;
            case R.id.llyTemp:
                // isSign "1" means already signed, read from the last record; with no record the
                // sign-in request is sent anyway and the presenter's reply decides.
                if (mineDto != null && "1".equals(mineDto.isSign)) {
                    showMessage("今日已签到");
                } else {
                    mPresenter.signIntegral(Message.obtain(this));
                }
                break;
            case R.id.img_config:
                intent = new Intent(mContext, ConfigActivity.class);
                // The extras carry the whole record, which is null before the first reply.
                intent.putExtra("mineDto", mineDto);
                ArtUtils.startActivity(mContext, intent);
                break;
            case R.id.img_news:
                ArtUtils.startActivity(mContext, new Intent(mContext, NotificationMsgActivity.class));
                break;
            case R.id.img_user:
            case R.id.imgEdit:
                intent = new Intent(mContext, UserInfoActivity.class);
                intent.putExtra("mineDto", mineDto);
                ArtUtils.startActivity(mContext, intent);
                break;
            case R.id.lly_wallet:
                intent = new Intent(mContext, MyWallerActivity.class);
                intent.putExtra("mineDto", mineDto);
                ArtUtils.startActivity(mContext, intent);
                break;
            case R.id.lly_plate:
                ArtUtils.startActivity(mContext, new Intent(mContext, CarManagerActivity.class));
                break;
            case R.id.lly_parkcar:
                ArtUtils.startActivity(mContext, new Intent(mContext, ParkingRecordActivity.class));
                break;
            case R.id.lly_subscribe_bearth:
                ArtUtils.startActivity(mContext, new Intent(mContext, SubscribeParkCarRecordActivity.class));
                break;
            case R.id.lly_subscribe_charge:
                ArtUtils.startActivity(mContext, new Intent(mContext, SubscribeChargeRecordActivity.class));
                break;
            case R.id.lly_share_parkcar:
                ArtUtils.startActivity(mContext, new Intent(mContext, ShareParkCarActivity.class));
                break;
            case R.id.tv_real_name:
                ArtUtils.startActivity(mContext, new Intent(mContext, CertificationActivity.class));
                break;
            case R.id.tv_bearth_manager:
                ArtUtils.startActivity(mContext, new Intent(mContext, CarBerthManagerActivity.class));
                break;
            case R.id.tv_order_manager:
                ArtUtils.startActivity(mContext, new Intent(mContext, MyOrderActivity.class));
                break;
            case R.id.tv_cost_money:
                ArtUtils.startActivity(mContext, new Intent(mContext, WallerDetailActivity.class));
                break;
            case R.id.tv_bill:
                intent = new Intent(mContext, InvoiceApplyActivity.class);
                if (mineDto != null) {
                    // Station and phone are added only once the record is loaded; otherwise the
                    // invoice screen gets no extras.
                    intent.putExtra("serviceStation", mineDto.getServiceStation());
                    intent.putExtra("servicePhone", mineDto.getServicePhone());
                }
                ArtUtils.startActivity(mContext, intent);
                break;
            case R.id.tv_suggestion:
                ArtUtils.startActivity(mContext, new Intent(mContext, ComplainActivity.class));
                break;
            case R.id.tv_service_phone:
                // First step of the call flow: the number comes back as code 0.
                mPresenter.getServiceTelephone2(Message.obtain(this));
                break;
            case R.id.tvQuestion:
                ArtUtils.startActivity(mContext, new Intent(mContext, AutoInfoActivity.class));
                break;
            default:
                break;
        }
    }

    private void showUserInfo(MineDto dto) {
        mineDto = dto;
        // The nickname wins when it has text; for example an empty nickname with user code U100
        // shows U100.
        userName.setText(CheckUtils.hasText(dto.getNickName()) ? dto.getNickName() : dto.getUserCode());
        // Fields without text keep whatever the view showed before, so a later reply never blanks
        // an earlier value.
        if (CheckUtils.hasText(dto.getUserPic())) {
            GlideImageLoader.getInstance().loadUserAvatar(mContext, dto.getUserPic(), imgUser);
        }
        if (CheckUtils.hasText(dto.getOveragePrice())) {
            tvMoney.setText(dto.getOveragePrice());
        }
        if (CheckUtils.hasText(dto.getVehicleNum())) {
            tvNum.setText(dto.getVehicleNum());
        }
        userIntegral.setText("积分: " + dto.integral);
        // Only "1" counts as signed; any other value, including null, offers sign-in.
        tvSign.setText("1".equals(dto.isSign) ? "已签到" : "签到");
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Code 9: member record; a null obj leaves the screen unchanged.
            case 9:
                if (message.obj != null) {
                    showUserInfo((MineDto) message.obj);
                }
                break;
            // Code 2: wallet balance, which overwrites the figure from the record if it arrives
            // later.
            case 2:
                OverageDto overageDto = (OverageDto) message.obj;
                if (overageDto != null && CheckUtils.hasText(overageDto.getOveragePrice())) {
                    tvMoney.setText(overageDto.getOveragePrice());
                }
                break;
            case 0:
                // Code 0 stores the number, then asks for permissions; the replies handled below
                // are 4 to dial, 5 to ask again and 6 to open the system settings.
                servicePhone = (String) message.obj;
                mPresenter.requestPermissionsThen(Message.obtain(this), rxPermissions);
                break;
            case 4:
                if (CheckUtils.hasText(servicePhone)) {
                    // Dials only when code 0 stored a number with text.
                    DeviceUtils.openDial(mContext, servicePhone);
                }
                break;
            case 5:
                mPresenter.requestPermissionsThen(Message.obtain(this), rxPermissions);
                break;
            case 6:
                showMessage("请您设置中权限列表授予该应用的权限");
                ArtUtils.startActivity(mContext, new Intent(Settings.ACTION_SETTINGS));
                break;
            case 10:
                // Code 10: sign-in succeeded; the label changes at once and the record is fetched
                // again to update points and isSign.
                MebSignIntegralDto signDto = (MebSignIntegralDto) message.obj;
                showMessage(signDto != null && CheckUtils.hasText(signDto.getIntegral())
                        ? "签到成功,积分+" + signDto.getIntegral() : "签到成功");
                tvSign.setText("已签到");
                mPresenter.getMeUserInfo(Message.obtain(this));
                break;
            case 100:
                // Code 100: shows the text the presenter put in obj.
                showMessage((String) message.obj);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the RxPermissions instance built from this fragment's context once the fragment is
        // detached.
        rxPermissions = null;
    }
}
