package com.welrania.qt.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.EventMsg;
import com.welrania.qt.mvp.presenter.UserInfoPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.widget.CircleImageView;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.RxPhotoTool;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;
import com.zhihu.matisse.Matisse;

import java.util.List;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.simple.eventbus.Subscriber;

/**
 * Test copy of the profile screen: avatar picked and shown locally, nickname, sex.
 */
public class UserInfoTestActivity extends BaseActivity<UserInfoPresenter> implements IView, CommonTitleBar.OnTitleBarListener {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.imgUser)
    CircleImageView imgUser;
    @BindView(R.id.tv_photo)
    RelativeLayout tvPhoto;
    @BindView(R.id.tv_name)
    SuperTextView tvName;
    @BindView(R.id.tv_six)
    SuperTextView tvSix;

    private RxPermissions rxPermissions;
    private int sexIndex;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_info_test;
    }

    @Override
    public UserInfoPresenter createPresenter() {
        rxPermissions = new RxPermissions(this);
        return new UserInfoPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titlebar.setListener(this);
    }

    @OnClick({R.id.tv_photo, R.id.tv_name, R.id.tv_six})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                presenter.requestPermissions(Message.obtain(this), rxPermissions);
                break;
            case R.id.tv_name:
                Intent intent = new Intent(this, EditUserInfoActivity.class);
                intent.putExtra("name", tvName.getRightString());
                ArtUtils.startActivity(this, intent);
                break;
            case R.id.tv_six:
                String[] items = new String[]{"女", "男"};
                new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
                        .setSingleChoiceItems(items, sexIndex, (dialog, which) -> {
                            sexIndex = which;
                            tvSix.setRightString(items[which]);
                            dialog.dismiss();
                            presenter.updateSex(Message.obtain(this), String.valueOf(which));
                        })
                        .create().show();
                break;
        }
    }

    @Subscriber(tag = "NAME")
    private void updateUserWithTag(EventMsg eventMsg) {
        if (eventMsg != null) {
            tvName.setRightString(eventMsg.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 23) {
            List<Uri> selected = Matisse.obtainResult(data);
            if (CheckUtils.isNotEmptyList(selected)) {
                GlideImageLoader.getInstance().loadUriImage(this, selected.get(0), imgUser);
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 4://已获取权限
                RxPhotoTool.toSelectImage(this);
                break;
            case 5://重新获取权限
                presenter.requestPermissions(Message.obtain(this), rxPermissions);
                break;
            case 6:
                ArtUtils.startActivity(this, new Intent(Settings.ACTION_SETTINGS));
                break;
            case 1:
                ArtUtils.snackbarText("设置成功");
                break;
        }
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
