// Stand-in for MVPArms (com.jess.arms): the options a ConfigModule sets in applyOptions, and the
// Gson, OkHttpClient and Retrofit built from them.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GlobalConfigModule {
    private final Builder options;

    private GlobalConfigModule(Builder options) {
        this.options = options;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Gson provideGson(Application application) {
        GsonBuilder builder = new GsonBuilder();
        if (options.gsonConfiguration != null) {
            options.gsonConfiguration.configGson(application, builder);
        }
        return builder.create();
    }

    public ResponseErrorListener provideResponseErrorListener() {
        // This is null when no listener was set; MVPArms falls back to
        // ResponseErrorListener.EMPTY.
        return options.responseErrorListener;
    }

    /**
     * OkHttpClient with the GlobalHttpHandler interceptor and the okhttpConfiguration hook applied,
     * then Retrofit on it with the base URL, Gson, RxJava2 and the retrofitConfiguration hook.
     */
    public Retrofit provideRetrofit(Application application, Gson gson) {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(options.globalHttpHandler));
        if (options.okhttpConfiguration != null) {
            options.okhttpConfiguration.configOkhttp(application, httpBuilder);
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(options.baseUrl)
                .client(httpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        if (options.retrofitConfiguration != null) {
            options.retrofitConfiguration.configRetrofit(application, retrofitBuilder);
        }
        return retrofitBuilder.build();
    }

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }

    public static final class Builder {
        private String baseUrl;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // Nothing is checked here, so a null or empty base URL fails only when provideRetrofit
            // runs; MVPArms's builder throws a NullPointerException at once.
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration configuration) {
            this.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration configuration) {
            this.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration configuration) {
            this.okhttpConfiguration = configuration;
            return this;
        }

        /**
         * Accepted only: the app obtains no RxCache service, so no RxCache is built.
         */
        public Builder rxCacheConfiguration(RxCacheConfiguration configuration) {
            return this;
        }

        /**
         * Accepted only: this stand-in prints no HTTP log.
         */
        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
