/*
 * Holds the injected model, view and shared helpers for the collection screen but has no request
 * method. Its only behaviour is in onDestroy, which clears the four injected fields once the base
 * class has finished its own teardown.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.MyCollectContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;
import com.jess.arms.di.scope.ActivityScope;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the collection screen. The collection is kept on the device, so it sends no request.
 */
@ActivityScope
public class MyCollectPresenter extends BasePresenter<MyCollectContract.Model, MyCollectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyCollectPresenter(MyCollectContract.Model model, MyCollectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The four fields stay set while super.onDestroy runs and are null from then on.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
