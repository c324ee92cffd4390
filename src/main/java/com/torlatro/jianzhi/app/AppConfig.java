/*
 * Reads and writes the signed-in user's data and app settings in the shared preferences store, and
 * builds absolute URLs from the server address resource. saveUserInfo and clearUserInfo write the
 * six user keys together. isLoggedIn and the per-user coin and task values read them back, so
 * every per-user key follows the uid saved last. The accessors without a Context reach the store
 * through MyApplication's instance, so they work only once the application has attached its base
 * context.
 */
package com.torlatro.jianzhi.app;

import android.content.Context;
import android.text.TextUtils;

import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.utils.PreferenceUtil;

/**
 * The server address and what the app keeps about the signed-in user and its settings. Values
 * of a logged-out user read as "" (never null: request fields may not be null).
 */
public class AppConfig {
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PWD = "pwd";
    private static final String KEY_UID = "uid";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_HEADPIC = "headpic";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_LIMIT_CHANNEL = "limitchannel";
    private static final String KEY_LANGUAGE = "language";

    private static PreferenceUtil preferences() {
        return PreferenceUtil.getInstance(MyApplication.getInstance());
    }

    /**
     * The setting base_url: absolute and ending in "/".
     */
    public static String getBaseUrl() {
        return MyApplication.getInstance().getString(R.string.base_url);
    }

    public static String getUserId() {
        return preferences().getString(KEY_UID, "");
    }

    public static String getToken() {
        return preferences().getString(KEY_TOKEN, "");
    }

    public static boolean isLoggedIn() {
        // Both uid and token must be non-empty; clearUserInfo stores "" for each, which reads as
        // logged out.
        return !TextUtils.isEmpty(getUserId()) && !TextUtils.isEmpty(getToken());
    }

    /**
     * Phone and password come encrypted.
     */
    public static void saveUserInfo(String phone, String pwd, String uid, String username, String headpic, String token) {
        PreferenceUtil preferences = preferences();
        // A null argument is stored as "", so the getters never hand back null.
        preferences.saveString(KEY_PHONE, phone == null ? "" : phone);
        preferences.saveString(KEY_PWD, pwd == null ? "" : pwd);
        preferences.saveString(KEY_UID, uid == null ? "" : uid);
        preferences.saveString(KEY_USERNAME, username == null ? "" : username);
        preferences.saveString(KEY_HEADPIC, headpic == null ? "" : headpic);
        preferences.saveString(KEY_TOKEN, token == null ? "" : token);
    }

    public static void clearUserInfo() {
        // Overwrites the keys with "" rather than removing them.
        saveUserInfo("", "", "", "", "", "");
    }

    /**
     * The limitchannel the splash screen saved: 3 video first, 4 news first, else home first.
     */
    public static int getChannelLimit(Context context) {
        // Reads the store of the given context's application, the same file the other accessors
        // use.
        return PreferenceUtil.getInstance(context).getInt(KEY_LIMIT_CHANNEL, 0);
    }

    /**
     * 0 Chinese (the default), 1 Traditional Chinese, 2 English, 3 Korean, else Japanese.
     */
    public static int getLanguage(Context context) {
        return PreferenceUtil.getInstance(context).getInt(KEY_LANGUAGE, 0);
    }

    /**
     * The coins of the signed-in user, kept under "<uid>signCoin".
     */
    public static int getSignCoin() {
        // With uid 42 the key is "42signCoin"; with no user it is plain "signCoin".
        return preferences().getInt(getUserId() + "signCoin", 0);
    }

    public static void setSignCoin(int signCoin) {
        preferences().saveInt(getUserId() + "signCoin", signCoin);
    }

    /**
     * Whether the share task (task 4) is done, kept under "<uid>signTask4".
     */
    public static boolean isSignTask4Done() {
        return preferences().getBoolean(getUserId() + "signTask4", false);
    }

    /**
     * A path the server gives relative to its address becomes an absolute URL; "" stays "", and
     * http(s) URLs stay as they are.
     */
    public static String toAbsoluteUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // A leading "/" is dropped because the base ends in "/": "/img/a.png" and "img/a.png" both
        // give the base followed by img/a.png.
        return getBaseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }
}
