/*
 * Backs a password flow with two requests that both yield BaseResponse<CodeBean>: getCode calls
 * the getCode endpoint, and forgetPwd calls the forgetPwd endpoint. Each method resolves
 * ApiService through the repository manager, forwards the parameter map untouched and flattens the
 * service's Observable out of a one-item wrapper. The model keeps no state between the two calls,
 * so the order in which they are made is up to the presenter.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.PasswordContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.CodeBean;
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
public class ForgetModel extends BaseModel implements PasswordContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public ForgetModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CodeBean>> forgetPwd(Map<String, Object> params) {
        // Keys and values are not checked here, so a null or empty map reaches the service exactly
        // as given.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).forgetPwd(params))
                .flatMap(new Function<Observable<BaseResponse<CodeBean>>, ObservableSource<BaseResponse<CodeBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CodeBean>> apply(@NonNull Observable<BaseResponse<CodeBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<CodeBean>> getCode(Map<String, Object> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getCode(params))
                .flatMap(new Function<Observable<BaseResponse<CodeBean>>, ObservableSource<BaseResponse<CodeBean>>>() {
                    // Any mapping of the response would belong in this function, since flatMap
                    // subscribes to whatever Observable it returns.
                    @Override
                    public ObservableSource<BaseResponse<CodeBean>> apply(@NonNull Observable<BaseResponse<CodeBean>> baseResponseObservable) throws Exception {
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
