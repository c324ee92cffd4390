/*
 * Runs an about screen's two server actions, account log-off and version check, as RxJava requests
 * built from a parameter map and passed to the injected model. Each request runs on the IO
 * scheduler with delayed retries. The view's loading indicator is shown on subscribe and hidden in
 * doFinally. Results are bound to the view's lifecycle and reach the view only through its
 * contract callbacks and showMessage.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.app.utils.AppUtil;
import com.torlatro.jianzhi.contract.api.VersionLogoffContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.VersionBean;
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

import com.torlatro.jianzhi.app.AppConfig;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<VersionLogoffContract.Model, VersionLogoffContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber, so errors that outlast the retries are reported in
     * one place rather than in each chain.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AboutUsPresenter(VersionLogoffContract.Model model, VersionLogoffContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends only the current user id as uid.
     */
    public void logoff() {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("uid", AppConfig.getUserId());
        mModel.logoff(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The server message is shown before the success check, so the user sees
                        // it whether or not log-off succeeded.
                        mRootView.showMessage(baseResponse.getMsg());
                        if (baseResponse.isSuccess()) {
                            //通知 退出登录
                            mRootView.onLogoffSuccess();
                        }

                    }
                });
    }

    /**
     * Sends the version code, the fixed platform value android and the user id. On success the
     * VersionBean goes to onVersionChecked; otherwise only the server message is shown.
     */
    public void checkVersion() {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("version", AppUtil.getAppVersionCode());
        params.put("platform", "android");
        params.put("uid", AppConfig.getUserId());
        mModel.checkVersion(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VersionBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<VersionBean> versionBeanBaseResponse) {
                        if (versionBeanBaseResponse.isSuccess()) {
                            mRootView.onVersionChecked(versionBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(versionBeanBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * Drops the injected references after the base cleanup, so they are not held once the screen
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
