/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb), which is not served here. Written from the app's
 * callers; it drives a real android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * The page client a caller hands to the builder; the WebView reports page events to it.
 */
public class WebViewClient extends android.webkit.WebViewClient {
}
