/*
 * Maps an image path to a compressed File through Luban, with the CarBindDetail activity as
 * context and the image name given at construction.
 */
package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.ui.widget.luban.Luban;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;

class CarBindDetailCompressFunction implements Function<String, File> {
  final CarBindDetailActivity activity;
  final String imageName;

  CarBindDetailCompressFunction(CarBindDetailActivity carBindDetailActivity, String imageName) {
    this.activity = carBindDetailActivity;
    this.imageName = imageName;
  }

  @Override
  public File apply(@NonNull String path) throws Exception {
    // Throwing here makes RxJava end the stream with onError, so no file goes further down the
    // chain.
    return Luban.with(this.activity).load(path).setImgName(this.imageName).get(path);
  }
}
