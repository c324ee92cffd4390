/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb), which is not served here. Written from the app's
 * callers; it drives a real android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * Loads content into the AgentWeb's WebView.
 */
public interface IUrlLoader {
    void loadUrl(String url);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}
