/*
 * Shows a move-car request form with fields for the plate, the location and the reason, a car type
 * chosen from a picker, and three image slots. Tapping a slot records which slot is active and
 * asks AddBerthPresenter for permissions. handleMessage reacts to the result by opening the photo
 * source dialog, asking again, or sending the user to system settings. The picked or captured
 * image goes to RxPhotoTool.initUCrop, and onActivityResult loads the crop output into the slot
 * held in selectedImageIndex. Submitting checks that the three text fields are non-empty, then
 * shows a toast and closes.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.AddBerthPresenter;
import com.welrania.qt.mvp.presenter.MoveCarServicePresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.DialogUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.RxPhotoTool;
import com.welrania.qt.mvp.ui.widget.dialog.AlertDialogCustom;
import com.welrania.taicangtc.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DeviceUtils;

/**
 * 移车服务
 */
public class MoveCarServiceActivity extends BaseActivity<MoveCarServicePresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.car_type)
    SuperTextView carType;
    @BindView(R.id.et_plate)
    EditText etPlate;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_reason)
    EditText tvReason;
    @BindView(R.id.bt_play)
    SuperButton btPlay;
    @BindView(R.id.img_add1)
    ImageView imgAdd1;
    @BindView(R.id.img_add2)
    ImageView imgAdd2;
    @BindView(R.id.img_add3)
    ImageView imgAdd3;
    /**
     * Created in createPresenter and cleared in onDestroy. The image-slot clicks and handleMessage
     * use both fields without a null check.
     */
    private RxPermissions rxPermissions;
    /**
     * Second presenter beside the main MoveCarServicePresenter. In this class it is used only for
     * the image slots' permission requests and is destroyed by hand in onDestroy.
     */
    private AddBerthPresenter addBerthPresenter;

    /**
     * Opens a full-width dialog from the bottom with two choices. The gallery choice closes the
     * dialog and starts the local image picker. The camera choice first checks for a camera;
     * without one, the dialog stays open and a toast is shown.
     */
    private void showPhotoDialog() {
        final AlertDialogCustom dialogCustom = new AlertDialogCustom.Builder(this).setContentView(R.layout.dialog_photo_layout).
                fromBottom(true).fullWidth().show();
        dialogCustom.getView(R.id.tv_photo).setOnClickListener(view -> {
            dialogCustom.dismiss();
            RxPhotoTool.openLocalImage(this);
        });
        dialogCustom.getView(R.id.tv_take_photo).setOnClickListener(view -> {
            if (DeviceUtils.hasCamera(MoveCarServiceActivity.this)) {
                dialogCustom.dismiss();
                RxPhotoTool.openCameraImage(MoveCarServiceActivity.this);
            } else {
                ArtUtils.makeText(MoveCarServiceActivity.this, "请确认您安装了相机应用");
            }
        });
    }


    /**
     * Starts as an android.resource URI to the empty car drawable, set in initData. It is replaced
     * by UCrop's output when a crop succeeds.
     */
    private Uri outputUri;
    /**
     * Which image slot (1, 2 or 3) the next picture belongs to. The slot clicks set it before the
     * permission request, and any value other than 1 or 2 goes to the third slot.
     */
    private int selectedImageIndex = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results both continue to cropping, and a result other than RESULT_OK
        // stops there. Example: tap img_add2 and pick a gallery photo; GET_IMAGE_FROM_PHONE starts
        // the crop, and the later UCrop.REQUEST_CROP result loads into imgAdd2 because
        // selectedImageIndex is 2.
        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                if (resultCode == RESULT_OK) {
                    RxPhotoTool.initUCrop(this, RxPhotoTool.imageUriFromCamera);
                }
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    RxPhotoTool.initUCrop(this, uri);
                }
                break;
            case RxPhotoTool.CROP_IMAGE:
                // 图片裁剪后
                if (selectedImageIndex == 1) {
                    GlideImageLoader.getInstance().loadUriImageDefault(this, RxPhotoTool.cropImageUri, imgAdd1);
                } else if (selectedImageIndex == 2) {
                    GlideImageLoader.getInstance().loadUriImageDefault(this, RxPhotoTool.cropImageUri, imgAdd2);
                } else {
                    GlideImageLoader.getInstance().loadUriImageDefault(this, RxPhotoTool.cropImageUri, imgAdd3);
                }
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    outputUri = UCrop.getOutput(data);
                    if (selectedImageIndex == 1) {
                        loadImageToFile(outputUri, imgAdd1);
                    } else if (selectedImageIndex == 2) {
                        loadImageToFile(outputUri, imgAdd2);
                    } else {
                        loadImageToFile(outputUri, imgAdd3);
                    }
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    UCrop.getError(data);
                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);
                break;
            default:
                break;
        }
        // Runs after the switch, so the base class still sees every result, whether handled or
        // not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the image in the given view through Glide and resolves the URI to a path with
     * RxPhotoTool.getPathFromUri. The File is built from that path without checking that it
     * exists.
     */
    private File loadImageToFile(Uri uri, ImageView imageView) {
        GlideImageLoader.getInstance().loadUriImageDefault(this, uri, imageView);
        String path = RxPhotoTool.getPathFromUri(this, uri);
        return new File(path);
    }

    /**
     * Title bar callback: action 2 closes the screen and every other action does nothing.
     */
    @Override
    public void onClicked(View v, int action, String extra) {
        switch (action) {
            case 2:
                finish();
                break;
            default:
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The extra presenter is destroyed here after the base cleanup. The null check covers a
     * destroy that happens before createPresenter assigned it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (addBerthPresenter != null) addBerthPresenter.onDestroy();
        this.addBerthPresenter = null;
        this.rxPermissions = null;
    }

    @OnClick({R.id.car_type, R.id.img_add1, R.id.img_add2, R.id.img_add3, R.id.bt_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_type:
                // The picker returns the chosen value and its index. The value is shown on the row
                // and the index is kept as text in carTypeId.
                DialogUtils.showColorPickerDialog(getSupportFragmentManager(), (value, index) -> {
                    carType.setRightString(value);
                    carTypeId = String.valueOf(index);
                });
                break;
            case R.id.img_add1:
                selectedImageIndex = 1;
                // Message.obtain tags the request with AddBerthPresenter.class, so handleMessage
                // can recognise the replies to it.
                addBerthPresenter.requestPermission(Message.obtain(this, AddBerthPresenter.class), rxPermissions);
                break;
            case R.id.img_add2:
                selectedImageIndex = 2;
                addBerthPresenter.requestPermission(Message.obtain(this, AddBerthPresenter.class), rxPermissions);
                break;
            case R.id.img_add3:
                selectedImageIndex = 3;
                addBerthPresenter.requestPermission(Message.obtain(this, AddBerthPresenter.class), rxPermissions);
                break;
            case R.id.bt_play:
                // Fields are checked in the order plate, location, reason. The first empty one
                // shows a snackbar and returns, so one tap shows at most one prompt.
                if (!CheckUtils.isNotEmpty(etPlate.getText().toString())) {
                    ArtUtils.snackbarText("请输入车牌号码");
                    return;
                }
                if (!CheckUtils.isNotEmpty(etAddress.getText().toString())) {
                    ArtUtils.snackbarText("请输入车辆位置");
                    return;
                }
                if (!CheckUtils.isNotEmpty(tvReason.getText().toString())) {
                    ArtUtils.snackbarText("请输入挪车原因");
                    return;
                }
                Toast.makeText(this, "已上报管理员,系统审核通过后处理移车", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Stays "0" until a car type is picked, then holds the picker index as a string.
     */
    private String carTypeId = "0";

    @Override
    public void initData(Bundle savedInstanceState) {
        titlebar.setListener(this);
        Resources r = getResources();
        Uri uri =
                Uri.parse(
                        ContentResolver.SCHEME_ANDROID_RESOURCE +
                                "://" + r.getResourcePackageName(R.drawable.img_car_empty)
                                + '/' + r.getResourceTypeName(R.drawable.img_car_empty)
                                + '/' + r.getResourceEntryName(R.drawable.img_car_empty));
        outputUri = uri;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_move_car_service;
    }

    @Override
    public MoveCarServicePresenter createPresenter() {
        // The permission helper and the extra presenter are built here alongside the main
        // presenter. RxPermissions is tied to this activity.
        rxPermissions = new RxPermissions(this);
        addBerthPresenter = new AddBerthPresenter(ArtUtils.obtainAppComponentFromContext(this));
        return new MoveCarServicePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Codes 4 to 6 are acted on only when isFromThisPresenter confirms the reply came from
            // AddBerthPresenter. Other messages are ignored.
            case 4:// 请求权限成功
                if (message.isFromThisPresenter(AddBerthPresenter.class)) {
                    showPhotoDialog();
                }
                break;
            // On a denial the same request is sent again, so the user is asked again after each
            // refusal until they grant it or block further prompts.
            case 5: // 请求权限错误 例如是被拒绝
                if (message.isFromThisPresenter(AddBerthPresenter.class)) {
                    addBerthPresenter.requestPermission(Message.obtain(this, AddBerthPresenter.class), rxPermissions);
                }
                break;
            // Further prompts are blocked, so the request cannot be repeated. Instead a snackbar
            // asks for the permission and the general system settings screen is opened.
            case 6: // 请求权限失败 例如是勾选了不在提示
                if (message.isFromThisPresenter(AddBerthPresenter.class)) {
                    ArtUtils.snackbarText("请您设置中权限列表授予该应用的权限");
                    Intent action = new Intent(Settings.ACTION_SETTINGS);
                    ArtUtils.startActivity(this, action);
                }
                break;
        }
    }
}
