// Stand-in for MVPArms (com.jess.arms): creates each Retrofit service once and hands out the same one.
package com.jess.arms.integration;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dagger.Lazy;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Lazy<Retrofit> retrofit;
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public RepositoryManager(Lazy<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    @NonNull
    @Override
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        return service.cast(services.computeIfAbsent(service, type -> retrofit.get().create(type)));
    }
}
