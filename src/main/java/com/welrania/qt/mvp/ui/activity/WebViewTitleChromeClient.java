/*
 * Copies each page title the WebView reports into the centre text of WebViewActivity's title bar,
 * reading the titleBar field directly, so that field must already be bound.
 */
package com.welrania.qt.mvp.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewTitleChromeClient extends WebChromeClient {
  final WebViewActivity activity;

  WebViewTitleChromeClient(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceivedTitle(WebView pView, String pTitle) {
    super.onReceivedTitle(pView, pTitle);
    activity.titleBar.getCenterTextView().setText(pTitle);
  }
}
