/*
 * The constructor builds the whole dialog, with nothing to call afterwards but show and dismiss.
 */
package com.torlatro.jianzhi.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A small undecorated dialog holding a spinning ProgressBar, shown while a request runs.
 */
public class LoadingProgressbar extends Dialog {

    public LoadingProgressbar(Context context) {
        super(context);
        // Must come before setContentView, or Android throws. The transparent background below
        // leaves only the spinner visible, and the back key can still cancel the dialog.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }
}
