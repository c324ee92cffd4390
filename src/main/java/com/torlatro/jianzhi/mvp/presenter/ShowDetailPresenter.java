/*
 * Fetches one buyer show from ShowDetailContract.Model by id and hands the ShowDetailBean to the
 * view. The request runs on io with retries. The loading view appears once when the chain is
 * subscribed and is hidden whichever way the chain ends. Results arrive on the main thread, only
 * while the view's lifecycle is active. Transport errors that remain after the retries go to the
 * injected RxErrorHandler.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.ShowDetailContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ShowDetailBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the buyer-show detail screen.
 */
@ActivityScope
public class ShowDetailPresenter extends BasePresenter<ShowDetailContract.Model, ShowDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShowDetailPresenter(ShowDetailContract.Model model, ShowDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads one buyer show by the id from the list. A non-success response shows the server
     * message.
     */
    public void loadShowDetail(String id) {
        HashMap<String, Object> params = new HashMap<>(1);
        // The id goes into the map unchanged; a null id is stored as a null value.
        params.put("id", id);
        mModel.getShowDetail(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShowDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShowDetailBean> response) {
                        if (response.isSuccess()) {
                            mRootView.onShowDetailLoaded(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mErrorHandler is null from here on, so loadShowDetail must not run after the presenter
        // is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
