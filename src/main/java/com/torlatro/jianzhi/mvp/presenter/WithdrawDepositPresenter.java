/*
 * Holds the withdraw screen's model and view together with four injected framework objects, and
 * makes no requests of its own. onDestroy releases the injected references after BasePresenter's
 * teardown.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.WithdrawDepositContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;
import com.jess.arms.di.scope.ActivityScope;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the withdraw screen. The withdraw form has no request, so it calls nothing on it.
 */
@ActivityScope
public class WithdrawDepositPresenter extends BasePresenter<WithdrawDepositContract.Model, WithdrawDepositContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WithdrawDepositPresenter(WithdrawDepositContract.Model model, WithdrawDepositContract.View rootView) {
        // Only hands the model and view to BasePresenter; the injected fields are assigned after
        // this returns.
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
