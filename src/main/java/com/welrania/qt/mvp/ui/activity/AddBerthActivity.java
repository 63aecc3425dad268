/*
 * Runs the first page of adding a berth: name, map location, detailed address, berth number, a
 * further text field, a type and a photo. The location comes from MapSelectPointActivity through
 * onActivityResult with request code 100. The photo flows through the presenter's permission
 * request, handleMessage code 4 for the camera, and a UCrop crop whose output becomes photoUri.
 * validateAndSubmit checks the fields in order and opens AddBerth2Activity only when all are
 * filled and photoUri is not the placeholder. The entered values are not put in that Intent.
 */
package com.welrania.qt.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.AddBerthPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.RxPhotoTool;
import com.welrania.taicangtc.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

public class AddBerthActivity extends BaseActivity<AddBerthPresenter> implements IView, CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.img_map)
    ImageView imgMap;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.et_bearth_num)
    EditText etBearthNum;
    @BindView(R.id.et_photo)
    EditText etPhoto;
    @BindView(R.id.lly_phone)
    LinearLayout llyPhone;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.superButton)
    SuperButton superButton;
    @BindView(R.id.lly_type)
    RelativeLayout llyType;
    @BindView(R.id.temp_names)
    RelativeLayout tempNames;

    /**
     * Created in the presenter factory createPresenter() and set to null in onDestroy; a permission request
     * after destroy would receive null.
     */
    private RxPermissions permissions;
    /**
     * The row checked when the type dialog opens, starting at 0 so the first option is
     * preselected. showTypeDialog updates it on each pick. The type itself is not validated.
     */
    private int selectedTypeIndex;

    /**
     * Each check shows its prompt and returns at the first empty field, so the user fixes one
     * field per attempt.
     */
    private void validateAndSubmit() {
        if (!CheckUtils.isNotEmpty(etLocation.getText().toString())) {
            ArtUtils.snackbarText("请填写停车场名称");
            return;
        }
        if (!CheckUtils.isNotEmpty(etAddress.getText().toString())) {
            ArtUtils.snackbarText("请选择地图位置");
            return;
        }
        if (!CheckUtils.isNotEmpty(etAddressDetail.getText().toString())) {
            ArtUtils.snackbarText("请输入详细地址");
            return;
        }
        if (!CheckUtils.isNotEmpty(etBearthNum.getText().toString())) {
            ArtUtils.snackbarText("请输入泊位号");
            return;
        }
        if (!CheckUtils.isNotEmpty(etPhoto.getText().toString())) {
            ArtUtils.snackbarText("请输入联系电话");
            return;
        }
        // After setup, initData(Bundle) sets photoUri to a placeholder resource URI, so that URI also
        // counts as no photo.
        if (photoUri == null || "android.resource".equals(photoUri.getScheme())) {
            ArtUtils.snackbarText("请上传照片");
            return;
        }

        // A plain Intent with no extras, so the next page starts without any of this page's
        // values.
        ArtUtils.startActivity(this, new Intent(this, AddBerth2Activity.class));

    }

    /**
     * Null before initData, the placeholder resource URI after it, and the UCrop output after a
     * successful crop. Only the last of these passes validateAndSubmit.
     */
    private Uri photoUri;

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                // Only on RESULT_OK, so a cancelled map pick keeps the address already shown.
                if (resultCode == Activity.RESULT_OK) etAddress.setText(data.getStringExtra("address"));
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE://选择相册之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // Both gallery and camera images go through initUCrop, so photoUri changes
                    // only when the crop returns under UCrop.REQUEST_CROP.
                    RxPhotoTool.initUCrop(this, uri);
                }
                break;
            case RxPhotoTool.GET_IMAGE_BY_CAMERA://选择相机之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    RxPhotoTool.initUCrop(this, RxPhotoTool.imageUriFromCamera);
                }
                break;
            case RxPhotoTool.CROP_IMAGE://普通裁剪后的处理
                // This case only refreshes the preview; photoUri is left as it was, so validation
                // still fails unless a UCrop result was stored.
                GlideImageLoader.getInstance().loadUriImageDefault(AddBerthActivity.this, RxPhotoTool.cropImageUri, imgAdd);
                break;
            case UCrop.REQUEST_CROP://UCrop裁剪之后的处理
                if (resultCode == RESULT_OK) {
                    // Replaces the placeholder, which makes the photo check in validateAndSubmit
                    // pass.
                    photoUri = UCrop.getOutput(data);
                    loadPhotoFile(photoUri, imgAdd);

                } else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(data);
                }
                break;
            case UCrop.RESULT_ERROR://UCrop裁剪错误之后的处理
                final Throwable cropError = UCrop.getError(data);
                break;
        }
        // super runs after the switch for every request code, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onClicked(View v, int which, String text) {
        switch (which) {
            case 2:
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. A permission request made later would get null, as noted
        // on the field.
        permissions = null;
    }

    @OnClick({R.id.img_add, R.id.superButton, R.id.lly_type, R.id.temp_names})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.superButton:
                validateAndSubmit();
                break;
            case R.id.lly_type:
                // The chosen label is written into etType, and its index into selectedTypeIndex.
                showTypeDialog(new String[]{"地面","停车场"});
                break;
            case R.id.temp_names:
                Intent intent = new Intent(this, MapSelectPointActivity.class);
                // The point picked there comes back to onActivityResult as request code 100.
                startActivityForResult(intent, 100);
                break;
            case R.id.img_add:
                // The permission request result comes back through handleMessage(Message), where code 5 asks
                // again and code 6 opens system settings.
                presenter.requestPermission(Message.obtain(this),permissions);
                break;
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_add_berth;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titlebar.setListener(this);
        Resources r = getResources();
        photoUri = Uri.parse("android.resource://" + r.getResourcePackageName(R.drawable.img_car_empty) + "/"
                + r.getResourceTypeName(R.drawable.img_car_empty) + "/" + r.getResourceEntryName(R.drawable.img_car_empty));
    }

    @Override
    public AddBerthPresenter createPresenter() {
        // Bound to this activity; both requestPermission calls, from the img_add click and from
        // handleMessage code 5, reuse it.
        permissions = new RxPermissions(this);
        return new AddBerthPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void handleMessage(Message message) {
        // Code 4 opens the camera, whose result reaches onActivityResult as GET_IMAGE_BY_CAMERA.
        // Code 0 and any other code do nothing.
        switch (message.what) {
            case 4:
                //打开相机
                RxPhotoTool.openCameraImage(this);

                break;
            case 0:

                break;
            case 6:
                ArtUtils.snackbarText("请您设置中权限列表授予该应用的权限");
                // ACTION_SETTINGS opens the general settings screen, not this app's page, so the
                // user has to find the app there.
                ArtUtils.startActivity(this, new Intent(Settings.ACTION_SETTINGS));
                break;
            case 5:
                presenter.requestPermission(Message.obtain(this),permissions);

                break;
            default:
        }
    }

    /**
     * 加载图片并返回对应的文件
     */
    private File loadPhotoFile(Uri uri, ImageView imageView) {
        GlideImageLoader.getInstance().loadUriImageDefault(AddBerthActivity.this, uri, imageView);
        // If getPathFromUri returns null, the File constructor throws a NullPointerException.
        return new File(RxPhotoTool.getPathFromUri(this, uri));
    }
    /**
     * Opens with selectedTypeIndex checked. A tap writes the label, stores the index, and
     * dismisses the dialog. The index is stored only for positions 0 and 1, matching the two-item
     * array passed from onViewClicked.
     */
    private void showTypeDialog(String[] dataLists) {

        AlertDialog.Builder listDialog = new AlertDialog.Builder(AddBerthActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);

        listDialog.setSingleChoiceItems(dataLists, selectedTypeIndex,
                (dialog, which) -> {
                    etType.setText(dataLists[which]);
                    if (which == 0){
                        selectedTypeIndex = 0;

                    }else if (which == 1){
                        selectedTypeIndex = 1;
                    }
                    dialog.dismiss();
                });
        AlertDialog listAlertDialog = listDialog.create();
        listAlertDialog.show();

    }


}
