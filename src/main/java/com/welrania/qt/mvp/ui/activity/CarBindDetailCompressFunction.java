package com.welrania.qt.mvp.ui.activity;

import com.welrania.qt.mvp.ui.widget.luban.Luban;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;

/**
 * Maps a source image path to a compressed file, saved under imageName, for the car bind detail
 * upload.
 */
class CarBindDetailCompressFunction implements Function<String, File> {
  final CarBindDetailActivity activity;
  final String imageName;

  CarBindDetailCompressFunction(CarBindDetailActivity carBindDetailActivity, String str) {
    this.activity = carBindDetailActivity;
    this.imageName = str;
  }

  @Override
  public File apply(@NonNull String str) throws Exception {
    return Luban.with(this.activity).load(str).setImgName(this.imageName).get(str);
  }
}
