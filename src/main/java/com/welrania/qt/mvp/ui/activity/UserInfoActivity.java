/*
 * Shows and edits the user's profile: nickname, user code, sex and avatar, taken from a MineDto in
 * the launching intent and from a saved avatar URL. Picking a sex sends a code straight to
 * UserInfoPresenter.updateSex. Changing the avatar runs a longer chain: a permission request
 * through the presenter, a Matisse pick, a UCrop crop, then ImageCompressFunction2 on an io thread
 * and UserAvatarConsumer on the main thread. handleMessage(Message) tells replies apart by what
 * code and by the sending presenter, and a nickname edited elsewhere arrives under the "NAME"
 * EventBus tag.
 */
package com.welrania.qt.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.model.entity.EventMsg;
import com.welrania.qt.mvp.model.entity.MineDto;
import com.welrania.qt.mvp.presenter.CarAuthenticationPresenter;
import com.welrania.qt.mvp.presenter.UserInfoPresenter;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.utils.GlideImageLoader;
import com.welrania.qt.mvp.ui.widget.CircleImageView;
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

import me.jessyan.art.utils.DeviceUtils;
import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.mvp.IView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @describe 个人信息
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter>
    implements IView, CommonTitleBar.OnTitleBarListener{

  @BindView(R.id.titlebar)
  CommonTitleBar titlebar;      //title
  @BindView(R.id.imgUser)
  CircleImageView imgUser;      //头像
  @BindView(R.id.tv_name)
  SuperTextView tvName;         //昵称
  @BindView(R.id.tv_six)
  SuperTextView tvSix;          //性别
  @BindView(R.id.tv_info)
  SuperTextView tvInfo;         //信息
  @BindView(R.id.tv_photo)
  RelativeLayout tvPhoto;       //相册

  /**
   * Built once in createPresenter() and handed to both presenters.
   */
  private me.jessyan.art.di.component.AppComponent component;
  private RxPermissions rxPermissions;
  CarAuthenticationPresenter carAuthPresenter;

  private MineDto mineDto;
  private List<Uri> selectedUris;
  private Uri cropUri;

  /**
   * sex is the code sent to updateSex and sexIndex is the row preselected in the sex dialog. Both
   * start at the first row and change only when a row is picked.
   */
  private String sex = "0";
  //性别
  private int sexIndex;
  /**
   * Path of the last crop output, or null when RxPhotoTool.getPathFromUri finds none.
   */
  private String croppedPath = "";
  /**
   * Read when CarAuthenticationPresenter reports code 1 and passed to updateAvatar. This class
   * itself assigns it only its initial empty value.
   */
  String uploadPath = "";

  private void showUserInfo() {
    titlebar.setListener(this);
    if (getIntent() != null) {
      mineDto = (MineDto) getIntent().getSerializableExtra("mineDto");
    }
    // Each text row is set only when its DTO value is non-empty, so otherwise the row keeps its
    // layout text.
    if (CheckUtils.isNotNull(mineDto)) {
      if (CheckUtils.isNotEmpty(mineDto.getNickName())) {
        tvName.setRightString(mineDto.getNickName());
      }
      if (CheckUtils.isNotEmpty(mineDto.getUserCode())) {
        tvInfo.setRightString(mineDto.getUserCode());
      }

      // Runs whenever mineDto exists, so a second Glide load into imgUser replaces the one started
      // in initData(Bundle).
      GlideImageLoader.getInstance()
          .loadUserAvatar(UserInfoActivity.this, mineDto.getUserPic(), imgUser);
      if (CheckUtils.isNotEmpty(mineDto.getSex())) {
        // Sex "0" shows the first label of the dialog's pair, and any other non-empty value shows
        // the second.
        if ("0".equals(mineDto.getSex())) {
          tvSix.setRightString("女");
        } else {
          tvSix.setRightString("男");
        }
      }
    }

    tvName.setOnSuperTextViewClickListener(v -> {
      Intent intent = new Intent(UserInfoActivity.this, EditUserInfoActivity.class);
      // When the right text equals this fixed string, the editor receives "" instead of that
      // string.
      if ("未设置".equals(tvName.getRightString())) {
        intent.putExtra("name", "");
      } else {
        intent.putExtra("name", tvName.getRightString());
      }
      me.jessyan.art.utils.ArtUtils.startActivity(UserInfoActivity.this, intent);
    });
  }

  /**
   * 选择图片
   */
  private void openImagePicker() {
    // The picker opens only when the DeviceUtils.hasCamera check passes; otherwise a message asks the user to
    // install a camera app.
    if (DeviceUtils.hasCamera(this)) {
      RxPhotoTool.toSelectImage(this);
    } else {
      me.jessyan.art.utils.ArtUtils.makeText(this, "请确认您安装了相机应用");
    }
  }

  /**
   * 接收昵称tag
   *
   * @param eventMsg
   */
  @Subscriber(tag = "NAME")
  private void updateUserWithTag(EventMsg eventMsg) {
    // Null events are ignored. The message text replaces the shown nickname but does not update
    // mineDto.
    if (eventMsg != null) {
      tvName.setRightString(eventMsg.getMessage());
    }
  }

  @Override
  public void hideLoading() {
    ResponseDialog.closeLoading();
  }

  @Override
  public void showLoading() {
    ResponseDialog.showLoading(UserInfoActivity.this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 获取图片
    if (resultCode == RESULT_OK) {
      // Request 23 is read as a Matisse result. Its first Uri goes to UCrop, whose result returns
      // here as UCrop.REQUEST_CROP.
      switch (requestCode) {
        case 23:
          selectedUris = Matisse.obtainResult(data);
          if (CheckUtils.isNotEmptyList(selectedUris)) {
            LogUtils.debugInfo("Matisse", "mSelected: " + selectedUris);
            // Only the first selected Uri is used; any further selections are ignored.
            Uri uri = selectedUris.get(0);
            if (uri != null) {
              //打开截图界面
              RxPhotoTool.initUCrop(UserInfoActivity.this, selectedUris.get(0));
            } else {
              LogUtils.debugInfo("Matisse", "uri: ------------>null");
            }
          } else {
            LogUtils.debugInfo("Matisse", "mSelected: ------------>null");
          }
          break;
        case UCrop.REQUEST_CROP:
          cropUri = UCrop.getOutput(data);
          if (cropUri != null) {
            croppedPath = RxPhotoTool.getPathFromUri(this, cropUri);
            LogUtils.debugInfo("Matisse1", "UCrop-url: ------01------>" + (croppedPath != null ? croppedPath : "路径为空"));
            // The upload name is "02" plus the 12-character yyMMddHHmmss time plus "11" plus the
            // saved userCode, so it has 16 characters before the userCode starts.
            String prefix = "02";
            String date = RxPhotoTool.fromDateToFormatString(new Date(), "yyMMddHHmmss");
            String suffix = "11";
            String code = prefix + date + suffix + me.jessyan.art.utils.SpUtils.getString(this, "userCode");
            // 上传图片
            if (croppedPath != null) {
              // When the crop Uri has no file path this is skipped, and the avatar stays
              // unchanged.
              uploadImage(code, croppedPath, true);
            }
          } else {
            LogUtils.debugInfo("Matisse", "UCrop-uri: ------------>null");
          }
          break;
        case UCrop.RESULT_ERROR:
          UCrop.getError(data);
          me.jessyan.art.utils.ArtUtils.snackbarText("图片裁剪异常,请重新选择");
          break;
        default:
          break;
      }
    } else if (resultCode == UCrop.RESULT_ERROR) {
      UCrop.getError(data);
      me.jessyan.art.utils.ArtUtils.snackbarText("图片裁剪异常,请重新选择");
    }
  }

  @Override
  public void onClicked(View v, int action, String tip) {
    if (action == 2) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    rxPermissions = null;
    // The extra presenter made in createPresenter() is not the base class presenter, so it is shut down here by
    // hand.
    if (carAuthPresenter != null) {
      carAuthPresenter.onDestroy();
      carAuthPresenter = null;
    }
  }

  @OnClick({2131231631, 2131231662, 2131231651, 2131231683})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Only these two ids have cases; every other click falls through to default and does
      // nothing.
      case R.id.tv_six:
        String[] strings = new String[]{"女", "男"};
        showSexDialog(strings);
        break;
      case R.id.tv_photo: {
        // handleMessage reacts to codes 4, 5 and 6 from UserInfoPresenter by opening the picker,
        // asking again, or opening system settings.
        presenter.requestPermissions(Message.obtain(this, UserInfoPresenter.class),
            rxPermissions);
        break;
      }
      default:
        break;
    }
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The saved "userPic" URL is shown first; showUserInfo() may then load mineDto's picture over
    // it.
    String userPic = me.jessyan.art.utils.SpUtils
        .getString(getApplicationContext(), "userPic");
    GlideImageLoader.getInstance()
        .loadUserAvatar(getApplicationContext(), userPic, imgUser);

    showUserInfo();
  }

  @Override
  public UserInfoPresenter createPresenter() {
    component = me.jessyan.art.utils.ArtUtils.obtainAppComponentFromContext(this);
    rxPermissions = new RxPermissions(this);
    // Created next to the main presenter; its results come back through handleMessage(Message) and are told
    // apart by presenter class.
    carAuthPresenter = new CarAuthenticationPresenter(component);

    return new UserInfoPresenter(component);
  }

  /**
   * 性别弹窗
   *
   * @param objects
   */
  private void showSexDialog(final String[] objects) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(UserInfoActivity.this, 5);
    // Picking a row sets the label text, stores the index and the "0"/"1" code, closes the dialog
    // and calls updateSex, even when the same row is picked again.
    builder.setSingleChoiceItems(objects, sexIndex, (DialogInterface dialog, int which) -> {
      TextView rightTextView = tvSix.getRightTextView();
      rightTextView.setText(objects[which]);
      if (which == 0) {
        sexIndex = 0;
        sex = "0";
      } else if (which == 1) {
        sexIndex = 1;
        sex = "1";
      }
      dialog.dismiss();
      presenter.updateSex(Message.obtain(UserInfoActivity.this, UserInfoPresenter.class), sex);
    });
    builder.create().show();
  }

  @Override
  public void showMessage(String message) {
    me.jessyan.art.utils.ArtUtils.snackbarText(message);
  }

  /**
   * 圧缩上传图片
   */
  private void uploadImage(String pictureName, String picUrl, boolean isHead) {
    // Flowable.just emits the path on the caller's thread. The first observeOn moves the map step
    // to an io thread, and the second brings its result back to the main thread for
    // UserAvatarConsumer. An error in either step shows the failure snackbar.
    Flowable.just(picUrl)
        .observeOn(Schedulers.io())
        .map(new ImageCompressFunction2(this, pictureName))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new UserAvatarConsumer(this), throwable -> {
          LogUtils.debugInfo("Matisse", "upload error: " + throwable.getMessage());
          me.jessyan.art.utils.ArtUtils.snackbarText("图片上传失败,请重新选择");
        });
  }

  @Override
  public void handleMessage(Message message) {
    // Both presenters use the same what codes, so each case checks the sender before acting.
    switch (message.what) {
      case 4://获取数据
        if (message.isFromThisPresenter(UserInfoPresenter.class)) {
          openImagePicker();
        }
        break;
      case 5://拒绝权限
        if (message.isFromThisPresenter(UserInfoPresenter.class)) {
          // Code 5 asks again straight away, with the same call the photo row makes when clicked.
          presenter.requestPermissions(Message.obtain(this, UserInfoPresenter.class),
              rxPermissions);
        }
        break;
      case 6://需要权限
        if (message.isFromThisPresenter(UserInfoPresenter.class)) {
          // Code 6 opens the general system Settings screen, not this app's own settings page.
          Intent intent = new Intent(Settings.ACTION_SETTINGS);
          me.jessyan.art.utils.ArtUtils.startActivity(UserInfoActivity.this, intent);
        }
        break;
      case 1://修改信息
        // From UserInfoPresenter, code 1 only shows a snackbar. From CarAuthenticationPresenter,
        // it also sends uploadPath to updateAvatar.
        if (message.isFromThisPresenter(UserInfoPresenter.class)) {
          me.jessyan.art.utils.ArtUtils.snackbarText("设置成功");
        } else if (message.isFromThisPresenter(CarAuthenticationPresenter.class)) {
          me.jessyan.art.utils.ArtUtils.snackbarText("图片上传成功");
          presenter.updateAvatar(
              Message.obtain(UserInfoActivity.this, UserInfoPresenter.class),
              uploadPath);
        }
        break;
      case 2://修改头像
        // The avatar is reloaded from cropUri, the local crop output, and the same Uri is posted
        // to subscribers of the "HEAD" tag.
        if (message.isFromThisPresenter(UserInfoPresenter.class)) {
          me.jessyan.art.utils.ArtUtils.snackbarText("头像设置成功");
          GlideImageLoader.getInstance().loadUriImage(UserInfoActivity.this, cropUri,
              imgUser);
          //通知修改头像
          EventBus.getDefault().post(new EventMsg(cropUri), "HEAD");
        }
        break;
      default:
        break;
    }
  }

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_user_info;
  }
}
