/*
 * Shows one shared parking lot passed in through the launching intent and lets the user reserve a
 * space in it. initData reads the ShareParkDto from the "detail" bundle. It fills in the name,
 * address, distance, free-space count, description and share times, and makes the photo open a
 * full-screen preview. The subscribe button opens CarManagerActivity to pick a vehicle. When that
 * screen returns with result code 100, a confirm dialog builds a ShareVehicleReserveReq and hands
 * it to the presenter. handleMessage turns the presenter's reply codes into a toast or a success
 * or failure dialog, and each dialog is stored in the one field that onDestroy dismisses.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.welrania.qt.adapter.ShareParkHelper;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.MebVehicleDto;
import com.welrania.qt.mvp.model.entity.ShareParkDto;
import com.welrania.qt.mvp.model.entity.ShareParklotShareTimeRuleDto;
import com.welrania.qt.mvp.model.entity.req.ShareVehicleReserveReq;
import com.welrania.qt.mvp.presenter.CarManagerPresenter;
import com.welrania.qt.mvp.presenter.ShareParePresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.DateUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.utils.ucadapter.BaseRecyclerAdapter;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.util.Date;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

/**
 * 功能描述:共享车位详情
 */
public class ShareParkDetailActivity extends BaseActivity<ShareParePresenter> implements IView, CommonTitleBar.OnTitleBarListener, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.imgCar)
    ImageView imgCar;
    @BindView(R.id.tvCarPlate)
    TextView tvCarPlate;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.img_guide)
    ImageView imgGuide;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.llyImg)
    LinearLayout llyImg;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.llyEmptyNum)
    LinearLayout llyEmptyNum;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvShare)
    TextView tvShare;
    @BindView(R.id.tvTemp)
    TextView tvTemp;
    @BindView(R.id.temp_lly)
    LinearLayout tempLly;
    @BindView(R.id.btSubscribe)
    SuperButton btSubscribe;
    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;
    @BindView(R.id.lly01)
    LinearLayout lly01;
    @BindView(R.id.tvRuleContent)
    TextView tvRuleContent;
    @BindView(R.id.tvShareTime)
    TextView tvShareTime;

    private ShareParkHelper helper;
    /**
     * A second presenter built next to the main one in createPresenter; onDestroy destroys it
     * after super.onDestroy and drops the reference.
     */
    private CarManagerPresenter carManagerPresenter;
    /**
     * Set once in initData from the intent. The photo click reads it, and so does the reserve
     * request, which takes its code when the confirm button is pressed.
     */
    private ShareParkDto parkDetail;
    /**
     * Filled from the list carried by message code 0 in handleMessage.
     */
    private List<MebVehicleDto> vehicles;
    /**
     * Holds whichever of the three dialogs was shown most recently, since each show method
     * overwrites it; onDestroy can dismiss only this one.
     */
    private AlertDialogCustom dialog;

    @Override public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_share_park_detail;
    }

    @Override public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        // tvRule and lly01 start hidden, and no code in this class makes them visible again.
        tvRule.setVisibility(View.GONE);
        lly01.setVisibility(View.GONE);
        // The park arrives as a Serializable under key "item" inside the "detail" bundle extra. If
        // the intent is null, parkDetail stays null and every view fill below is skipped.
        Intent intent = getIntent();
        if (intent != null) {
            parkDetail = (ShareParkDto) intent.getBundleExtra("detail").getSerializable("item");
        }
        if (CheckUtils.isNotNull(parkDetail)) {
            GlideImageLoader.getInstance().loadUrlImage(getApplicationContext(), parkDetail.getParklotPic(), imgCar);
            // Each text field falls back to an empty string, so any placeholder text from the
            // layout is cleared rather than left on screen.
            if (CheckUtils.isNotEmpty(parkDetail.getName()))
                tvCarPlate.setText(parkDetail.getName());
            else
                tvCarPlate.setText("");

            if (CheckUtils.isNotEmpty(parkDetail.getAddress()))
                tvAddress.setText(parkDetail.getAddress());
            else
                tvAddress.setText("");

            if (CheckUtils.isNotEmpty(parkDetail.getDistance()))
                tvDistance.setText(parkDetail.getDistance());
            else
                tvDistance.setText("");

            // A missing free-space count shows "0" instead of a blank.
            if (CheckUtils.isNotEmpty(parkDetail.getShareBerthEmptyNum()))
                tvNum.setText(parkDetail.getShareBerthEmptyNum());
            else
                tvNum.setText("0");

            // Unlike the fields above, an empty description leaves tvRuleContent with whatever
            // text the layout gives it.
            if (CheckUtils.isNotEmpty(parkDetail.getDescription())) tvRuleContent.setText(parkDetail.getDescription());

            // Each rule becomes start, a dash, end and a tab. Two rules 08:00 to 12:00 and 14:00
            // to 18:00 therefore show as "08:00-12:00", a tab, "14:00-18:00" and a trailing tab on
            // one line.
            List<ShareParklotShareTimeRuleDto> hourRuleDtos = parkDetail.getHourRuleDtos();
            if (CheckUtils.isNotEmptyList(hourRuleDtos)) {
                StringBuilder builder = new StringBuilder();
                for (ShareParklotShareTimeRuleDto hourRuleDto : hourRuleDtos) {
                    builder.append(hourRuleDto.getStartTime()).append("-").append(hourRuleDto.getEndTime())
                        .append("\t");
                }
                tvShareTime.setText(builder.toString());
            } else {
                // Shown when the park has no time rules to list.
                tvShareTime.setText("暂无共享时间描述");
            }

            // The preview URL joins a fixed download prefix with the same getParklotPic value that
            // Glide loaded into imgCar above.
            imgCar.setOnClickListener(view -> {
                String imageUrl = "http://www.parking.example//file-srv/download.do?file=" + parkDetail.getParklotPic();

                ImagePreview preview = ImagePreview.getInstance();
                preview.setContext(ShareParkDetailActivity.this);
                // Index 0 because exactly one image string is handed to the preview.
                preview.setIndex(0);
                preview.setImage(imageUrl);
                preview.setEnableDragClose(true);
                preview.start();
            });
        }
    }

    /**
     * Also builds the helper and the second presenter here, so both exist from presenter creation
     * on; both presenters get the app component from this activity's context.
     */
    @Override public ShareParePresenter createPresenter() {
        helper = new ShareParkHelper(this);
        carManagerPresenter = new CarManagerPresenter(ArtUtils.obtainAppComponentFromContext(ShareParkDetailActivity.this));
        return new ShareParePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override public void handleMessage(Message msg) {
        // Codes used here: 0 stores the bound vehicle list, 9 and 10 are reserve success and
        // failure with the error text in msg.obj, and 100 means no vehicle is bound.
        switch (msg.what) {
            case 0: {
                vehicles = (List<MebVehicleDto>) msg.obj;
            }
            break;
            case 9: {
                // 预约停车成功
                showSubscribeSuccessDialog();
            }
            break;
            case 10: {
                // 预约停车失败
                showMessage((String) msg.obj);
                // The failure text appears twice, as a toast through showMessage and as the body
                // of the failure dialog.
                showSubscribeFailDialog((String) msg.obj);
            }
            break;
            case 100: {
                // 没有绑定车
                showMessage("您还没有绑定的车辆");
            }
            break;

        }
    }

    /**
     * Opens the confirm dialog for the plate picked in CarManagerActivity and sends the reserve
     * request on confirm. The dialog displays only the plate; the plate colour goes only into the
     * request.
     */
    private void showSubscribeDialog(String plate, String plateColor) {
        dialog = new AlertDialogCustom.Builder(ShareParkDetailActivity.this)
            .setContentView(R.layout.dialog_subscribe_layout)
            .show();
        SuperTextView tvCar = dialog.getView(R.id.tvCar01);
        tvCar.setCenterString(plate);
        SuperButton btSure = dialog.getView(R.id.btSure);
        btSure.setOnClickListener(view -> {

            // The user id and user code come from shared preferences under keys "id" and
            // "userCode". The reserve time is the phone's clock at the moment of confirmation,
            // written as a 14-digit year, month, day, hour, minute and second stamp.
            me.jessyan.art.di.component.AppComponent appComponent = ArtUtils.obtainAppComponentFromContext(this);
            ShareVehicleReserveReq req = new ShareVehicleReserveReq();
            req.setParklotCode(parkDetail.getCode());
            req.setPlate(plate);
            req.setPlateColor(plateColor);
            req.setUserId(SpUtils.getString(appComponent.application(), "id"));
            req.setUserCode(SpUtils.getString(appComponent.application(), "userCode"));
            req.setReserveTime(DateUtils.formatDate(new Date(), "yyyyMMddHHmmss"));
            // The Message is obtained with this activity as its target, and its what code comes
            // back to handleMessage as 9, 10 or 100.
            presenter.subscribePark(Message.obtain(this), req);
            // Closed right after the request is sent and before any reply; the reply then opens a
            // new dialog into the same field.
            dialog.dismiss();
        });
    }

    /**
     * Shows the failure layout with the presenter's error text in textView5, and the user can
     * cancel it.
     */
    private void showSubscribeFailDialog(String message) {
        dialog = new AlertDialogCustom.Builder(ShareParkDetailActivity.this)
            .setContentView(R.layout.dialog_subscribe_false_layout)
            .setCancelable(true)
            .show();
        TextView tvMessage = dialog.getView(R.id.textView5);
        tvMessage.setText(message);
    }

    /**
     * Shows the success layout with no text filled in, and the user can cancel it.
     */
    private void showSubscribeSuccessDialog() {
        dialog = new AlertDialogCustom.Builder(ShareParkDetailActivity.this)
            .setContentView(R.layout.dialog_subscribe_true_layout)
            .setCancelable(true)
            .show();
    }

    /**
     * Request code 100 pairs with the check in onActivityResult, and the buyCardFlag extra of 1 is
     * passed on to CarManagerActivity.
     */
    @OnClick(R.id.btSubscribe)
    public void onViewClicked() {
        Intent intent = new Intent(ShareParkDetailActivity.this, CarManagerActivity.class);
        intent.putExtra("buyCardFlag", 1);
        startActivityForResult(intent, 100);
    }

    @Override public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    @Override public void hideLoading() {
        ResponseDialog.closeLoading();
    }


    @Override protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog does not outlive the activity's window.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        super.onDestroy();
        if (carManagerPresenter != null) {
            carManagerPresenter.onDestroy();
            carManagerPresenter = null;
        }
    }

    /**
     * Title-bar action 2 closes the screen, and every other action is ignored.
     */
    @Override public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
    }

    /**
     * The request code and the result code must both be 100 and data must be present, so a
     * cancelled pick opens no dialog. getStringExtra gives null for a plate or colour the result
     * leaves out.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100 && data != null) {
            String plate = data.getStringExtra("plate");
            String plateColor = data.getStringExtra("plateColor");
            showSubscribeDialog(plate, plateColor);
        }
    }

    /**
     * Required by the item-click interface; this screen handles no item clicks.
     */
    @Override public void onItemClick(View itemView, Object data, int position) {
    }
}
