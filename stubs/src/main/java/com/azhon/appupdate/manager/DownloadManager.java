/*
 * Stand-in for AppUpdate 3.0.x (com.azhon.appupdate), which is not served here. Written from the
 * app's callers.
 */
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;

/**
 * Offers a newer apk in a dialog (version name, size, time, description; a forced update can't be
 * dismissed), downloads it from the apk URL and opens the installer. Set up with the setters, then
 * {@link #download()}.
 */
public class DownloadManager {

    private static DownloadManager instance;

    private Context context;
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MAX_VALUE;
    private String apkVersionName = "";
    private String apkSize = "";
    private String apkUpdateTime = "";
    private String apkDescription = "";
    private AlertDialog dialog;
    private boolean downloading;

    private DownloadManager(Context context) {
        this.context = context;
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        } else {
            instance.context = context;
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Whether to say so in a toast when the offered version is not newer than the installed one. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration != null ? configuration : new UpdateConfiguration();
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    /** When the offered version was published; shown in the dialog. */
    public DownloadManager setApkUpdateTime(String apkUpdateTime) {
        this.apkUpdateTime = apkUpdateTime;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /**
     * Shows the update dialog when the offered version code is above the installed one. Does
     * nothing while the dialog is open or a download runs.
     */
    public void download() {
        if (downloading || dialog != null && dialog.isShowing()) {
            return;
        }
        if (TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(apkName)) {
            throw new IllegalArgumentException("apkUrl and apkName must be set");
        }
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本!", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        final boolean forced = configuration.isForcedUpgrade();
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(apkSize)) {
            message.append("新版本大小：").append(apkSize).append('\n');
        }
        if (!TextUtils.isEmpty(apkUpdateTime)) {
            message.append("更新时间：").append(apkUpdateTime).append('\n');
        }
        if (!TextUtils.isEmpty(apkDescription)) {
            message.append('\n').append(apkDescription);
        }
        // A plain system AlertDialog with fixed labels stands in for AppUpdate's own styled update
        // dialog, so none of that dialog's look can be set here.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + (apkVersionName == null ? "" : apkVersionName))
                .setMessage(message.toString().trim())
                .setCancelable(!forced)
                .setPositiveButton("立即升级", null);
        if (!forced) {
            builder.setNegativeButton("取消", null);
        }
        dialog = builder.show();
        final Button upgrade = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!forced) {
                    dialog.dismiss();
                    if (configuration.isShowBgdToast()) {
                        Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
                    }
                }
                startDownload(forced ? upgrade : null);
            }
        });
    }

    /** While forced, the dialog's button shows the progress and then offers the install. */
    private void startDownload(final Button progressButton) {
        if (downloading) {
            return;
        }
        downloading = true;
        if (progressButton != null) {
            progressButton.setEnabled(false);
        }
        final Context appContext = context.getApplicationContext();
        new ApkDownloader(context, configuration.isEnableLog(), configuration.isShowNotification(), smallIcon)
                .start(apkUrl, apkName, new ApkDownloader.Listener() {
                    @Override
                    public void onProgress(int percent) {
                        if (progressButton != null) {
                            progressButton.setText("正在下载 " + percent + "%");
                        }
                    }

                    @Override
                    public void onDone(final File apk) {
                        downloading = false;
                        if (progressButton != null) {
                            progressButton.setEnabled(true);
                            progressButton.setText("安装");
                            progressButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    install(appContext, apk);
                                }
                            });
                        }
                        if (configuration.isJumpInstallPage()) {
                            install(appContext, apk);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        downloading = false;
                        Toast.makeText(appContext, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                        if (progressButton != null) {
                            progressButton.setEnabled(true);
                            progressButton.setText("重试");
                        }
                    }
                });
    }

    private static void install(Context context, File apk) {
        try {
            context.startActivity(ApkDownloader.installIntent(context, apk));
        } catch (RuntimeException e) {
            Log.e(ApkDownloader.TAG, "cannot open the installer for " + apk, e);
            Toast.makeText(context, "无法打开安装程序", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressWarnings("deprecation")
    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Drops the instance and its context; a running download finishes on its own. */
    public void release() {
        synchronized (DownloadManager.class) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            if (instance == this) {
                instance = null;
            }
        }
    }
}
