// Stand-in for Umeng Push (com.umeng.message): a plain stand-in with no push service and no network.
// It only records that the app started push.
package com.umeng.message;

import android.content.Context;
import android.util.Log;

public final class PushAgent {
    private static final String TAG = "PushAgent";
    private static PushAgent instance;
    private boolean registered;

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

    public synchronized void register() {
        registered = true;
        Log.i(TAG, "push registered (stand-in, no service)");
    }
}
