/*
 * Stand-in for AppUpdate 3.0.x (com.azhon.appupdate), which is not served here. Written from the
 * app's callers.
 */
package com.azhon.appupdate.utils;

import android.content.Context;

/**
 * Screen size helper.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /** The screen's width in pixels. */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
