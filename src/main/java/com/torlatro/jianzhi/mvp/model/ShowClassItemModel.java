/*
 * Fragment-scoped model implementing ShowListContract: getShowList forwards its parameter map to
 * ApiService.getBuyerShow, so the contract's method name and the service endpoint differ, and
 * returns a BaseResponse holding a List of ShowListBean. onDestroy releases the injected Gson and
 * Application.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.ShowListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ShowListBean;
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
public class ShowClassItemModel extends BaseModel implements ShowListContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public ShowClassItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<List<ShowListBean>>> getShowList(Map<String, Object> params) {
        // Calling getBuyerShow here only builds the Retrofit stream; the request is made on
        // subscription, and the identity flatMap emits its response or error unchanged.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getBuyerShow(params))
                .flatMap(new Function<Observable<BaseResponse<List<ShowListBean>>>, ObservableSource<BaseResponse<List<ShowListBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<ShowListBean>>> apply(@NonNull Observable<BaseResponse<List<ShowListBean>>> observableData) throws Exception {
                        return observableData;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup so the end of the fragment scope releases them.
        this.gson = null;
        this.application = null;
    }
}
