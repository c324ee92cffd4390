/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb), which is not served here. Written from the app's
 * callers; it drives a real android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * Forwards the host's life cycle to the WebView.
 */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
