/*
 * Fragment-scoped data layer behind UserInfoContract: each of its three request methods passes the
 * caller's parameter map unchanged to the matching ApiService call, obtained through the
 * repository manager, and returns the resulting BaseResponse stream without caching or reshaping
 * it. The injected Gson and Application are only held as fields and are released in onDestroy when
 * the scope ends.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.UserInfoContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.MsgFlagBean;
import com.torlatro.jianzhi.mvp.model.api.entity.ServiceBean;
import com.torlatro.jianzhi.mvp.model.api.entity.UserInfoBean;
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
public class MineModel extends BaseModel implements UserInfoContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    /**
     * Dagger calls this constructor with the repository manager, which BaseModel keeps for the
     * request methods; the two fields are injected only after it returns.
     */
    @Inject
    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<ServiceBean>> getKeFu(Map<String, Object> params) {
        // The service method is called as soon as getKeFu runs, giving a Retrofit Observable; just
        // wraps it and the flatMap subscribes to that inner stream, so the request is sent only
        // when the returned Observable is subscribed.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getKeFu(params))
                .flatMap(new Function<Observable<BaseResponse<ServiceBean>>, ObservableSource<BaseResponse<ServiceBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<ServiceBean>> apply(@NonNull Observable<BaseResponse<ServiceBean>> observableData) throws Exception {
                        // Identity mapping: the subscriber receives exactly the response or error
                        // the service emits.
                        return observableData;
                    }
                });
    }


    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo(Map<String, Object> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getUserInfo(params))
                .flatMap(new Function<Observable<BaseResponse<UserInfoBean>>, ObservableSource<BaseResponse<UserInfoBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UserInfoBean>> apply(@NonNull Observable<BaseResponse<UserInfoBean>> observableData) throws Exception {
                        return observableData;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<MsgFlagBean>> getMsg(Map<String, Object> params) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class)
                .getMsg(params))
                .flatMap(new Function<Observable<BaseResponse<MsgFlagBean>>, ObservableSource<BaseResponse<MsgFlagBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<MsgFlagBean>> apply(@NonNull Observable<BaseResponse<MsgFlagBean>> observableData) throws Exception {
                        return observableData;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        // Nulled after super.onDestroy so the end of the scope drops these references; neither
        // field is usable afterwards.
        this.application = null;
    }
}
