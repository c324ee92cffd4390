/*
 * Supplies the application-level hook that GlobalConfiguration.injectAppLifecycle adds to the
 * framework's list. It keeps no state, so attaching, creating or terminating the application runs
 * nothing beyond the framework's own work.
 */
package com.torlatro.jianzhi.app.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

// 应用生命周期回调, 目前均为空实现
public class DefaultAppLifecycles implements com.jess.arms.base.delegate.AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
