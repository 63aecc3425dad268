/*
 * Runs the real-name verification form. It loads the user's existing record (reply what 3), fills
 * the fields and locks them when the status is "0" or "1". Tapping either photo slot asks the
 * presenter for permissions; the reply 4, 5 or 6 opens the image picker, asks again or sends the
 * user to system settings. A chosen or cropped image from onActivityResult goes through
 * handleImageUri and uploadImage, and CarAuthenticationPresenter answers with what 1 or 101. The
 * submit button runs checkInput and then submitAuthentication, whose what 0 reply shows a status
 * message and closes the screen. isZmPhoto, cropOutputUri, idNum, frontPic, sidePic and sexIndex
 * are the state shared across these steps.
 */
package com.welrania.qt.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import com.welrania.qt.mvp.model.entity.ApprovalRealDto;
import com.welrania.qt.mvp.model.entity.AuthenticationDto;
import com.welrania.qt.mvp.presenter.AuthenticationPresenter;
import com.welrania.qt.mvp.presenter.CarAuthenticationPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.utils.StringUtils;
import com.welrania.qt.mvp.ui.utils.PhoneEmailValidator;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.qt.mvp.ui.widget.RxPhotoTool;
import com.welrania.qt.mvp.ui.widget.loading.ResponseDialog;
import com.welrania.taicangtc.R;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.DeviceUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

/**
 * 实名认证页面
 */
public class AuthenticationActivity extends BaseActivity<AuthenticationPresenter>
        implements IView, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.realName)
    EditText realName;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.sexLayout)
    RelativeLayout sexLayout;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.idCard)
    EditText idCard;
    @BindView(R.id.img_zm)
    ImageView imgZm;
    @BindView(R.id.img_fm)
    ImageView imgFm;
    @BindView(R.id.bt_play)
    SuperButton btPlay;
    @BindView(R.id.zmCertificatesLayout)
    LinearLayout zmCertificatesLayout;
    @BindView(R.id.certificatesTxt)
    TextView certificatesTxt;
    @BindView(R.id.imgCheck)
    ImageView imgCheck;
    @BindView(R.id.tvTmp01)
    TextView tvTmp01;
    @BindView(R.id.tvTmp02)
    TextView tvTmp02;
    @BindView(R.id.tvReason)
    TextView tvReason;

    /**
     * Picture values sent on submit; fillForm sets them from the loaded record, even when that
     * record has none.
     */
    String frontPic = "";
    String sidePic = "";

    /**
     * True after a tap on img_zm and false after img_fm; read when the image comes back, to name
     * the upload, and again when the upload succeeds, to choose the slot.
     */
    private boolean isZmPhoto = true;
    /**
     * 0 for "女" and 1 for "男", as in showSexPicker's option order; it is also the preselected
     * option there and defaults to 0.
     */
    private int sexIndex;
    private String sexValue;
    private AuthenticationDto authenticationDto;
    /**
     * Unmasked ID number; the idCard field shows a masked copy, so this value and not the field
     * text is checked and submitted.
     */
    String idNum = null;
    private RxPermissions rxPermissions;
    /**
     * Last picked or cropped image; shown in the chosen slot once an upload succeeds.
     */
    private Uri cropOutputUri;
    /**
     * Second presenter whose replies are told apart in handleMessage with isFromThisPresenter.
     */
    CarAuthenticationPresenter carAuthPresenter;

    @Override
    public void showLoading() {
        ResponseDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        ResponseDialog.closeLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result is handled only when it is UCrop.RESULT_ERROR, below; cancels are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23:
                    // Request code 23 is read as a Matisse result; only the first uri is used, and
                    // it goes to upload without cropping.
                    List<Uri> uris = Matisse.obtainResult(data);
                    if (CheckUtils.isNotEmpty(uris)) {
                        LogUtils.debugInfo("Matisse", "mSelected: " + uris);
                        Uri uri = uris.get(0);
                        if (uri != null) {
                            cropOutputUri = uris.get(0);
                            handleImageUri(uris.get(0));
                        } else {
                            LogUtils.debugInfo("Matisse", "uri: ------------>null");
                        }
                    } else LogUtils.debugInfo("Matisse", "mSelected: ------------>null");
                    break;
                case UCrop.REQUEST_CROP:
                    // A crop result replaces cropOutputUri with the cropped file before upload.
                    cropOutputUri = UCrop.getOutput(data);
                    if (cropOutputUri != null) {
                        handleImageUri(cropOutputUri);
                    } else {
                        LogUtils.debugInfo("Matisse", "UCrop-uri: ------------>null");
                    }
                    break;
                case UCrop.RESULT_ERROR:
                    final Throwable cropError = UCrop.getError(data);
                    showMessage("图片裁剪异常,请重新选择");
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            showMessage("图片裁剪异常,请重新选择");
        }
    }

    @Override
    public void onClicked(View v, int id, String title) {
        switch (id) {
            case 2:
                finish();
                break;
        }
    }

    /**
     * The second presenter is made in createPresenter() by hand, so it is destroyed here too.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (carAuthPresenter != null) {
            carAuthPresenter.onDestroy();
            carAuthPresenter = null;
        }

        // The RxPermissions object was made in createPresenter and is released with the screen.
        rxPermissions = null;
    }

    @OnClick({R.id.img_zm, R.id.img_fm, R.id.bt_play, R.id.sexLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_zm:
                isZmPhoto = true;
                // The presenter answers with what 4, 5 or 6, handled in handleMessage.
                presenter.requestPermission(Message.obtain(this), rxPermissions);
                break;
            case R.id.img_fm:
                isZmPhoto = false;
                presenter.requestPermission(Message.obtain(this), rxPermissions);
                break;
            case R.id.bt_play:
                // checkInput returns true when something is wrong, so true stops the submit.
                if (checkInput()) {
                    return;
                }
                // The message is tagged with AuthenticationPresenter so its what 0 reply can be
                // told apart. The submit sends sexIndex and idNum, not the masked idCard text.
                presenter.submitAuthentication(Message.obtain(this, AuthenticationPresenter.class),
                        realName.getText().toString(), sexIndex, phone.getText().toString(), idNum, frontPic, sidePic);
                break;
            case R.id.sexLayout:
                showSexPicker(new String[]{"女", "男"});
                break;
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setListener(this);
        if (getIntent() != null) {
            // The record from the Intent is replaced when the presenter's what 3 reply arrives.
            authenticationDto = (AuthenticationDto) getIntent().getSerializableExtra("authenticationDto");
        }
        presenter.loadAuthentication(Message.obtain(this));
        // Called after loadAuthentication, so the watcher is attached in the same call that starts
        // the load.
        idCard.addTextChangedListener(new IdCardTextWatcher(this));
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_authentication;
    }

    @Override
    public AuthenticationPresenter createPresenter() {
        // Made here rather than in initData because the permission flow needs the same instance on
        // every tap.
        rxPermissions = new RxPermissions(this);
        carAuthPresenter = new CarAuthenticationPresenter(ArtUtils.obtainAppComponentFromContext(this));
        return new AuthenticationPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        ArtUtils.makeText(getApplicationContext(), message);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Both presenters can send what 0 and 1, so each case checks the sender.
                if (message.isFromThisPresenter(AuthenticationPresenter.class)) {
                    ApprovalRealDto approvalRealDto = (ApprovalRealDto) message.obj;
                    if (CheckUtils.isNotNull(approvalRealDto)) {
                        // Status "0" shows "您未通过认证", "1" shows a pass, "2" says the person is
                        // already verified by another user, and any other value also shows a pass.
                        // A null result shows "认证失败", and every reply from this presenter closes
                        // the screen.
                        if ("0".equals(approvalRealDto.getAuthenticationStatus())) {
                            showMessage("您未通过认证");
                        } else if ("1".equals(approvalRealDto.getAuthenticationStatus())) {
                            showMessage("实名认证通过!");
                        } else if ("2".equals(approvalRealDto.getAuthenticationStatus())) {
                            showMessage("此人已被其他用户实名认证");
                        } else {
                            showMessage("实名认证通过");
                        }
                    } else showMessage("认证失败");
                    finish();
                }
                break;
            case 3:
                this.authenticationDto = (AuthenticationDto) message.obj;
                // The loaded record fills the form; for status "0" or "1" it also locks the
                // inputs.
                fillForm(authenticationDto);
                break;
            case 1:
                if (message.isFromThisPresenter(CarAuthenticationPresenter.class)) {
                    showMessage("图片上传成功");
                    if (isZmPhoto) {
                        // Shows the local image, not a server copy, in the slot chosen when the
                        // photo was picked.
                        GlideImageLoader.getInstance().loadUriImageDefault(this, cropOutputUri, imgZm);
                    } else {
                        GlideImageLoader.getInstance().loadUriImageDefault(this, cropOutputUri, imgFm);
                    }
                }
                break;
            case 101:
                if (message.isFromThisPresenter(CarAuthenticationPresenter.class)) {
                    showMessage("图片上传失败");
                }
                break;
            case 5:
                // Permission not yet granted: the request is made again.
                presenter.requestPermission(Message.obtain(this), rxPermissions);
                break;
            case 4:
                openCamera();
                break;
            case 6:
                //去相应设置设置相册和拍照权限
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                ArtUtils.startActivity(this, intent);
                showMessage("请在设置中开启APP相关权限");
                break;
        }
    }

    private void fillForm(AuthenticationDto authenticationDto) {
        // A null record leaves the form as it is.
        if (CheckUtils.isNotNull(authenticationDto)) {
            if (CheckUtils.hasText(authenticationDto.getRealName()))
                realName.setText(authenticationDto.getRealName());
            if (CheckUtils.hasText(authenticationDto.getTel())) phone.setText(authenticationDto.getTel());
            if (CheckUtils.hasText(authenticationDto.getIdNum())) {
                idNum = authenticationDto.getIdNum();
                // The raw number is kept in idNum and only a masked form is shown, so editing the
                // field is not how the submitted number is read.
                idCard.setText(StringUtils.maskIdNumber(authenticationDto.getIdNum()));
            }
            frontPic = authenticationDto.getFrontPic();
            sidePic = authenticationDto.getSidePic();
            GlideImageLoader.getInstance().loadUrlImage(this, authenticationDto.getFrontPic(), imgZm);
            GlideImageLoader.getInstance().loadUrlImage(this, authenticationDto.getSidePic(), imgFm);
            // "0" means "女"; any other non-empty value means "男". sexValue is not touched here.
            if (CheckUtils.hasText(authenticationDto.getSex())) {
                if ("0".equals(authenticationDto.getSex())) {
                    sex.setText("女");
                    sexIndex = 0;
                } else {
                    sex.setText("男");
                    sexIndex = 1;
                }
            }
            // Statuses "0" and "1" both hide the submit button and disable every input, and differ
            // only in the badge image. Status "2" keeps the inputs editable, renames the button
            // and shows the reason; any other status changes nothing.
            if ("0".equals(authenticationDto.getAuthenticationStatus())) {
                btPlay.setVisibility(View.GONE);
                imgCheck.setVisibility(View.VISIBLE);
                imgCheck.setImageResource(R.drawable.img_checking);
                realName.setEnabled(false);
                sexLayout.setEnabled(false);
                phone.setEnabled(false);
                idCard.setEnabled(false);
                imgZm.setEnabled(false);
                imgFm.setEnabled(false);
                tvReason.setVisibility(View.GONE);
            } else if ("1".equals(authenticationDto.getAuthenticationStatus())) {
                btPlay.setVisibility(View.GONE);
                imgCheck.setVisibility(View.VISIBLE);
                imgCheck.setImageResource(R.drawable.img_haspass);
                realName.setEnabled(false);
                sexLayout.setEnabled(false);
                phone.setEnabled(false);
                idCard.setEnabled(false);
                imgZm.setEnabled(false);
                imgFm.setEnabled(false);
                tvReason.setVisibility(View.GONE);
            } else if ("2".equals(authenticationDto.getAuthenticationStatus())) {
                btPlay.setText("重新认证");
                imgCheck.setVisibility(View.VISIBLE);
                imgCheck.setImageResource(R.drawable.img_nopass);
                tvReason.setVisibility(View.VISIBLE);
                if (CheckUtils.hasText(authenticationDto.getReason())) {
                    tvReason.setText("原因:" + authenticationDto.getReason());
                } else tvReason.setText("原因:");
            }
        }
    }

    private boolean checkInput() {
        if (StringUtils.isEmpty(realName.getText().toString())) {
            showMessage("真实姓名不能为空");
            return true;
        }
        Pattern p = Pattern.compile("^[\u4e00-\u9fa5]*$");
        Matcher m = p.matcher(realName.getText().toString());
        if (!m.find()) {
            showMessage("请输入中文姓名");
            return true;
        }
        // The ID checks use idNum, not the masked field; the phone number is not checked here.
        if (StringUtils.isEmpty(idNum)) {
            showMessage("身份证号不能为空");
            return true;
        }
        if (!PhoneEmailValidator.isIdNumber(idNum)) {
            showMessage("请输入正确的身份证号");
            return true;
        }
        return false;
    }

    /**
     * 开启选择手机的相册
     */
    private void openCamera() {
        // Opens the image picker only if DeviceUtils reports a camera; otherwise it shows a toast.
        if (DeviceUtils.hasCamera(this)) {
            RxPhotoTool.toSelectImage(this);
        } else {
            ArtUtils.makeText(this, "请确认您安装了相机应用");
        }
    }

    private void handleImageUri(Uri url) {
        if (isZmPhoto) {
            // The path can be null, and uploadImage then reports a failed upload.
            String path = RxPhotoTool.getPathFromUri(this, url);
            LogUtils.debugInfo("Matisse1", "UCrop-url: ------01------>" + (path != null ? path : "路径为空"));
            // The name is "02", a 12-digit timestamp in yyMMddHHmmss form, "11" for the img_zm
            // slot or "12" for img_fm, then the userCode stored in SpUtils.
            String fileName = "02" + RxPhotoTool.fromDateToFormatString(new Date(), "yyMMddHHmmss") + "11" + me.jessyan.art.utils.SpUtils.getString(this, "userCode");
            uploadImage(fileName, path, true);
        } else {
            String path = RxPhotoTool.getPathFromUri(this, url);
            LogUtils.debugInfo("Matisse1", "UCrop-url: -----01------->" + (path != null ? path : "路径为空"));
            String fileName = "02" + RxPhotoTool.fromDateToFormatString(new Date(), "yyMMddHHmmss") + "12" + me.jessyan.art.utils.SpUtils.getString(this, "userCode");
            uploadImage(fileName, path, false);
        }
    }

    private void showSexPicker(String[] arrayString) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // 设置要显示的一组选项
        builder.setSingleChoiceItems(arrayString, sexIndex, (dialog, which) -> {
            sex.setText(arrayString[which]);
            if (which == 0) {
                sexIndex = 0;
                sexValue = "0";
            } else if (which == 1) {
                sexIndex = 1;
                sexValue = "1";
            }
            dialog.dismiss();
        });
        builder.create().show();
    }

    private void uploadImage(final String fileName, final String filePath, boolean isFront) {
        // A null path stops here with the failure message and nothing is sent.
        if (filePath == null) {
            showMessage("图片上传失败");
            return;
        }
        // ImageCompressFunction runs on the io scheduler with the built file name. The result then
        // returns to the main thread for ImageCompressCallback, which is told which slot it is
        // for. Any error along the way shows "图片上传失败".
        Flowable.just(filePath)
                .observeOn(Schedulers.io())
                .map(new ImageCompressFunction(this, fileName))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageCompressCallback(this, isFront), throwable -> showMessage("图片上传失败"));
    }
}
