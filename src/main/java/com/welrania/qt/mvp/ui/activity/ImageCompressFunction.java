/*
 * Maps an image path to a compressed file inside an RxJava chain, using Luban with the activity as
 * context and imageName as the output name. Any exception thrown by get reaches the chain's error
 * path.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.ui.widget.luban.Luban;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;

class ImageCompressFunction implements Function<String, File> {
  final AuthenticationActivity activity;

  final String imageName;

  ImageCompressFunction(AuthenticationActivity activity, String imageName) {
    this.activity = activity;
    this.imageName = imageName;
  }

  @Override
  public File apply(@NonNull String path) throws Exception {
    return Luban.with(activity).load(path).setImgName(imageName).get(path);
  }
}
