/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by any registry): hosts a WebView in the
 * given parent with the page's chrome and view clients. A main-frame load error shows the given
 * error layout (a click on it, or on its view with the given id, reloads); links with schemes
 * other than http(s) are offered to other apps (asking first with OpenOtherPageWays.ASK), and
 * with interceptUnkownUrl those no app can open are dropped. The default progress indicator is
 * not drawn; the page's chrome client gets the progress.
 */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    public enum SecurityType {
        /** No JavaScript interface is added to the page, so there is nothing more to check. */
        STRICT_CHECK
    }

    private AgentWeb(WebView webView) {
        this.webView = webView;
        this.webLifeCycle = new WebLifeCycle(webView);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    WebView getWebView() {
        return webView;
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadDataWithBaseURL;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Back goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder commonBuilder;

        IndicatorBuilder(CommonBuilder commonBuilder) {
            this.commonBuilder = commonBuilder;
        }

        /**
         * The colour and height are ignored and no progress bar is drawn. AgentWeb's default
         * indicator is a progress bar along the top of the page.
         */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            return commonBuilder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private int errorLayout;
        private int errorClickId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType securityType) {
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            View errorView = null;
            if (errorLayout != 0) {
                errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
                errorView.setVisibility(View.GONE);
                frame.addView(errorView);
                View clickView = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
                View shownError = errorView;
                if (clickView != null) {
                    clickView.setOnClickListener(v -> {
                        shownError.setVisibility(View.GONE);
                        webView.reload();
                    });
                }
            }
            parent.addView(frame, layoutParams);
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            }
            webView.setWebViewClient(new Client(webViewClient != null ? webViewClient : new WebViewClient(), errorView));
            AgentWeb agentWeb = new AgentWeb(webView);
            AbsAgentWebSettings settings = new AbsAgentWebSettings() {
                @Override
                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                }
            };
            settings.toSetting(webView);
            settings.bindAgentWebSupport(agentWeb);
            return new PreAgentWeb(agentWeb);
        }

        /** The page's view client, with the error view and the handling of other apps' links. */
        private final class Client extends WebViewClient {
            private final WebViewClient page;
            private final View errorView;

            Client(WebViewClient page, View errorView) {
                this.page = page;
                this.errorView = errorView;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (page.shouldOverrideUrlLoading(view, request)) {
                    return true;
                }
                Uri uri = request.getUrl();
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    return interceptUnknownUrl;
                }
                if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
                    new AlertDialog.Builder(activity)
                            .setMessage("是否打开其他应用?")
                            .setPositiveButton("打开", (dialog, which) -> activity.startActivity(intent))
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    activity.startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                page.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                page.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                page.onReceivedError(view, request, error);
                if (request.isForMainFrame() && errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
