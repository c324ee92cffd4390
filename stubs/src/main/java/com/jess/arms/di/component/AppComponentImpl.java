// Stand-in for MVPArms (com.jess.arms): a hand-written AppComponent (no annotation processor runs),
// built from the options the ConfigModules put into GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    private static final int CACHE_SIZE = 100;
    private final Application application;
    private final Gson gson;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader = new ImageLoader();
    private final IRepositoryManager repositoryManager;
    /**
     * Every cache type gets a plain LruCache of 100 entries here; MVPArms's default factory sizes
     * each cache by its CacheType and uses IntelligentCache for the activity, fragment and extras
     * caches.
     */
    private final Cache.Factory cacheFactory = type -> new LruCache<>(CACHE_SIZE);

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        this.gson = config.provideGson(application);
        this.rxErrorHandler = new RxErrorHandler(application, config.provideResponseErrorListener());
        // Retrofit and its OkHttpClient are built on the first service request.
        this.repositoryManager = new RepositoryManager(DoubleCheck.lazy((Provider<Retrofit>) () -> config.provideRetrofit(application, gson)));
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return cacheFactory;
    }
}
