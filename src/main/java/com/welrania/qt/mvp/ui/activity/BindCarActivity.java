/*
 * Lets the user compose a licence plate from a one-character prefix plus the rest, choose a plate
 * type, and submit a bind request through BindCarPresenter. Plate entry happens in
 * InputCarInfoDialog, which posts the result back through a WeakActivityHandler that splits it
 * into tvName and etCarNumber. The type chooser stores its choice in plateTypeIndex and
 * plateTypeCode. Submitting joins the two text views and sends them with plateTypeCode, and the
 * presenter replies via handleMessage. Reply code "100206" under what 1 opens a dialog that
 * forwards the plate and code to CarAuthenticationActivity.
 */
package com.welrania.qt.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.CarDefaultBean;
import com.welrania.qt.mvp.presenter.BindCarPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.DialogUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.InputCarInfoDialog;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import java.lang.ref.WeakReference;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

//绑定车辆
public class BindCarActivity extends BaseActivity<BindCarPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.rly_select_plate)
    RelativeLayout rlySelectPlate;
    @BindView(R.id.rly_select_type)
    RelativeLayout rlySelectType;
    @BindView(R.id.et_car_number)
    TextView etCarNumber;
    @BindView(R.id.superButton)
    SuperButton superButton;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_guide)
    ImageView imgGuide;
    @BindView(R.id.temp_view01)
    View tempView01;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.img_guide_type)
    ImageView imgGuideType;
    @BindView(R.id.tv_plate_type)
    TextView tvPlateType;
    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;

    /**
     * Index of the chosen plate type, passed back to the single-choice dialog so it reopens with
     * the current selection.
     */
    private int plateTypeIndex;
    /**
     * Plate type sent to the presenter and to the appeal screen; it is the chosen index as a
     * string, starting at "0" before any choice.
     */
    private String plateTypeCode = "0";

    /**
     * Static with a weak reference, so a pending message from the dialog does not keep a finished
     * activity alive; messages arriving after the activity is collected are dropped.
     */
    private static class WeakActivityHandler extends android.os.Handler {
        WeakReference<Activity> activityRef;

        public WeakActivityHandler(BindCarActivity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // plate entered in InputCarInfoDialog
            if (msg.what == 1200016) {
                if (null != activityRef) {
                    BindCarActivity activity = (BindCarActivity) activityRef.get();
                    if (null != activity) {
                        String car = (String) msg.obj;
                        // Splits the plate after its first character: for "X1234" the prefix "X"
                        // goes to tvName and "1234" to etCarNumber, while a one-character plate
                        // leaves etCarNumber empty.
                        if (CheckUtils.isNotEmpty(car)) {
                            activity.etCarNumber.setText(car.substring(1));
                            activity.tvName.setText(car.substring(0, 1));
                        } else {
                            // An empty result clears only the prefix; etCarNumber keeps its
                            // previous text.
                            activity.tvName.setText("");
                        }
                    }
                }
            }
        }
    }

    private void showBindConfirmDialog() {
        AlertDialogCustom dialog = new AlertDialogCustom.Builder(this)
                .setContentView(R.layout.dialog_bind_car_layout).show();
        dialog.setText(R.id.tv_content, "该车牌号已被别人绑定,您可提交车牌的真实信息,进行申诉,申诉成功后您方可绑定该车辆!");
        dialog.setOnClickListener(R.id.tv_sure, view -> {
            dialog.dismiss();
            Intent intentCarAuthentication = new Intent(BindCarActivity.this, CarAuthenticationActivity.class);
            // The appeal screen gets formPager 1, the number part from etCarNumber without the
            // tvName prefix, and the current plateTypeCode.
            intentCarAuthentication.putExtra("formPager", 1);
            intentCarAuthentication.putExtra("plate", etCarNumber.getText().toString());
            intentCarAuthentication.putExtra("plateColor", plateTypeCode);
            ArtUtils.startActivity(BindCarActivity.this, intentCarAuthentication);
        });
        dialog.setOnClickListener(R.id.tv_cancel, view -> dialog.dismiss());
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    @Override
    public void onClicked(View v, int viewType, String data) {
        if (viewType == 2) {
            finish();
        }
    }

    @OnClick({R.id.rly_select_plate, R.id.rly_select_type, R.id.superButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rly_select_plate:
                // 选择车牌
                String name = tvName.getText().toString();
                String number = etCarNumber.getText().toString();
                // The current prefix and number are joined so the dialog opens prefilled; the new
                // WeakActivityHandler created for each opening receives the edited plate.
                String car = name + number;
                InputCarInfoDialog inputCarInfoDialog = new InputCarInfoDialog(new WeakActivityHandler(this),
                        this, car);
                inputCarInfoDialog.builder();
                inputCarInfoDialog.show();

                break;
            case R.id.rly_select_type:
                //选择车牌类型
                DialogUtils.showSingleChoiceDialog(this, plateTypeIndex, (name1, index) -> {
                    tvPlateType.setText(name1);
                    plateTypeIndex = index;
                    // plateTypeCode mirrors the index, e.g. choosing the entry at index 2 sends
                    // "2".
                    plateTypeCode = String.valueOf(index);
                });
                break;
            case R.id.superButton:
                // Submission requires a non-empty number part; the prefix in tvName is not
                // checked.
                if (!CheckUtils.isNotEmpty(etCarNumber.getText().toString())) {
                    ArtUtils.snackbarText("");
                    return;
                }
                String carName = tvName.getText().toString();
                String carNumber = etCarNumber.getText().toString();
                String carNames = carName + carNumber;
                // The plate is sent as prefix plus number, e.g. "X" and "1234" become "X1234",
                // together with plateTypeCode.
                presenter.bindCar(Message.obtain(this), carNames, plateTypeCode);
                break;
            default:
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titlebar.setListener(this);
        // Requests the default plate prefix as soon as the view is ready; the answer comes back as
        // what 2 or 3 in handleMessage.
        presenter.loadDefaultProvince(Message.obtain(this));
    }

    @Override
    public BindCarPresenter createPresenter() {
        return new BindCarPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0://绑定成功
                ArtUtils.snackbarText("");
                // Only a what 0 reply closes the screen; all other replies keep it open.
                finish();
                break;
            case 1://车辆绑定前校验
                String code = (String) message.obj;
                // Only result code "100206" reacts here; any other code under what 1 leaves the
                // screen unchanged.
                if ("100206".equals(code)) {
                    showBindConfirmDialog();
                }
                break;
            case 2://加载默认车牌前缀
                CarDefaultBean bean = (CarDefaultBean) message.obj;
                bean.getCtrlValue();
                tvName.setText("");
                break;
            case 3:
                String prefixs = "";
                tvName.setText(prefixs);
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bind_car;
    }
}
