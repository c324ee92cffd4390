/*
 * Sends feedback in two separate requests: uploadFile passes a list of multipart parts to the
 * uploadImage endpoint, and feedback passes a parameter map to the feedback endpoint. Both return
 * a raw BaseResponse stream taken from the ApiService proxy and unwrapped by an identity flatMap.
 * The two methods share no state, so any link between an upload result and a later feedback map
 * has to be made by the caller.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.FeedbackContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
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

import okhttp3.MultipartBody;

@ActivityScope
public class FeedBackModel extends BaseModel implements FeedbackContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> uploadFile(List<MultipartBody.Part> file) {
        // The parts list is handed to uploadImage untouched, so each MultipartBody.Part must
        // already carry its form name and body when it arrives here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).uploadImage(file))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(@NonNull Observable<BaseResponse> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse> feedback(Map<String, Object> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).feedback(params))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(@NonNull Observable<BaseResponse> baseResponseObservable) throws Exception {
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
