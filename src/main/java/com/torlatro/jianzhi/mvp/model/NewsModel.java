/*
 * Fragment-scoped model for NewsClassContract that fetches the news channel list: getNewsClass
 * sends the parameter map to ApiService.getNewsClass and returns the BaseResponse holding a List
 * of MyChannel. Gson and Application are held only until onDestroy.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.NewsClassContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.MyChannel;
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
public class NewsModel extends BaseModel implements NewsClassContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MyChannel>>> getNewsClass(Map<String, Object> params) {
        // No request goes out here; the Retrofit Observable is created now, and the flatMap
        // subscribes to it only once the caller subscribes, passing results through as they
        // arrive.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getNewsClass(params))
                .flatMap(new Function<Observable<BaseResponse<List<MyChannel>>>, ObservableSource<BaseResponse<List<MyChannel>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<MyChannel>>> apply(@NonNull Observable<BaseResponse<List<MyChannel>>> observableData) throws Exception {
                        // Returns the inner stream itself, so no mapping or filtering is applied
                        // to the channel list.
                        return observableData;
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // References released once the fragment scope ends.
        this.gson = null;
        this.application = null;
    }
}
