/*
 * Collects a licence plate and its colour through a popup plate keyboard, then either binds the
 * car or opens a payment screen for that plate, depending on the intent's fromPage value. The
 * radio group and the green checkbox both set plateType (0 blue, 1 yellow, 4 green) and repaint
 * the plate background. checkPlateNumber then passes the current number to the keyboard controller
 * with a flag that is true only for green. Submitting needs at least seven characters. Bind
 * results arrive in handleMessage, where failure code 100206 opens a dialog that offers an appeal.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.parkingwang.keyboard.view.InputView;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.CarDefaultBean;
import com.welrania.qt.mvp.presenter.BindCarPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.ToastUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;

import com.parkingwang.keyboard.PopupKeyboard;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class PaymentOthersActivity extends BaseActivity<BindCarPresenter> implements IView, CommonTitleBar.OnTitleBarListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.rly_select_type)
    RelativeLayout rlySelectType;
    @BindView(R.id.superButton)
    SuperButton superButton;
    @BindView(R.id.img_guide_type)
    ImageView imgGuideType;
    @BindView(R.id.tv_plate_type)
    TextView tvPlateType;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.llyPlate)
    LinearLayout llyPlate;
    @BindView(R.id.inputPlate)
    InputView inputPlate;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.checkFifty)
    RadioButton checkFifty;
    @BindView(R.id.checkOneHundred)
    RadioButton checkOneHundred;
    @BindView(R.id.checkTwoHundred)
    RadioButton checkTwoHundred;
    @BindView(R.id.checkFiveHundred)
    RadioButton checkFiveHundred;
    /**
     * Created and attached to inputPlate in initView; every handler that checks isShown depends on
     * that having happened.
     */
    PopupKeyboard keyboardHelper;
    /**
     * fromPage is 0 when the intent has no extra. plateType starts at 0 (blue) until a colour is
     * chosen.
     */
    private int fromPage,plateType;

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            // Closes the keyboard first so it is not left open while the activity finishes.
            if (keyboardHelper.isShown()) {
                keyboardHelper.dismiss(this);
            }
            finish();
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_payment_others_layout;
    }

    @OnClick({R.id.rootView, R.id.rly_select_type, R.id.superButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rly_select_type:
                break;
            case R.id.rootView:
                if (keyboardHelper.isShown()) {
                    keyboardHelper.dismiss(this);
                }
                break;
            case R.id.superButton:
                // An empty number stops submission with the choose-a-plate message; it does not
                // reach the length check.
                if (!CheckUtils.isNotEmpty(inputPlate.getNumber())) {
                    showMessage("请选择绑定车牌号!");
                    return;
                }
                // For example, a 6-character number shows the wrong-plate message, while a 7- or
                // 8-character number goes on.
                if (inputPlate.getNumber().length() >= 7) {
                    if (keyboardHelper.isShown()) {
                        keyboardHelper.dismiss(this);
                    }
                    // fromPage 2 binds the car through the presenter. fromPage 0 opens the
                    // payments list and 1 opens the arrears screen, each receiving the plate and
                    // its type as the plateColor string.
                    if(fromPage==2) {
                        presenter.bindCar(Message.obtain(this), inputPlate.getNumber(), String.valueOf(plateType));
                    }else{
                        Intent intent=new Intent();
                        if (fromPage==0){
                            intent.setClass(this,PaymentOthers1Activity.class);
                        }else if (fromPage==1){
                            intent.setClass(this, ArrearsPayActivity.class);
                        }
                        intent.putExtra("plate",inputPlate.getNumber());
                        intent.putExtra("plateColor",String.valueOf(plateType));
                        startActivity(intent);
                    }
                } else {
                    showMessage("请输入正确的车牌号!");
                }
                break;
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        titleBar.setListener(this);

        if (getIntent() != null) {
            // Read before the listeners and keyboard are set up, because the check at the end of
            // this method depends on it.
            fromPage = getIntent().getIntExtra("fromPage", 0);
        }
        radioGroup.setOnCheckedChangeListener(this);
        checkbox.setOnCheckedChangeListener(this);

        keyboardHelper = new PopupKeyboard(this);
        keyboardHelper.attach(inputPlate, this);
        keyboardHelper.getController().addOnInputChangedListener(new PaymentOthersCompleteListener(this));
        // fromPage 2 reuses the same layout for binding a car, so only the title, the hint text
        // and the button label change.
        if (fromPage==2){
            titleBar.getCenterTextView().setText("绑定车辆");
            tvInfo.setText(getString(R.string.bind_car_info));
            superButton.setText("确定");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case picks a colour, unchecks the green checkbox if needed, and then resyncs the
        // keyboard. Unchecking re-enters the checkbox handler with false, but a radio is selected
        // by then, so that handler does nothing.
        switch (checkedId) {
            case R.id.checkFifty:
                plateType=0;
                llyPlate.setBackgroundResource(R.drawable.app_plate_blue);
                if (checkbox.isChecked()){
                    checkbox.setChecked(false);
                }
               checkPlateNumber();
                break;
            case R.id.checkOneHundred:
                plateType=1;
                llyPlate.setBackgroundResource(R.drawable.app_plate_yellow);
                if (checkbox.isChecked()){
                    checkbox.setChecked(false);
                }
                checkPlateNumber();

                break;
            case R.id.checkTwoHundred:
                plateType=4;

                llyPlate.setBackgroundResource(R.drawable.app_plate_green);
                if (checkbox.isChecked()){
                    checkbox.setChecked(false);
                }
                checkPlateNumber();

                break;

        }

    }
    /**
     * The checkbox is the green plate switch; checking it clears the radio group, and unchecking
     * it with no radio chosen falls back to blue.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Read before any state changes so the green branch sends the keyboard the number as
        // typed.
        String number = inputPlate.getNumber();
        if (isChecked){
            // clearCheck calls the radio handler with -1, which matches no case, so plateType is
            // set to 4 only further down.
            radioGroup.clearCheck();
            checkbox.setChecked(true);
            llyPlate.setBackgroundResource(R.drawable.app_plate_green);

            keyboardHelper.getController().updateNumberLockType(number, true);
            plateType=4;
        }else if (radioGroup.getCheckedRadioButtonId() == -1){
            llyPlate.setBackgroundResource(R.drawable.app_plate_blue);
            // This re-enters the radio handler, which sets plateType to 0 and calls
            // checkPlateNumber before control returns here.
            checkFifty.setChecked(true);
            checkPlateNumber();
            plateType=0;
        }
    }

    @Override
    public BindCarPresenter createPresenter() {

        return new BindCarPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 0:
                showMessage("绑定成功!");
                finish();
                break;
            case 1:
                // On a failed bind the presenter sends a string code; only 100206 produces the
                // dialog, and any other code is ignored here.
                final String code=(String)message.obj;
                //绑定失败,显示诉弹窗
                 if ("100206".equals(code)){
                     showBindDialog();
                 }
                break;
            case 2:
                // Code 2 carries a plate value. An empty plate does nothing; if the keyboard is
                // open it is only closed, otherwise it opens and is filled with that plate.
                final CarDefaultBean carDefaultBean = (CarDefaultBean)message.obj;
                final String plate = carDefaultBean.getCtrlValue();
                if (CheckUtils.isNotEmpty(plate)){
                    if (keyboardHelper.isShown()) {
                        keyboardHelper.dismiss(this);
                    }else{
                        keyboardHelper.show(this);
                        keyboardHelper.getController().updateNumber(plate);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The confirm button closes the dialog and opens the car-authentication screen with formPager
     * 1 and the typed plate and plate type. The cancel button only closes the dialog.
     */
    private void showBindDialog() {
        final AlertDialogCustom alertDialogCustom=new AlertDialogCustom.Builder(this)
                .setContentView(R.layout.dialog_bind_car_layout)
                .show();

        alertDialogCustom.setText(R.id.tv_content,"该车牌号已被别人绑定,您可提交车牌的真实信息,进行申诉,申诉成功后您方可绑定该车辆!");
        alertDialogCustom.setOnClickListener(R.id.tv_sure, v -> {
            alertDialogCustom.dismiss();
            Intent intent=new Intent(this, CarAuthenticationActivity.class);
            intent.putExtra("formPager",1);
            intent.putExtra("plate",inputPlate.getNumber());
            intent.putExtra("plateColor",String.valueOf(plateType));
            ArtUtils.startActivity(this, intent);
        });
        alertDialogCustom.setOnClickListener(R.id.tv_cancel, v -> {
            alertDialogCustom.dismiss();
        });
    }
    /**
     * For non-green types, a number of 8 or more characters loses its last character, so an
     * 8-character number is sent as its first 7. Every other case sends the number unchanged, with
     * the flag true only when plateType is 4.
     */
    private void checkPlateNumber() {
        String number = inputPlate.getNumber();
        if (CheckUtils.isNotEmpty(number)) {
            if (number.length() >= 8) {
                if (plateType == 4) {
                    keyboardHelper.getController().updateNumberLockType(number, true);
                } else {
                    keyboardHelper.getController().updateNumberLockType(number.substring(0, number.length() - 1), false);
                }
            } else {
                if (plateType == 4) {
                    keyboardHelper.getController().updateNumberLockType(number, true);
                } else {
                    keyboardHelper.getController().updateNumberLockType(number, false);
                }
            }
        } else {
            if (plateType == 4) {
                keyboardHelper.getController().updateNumberLockType(number, true);
            } else {
                keyboardHelper.getController().updateNumberLockType(number, false);
            }
        }
    }
}
