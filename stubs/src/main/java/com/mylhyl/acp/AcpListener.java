/*
 * Stand-in for Acp (com.mylhyl.acp), which is not served here. Written from the app's callers; it
 * uses the platform's runtime permission check and request.
 */
package com.mylhyl.acp;

import java.util.List;

/**
 * Told once whether every requested permission was granted.
 */
public interface AcpListener {
    void onGranted();

    void onDenied(List<String> permissions);
}
