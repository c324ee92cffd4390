/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb), which is not served here. Written from the app's
 * callers; it drives a real android.webkit.WebView.
 */
package com.just.agentweb;

import android.webkit.WebView;

/**
 * Gives access to the WebView that AgentWeb created.
 */
public interface WebCreator {
    WebView getWebView();
}
