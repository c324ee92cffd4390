package com.torlatro.jianzhi.app.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

// 应用生命周期回调, 目前均为空实现
public class DefaultAppLifecycles implements com.jess.arms.base.e.e_2 {
    @Override
    public void a(@NonNull Context base) {
    }

    @Override
    public void c(@NonNull Application application) {
    }

    @Override
    public void d(@NonNull Application application) {
    }
}
