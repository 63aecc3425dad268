/*
 * Applies AgentWeb's base WebView settings and then overrides some of them: network images load,
 * file access is off, geolocation is on, and a fixed user agent is set.
 */
package com.welrania.qt.mvp.ui.widget;

import android.os.Build;
import android.webkit.WebView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

/**
 * 自定义 WebView 设置
 */

public class CustomSettings extends AbsAgentWebSettings {
    /**
     * Left empty, so nothing extra is bound to the AgentWeb instance.
     */
    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {

    }

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        super.toSetting(webView);
        getWebSettings().setBlockNetworkImage(false);
        getWebSettings().setAllowFileAccess(false);
        // The two file-URL setters exist only from API 16 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWebSettings().setAllowFileAccessFromFileURLs(false);
            getWebSettings().setAllowUniversalAccessFromFileURLs(false);
        }
        /*定位*/
        getWebSettings().setGeolocationEnabled(true);
        // Replaces the whole user-agent string instead of appending to it.
        getWebSettings().setUserAgentString("YanChengZhiTing");
        return this ;
    }
}
