/*
 * Fragment-scoped model for NewsListContract that loads a list of news entries: getNewsList
 * forwards the caller's parameters to ApiService.getNewsList and returns a stream of one
 * BaseResponse wrapping a List of NewsBean. The injected fields are released in onDestroy.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.NewsListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsBean;
import com.torlatro.jianzhi.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class NewsListModel extends BaseModel implements NewsListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NewsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<NewsBean>>> getNewsList(Map<String, Object> params) {
        // Wrapping the service Observable with just and flattening it through an identity flatMap
        // yields the same emissions as the service stream; an empty list or a request failure
        // reaches the subscriber exactly as the service reports it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getNewsList(params))
                .flatMap(new Function<Observable<BaseResponse<List<NewsBean>>>, ObservableSource<BaseResponse<List<NewsBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<NewsBean>>> apply(@NonNull Observable<BaseResponse<List<NewsBean>>> observableData) throws Exception {
                        return observableData;
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown.
        this.gson = null;
        this.application = null;
    }
}
