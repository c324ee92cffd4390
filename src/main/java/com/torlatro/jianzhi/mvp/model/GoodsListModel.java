/*
 * Provides two list requests, getGoodsFree and getGoodsPanic, that share the element type
 * HomeBean.RenwuBean and differ only in the ApiService endpoint they call. Each one resolves the
 * service through the repository manager, forwards the parameter map, and returns the endpoint's
 * Observable flattened from a single-item wrapper. Because of this, the presenter can handle both
 * lists the same way. No results are cached, and each call invokes the endpoint method again.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.GoodsListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.torlatro.jianzhi.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class GoodsListModel extends BaseModel implements GoodsListContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public GoodsListModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<HomeBean.RenwuBean>>> getGoodsFree(Map<String, Object> params) {
        // The element type matches getGoodsPanic, so the same
        // BaseResponse<List<HomeBean.RenwuBean>> handling serves both lists.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getGoodsFree(params))
                .flatMap(new Function<Observable<BaseResponse<List<HomeBean.RenwuBean>>>, ObservableSource<BaseResponse<List<HomeBean.RenwuBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<HomeBean.RenwuBean>>> apply(@NonNull Observable<BaseResponse<List<HomeBean.RenwuBean>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<List<HomeBean.RenwuBean>>> getGoodsPanic(Map<String, Object> params) {
        // Only the endpoint differs from getGoodsFree. The params map is passed as given, so every
        // key the endpoint needs must already be in it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getGoodsPanic(params))
                .flatMap(new Function<Observable<BaseResponse<List<HomeBean.RenwuBean>>>, ObservableSource<BaseResponse<List<HomeBean.RenwuBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<HomeBean.RenwuBean>>> apply(@NonNull Observable<BaseResponse<List<HomeBean.RenwuBean>>> baseResponseObservable) throws Exception {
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
