/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by any registry): settings applied to the hosted WebView.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
