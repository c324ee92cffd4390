/*
 * Requests TuiGuangBean data through the tuiguang endpoint for an activity-scoped screen. tuiguang
 * resolves ApiService from the repository manager, forwards its parameter map unchanged, and
 * returns the service's Observable after an identity flatMap unwraps it from a one-item just.
 * onDestroy is declared before the request method but does the same as in the other models: base
 * teardown first, then the injected Gson and Application are cleared.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.TuiGuangContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.TuiGuangBean;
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
public class InviteModel extends BaseModel implements TuiGuangContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public InviteModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<TuiGuangBean>> tuiguang(Map<String, Object> params) {
        // The returned Observable emits whatever BaseResponse<TuiGuangBean> the service emits, and
        // errors from the service stream pass through flatMap to the subscriber.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).tuiguang(params))
                .flatMap(new Function<Observable<BaseResponse<TuiGuangBean>>, ObservableSource<BaseResponse<TuiGuangBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<TuiGuangBean>> apply(@NonNull Observable<BaseResponse<TuiGuangBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }
}
