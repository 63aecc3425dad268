/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by any registry): a built AgentWeb before its first page.
 */
package com.just.agentweb;

import android.text.TextUtils;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Loads the url (nothing when it is empty) and hands out the AgentWeb. */
    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            agentWeb.getWebView().loadUrl(url);
        }
        return agentWeb;
    }
}
