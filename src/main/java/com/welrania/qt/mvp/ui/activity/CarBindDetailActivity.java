/*
 * Shows one vehicle's binding details, taken from the MebVehicleDto intent extra, and lets the
 * user edit the plate, owner, frame number and two photos before submitting them through the
 * presenter. Replies from the presenter arrive in handleMessage as numeric codes: success closes
 * the screen, and codes 4 to 6 drive the permission flow that a photo tap starts. A granted
 * permission opens the picker, and onActivityResult passes the chosen or cropped image to
 * uploadPicture. uploadImage then runs CarBindDetailCompressFunction on an IO thread and returns
 * to the main thread for CarBindDetailFileConsumer. isDrivingLicense is set at tap time and read
 * only after the picker returns, so it decides which photo the result belongs to.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.MebVehicleDto;
import com.welrania.qt.mvp.presenter.CarAuthenticationPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.utils.StringUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.InputCarInfoDialog;
import com.welrania.qt.mvp.ui.widget.RxPhotoTool;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.SpUtils;
import me.jessyan.art.utils.DeviceUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;

public class CarBindDetailActivity extends BaseActivity<CarAuthenticationPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.nextIcon)
    ImageView nextIcon;
    @BindView(R.id.plateColor)
    TextView plateColor;
    @BindView(R.id.plateColorLayout)
    RelativeLayout plateColorLayout;
    @BindView(R.id.czTxt)
    TextView czTxt;
    @BindView(R.id.nextIcon1)
    ImageView nextIcon1;
    @BindView(R.id.carOwner)
    EditText carOwner;
    @BindView(R.id.cjhTxt)
    TextView cjhTxt;
    @BindView(R.id.nextIcon3)
    ImageView nextIcon3;
    @BindView(R.id.frameNumber)
    EditText frameNumber;
    @BindView(R.id.drivingLicensePic)
    ImageView drivingLicensePic;
    @BindView(R.id.userCarPicture)
    ImageView userCarPicture;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.llyTop)
    ScrollView llyTop;
    @BindView(R.id.resultCheck)
    TextView resultCheck;
    @BindView(R.id.btSure)
    SuperButton btSure;
    @BindView(R.id.lly_bottom)
    LinearLayout llyBottom;
    @BindView(R.id.plate)
    TextView plate;
    @BindView(R.id.plateLayout)
    RelativeLayout plateLayout;
    /**
     * Says which photo the next picked image is for: true for the driving licence, false for the
     * panorama. It is set on tap and read later in uploadPicture.
     */
    private boolean isDrivingLicense = true;
    /**
     * Stays null when the extra is absent; initView then fills nothing. Its plate colour is what
     * btSure submits.
     */
    private MebVehicleDto vehicle;
    private InputCarInfoDialog inputCarDialog;
    private me.jessyan.art.di.component.AppComponent appComponent;
    private RxPermissions permissions;
    /**
     * Holds the last image URI from either the picker (request 23) or the crop result.
     */
    private Uri cropOutputUri;
    //行驶证图片路径
    String drivingLicensePath = "";
    //车辆全景照片
    String panoramaPath = "";

    /**
     * 从相机或相册获取图片
     */
    private void selectImage() {
        // Reached only through handleMessage code 4, after the presenter reports the permission as
        // granted.
        if (DeviceUtils.hasCamera(this)) {
            RxPhotoTool.toSelectImage(this);
        } else {
            ArtUtils.makeText(this, "请确认您安装了相机应用");
        }
    }






    /**
     * Receives the plate chosen in InputCarInfoDialog. Being static and holding the activity
     * through a WeakReference, a late message cannot keep a destroyed activity in memory; it is
     * simply dropped.
     */
    private static class PlateHandler extends Handler {

        WeakReference activityRef;

        public PlateHandler(CarBindDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // This is the only code handled. An empty plate leaves the current plate text
                // unchanged.
                case 1200016:
                    if (activityRef == null)
                        return;
                    CarBindDetailActivity helpActivity = (CarBindDetailActivity) activityRef.get();
                    if (helpActivity == null)
                        return;
                    String plate = (String) msg.obj;
                    LogUtils.debugInfo("选择的车牌号:"+plate);
                    if (CheckUtils.isNotEmpty(plate)) {
                        helpActivity.plate.setText(plate);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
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
    public void handleMessage(@NonNull Message message) {
        switch (message.what){
            case 0://提交保存成功
                finish();
                break;
            case 100://绑定失败
                ArtUtils.snackbarText("车辆绑定失败");
                break;
            case 4://已获取权限
                selectImage();
                break;
            case 5://授予权限失败,立刻重新获取所需权限
                // A denial immediately asks again, so the prompt repeats until the presenter sends
                // 4 (granted) or 6 (open settings).
                presenter.requestPermission(Message.obtain(this),permissions);
                break;
            case 6://跳转系统设置页面
                ArtUtils.startActivity(this,new Intent(Settings.ACTION_SETTINGS));
                break;
        }
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        titleBar.setListener(this);
        // The dialog is built once here and reports its selection through the PlateHandler.
        inputCarDialog = new InputCarInfoDialog(new PlateHandler(this), this, "");
        inputCarDialog.builder();
        if (getIntent() != null) {
            vehicle = (MebVehicleDto) getIntent().getSerializableExtra("MebVehicleDto");
        }
        // Each text field is filled only when its value is non-empty, while the plate colour label
        // is always set from the colour code.
        if(CheckUtils.isNotNull(vehicle)){
            if(CheckUtils.isNotEmpty(vehicle.getPlate())){
                LogUtils.debugInfo(vehicle.getPlate());
                vehicle.getPlate().toCharArray();
                plate.setText(vehicle.getPlate());
            }
            if(CheckUtils.isNotEmpty(vehicle.getOwenerName())){
                carOwner.setText(vehicle.getOwenerName());
            }
            if(CheckUtils.isNotEmpty(vehicle.getVehNo())){
                frameNumber.setText(vehicle.getVehNo());
            }
            plateColor.setText(PlateUtils.codeToColorName(vehicle.getPlateColor()));
            // The stored photo paths are seeded from the vehicle, so resubmitting without picking
            // new photos still passes the photo checks in validateInputs.
            drivingLicensePath = vehicle.getDrivingLic();
            panoramaPath =vehicle.getPanorama();
            //加载图片
            GlideImageLoader.getInstance().loadUserAvatar(this,vehicle.getDrivingLic(),drivingLicensePic);
            //全景照片
            GlideImageLoader.getInstance().loadUserAvatar(this,vehicle.getPanorama(),userCarPicture);
            //审核状态
            if("1".equals(vehicle.getApprovalStatus())||"2".equals(vehicle.getApprovalStatus())){
                // Approval status "1" or "2" disables every editable control and hides the bottom
                // bar, so the record is read-only.
                plateLayout.setEnabled(false);
                carOwner.setEnabled(false);
                frameNumber.setEnabled(false);
                plateColorLayout.setEnabled(false);
                drivingLicensePic.setEnabled(false);
                userCarPicture.setEnabled(false);
                llyBottom.setVisibility(View.GONE);
            }else if("0".equals(vehicle.getApprovalStatus())||"3".equals(vehicle.getApprovalStatus())){
                //未通过的原因
                if(CheckUtils.isNotEmpty(vehicle.getReason())){
                    // For status "0" or "3" the reason, or an empty label after the prefix, is
                    // shown, and the bottom bar stays visible for resubmission.
                    resultCheck.setText("未通过原因: "+vehicle.getReason());
                }else{
                    resultCheck.setText("未通过原因: ");
                }
                llyBottom.setVisibility(View.VISIBLE);
            }else{
                // Any other status, including null (equals is called on the literal), hides the
                // bottom bar.
                llyBottom.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle bundle) {
        return R.layout.activity_bing_car_detail;
    }

    @Override
    public CarAuthenticationPresenter createPresenter() {
        appComponent = ArtUtils.obtainAppComponentFromContext(this);
        // permissions is created here and used by every later requestPermission call from photo
        // taps and code 5.
        permissions = new RxPermissions(this);
        return new CarAuthenticationPresenter(appComponent);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only title-bar action 2 closes the screen; other actions are ignored.
        if (action == 2) {
            finish();
        }
    }


    @OnClick({R.id.btSure, R.id.drivingLicensePic, R.id.plateLayout, R.id.userCarPicture})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btSure:
               // validateInputs returns true on failure, so true aborts the submit. The colour
               // sent comes from the intent vehicle, not from the plateColor label.
               if(validateInputs(plate.getText().toString())) return;
                presenter.submitCarApproval(Message.obtain(this),plate.getText().toString(),
                        vehicle.getPlateColor(),
                        carOwner.getText().toString(),
                        frameNumber.getText().toString(),
                        drivingLicensePath,
                        panoramaPath
                        );
                break;
            case R.id.drivingLicensePic:
                //行驶证
                isDrivingLicense = true;
                // The flag is set before the request because the image arrives asynchronously and
                // uploadPicture reads the flag only then.
                presenter.requestPermission(Message.obtain(this),permissions);
                break;
            case R.id.plateLayout://车牌
               inputCarDialog.show();
                break;
            case R.id.userCarPicture:
                //全景
                isDrivingLicense = false;
                presenter.requestPermission(Message.obtain(this),permissions);
                break;
        }
    }

    /**
     * 验证输入数据
     * @param plateId 车辆车牌
     */
    private boolean validateInputs(String plateId) {
        // Returns true and shows a snackbar at the first failed check, in this order: plate, owner
        // name, licence photo, panorama photo. It returns false only when all of them pass.
        if (StringUtils.isEmpty(plateId)) {
            ArtUtils.snackbarText("车牌号不能为空");
            return true;
        }
        if (StringUtils.isEmpty(carOwner.getText().toString())) {
            ArtUtils.snackbarText("请填写车主姓名");
            return true;
        }

        if (!CheckUtils.isNotEmpty(carOwner.getText().toString())) {
            ArtUtils.snackbarText("请输入车主姓名");
            return true;
        }

        if (!CheckUtils.isNotEmpty(drivingLicensePath)) {
            ArtUtils.snackbarText("请选择行驶证照片");
            return true;
        }

        if (!CheckUtils.isNotEmpty(panoramaPath)) {
            ArtUtils.snackbarText("请选择车辆全景照片");
            return true;
        }

        return false;
    }

    //图片选择回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled per request code, so a cancelled picker does nothing. A crop
        // error is caught either as a request code or as a result code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 23 is the Matisse picker; only the first selected URI is used, and it is
                // uploaded directly without cropping.
                case 23:
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if(CheckUtils.isNotEmptyList(mSelected)){
                        LogUtils.debugInfo("Matisse", "mSelected: " + mSelected);
                        if(mSelected.get(0) != null){
                            cropOutputUri = mSelected.get(0);
                            uploadPicture(mSelected.get(0));
                        }else{
                            LogUtils.debugInfo("Matisse", "uri: ------------>null");
                        }
                    }else{
                        LogUtils.debugInfo("Matisse", "mSelected: ------------>null");
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    cropOutputUri = UCrop.getOutput(data);
                    if(cropOutputUri != null){
                        //上传图片
                        uploadPicture(cropOutputUri);
                    }else{
                        LogUtils.debugInfo("Matisse", "UCrop-uri: ------------>null");
                    }

                    break;
                case UCrop.RESULT_ERROR:
                    UCrop.getError(data);
                    ArtUtils.snackbarText("图片裁剪异常,请重新选择");
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
            ArtUtils.snackbarText("图片裁剪异常,请重新选择");
        }
    }

    /**
     * 上传图片
     */
    private void uploadPicture(Uri cropOutputUri) {
        // The name prefix is "02", then a 12-digit yyMMddHHmmss timestamp, then "11" for the
        // licence or "12" for the panorama, then the stored userCode. That gives 16 characters
        // before the user code.
        if (isDrivingLicense) {
            //行驶证
            String path = null;
            path = RxPhotoTool.getPathFromUri(this, cropOutputUri);
            LogUtils.debugInfo("Matisse1", "UCrop-url: ------01------>" + (path != null ? path : "路径为空"));
            String filePrefix = "02" + RxPhotoTool.fromDateToFormatString(new Date(), "yyMMddHHmmss") + "11" + SpUtils.getString(this, "userCode");
            uploadImage(filePrefix, path, true);
        } else {
            //车辆照片
            String path = null;
            path = RxPhotoTool.getPathFromUri(this, cropOutputUri);
            LogUtils.debugInfo("Matisse1", "UCrop-url: -----01------->" + (path != null ? path : "路径为空"));
            String filePrefix = "02" + RxPhotoTool.fromDateToFormatString(new Date(), "yyMMddHHmmss") + "12" + SpUtils.getString(this, "userCode");
            uploadImage(filePrefix, path, false);
        }
    }

    /**
     * 上传图片
     * @param fileName 文件名称
     * @param path 文件全路径
     * @param isDrivingLicense 是行驶证还是车辆照片
     */
    private void uploadImage(String fileName, String path, boolean isDrivingLicense) {
        // A URI that cannot be resolved to a path reports failure without starting the upload
        // stream.
        if (path == null) {
            showMessage("图片上传失败");
            return;
        }
        // observeOn(io) before map runs the function on an IO thread. The second observeOn
        // delivers to the consumer on the main thread with the photo kind. Any error in either
        // step shows the failure message.
        Flowable.just(path).observeOn(Schedulers.io()).map(new CarBindDetailCompressFunction(this,fileName)).observeOn(AndroidSchedulers.mainThread()).subscribe(new CarBindDetailFileConsumer(this,isDrivingLicense), throwable -> showMessage("图片上传失败"));
    }

}
