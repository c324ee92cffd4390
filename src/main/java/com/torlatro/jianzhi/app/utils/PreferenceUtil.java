/*
 * Wraps the application's private SharedPreferences file in a cached singleton with typed get and
 * save calls. getInstance replaces the cached object whenever it is asked with a different
 * application context. Every save is applied asynchronously.
 */
package com.torlatro.jianzhi.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store, one SharedPreferences file for the whole application.
 */
public class PreferenceUtil {
    private static final String FILE_NAME = "jianzhi_preferences";
    private static PreferenceUtil sInstance;

    private final Context appContext;
    private final SharedPreferences preferences;

    private PreferenceUtil(Context appContext) {
        this.appContext = appContext;
        this.preferences = appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtil getInstance(Context context) {
        // The application context is kept so that the static instance holds no activity.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A new application (as after a restart of the host) gets a store of its own.
        if (sInstance == null || sInstance.appContext != appContext) {
            sInstance = new PreferenceUtil(appContext);
        }
        return sInstance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public String getString(Context context, String key, String defValue) {
        // Goes through getInstance(context), so it reads that context's application store, not
        // this instance's.
        return getInstance(context).getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void saveString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        preferences.edit().putString(key, value).apply();
    }

    public void saveInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
