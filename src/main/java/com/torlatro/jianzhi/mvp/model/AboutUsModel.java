/*
 * Supplies the version-check and logoff requests for its presenter. Each method asks the
 * repository manager for the ApiService proxy, calls the matching endpoint with the caller's
 * parameter map, wraps the returned Observable with just and flattens it with an identity flatMap.
 * Nothing is cached or transformed, so the presenter receives the service's BaseResponse items and
 * errors unchanged. onDestroy drops the injected Gson and Application references after the base
 * class has run its own teardown.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.VersionLogoffContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.VersionBean;
import com.torlatro.jianzhi.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

/**
 * One instance is kept per activity-scoped component, so checkVersion and logoff share it for that
 * screen.
 */
@ActivityScope
public class AboutUsModel extends BaseModel implements VersionLogoffContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VersionBean>> checkVersion(Map<String, Object> params) {
        // The service method is invoked when checkVersion is called, not on subscription, and just
        // wraps the Observable it returns as a single item.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getVersion(params))
                .flatMap(new Function<Observable<BaseResponse<VersionBean>>, ObservableSource<BaseResponse<VersionBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<VersionBean>> apply(@NonNull Observable<BaseResponse<VersionBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse> logoff(Map<String, Object> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).logoff(params))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(@NonNull Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
