/*
 * Holds the scan screen's model and view and four injected framework objects, sends nothing to the
 * server, and releases the injected references when destroyed.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.ZxingContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;
import com.jess.arms.di.scope.ActivityScope;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the QR scan screen. Scanning runs in the screen, which calls nothing on it.
 */
@ActivityScope
public class ZxingPresenter extends BasePresenter<ZxingContract.Model, ZxingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ZxingPresenter(ZxingContract.Model model, ZxingContract.View rootView) {
        // Model and view go to BasePresenter; the four @Inject fields are filled after
        // construction, so they are null inside this constructor.
        super(model, rootView);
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
