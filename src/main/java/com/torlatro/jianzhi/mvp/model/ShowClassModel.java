/*
 * Fragment-scoped model implementing JobClassContract: getJobClassList sends the caller's
 * parameters to ApiService.getCType and returns a BaseResponse with a List of ClassBean. The same
 * endpoint backs ShowModel's getJobCategoryList, so any difference between the two results comes
 * only from the parameters passed.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.JobClassContract;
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
public class ShowClassModel extends BaseModel implements JobClassContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ShowClassModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<ClassBean>>> getJobClassList(Map<String, Object> params) {
        // The service stream is wrapped by just and flattened by an identity flatMap, so
        // subscribers see the getCType response as is, with errors passed through, and the request
        // runs only once they subscribe.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getCType(params))
                .flatMap(new Function<Observable<BaseResponse<List<ClassBean>>>, ObservableSource<BaseResponse<List<ClassBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<ClassBean>>> apply(@NonNull Observable<BaseResponse<List<ClassBean>>> observableData) throws Exception {
                        return observableData;
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after BaseModel's teardown, leaving both fields null.
        this.gson = null;
        this.application = null;
    }
}
