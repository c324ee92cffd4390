/*
 * Requests the channel preferences for an activity-scoped screen. getpreferences obtains
 * ApiService from the repository manager, calls its getpreferences endpoint with the supplied map,
 * and wraps the resulting Observable in just before flattening it. The subscriber therefore sees
 * BaseResponse<ChannelBean> items directly. onDestroy runs the base teardown and then clears the
 * injected Gson and Application.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.ChannelContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ChannelBean;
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
public class FlashModel extends BaseModel implements ChannelContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public FlashModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ChannelBean>> getpreferences(Map<String, Object> params) {
        // Any exception thrown while resolving the service or calling the endpoint surfaces from
        // this call itself, before an Observable exists, rather than through onError.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getpreferences(params))
                .flatMap(new Function<Observable<BaseResponse<ChannelBean>>, ObservableSource<BaseResponse<ChannelBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ChannelBean>> apply(@NonNull Observable<BaseResponse<ChannelBean>> baseResponseObservable) throws Exception {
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
