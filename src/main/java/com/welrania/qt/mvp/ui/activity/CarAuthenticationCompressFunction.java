/*
 * Turns an image path into a compressed File through Luban, using the CarAuthentication activity
 * as context and the image name fixed at construction.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.ui.widget.luban.Luban;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;

class CarAuthenticationCompressFunction implements Function<String, File> {
  final CarAuthenticationActivity activity;
  final String imageName;

  CarAuthenticationCompressFunction(CarAuthenticationActivity carAuthenticationActivity, String imageName) {
    this.activity = carAuthenticationActivity;
    this.imageName = imageName;
  }

  @Override
  public File apply(@NonNull String path) throws Exception {
    // An exception thrown here, as apply allows, makes RxJava end the stream with onError, so no
    // file goes further down the chain.
    return Luban.with(this.activity).load(path).setImgName(this.imageName).get(path);
  }
}
