/*
 * Rx mapping step that uses Luban to compress the image at the incoming path. It uses the
 * UserInfoActivity as context and the stored imagePath as the image name, and emits the resulting
 * File.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.ui.widget.luban.Luban;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;

class ImageCompressFunction2 implements Function<String, File> {
  final UserInfoActivity activity;

  final String imagePath;

  ImageCompressFunction2(UserInfoActivity activity, String imagePath) {
    this.activity = activity;
    this.imagePath = imagePath;
  }

  @Override
  public File apply(@NonNull String path) throws Exception {
    return Luban.with(activity).load(path).setImgName(imagePath).get(path);
  }
}
