/*
 * Reads the pixel width and converts dp to pixels from a context's display metrics.
 */
package com.torlatro.jianzhi.app.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and dp conversion, read from the context's display metrics.
 */
public class ScreenSizeUtil {
    private final DisplayMetrics metrics;

    private ScreenSizeUtil(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
    }

    public static ScreenSizeUtil getInstance(Context context) {
        // A new object per call, holding the given context's metrics.
        return new ScreenSizeUtil(context);
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
