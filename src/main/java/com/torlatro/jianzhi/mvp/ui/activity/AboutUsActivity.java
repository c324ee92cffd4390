/*
 * Shows the app's version and offers two actions, both handled by AboutUsPresenter. A version
 * check comes back in onVersionChecked, which either reports that the app is current or starts
 * downloading the new APK. Log-off is confirmed in a dialog, and onLogoffSuccess clears the stored
 * user and closes the screen. Dagger injects the presenter in setupActivityComponent, and
 * ButterKnife binds the views and the click handler.
 */
package com.torlatro.jianzhi.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.torlatro.jianzhi.R;
import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.base.MyBaseActivity;
import com.torlatro.jianzhi.app.utils.AppUtil;
import com.torlatro.jianzhi.app.utils.ToastUtil;
import com.torlatro.jianzhi.component.DaggerAboutUsComponent;
import com.torlatro.jianzhi.contract.api.VersionLogoffContract;
import com.torlatro.jianzhi.mvp.model.api.entity.VersionBean;
import com.torlatro.jianzhi.mvp.presenter.AboutUsPresenter;
import com.torlatro.jianzhi.mvp.ui.dialog.MessageDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 关于我们: the app version, a manual update check and the account log-off (deletion on the
 * server, then the local login is cleared).
 */
public class AboutUsActivity extends MyBaseActivity<AboutUsPresenter> implements VersionLogoffContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.btn_check_update)
    Button btnCheckUpdate;
    @BindView(R.id.btn_log_off)
    Button btnLogOff;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which onClick needs; the component receives this activity as
        // the view.
        DaggerAboutUsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The @BindView and @OnClick ids must exist in this layout.
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("关于我们");
        // The version name comes from AppUtil and is shown after the fixed label.
        tvVersion.setText("当前版本：" + AppUtil.getAppVersionName());
    }

    @OnClick({R.id.btn_check_update, R.id.btn_log_off})
    public void onClick(View view) {
        // A quick second tap is ignored, so one press cannot start two checks or open two dialogs.
        if (AppUtil.isFastDoubleClick(view))
            return;
        switch (view.getId()) {
            case R.id.btn_check_update:
                mPresenter.checkVersion();
                break;
            case R.id.btn_log_off:
                new MessageDialog(this, R.style.dialog, "注销后账号及其数据将被删除，您确定注销账号吗？", new MessageDialog.MessageDialogListener() {
                    @Override
                    public void onResult(Dialog dialog, boolean confirm) {
                        // The dialog closes on either choice; log-off is requested only when
                        // confirmed.
                        dialog.dismiss();
                        if (confirm) {
                            mPresenter.logoff();
                        }
                    }
                }).setTitleText("注销账号").show();
                break;
        }
    }

    /**
     * As MainActivity.onVersionChecked: a newer version starts the update download, forced when
     * is_required is not 0.
     */
    @Override
    public void onVersionChecked(VersionBean version) {
        // Any isupdate value other than 1, or no data at all, counts as up to date.
        if (version == null || version.getIsupdate() != 1) {
            showMessage("已是最新版本");
            return;
        }
        try {
            // Forced upgrade whenever is_required is anything but 0, for example 1 or 2.
            UpdateConfiguration config = new UpdateConfiguration()
                    .setEnableLog(false)
                    .setJumpInstallPage(true)
                    .setShowNotification(true)
                    .setShowBgdToast(true)
                    .setForcedUpgrade(version.getIs_required() != 0);
            // The APK file name joins the package name and the version code: package a.b with code
            // 12 gives a.b12.apk. app_size is shown with an M appended, so 35 becomes 35M.
            DownloadManager.getInstance(this).setApkName(getPackageName() + version.getApp_version_code() + ".apk")
                    .setApkUrl(version.getApp_link()).setSmallIcon(R.mipmap.app_logo_round)
                    .setShowNewerToast(true).setConfiguration(config).setApkVersionCode(version.getApp_version_code())
                    .setApkVersionName(version.getApp_version_name()).setApkSize(version.getApp_size() + "M")
                    .setApkUpdateTime(version.getAddtime()).setApkDescription(version.getDetail()).download();
        } catch (Exception e) {
            // Any failure while configuring or starting the download is only printed; the user
            // sees no message.
            e.printStackTrace();
        }
    }

    /**
     * The presenter has already shown the server's message.
     */
    @Override
    public void onLogoffSuccess() {
        // The local login is cleared before the screen closes.
        AppConfig.clearUserInfo();
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through ArmsUtils rather than this activity's own startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Ends only this screen.
        finish();
    }
}
