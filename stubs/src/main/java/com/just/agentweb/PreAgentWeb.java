/*
 * Stand-in for AgentWeb 4.x (com.just.agentweb), which is not served here. Written from the app's
 * callers; it drives a real android.webkit.WebView.
 */
package com.just.agentweb;

/**
 * The built AgentWeb before use: ready() prepares it, get() hands it out, go(url) also loads a
 * page.
 */
public class PreAgentWeb {

    private final AgentWeb mAgentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        mAgentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb get() {
        return mAgentWeb;
    }

    public AgentWeb go(String url) {
        if (url != null && url.length() > 0) {
            mAgentWeb.getUrlLoader().loadUrl(url);
        }
        return mAgentWeb;
    }
}
