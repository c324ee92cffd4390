/*
 * Activity-scoped model implementing FeedbackUploadContract with two calls: uploadFile sends a
 * list of multipart parts to ApiService.uploadImage, and submitFeedback sends a parameter map to
 * ApiService.saveUserinfo. Both return a raw BaseResponse stream with no typed payload, passed
 * through without mapping. onDestroy releases the injected Gson and Application.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.FeedbackUploadContract;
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
public class UserInfoModel extends BaseModel implements FeedbackUploadContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> uploadFile(List<MultipartBody.Part> requestBody) {
        // The parts list goes to uploadImage as given; building each MultipartBody.Part is the
        // caller's job, and the upload starts only when the returned Observable is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .uploadImage(requestBody))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(@NonNull Observable<BaseResponse> observableData) throws Exception {
                        return observableData;
                    }
                });
    }


    @Override
    public Observable<BaseResponse> submitFeedback(Map<String, Object> params) {
        // Although the method is named for feedback, it calls saveUserinfo; the map is passed
        // unchanged and the response is relayed by the identity flatMap.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .saveUserinfo(params))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(@NonNull Observable<BaseResponse> observableData) throws Exception {
                        return observableData;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown.
        this.gson = null;
        this.application = null;
    }

}
