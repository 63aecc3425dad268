/*
 * Keeps its activity but overrides nothing, so every callback keeps the default WebChromeClient
 * behaviour.
 */
package com.welrania.qt.mvp.ui.activity;

import android.webkit.WebChromeClient;

/**
 * Chrome client handed to AgentWeb; the title stays the one given in the "title" extra.
 */
class AgentWebChromeClient extends WebChromeClient {
  final AgentWebActivity activity;

  AgentWebChromeClient(AgentWebActivity activity) {
    this.activity = activity;
  }
}
