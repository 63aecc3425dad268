/*
 * Shows a web page through AgentWeb inside the container layout. The title and address come from
 * the launching Intent's "title" and "url" extras. initData finds the views and builds the
 * AgentWeb. Pause, resume, destroy and key events are then forwarded to it. There is no presenter:
 * createPresenter returns null.
 */
package com.welrania.qt.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import me.jessyan.art.utils.LogUtils;
import me.jessyan.art.mvp.IPresenter;

public class AgentWebActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener {
    private LinearLayout container;
    CommonTitleBar titleBar;
    protected AgentWeb agentWeb;
    /**
     * Starts as "" and is replaced by the "url" extra when an Intent exists; getStringExtra gives
     * null if that extra is missing.
     */
    private String url = "";
    /**
     * Both clients are created at construction, before initData, and are handed to the builder in
     * loadWebPage.
     */
    private WebChromeClient chromeClient = new AgentWebChromeClient(this);
    private WebViewClient webViewClient = new AgentWebViewClient(this);

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWebPage() {
        if (getIntent() != null) {
            titleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
            url = getIntent().getStringExtra("url");
        }
        AgentWeb.CommonBuilder builder = AgentWeb.with(this)
                .setAgentWebParent(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(-1, 3);
        builder.setWebChromeClient(chromeClient);            //WebChromeClient
        builder.setWebViewClient(webViewClient);          //WebViewClient
        // This layout replaces the page when the main frame fails to load.
        builder.setMainFrameErrorView(R.layout.agentweb_error_page, -1);
        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        builder.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK);
        builder.interceptUnkownUrl();
        // agentWeb is set only here, and onPause, onResume, onKeyDown and onDestroy all use it.
        agentWeb = builder.createAgentWeb().go(url);
        LogUtils.debugInfo("------------>" + url);
        agentWeb.getUrlLoader().loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs the request and result codes; the handling is left to super.
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClicked(View v, int which, String text) {
        switch (which) {
            case 2:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes loadWebPage ran in initData(Bundle); if setup failed, agentWeb is null here and in
        // onPause and onResume.
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first and returns true when it consumed it; otherwise the
        // activity's default handling runs.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web lifecycle is paused before super.onPause and resumed before super.onResume.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_agent_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Found with findViewById rather than bound fields, so a changed id yields null and fails
        // at the setListener call below.
        titleBar = (CommonTitleBar) findViewById(R.id.titleBar);
        container = (LinearLayout) findViewById(R.id.container);

        titleBar.setListener(this);
        loadWebPage();
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }
}
