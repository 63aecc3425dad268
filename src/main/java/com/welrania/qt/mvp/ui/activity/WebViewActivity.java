/*
 * Hosts a WebView whose title and start url come from the launching intent's title and url extras,
 * falling back to a bundled agreement page when no url is given. initView must find titleBar and
 * webView before initWebView configures the settings and loads the page. The back key first
 * replays urlHistory so in-page navigation is undone before the activity closes, while the title
 * bar's section 2 closes it at once. No presenter backs this screen.
 */
package com.welrania.qt.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welrania.qt.app.BaseActivity;
import com.welrania.qt.mvp.ui.utils.CheckUtils;
import com.welrania.qt.mvp.ui.widget.CommonTitleBar;
import com.welrania.taicangtc.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IPresenter;

public class WebViewActivity extends BaseActivity implements CommonTitleBar.OnTitleBarListener{
  private WebView webView;
  CommonTitleBar titleBar;
  //浏览历史
  List<String> urlHistory=new ArrayList<>();

  private String url="";

  @SuppressLint("NewApi")
  private void initWebView() {
    if (getIntent()!=null){
      titleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
      url=getIntent().getStringExtra("url");
    }
    WebSettings settings = webView.getSettings();
    // 让 javascript 可用
    settings.setJavaScriptEnabled(true);
    // 设置支持dom storage api
    settings.setDomStorageEnabled(true);
    // 调整图片至适合webview的大小
    settings.setUseWideViewPort(true);
    // 缩放至屏幕的大小
    settings.setLoadWithOverviewMode(true);
    // webview 缓存
    // 缓存模式如下：
    // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
    // LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
    // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
    // LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.setWebViewClient(new WebViewClient());
    // 设置混合模式
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // 解决https、http的混合问题，直接加载所有资源。5.0以上
      // 获取WebView的设置对象
      WebSettings webViewSettings = webView.getSettings();
      webViewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }
    // Starts the page at 150 percent zoom.
    webView.setInitialScale(150);
    webView.setWebChromeClient(new WebViewTitleChromeClient(WebViewActivity.this));
    // Replaces the plain WebViewClient set above, since a WebView keeps only the last client set.
    webView.setWebViewClient(new WebViewTitleClient(WebViewActivity.this));
    if (CheckUtils.hasText(url)){
      webView.loadUrl(url);
    }else {
      webView.loadUrl("file:///android_asset/agreement.html");
    }

  }

  @Override
  public void onClicked(View v, int section, String action) {
    if (section == 2) {
      finish();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Trace with history [a, b, c]: historyUrl is b, both c and b are removed to leave [a], and
      // b is loaded; the event is consumed, so the activity stays open.
      if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
        if (urlHistory.size() > 1) {//获取浏览历史记录中的最后页面
          String historyUrl = urlHistory.get((urlHistory.size() - 2));
          urlHistory.remove(urlHistory.size() - 1);    //移除最后页面
          if (urlHistory.size() > 0) {
            urlHistory.remove(urlHistory.size() - 1);  //再移除最后页面，对应页面中的跳转，否则无法返回最底层页面
          }
          webView.loadUrl(historyUrl);            //跳转到最后一个页面
          return true;                        //消耗事件
        }
      }
    }
    // With one history entry or none, or when the WebView cannot go back, the default back
    // handling applies.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void initView(Bundle savedInstanceState){
    titleBar=findViewById(R.id.titleBar);
    webView = (WebView) findViewById(R.id.webView);
    titleBar.setListener(this);
    initWebView();
  }
  @Override
  public IPresenter createPresenter(){
    return null;
  }
  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_web_view;
  }
}
