// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager). The app registers no other base
// URL, so with() hands the builder back unchanged and requests keep the Retrofit base URL.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike RetrofitUrlManager, adds no URL-swapping interceptor.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
