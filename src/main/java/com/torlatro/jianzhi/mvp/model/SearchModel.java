/*
 * Activity-scoped model for SearchContract whose searchKey forwards the caller's parameters to
 * ApiService.searchKey and returns a BaseResponse carrying a List of HomeBean.RenwuBean. The
 * injected Gson and Application are not read by the request and are nulled in onDestroy.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.SearchContract;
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
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both cleared only after BaseModel's own onDestroy has run.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<HomeBean.RenwuBean>>> searchKey(Map<String, Object> params) {
        // The service Observable is obtained immediately and wrapped by just; the identity flatMap
        // subscribes to it when the caller does, so each subscription sends the search again.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .searchKey(params))
                .flatMap(new Function<Observable<BaseResponse<List<HomeBean.RenwuBean>>>, ObservableSource<BaseResponse<List<HomeBean.RenwuBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<HomeBean.RenwuBean>>> apply(@NonNull Observable<BaseResponse<List<HomeBean.RenwuBean>>> observableData) throws Exception {
                        return observableData;
                    }
                });
    }
}
