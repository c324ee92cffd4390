/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb), which is not served here. Written from the app's
 * callers; it drives a real android.webkit.WebView.
 */
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * A WebView placed into a parent view group, with its loader and life cycle. Built through
 * {@code AgentWeb.with(activity).setAgentWebParent(parent, lp)...createAgentWeb().ready().get()}.
 */
public class AgentWeb {

    private final ViewGroup mParent;
    private final WebView mWebView;

    @SuppressLint("SetJavaScriptEnabled")
    private AgentWeb(CommonBuilder builder) {
        mParent = builder.parent;
        mWebView = new WebView(builder.activity);
        WebSettings settings = mWebView.getSettings();
        // Only JavaScript and DOM storage are switched on here, whereas AgentWeb's own default
        // settings also change cache, zoom, file access and other options.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (builder.webViewClient != null) {
            mWebView.setWebViewClient(builder.webViewClient);
        }
        // The WebView goes straight into the parent here, whereas AgentWeb first wraps it in a
        // frame layout of its own.
        if (builder.layoutParams != null) {
            mParent.addView(mWebView, builder.layoutParams);
        } else {
            mParent.addView(mWebView);
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }
        };
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                mWebView.loadUrl(url);
            }

            @Override
            public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
                                            String historyUrl) {
                mWebView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                mParent.removeView(mWebView);
                mWebView.destroy();
            }
        };
    }

    /** Goes one page back in the WebView's history; false when there is none. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            CommonBuilder common = new CommonBuilder();
            common.activity = activity;
            common.parent = parent;
            common.layoutParams = lp;
            return new IndicatorBuilder(common);
        }
    }

    /**
     * This stand-in draws no progress indicator.
     */
    public static final class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        public CommonBuilder closeIndicator() {
            return common;
        }
    }

    public static final class CommonBuilder {
        private Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private WebViewClient webViewClient;

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
