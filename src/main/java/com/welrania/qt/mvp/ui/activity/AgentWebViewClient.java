/*
 * Holds its owning activity and overrides no callback, so WebViewClient defaults apply to every
 * page event.
 */
package com.welrania.qt.mvp.ui.activity;

import android.webkit.WebViewClient;

/**
 * View client handed to AgentWeb; pages load inside the screen's web view.
 */
class AgentWebViewClient extends WebViewClient {
  final AgentWebActivity activity;

  AgentWebViewClient(AgentWebActivity activity) {
    this.activity = activity;
  }
}
