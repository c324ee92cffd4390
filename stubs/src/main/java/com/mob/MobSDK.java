/*
 * Stand-in for MobSDK (com.mob), which is not served here: a plain stand-in for the service,
 * written from the app's callers.
 */
package com.mob;

import android.content.Context;

/**
 * Holds the application context and the user's answer to the privacy policy.
 */
public final class MobSDK {

    private static Context context;
    private static Boolean policyGranted;

    private MobSDK() {
    }

    public static synchronized void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /** Records whether the user agreed, then reports success. */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        // Nothing is sent anywhere, and the callback gets onComplete(null) at once on the calling
        // thread, unlike MobSDK, which submits the answer to its service.
        synchronized (MobSDK.class) {
            policyGranted = granted;
        }
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
