/*
 * Loads every link in the same WebView (returning true tells WebView the app handled it) and
 * appends each finished URL to the activity's list, so a reload appends the same URL again.
 */
package com.welrania.qt.mvp.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the WebView and records each loaded page in the activity's urlHistory, which
 * onKeyDown walks back through.
 */
class WebViewTitleClient extends WebViewClient {
  final WebViewActivity activity;

  WebViewTitleClient(WebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    view.loadUrl(url);
    return true;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    activity.urlHistory.add(url);
  }
}
