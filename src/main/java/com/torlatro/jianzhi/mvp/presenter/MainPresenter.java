/*
 * Asks VersionContract.Model whether an update exists for this build, sending the version code, a
 * fixed platform string and the current user id. The request runs on io with up to 3 retries, 2
 * seconds apart, and answers on the main thread. Success reaches the view through
 * onVersionChecked; a non-success response shows its message. Errors that remain after the retries
 * go to the injected RxErrorHandler.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.app.utils.AppUtil;
import com.torlatro.jianzhi.contract.api.VersionContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.VersionBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;
import com.jess.arms.di.scope.ActivityScope;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import com.torlatro.jianzhi.app.AppConfig;

/**
 * Presenter of the main tab screen: the update check that runs on every resume.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<VersionContract.Model, VersionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(VersionContract.Model model, VersionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Same request as AboutUsPresenter.checkVersion. It runs in the background on every resume, so
     * no loading view is shown.
     */
    public void checkVersion() {
        HashMap<String, Object> params = new HashMap<>(3);
        // Both the version code and the user id are read at each call, not kept in the presenter.
        params.put("version", AppUtil.getAppVersionCode());
        params.put("platform", "android");
        params.put("uid", AppConfig.getUserId());
        mModel.checkVersion(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VersionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VersionBean> versionBeanBaseResponse) {
                        if (versionBeanBaseResponse.isSuccess()) {
                            mRootView.onVersionChecked(versionBeanBaseResponse.getData());
                        } else {
                            // The check runs on every resume, so a server that keeps answering
                            // non-success shows this message on each resume.
                            mRootView.showMessage(versionBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
