/*
 * Shows a long or short toast with the application context, posting it to the main looper when
 * called from another thread.
 */
package com.torlatro.jianzhi.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts that may be asked for from any thread: they are always shown on the main thread.
 */
public class ToastUtil {

    public static void show(Context context, String message) {
        makeText(context, message, Toast.LENGTH_LONG);
    }

    public static void showShort(Context context, String message) {
        makeText(context, message, Toast.LENGTH_SHORT);
    }

    private static void makeText(Context context, final String message, final int duration) {
        // A null context or message shows nothing.
        if (context == null || message == null) {
            return;
        }
        // The application context keeps the toast from holding an activity.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, duration).show();
        } else {
            // A new Handler on the main looper per call; the text and duration are captured as
            // finals.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, message, duration).show();
                }
            });
        }
    }
}
