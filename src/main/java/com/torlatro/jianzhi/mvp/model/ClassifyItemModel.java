/*
 * Fetches goods data for a fragment-scoped screen by delegating to the getHome endpoint of
 * ApiService. getGoods resolves the Retrofit service through the repository manager and passes the
 * parameter map straight through. It returns the endpoint's Observable after flattening it out of
 * a one-item outer Observable, so subscribers get the BaseResponse<HomeBean> stream as the service
 * emits it. onDestroy releases the injected references.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.HomeGoodsContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.torlatro.jianzhi.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ClassifyItemModel extends BaseModel implements HomeGoodsContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public ClassifyItemModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HomeBean>> getGoods(Map<String, Object> params) {
        // getGoods calls the same getHome endpoint as HomeModel.getHome, so the two contracts read
        // HomeBean from one source.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getHome(params))
                .flatMap(new Function<Observable<BaseResponse<HomeBean>>, ObservableSource<BaseResponse<HomeBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<HomeBean>> apply(@NonNull Observable<BaseResponse<HomeBean>> baseResponseObservable) throws Exception {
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
