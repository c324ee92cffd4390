/*
 * Reads the installed package's version and channel meta-data through the application's
 * PackageManager, and filters repeated clicks. isFastDoubleClick keeps the last click's time and
 * view in static fields shared by every caller, so it is synchronized.
 */
package com.torlatro.jianzhi.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;

import com.torlatro.jianzhi.app.MyApplication;

import java.lang.ref.WeakReference;

/**
 * Facts about the installed app (version, channel) and a guard against double clicks.
 */
public class AppUtil {
    /**
     * Manifest meta-data naming the distribution channel.
     */
    private static final String CHANNEL_META_KEY = "UMENG_CHANNEL";
    /**
     * Milliseconds on elapsedRealtime, so changing the wall clock does not affect it.
     */
    private static final long DOUBLE_CLICK_INTERVAL = 500;

    private static long lastClickTime;
    /**
     * Weak so that a view from a closed screen is not kept alive.
     */
    private static WeakReference<View> lastClickView = new WeakReference<>(null);

    private static PackageInfo packageInfo() {
        Context context = MyApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Callers turn a missing package into 0 or "".
            return null;
        }
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getChannelName() {
        Context context = MyApplication.getInstance();
        try {
            // Without GET_META_DATA, the returned metaData is null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(CHANNEL_META_KEY) != null) {
                // valueOf also covers meta-data that the manifest stored as a number.
                return String.valueOf(info.metaData.get(CHANNEL_META_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * True when the same view was clicked less than half a second ago.
     */
    public static synchronized boolean isFastDoubleClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // For clicks on the same view at 0 and 300 ms, the second returns true; at 0 and 600 ms it
        // returns false. Every call, even a fast one, becomes the new reference point.
        boolean fast = view != null && lastClickView.get() == view && now - lastClickTime < DOUBLE_CLICK_INTERVAL;
        lastClickTime = now;
        lastClickView = new WeakReference<>(view);
        return fast;
    }
}
