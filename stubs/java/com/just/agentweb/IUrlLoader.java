/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by any registry): loads content into the hosted WebView.
 */
package com.just.agentweb;

public interface IUrlLoader {
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
