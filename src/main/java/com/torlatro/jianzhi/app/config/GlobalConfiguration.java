/*
 * Configures the network stack and lifecycle hooks that the MVPArms framework builds at startup.
 * applyOptions fills the framework's GlobalConfigModule builder. It sets the base URL and
 * registers SignatureInterceptor, which signs form requests and checks responses, and
 * ResponseErrorHandler, which turns failures into toasts. It also adjusts the Gson, OkHttp and
 * RxCache builders through callbacks. The three inject methods each append one listener to a list
 * that the framework owns and later registers.
 */
package com.torlatro.jianzhi.app.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.torlatro.jianzhi.app.AppConfig;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 全局配置: 网络请求、错误处理以及各类生命周期回调
 */
public final class GlobalConfiguration implements com.jess.arms.integration.ConfigModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // Turns off the framework's own request and response logging, so HTTP traffic does not
        // appear in the log.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        builder.baseurl(AppConfig.getBaseUrl())
                .globalHttpHandler(new SignatureInterceptor(context))
                .responseErrorListener(new ResponseErrorHandler())
                .gsonConfiguration((appContext, gsonBuilder) -> {
                    // serializeNulls keeps null fields in the JSON that is sent, instead of
                    // dropping them. Complex map key serialization writes maps with non-string
                    // keys as arrays of key/value pairs.
                    gsonBuilder.serializeNulls().enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((appContext, retrofitBuilder) -> {
                })
                .okhttpConfiguration((appContext, httpBuilder) -> {
                    // Only the write timeout is raised; connect and read timeouts stay at OkHttp's
                    // defaults.
                    httpBuilder.writeTimeout(30, TimeUnit.SECONDS);
                    // ProgressManager and RetrofitUrlManager both wrap this one OkHttp builder, so
                    // every client built from it reports upload and download progress and can
                    // switch its base URL at runtime.
                    ProgressManager.getInstance().with(httpBuilder);
                    //使用 RetrofitUrlManager 切换 BaseUrl
                    RetrofitUrlManager.getInstance().with(httpBuilder);
                })
                .rxCacheConfiguration((appContext, rxCacheBuilder) -> {
                    // When the loader fails, expired cached data is returned instead of an error.
                    // The callback returns null, so the framework keeps its own RxCache instance.
                    rxCacheBuilder
                            .useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });

    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> list) {
        // Each inject method appends to the list it is given rather than replacing it, so
        // listeners the framework adds itself are kept.
        list.add(new FragmentLifecycleCallbacksImpl());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<com.jess.arms.base.delegate.AppLifecycles> list) {
        list.add(new DefaultAppLifecycles());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleLogger());
    }
}
