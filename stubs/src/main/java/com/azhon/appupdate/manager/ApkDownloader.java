/*
 * Stand-in for AppUpdate 3.0.x (com.azhon.appupdate), which is not served here. Written from the
 * app's callers.
 */
package com.azhon.appupdate.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the apk on a background thread into the app's files dir, reports progress on the main
 * thread (and in a notification), and builds the install intent for the finished file.
 */
class ApkDownloader {

    interface Listener {
        void onProgress(int percent);

        void onDone(File apk);

        void onError(Exception e);
    }

    static final String TAG = "AppUpdate";
    private static final String CHANNEL_ID = "appUpdate";
    private static final int NOTIFY_ID = 1011;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final boolean log;
    private final boolean notify;
    private final int smallIcon;

    ApkDownloader(Context context, boolean log, boolean notify, int smallIcon) {
        this.context = context.getApplicationContext();
        this.log = log;
        this.notify = notify;
        this.smallIcon = smallIcon != 0 ? smallIcon : android.R.drawable.stat_sys_download;
    }

    /**
     * Runs the download on a plain thread inside the app process, where AppUpdate runs it in its
     * own download service, so the download is not kept alive by a service.
     */
    void start(final String apkUrl, final String apkName, final Listener listener) {
        final File apk = new File(context.getFilesDir(), apkName);
        notifyState("正在下载新版本", 0, false, null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(apkUrl, apk, listener);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            Intent install = null;
                            try {
                                install = installIntent(context, apk);
                            } catch (RuntimeException e) {
                                Log.e(TAG, "no install Uri for " + apk, e);
                            }
                            notifyState("下载完成，点击安装", 100, true, install);
                            listener.onDone(apk);
                        }
                    });
                } catch (final Exception e) {
                    if (log) {
                        Log.e(TAG, "download of " + apkUrl + " failed", e);
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyState("下载失败", -1, true, null);
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "app-update").start();
    }

    private void fetch(String apkUrl, File apk, final Listener listener) throws IOException {
        if (log) {
            Log.d(TAG, "downloading " + apkUrl + " to " + apk);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
        conn.setConnectTimeout(30000);
        conn.setReadTimeout(30000);
        conn.setInstanceFollowRedirects(true);
        File part = new File(apk.getPath() + ".part");
        try {
            if (conn.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + apkUrl);
            }
            long total = conn.getContentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                notifyState("正在下载新版本", percent, false, null);
                                listener.onProgress(percent);
                            }
                        });
                    }
                }
            }
            if (apk.exists() && !apk.delete() || !part.renameTo(apk)) {
                throw new IOException("cannot move the download to " + apk);
            }
            if (log) {
                Log.d(TAG, "downloaded " + apk.length() + " bytes");
            }
        } finally {
            conn.disconnect();
        }
    }

    /** ACTION_VIEW of the apk: a FileProvider content Uri from Android 7 on, a file Uri before. */
    static Intent installIntent(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @SuppressWarnings("deprecation")
    private void notifyState(String text, int percent, boolean finished, Intent click) {
        if (!notify) {
            return;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(smallIcon).setContentTitle(text).setOngoing(!finished).setAutoCancel(finished);
        if (!finished) {
            builder.setProgress(100, percent, false).setContentText(percent + "%");
        }
        if (click != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT
                    | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(context, 0, click, flags));
        }
        nm.notify(NOTIFY_ID, builder.build());
    }
}
