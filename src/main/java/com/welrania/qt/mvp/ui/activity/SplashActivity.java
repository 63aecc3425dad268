/*
 * Shows the splash layout full screen and fades its root view from 10% to full opacity over 500
 * ms, keeping the final state. What happens when the fade ends is left to SplashAnimationListener,
 * which receives this activity. This screen has no presenter.
 */
package com.welrania.qt.mvp.ui.activity;

import android.os.Bundle;
import android.view.animation.AlphaAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.BarHide;
import com.welrania.qt.app.BaseActivity;
import com.welrania.taicangtc.R;

import me.jessyan.art.mvp.IPresenter;

public class SplashActivity extends BaseActivity {
  private ConstraintLayout rootView;

  /**
   * 根布局淡入动画
   */
  private void startFadeInAnimation() {
    AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
    alphaAnimation.setDuration(500);
    alphaAnimation.setFillAfter(true);
    alphaAnimation.setAnimationListener(new SplashAnimationListener(this));
    rootView.startAnimation(alphaAnimation);
  }

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_splash;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    immersionBar.reset()
        .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏状态栏和导航栏
        .init();

    // rootView is assigned only here, so startFadeInAnimation must run after this lookup.
    rootView = findViewById(R.id.rootView);
    startFadeInAnimation();
  }

  @Override
  public IPresenter createPresenter() {
    return null;
  }
}
