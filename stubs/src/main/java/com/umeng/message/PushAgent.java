// Stand-in for Umeng Push (com.umeng.message): a plain stand-in with no push service and no network.
// Registering issues a device token of its own, once per process, as the push service would.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public final class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;
    private String deviceToken;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Called from each activity's onCreate; there is no statistics service to tell.
     */
    public void onAppStart() {
    }

    /**
     * Answers at once on the caller's thread and never fails, unlike Umeng, which answers after
     * its service replies.
     */
    public synchronized void register(IUmengRegisterCallback callback) {
        if (deviceToken == null) {
            deviceToken = java.util.UUID.randomUUID().toString().replace("-", "");
        }
        Log.i(TAG, "push registered (stand-in, no service): " + deviceToken);
        callback.onSuccess(deviceToken);
    }
}
