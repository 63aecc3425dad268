/*
 * Runs when the splash animation finishes and picks the next screen from stored flags. If "guide"
 * is unset, the guide opens. Otherwise, if "login_first" is unset, login opens. Otherwise the user
 * goes to the main screen, or to the one-time tour guide. The splash activity finishes after
 * starting any of these.
 */
package com.welrania.qt.mvp.ui.activity;

import android.content.Intent;
import android.view.animation.Animation;

import me.jessyan.art.utils.SpUtils;

class SplashAnimationListener implements Animation.AnimationListener {
  final SplashActivity activity;

  SplashAnimationListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Unset flags read as false here, which is why a fresh install falls into the guide branch
    // first.
    boolean guide = SpUtils.getBoolean(activity.getApplicationContext(), "guide");
    boolean loginFirst = SpUtils.getBoolean(activity.getApplicationContext(), "login_first");
    if (!guide) {
      activity.startActivity(new Intent(activity, GuideActivity.class));
      activity.finish();
      return;
    }
    if (!loginFirst) {
      activity.startActivity(new Intent(activity, LoginActivity.class));
      activity.finish();
    } else {
      // Same TOUR_GUID check as after a successful login: the first pass shows the tour guide and
      // sets the flag, so later launches go to MainActivity.
      boolean tour_guid =
          SpUtils.getBoolean(activity.getApplicationContext(), "TOUR_GUID");
      if (tour_guid) {
        activity.startActivity(new Intent(activity, MainActivity.class));
      } else {
        SpUtils.putBoolean(activity.getApplicationContext(), "TOUR_GUID", true);
        Intent tourGuide = new Intent(activity, TourGuideActivity.class);
        activity.startActivity(tourGuide);
      }
      activity.finish();
    }
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
