/*
 * Entry animations that AnimationBuilder can play on an item view.
 */
package com.welrania.qt.mvp.ui.utils.ucadapter;

public enum AnimationType {

   ALPHA,
   SCALE,
   SLIDE_FROM_BOTTOM,
   SLIDE_FROM_LEFT,
   SLIDE_FROM_RIGHT,
}
