/*
 * Performs a version check for an activity-scoped screen using the getVersion endpoint, the same
 * one AboutUsModel.checkVersion calls. checkVersion resolves ApiService from the repository
 * manager, forwards the map, and returns the service's BaseResponse<VersionBean> Observable after
 * just and an identity flatMap. onDestroy clears the injected Gson and Application after the base
 * teardown.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.VersionContract;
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

@ActivityScope
public class MainModel extends BaseModel implements VersionContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VersionBean>> checkVersion(Map<String, Object> params) {
        // No default entries are added, so the map reaches getVersion exactly as the presenter
        // built it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getVersion(params))
                .flatMap(new Function<Observable<BaseResponse<VersionBean>>, ObservableSource<BaseResponse<VersionBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<VersionBean>> apply(@NonNull Observable<BaseResponse<VersionBean>> baseResponseObservable) throws Exception {
                        // Returning the argument makes flatMap emit the service's items directly
                        // instead of a nested Observable.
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
