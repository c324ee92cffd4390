/*
 * Loads messages from one of two endpoints chosen by a flag: getMessages calls getNotice when
 * isSysMsg is true and getMessage when it is false. Both branches resolve ApiService through the
 * repository manager, pass the same parameter map, and return a BaseResponse<MessageBean>
 * Observable flattened out of a one-item wrapper. Because of this, the presenter handles either
 * list with one type. The choice is made on each call, and the last flag is not remembered.
 */
package com.torlatro.jianzhi.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.torlatro.jianzhi.contract.api.MessageContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.MessageBean;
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
public class MessageListModel extends BaseModel implements MessageContract.Model {
    @Inject Gson gson;
    @Inject Application application;

    @Inject
    public MessageListModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MessageBean>> getMessages(boolean isSysMsg, Map<String, Object> params) {
        // For example, getMessages(true, params) goes to getNotice and getMessages(false, params)
        // goes to getMessage, both with the same params.
        if (isSysMsg) {
            return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getNotice(params))
                    .flatMap(new Function<Observable<BaseResponse<MessageBean>>, ObservableSource<BaseResponse<MessageBean>>>() {
                        @Override
                        public ObservableSource<BaseResponse<MessageBean>> apply(@NonNull Observable<BaseResponse<MessageBean>> baseResponseObservable) throws Exception {
                            return baseResponseObservable;
                        }
                    });
        } else {
            // Only the endpoint differs from the branch above, and the wrapping and flattening are
            // identical.
            return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService.class).getMessage(params))
                    .flatMap(new Function<Observable<BaseResponse<MessageBean>>, ObservableSource<BaseResponse<MessageBean>>>() {
                        @Override
                        public ObservableSource<BaseResponse<MessageBean>> apply(@NonNull Observable<BaseResponse<MessageBean>> baseResponseObservable) throws Exception {
                            return baseResponseObservable;
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
