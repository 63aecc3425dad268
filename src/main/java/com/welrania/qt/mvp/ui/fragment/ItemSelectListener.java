/*
 * Callback that receives the chosen items joined into one string.
 */
package com.welrania.qt.mvp.ui.fragment;

public interface ItemSelectListener {
  void onItemsSelected(String selections);
}
