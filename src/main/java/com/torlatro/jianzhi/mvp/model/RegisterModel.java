/*
 * Activity-scoped model for RegisterContract with two calls: getCode returns a response holding a
 * CodeBean, and register returns one holding a LoginBean. Both hand the caller's parameter map
 * unchanged to ApiService through the repository manager and return the service's BaseResponse
 * stream; the order in which they are called is left to the caller. onDestroy clears the injected
 * Gson and Application.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.RegisterContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.CodeBean;
import com.torlatro.jianzhi.mvp.model.api.entity.LoginBean;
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
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<CodeBean>> getCode(Map<String, Object> params) {
        // Built when getCode is called, but the service request runs only on subscription; the
        // identity flatMap forwards its single response or its error.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCode(params))
                .flatMap(new Function<Observable<BaseResponse<CodeBean>>, ObservableSource<BaseResponse<CodeBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<CodeBean>> apply(@NonNull Observable<BaseResponse<CodeBean>> observableData) throws Exception {
                        return observableData;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; neither getCode nor register reads these fields.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<LoginBean>> register(Map<String, Object> params) {
        // Same shape as getCode: params pass through to ApiService.register with no checks here,
        // so whatever the map holds is what the service receives.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .register(params))
                .flatMap(new Function<Observable<BaseResponse<LoginBean>>, ObservableSource<BaseResponse<LoginBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<LoginBean>> apply(@NonNull Observable<BaseResponse<LoginBean>> observableData) throws Exception {
                        return observableData;
                    }
                });
    }
}
