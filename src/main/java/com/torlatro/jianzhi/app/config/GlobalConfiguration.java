package com.torlatro.jianzhi.app.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.torlatro.jianzhi.app.AppConfig;
import com.jess.arms.b.b.n;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.c_2;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 全局配置: 网络请求、错误处理以及各类生命周期回调
 */
public final class GlobalConfiguration implements com.jess.arms.integration.g_2 {
    @Override
    public void a(@NonNull Context context, @NonNull n.b_2 builder) {
        builder.B(RequestInterceptor.Level.NONE);
        builder.r(AppConfig.getBaseUrl())
                .x(new SignatureInterceptor(context))
                .C(new ResponseErrorHandler())
                .y((context12, builder1) -> {
                    builder1.n().g();
                })
                .D((context1, retrofitBuilder) -> {
                })
                .A((context1, httpBuilder) -> {
                    httpBuilder.writeTimeout(30, TimeUnit.SECONDS);
                    c_2.h().o(httpBuilder);
                    //使用 RetrofitUrlManager 切换 BaseUrl
                    RetrofitUrlManager.getInstance().with(httpBuilder);
                })
                .E((context1, rxCacheBuilder) -> {
                    rxCacheBuilder
                            .f(true);
                    return null;
                });

    }

    @Override
    public void b(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list) {
        list.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void c(@NonNull Context context, @NonNull List<com.jess.arms.base.e.e_2> list) {
        list.add(new DefaultAppLifecycles());
    }

    @Override
    public void d(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleLogger());
    }
}
