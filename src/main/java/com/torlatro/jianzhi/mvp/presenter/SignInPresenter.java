/*
 * Holds the sign-in fragment's model and view for its lifetime and keeps four injected framework
 * objects, which SignInPresenterMembersInjector fills in after construction and onDestroy drops
 * again.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.SignInContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;
import com.jess.arms.di.scope.FragmentScope;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the sign-in fragment, which calls nothing on it.
 */
@FragmentScope
public class SignInPresenter extends BasePresenter<SignInContract.Model, SignInContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SignInPresenter(SignInContract.Model model, SignInContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // BasePresenter tears down first; the four assignments only release references, so their
        // order does not matter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
