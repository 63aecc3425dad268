/*
 * Receives a compressed image file for AuthenticationActivity. It stores the file's absolute path
 * in the activity's frontPic field when isFront is true, and in sidePic otherwise. It then passes
 * that same path to the activity's carAuthPresenter for upload. The activity's fields are written
 * directly, so they must stay reachable from this package.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.presenter.CarAuthenticationPresenter;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;

import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.Message;

class ImageCompressCallback implements Consumer<File> {
    final AuthenticationActivity activity;
    final boolean isFront;

    ImageCompressCallback(AuthenticationActivity activity, boolean isFront) {
        this.activity = activity;
        this.isFront = isFront;
    }


    @Override
    public void accept(@NonNull File file) throws Exception {
        LogUtils.debugInfo("**压缩后图片------->" + file.getAbsolutePath());
        LogUtils.debugInfo("**压缩后图片------->" + file.getName());
        if (isFront) {
            activity.frontPic = file.getAbsolutePath();
            activity.carAuthPresenter.uploadUserPic(Message.obtain(activity, CarAuthenticationPresenter.class), activity.frontPic);
        } else {
            activity.sidePic = file.getAbsolutePath();
            activity.carAuthPresenter.uploadUserPic(Message.obtain(activity, CarAuthenticationPresenter.class), activity.sidePic);
        }
    }
}
