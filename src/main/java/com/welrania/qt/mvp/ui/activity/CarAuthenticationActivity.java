/*
 * Vehicle appeal form. Plate text and colour code come from the starting intent; the owner is
 * typed and two photos are picked one at a time. Tapping an image records which one is wanted in
 * isDrivingLicense and asks the presenter for permissions; code 4 opens the picker, whose answer
 * under request code 23 starts uploadPicture. The upload renames and processes the file off the
 * main thread, and code 1 later shows the picture in the slot isDrivingLicense points to. Submit
 * checks owner and both paths, then sends everything to the presenter; code 0 closes the screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.CarAuthenticationPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.PlateUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.RxPhotoTool;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;
import com.zhihu.matisse.Matisse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DeviceUtils;
import me.jessyan.art.utils.SpUtils;

/**
 * 车辆认证(申诉): the plate bound by another user, with the owner's name, driving licence and
 * vehicle photos. Extras "plate" and "plateColor" come from the bind screens.
 */
public class CarAuthenticationActivity extends BaseActivity<CarAuthenticationPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.plate)
    TextView plate;
    @BindView(R.id.plateColor)
    TextView plateColor;
    @BindView(R.id.carOwner)
    EditText carOwner;
    @BindView(R.id.drivingLicensePic)
    ImageView drivingLicensePic;
    @BindView(R.id.userCarPicture)
    ImageView userCarPicture;
    @BindView(R.id.btSure)
    SuperButton btSure;

    //true: 行驶证, false: 车辆全景照片
    private boolean isDrivingLicense = true;
    /**
     * Created in createPresenter and passed to every permission request on this screen.
     */
    private RxPermissions permissions;
    /**
     * Last picked image; code 1 shows it, so a second pick made before the first upload answers
     * changes what gets shown.
     */
    private Uri cropOutputUri;
    /**
     * Raw colour code from the intent; sent to the server as is, while the label shows the name
     * PlateUtils maps it to.
     */
    private String plateColorCode;
    //行驶证图片路径
    String firstImagePath = "";
    //车辆全景照片
    String secondImagePath = "";

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_car_authentication;
    }

    @Override
    public CarAuthenticationPresenter createPresenter() {
        permissions = new RxPermissions(this);
        return new CarAuthenticationPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            // The plate lives only in this TextView; submit reads it back from here.
            plate.setText(getIntent().getStringExtra("plate"));
            plateColorCode = getIntent().getStringExtra("plateColor");
        }
        // Without a colour code the label keeps its layout text, and the null code is still passed
        // on at submit.
        if (CheckUtils.isNotEmpty(plateColorCode)) {
            plateColor.setText(PlateUtils.codeToColorName(plateColorCode));
        }
    }

    @OnClick({R.id.drivingLicensePic, R.id.userCarPicture, R.id.btSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.drivingLicensePic:
                // Set before the permission request because later steps, the upload name and the
                // image view that code 1 fills, read this flag.
                isDrivingLicense = true;
                presenter.requestPermission(Message.obtain(this), permissions);
                break;
            case R.id.userCarPicture:
                isDrivingLicense = false;
                presenter.requestPermission(Message.obtain(this), permissions);
                break;
            case R.id.btSure:
                // Checks run owner, licence, panorama; the first missing one shows its hint and
                // stops.
                if (!CheckUtils.isNotEmpty(carOwner.getText().toString())) {
                    ArtUtils.snackbarText("请输入车主姓名");
                    return;
                }
                if (!CheckUtils.isNotEmpty(firstImagePath)) {
                    ArtUtils.snackbarText("请选择行驶证照片");
                    return;
                }
                if (!CheckUtils.isNotEmpty(secondImagePath)) {
                    ArtUtils.snackbarText("请选择车辆全景照片");
                    return;
                }
                presenter.submitCarApproval(Message.obtain(this), plate.getText().toString(), plateColorCode,
                        carOwner.getText().toString(), "", firstImagePath, secondImagePath);
                break;
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0://提交成功
                ArtUtils.snackbarText("申诉已提交,请等待审核");
                finish();
                break;
            case 1://图片上传成功
                // Loads the local picked Uri, not a server copy; the target view follows the
                // current isDrivingLicense, so a tap on the other image before the answer sends it
                // to the wrong slot.
                GlideImageLoader.getInstance().loadUriImageDefault(this, cropOutputUri,
                        isDrivingLicense ? drivingLicensePic : userCarPicture);
                break;
            case 101:
                showMessage("图片上传失败");
                break;
            case 4://已获取权限
                // With the permission granted, the picker opens only when the device reports a
                // camera; otherwise a toast asks for a camera app.
                if (DeviceUtils.hasCamera(this)) {
                    RxPhotoTool.toSelectImage(this);
                } else {
                    ArtUtils.makeText(this, "请确认您安装了相机应用");
                }
                break;
            case 5://重新获取权限
                // Asks again with the same RxPermissions helper.
                presenter.requestPermission(Message.obtain(this), permissions);
                break;
            case 6://跳转系统设置页面
                // Opens the general system settings screen, not this app's detail page.
                ArtUtils.startActivity(this, new Intent(Settings.ACTION_SETTINGS));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 23 with RESULT_OK is read; a cancelled pick leaves both paths as they
        // were.
        if (resultCode == RESULT_OK && requestCode == 23) {
            List<Uri> selected = Matisse.obtainResult(data);
            // Only the first selected Uri is uploaded; an empty list or a null first entry is
            // ignored without a message.
            if (CheckUtils.isNotEmptyList(selected) && selected.get(0) != null) {
                uploadPicture(selected.get(0));
            }
        }
    }

    /**
     * Upload name: "02", yyMMddHHmmss, "11" for the licence or "12" for the panorama, then the
     * stored userCode.
     */
    private void uploadPicture(Uri uri) {
        // Saved first; code 1 shows this Uri once an upload answers.
        cropOutputUri = uri;
        String path = RxPhotoTool.getPathFromUri(this, uri);
        // The timestamp has one-second resolution, so two picks of the same kind within one second
        // get the same file name.
        String fileName = "02" + RxPhotoTool.fromDateToFormatString(new Date(), "yyMMddHHmmss")
                + (isDrivingLicense ? "11" : "12") + SpUtils.getString(this, "userCode");
        // A Uri with no resolvable path ends here with the same message as a failed upload.
        if (path == null) {
            showMessage("图片上传失败");
            return;
        }
        // The path is handled on an io thread by the compress function with the chosen name, and
        // the result returns on the main thread; the consumer gets isDrivingLicense as it was at
        // this call, while code 1 reads the field later. Any error in the chain shows the failure
        // message.
        Flowable.just(path).observeOn(Schedulers.io())
                .map(new CarAuthenticationCompressFunction(this, fileName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CarAuthenticationFileConsumer(this, isDrivingLicense), throwable -> showMessage("图片上传失败"));
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
        }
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
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }
}
