/*
 * Activity-scoped model implementing ShowDetailContract: getShowDetail forwards the caller's
 * parameters to ApiService.getBuyerShowDetail and returns a stream of one BaseResponse holding a
 * ShowDetailBean. The injected Gson and Application are kept only until onDestroy clears them.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.ShowDetailContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ShowDetailBean;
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
public class ShowDetailModel extends BaseModel implements ShowDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ShowDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<ShowDetailBean>> getShowDetail(Map<String, Object> params) {
        // getBuyerShowDetail is invoked when getShowDetail runs, but no request goes out until the
        // returned Observable is subscribed; the flatMap returns the inner stream untouched.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBuyerShowDetail(params))
                .flatMap(new Function<Observable<BaseResponse<ShowDetailBean>>, ObservableSource<BaseResponse<ShowDetailBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ShowDetailBean>> apply(@NonNull Observable<BaseResponse<ShowDetailBean>> observableData) throws Exception {
                        return observableData;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are null once the activity scope has ended.
        this.gson = null;
        this.application = null;
    }
}
