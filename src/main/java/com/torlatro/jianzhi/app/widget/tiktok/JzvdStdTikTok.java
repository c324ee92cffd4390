/*
 * Adds nothing to JzvdStd: both constructors pass their arguments through, the AttributeSet one
 * for layout inflation, so playback and preloading behave exactly as in the library.
 */
package com.torlatro.jianzhi.app.widget.tiktok;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The player of one full-screen page of the video feed. JzvdStd already preloads and has
 * startVideoAfterPreloading, which the feed calls when a page is selected.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
