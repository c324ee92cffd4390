/*
 * Fetches one goods record for an activity-scoped detail screen through the getGoods endpoint.
 * getGoodsDetail resolves ApiService from the repository manager and passes the caller's map
 * through. It returns the service's Observable of BaseResponse<GoodsBean> via just and an identity
 * flatMap, so the detail arrives exactly as the service emits it. The injected Gson and
 * Application are nulled in onDestroy after the base teardown.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.GoodsDetailContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.GoodsBean;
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
public class GoodsDetailModel extends BaseModel implements GoodsDetailContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public GoodsDetailModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<GoodsBean>> getGoodsDetail(Map<String, Object> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getGoods(params))
                .flatMap(new Function<Observable<BaseResponse<GoodsBean>>, ObservableSource<BaseResponse<GoodsBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<GoodsBean>> apply(@NonNull Observable<BaseResponse<GoodsBean>> baseResponseObservable) throws Exception {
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
