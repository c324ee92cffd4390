/*
 * Stand-in for ShareSDK (cn.sharesdk), which is not served here: a plain stand-in for the share
 * service, written from the app's callers. Sharing goes through the platform's share chooser.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Told how a share ended.
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
