/*
 * Fetches the whole category list for a fragment in one parameterless request and hands it to the
 * view. A firstLoad flag, kept across calls, limits the loading indicator to the first request,
 * while every request still ends with hideLoading. Requests run on the IO scheduler with delayed
 * retries, deliver on the main thread and are bound to the view's lifecycle.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.ClassListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ClassBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;
import com.jess.arms.di.scope.FragmentScope;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ClassifyPresenter extends BasePresenter<ClassListContract.Model, ClassListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Cleared on the first subscription and never set back to true, so every later call shows no
     * loading indicator.
     */
    private boolean firstLoad = true;

    @Inject
    public ClassifyPresenter(ClassListContract.Model model, ClassListContract.View rootView) {
        super(model, rootView);
    }

    public void loadClasses() {
        // The map stays empty, so getClassList is called with no query values.
        HashMap<String, Object> params = new HashMap<>(1);
        mModel.getClassList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Checked and cleared on the main thread because of the later subscribeOn,
                        // so the flag is only touched from one thread.
                        if (firstLoad) {
                            mRootView.showLoading();
                            firstLoad = false;
                        }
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassBean>> listBaseResponse) {
                        // A response that is not successful is dropped silently, with no message
                        // and no callback, so the view keeps whatever list it had.
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onClassListLoaded(listBaseResponse.getData());
                        }

                    }


                });
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs, then the injected references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
