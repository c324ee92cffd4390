/*
 * Holds the injected model, view and shared helpers for the message tab but has no request method.
 * Its only behaviour is in onDestroy, which clears the four injected fields after the base class
 * has torn down.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.DetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;
import com.jess.arms.di.scope.FragmentScope;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the message tab. The tab only opens MessageListActivity, so it sends no request.
 */
@FragmentScope
public class MessagePresenter extends BasePresenter<DetailContract.Model, DetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MessagePresenter(DetailContract.Model model, DetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The fields are cleared after super.onDestroy, so they are still set while the base teardown
     * runs and are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
