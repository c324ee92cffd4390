/*
 * Stand-in for Acp (com.mylhyl.acp), which is not served here. Written from the app's callers; it
 * uses the platform's runtime permission check and request.
 */
package com.mylhyl.acp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks the requested permissions; those not yet granted are asked for through AcpActivity, which
 * reports back here.
 */
public class Acp {

    private static Acp instance;

    private Context context;
    private AcpOptions options;
    private AcpListener listener;

    private Acp(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Acp getInstance(Context context) {
        if (instance == null) {
            instance = new Acp(context);
        } else {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : options.getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        this.options = options;
        this.listener = listener;
        context.startActivity(new Intent(context, AcpActivity.class)
                .putExtra(AcpActivity.EXTRA_PERMISSIONS, missing.toArray(new String[0]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    String getDeniedMessage() {
        return options == null ? null : options.getDeniedMessage();
    }

    /** Called by AcpActivity with the permissions the user refused. */
    void onResult(List<String> denied) {
        AcpListener current = listener;
        listener = null;
        options = null;
        if (current == null) {
            return;
        }
        if (denied.isEmpty()) {
            current.onGranted();
        } else {
            current.onDenied(denied);
        }
    }
}
