/*
 * Supplies the video list by asking the repository manager for the ApiService Retrofit client and
 * handing back that client's response stream, and drops its injected Gson and Application in
 * onDestroy. Dagger runs the constructor first and writes gson and application afterwards, so
 * neither field can be used inside the constructor.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.VideoSearchContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.VideoListBean;
import com.torlatro.jianzhi.mvp.model.api.service.ApiService;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

@ActivityScope
public class VideoPlayModel extends BaseModel implements VideoSearchContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public VideoPlayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VideoListBean>> getVideoList(Map<String, Object> map) {
        // Observable.just wraps the service's Observable as its one item, and flatMap returns that
        // item unchanged. Subscribers therefore get the same responses and errors as
        // getVideoList(map) itself, with the map passed through as given.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getVideoList(map)).flatMap(new Function<Observable<BaseResponse<VideoListBean>>, ObservableSource<BaseResponse<VideoListBean>>>() {
            @Override
            public ObservableSource<BaseResponse<VideoListBean>> apply(@NonNull Observable<BaseResponse<VideoListBean>> baseResponseObservable) throws Exception {
                return baseResponseObservable;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run, so base cleanup still sees both fields.
        this.gson = null;
        this.application = null;
    }
}
