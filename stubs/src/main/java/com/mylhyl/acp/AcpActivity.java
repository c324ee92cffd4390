/*
 * Stand-in for Acp (com.mylhyl.acp), which is not served here. Written from the app's callers; it
 * uses the platform's runtime permission check and request.
 */
package com.mylhyl.acp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent activity that asks for the missing permissions and reports the result to Acp. When
 * some are refused it shows the denied message, with a way to the app's settings page.
 */
public class AcpActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "acp_permissions";
    private static final int REQUEST_CODE = 0x0acb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            finishWith(new ArrayList<String>());
        } else if (savedInstanceState == null) {
            // Requests at once with no rationale dialog first, unlike Acp, which can show its
            // rationale message before asking.
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        final List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        String message = Acp.getInstance(this).getDeniedMessage();
        if (denied.isEmpty() || TextUtils.isEmpty(message)) {
            finishWith(denied);
            return;
        }
        // Both button labels are fixed here, unlike Acp, where AcpOptions can set the denied
        // dialog's close and settings labels.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishWith(denied);
                    }
                })
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null)));
                        finishWith(denied);
                    }
                })
                .show();
    }

    private void finishWith(List<String> denied) {
        Acp.getInstance(this).onResult(denied);
        finish();
    }
}
