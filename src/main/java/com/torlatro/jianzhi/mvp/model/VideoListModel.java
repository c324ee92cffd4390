/*
 * Fragment-scoped model implementing VideoListContract: getVideoList passes the caller's
 * parameters to ApiService.getVideoList and returns a stream of one BaseResponse holding a
 * VideoListBean. Gson and Application are injected, are not read by the request, and are nulled in
 * onDestroy.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.VideoListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.VideoListBean;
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
public class VideoListModel extends BaseModel implements VideoListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public VideoListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VideoListBean>> getVideoList(Map<String, Object> params) {
        // Wrapping with just and flattening with an identity flatMap gives the same emissions as
        // the service stream, so the video data or any request error reaches the subscriber
        // unchanged once it subscribes.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getVideoList(params))
                .flatMap(new Function<Observable<BaseResponse<VideoListBean>>, ObservableSource<BaseResponse<VideoListBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<VideoListBean>> apply(@NonNull Observable<BaseResponse<VideoListBean>> observableData) throws Exception {
                        return observableData;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after BaseModel's own onDestroy.
        this.gson = null;
        this.application = null;
    }
}
