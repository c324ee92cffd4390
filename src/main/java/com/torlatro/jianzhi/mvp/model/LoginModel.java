/*
 * Performs login for an activity-scoped screen by calling the login endpoint of ApiService. login
 * resolves the service through the repository manager, passes the parameter map as given, and
 * returns the service's BaseResponse<LoginBean> Observable flattened out of a one-item wrapper.
 * Nothing from the response is stored here, so keeping any of it is left to the caller.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.LoginContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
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
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginBean>> login(Map<String, Object> params) {
        // A failure to obtain the service or build the call throws from login itself instead of
        // arriving through onError.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).login(params))
                .flatMap(new Function<Observable<BaseResponse<LoginBean>>, ObservableSource<BaseResponse<LoginBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<LoginBean>> apply(@NonNull Observable<BaseResponse<LoginBean>> baseResponseObservable) throws Exception {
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
