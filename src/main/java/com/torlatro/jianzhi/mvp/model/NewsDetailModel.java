/*
 * Activity-scoped model that fetches one news item's content for NewsDetailContract: the parameter
 * map goes untouched to ApiService.getNewsContent, and the single BaseResponse comes back as an
 * Observable. Gson and Application are injected and are only released in onDestroy.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.NewsDetailContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsDetailBean;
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
public class NewsDetailModel extends BaseModel implements NewsDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NewsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<NewsDetailBean>> getNewsContent(Map<String, Object> params) {
        // The service is asked for the request when getNewsContent is called; the HTTP call itself
        // waits until the caller subscribes, and the identity flatMap forwards its response or
        // error unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getNewsContent(params))
                .flatMap(new Function<Observable<BaseResponse<NewsDetailBean>>, ObservableSource<BaseResponse<NewsDetailBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<NewsDetailBean>> apply(@NonNull Observable<BaseResponse<NewsDetailBean>> observableData) throws Exception {
                        return observableData;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup has run.
        this.gson = null;
        this.application = null;
    }
}
