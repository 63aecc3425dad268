/*
 * Collects a report together with a camera photo. A tap on the photo tile asks ReportPresenter for
 * camera permission through rxPermissions. The answer returns to handleMessage, which opens the
 * camera when permission is granted, and the shot comes back through onActivityResult into the
 * tile.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.presenter.ReportPresenter;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.RxPhotoTool;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 违法举报: plate, place, what happened and a photo; like the move-car request it is only
 * acknowledged on the device, as no endpoint exists for it.
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements IView, CommonTitleBar.OnTitleBarListener {

    CommonTitleBar titlebar;
    EditText etPlate;
    EditText etAddress;
    EditText etContent;
    ImageView imgAdd;
    Button btCommit;
    /**
     * Created in createPresenter with this activity and handed to the presenter on every
     * photo-tile tap.
     */
    private RxPermissions rxPermissions;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titlebar.setListener(this);
    }

    @Override
    public ReportPresenter createPresenter() {
        rxPermissions = new RxPermissions(this);
        return new ReportPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                presenter.requestPermission(Message.obtain(this), rxPermissions);
                break;
            case R.id.bt_commit:
                ArtUtils.makeText(this, "举报已提交,核实后将予以处理");
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a completed camera shot loads the image; a cancelled shot or any other request
        // leaves the tile unchanged.
        if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA && resultCode == RESULT_OK) {
            // The picture is read from the static RxPhotoTool.imageUriFromCamera, not from the
            // returned data intent.
            GlideImageLoader.getInstance().loadUriImageDefault(this, RxPhotoTool.imageUriFromCamera, imgAdd);
        }
        // super runs for every request code, so results meant for the base class still arrive.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            finish();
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
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        // 4, 5 and 6 are the camera permission results of ReportPresenter.
        switch (message.what) {
            case 4:
                RxPhotoTool.openCameraImage(this);
                break;
            // Both 5 and 6 lead to the same hint to grant the camera permission in system
            // settings.
            case 5:
            case 6:
                showMessage("请您设置中权限列表授予该应用的相机权限");
                break;
        }
    }
}
