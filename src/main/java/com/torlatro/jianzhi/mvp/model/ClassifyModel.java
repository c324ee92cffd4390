/*
 * Loads the category list for a fragment-scoped screen from the getCType endpoint. Each call to
 * getClassList asks the repository manager for the ApiService proxy and forwards the caller's map
 * unchanged. It returns the service's Observable of BaseResponse<List<ClassBean>> after an
 * identity flatMap unwraps the single outer emission. The injected Gson and Application fields are
 * set to null in onDestroy once the base teardown has run.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.ClassListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ClassBean;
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
public class ClassifyModel extends BaseModel implements ClassListContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public ClassifyModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ClassBean>>> getClassList(Map<String, Object> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getCType(params))
                .flatMap(new Function<Observable<BaseResponse<List<ClassBean>>>, ObservableSource<BaseResponse<List<ClassBean>>>>() {
                    // Returning the inner Observable as is lets flatMap subscribe to it, so its
                    // items, errors and completion reach the subscriber unchanged.
                    @Override
                    public ObservableSource<BaseResponse<List<ClassBean>>> apply(@NonNull Observable<BaseResponse<List<ClassBean>>> baseResponseObservable) throws Exception {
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
