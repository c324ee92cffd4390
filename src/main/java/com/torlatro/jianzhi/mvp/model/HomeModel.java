/*
 * Serves the home fragment with two independent requests: getBanner reads the getBanner endpoint
 * and getHome reads the getHome endpoint. Each call resolves ApiService from the repository
 * manager and passes its parameter map through. It returns the service Observable after wrapping
 * it in just and flattening it with an identity function. The two Observables are unrelated, so
 * the presenter decides whether to run them in sequence or together, and nothing here combines
 * them.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.HomeContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BannerBean;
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

/**
 * Fragment scope gives one HomeModel per fragment component, and both request methods use it.
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BannerBean>> getBanner(Map<String, Object> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getBanner(params))
                .flatMap(new Function<Observable<BaseResponse<BannerBean>>, ObservableSource<BaseResponse<BannerBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<BannerBean>> apply(@NonNull Observable<BaseResponse<BannerBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<HomeBean>> getHome(Map<String, Object> params) {
        // ClassifyItemModel.getGoods calls this same getHome endpoint, so a change to that
        // endpoint affects both models.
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
