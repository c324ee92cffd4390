/*
 * Loads three independent parts of the user's tab from UserInfoContract.Model: the profile, the
 * message flag and the service info. Each request is keyed only by the current user id from
 * AppConfig. The three methods share no state and may be called in any order or together. Each one
 * runs on io with up to 3 retries, 2 seconds apart, and answers on the main thread through its own
 * view callback. A non-success response shows its message, so a single reload can show up to three
 * messages.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.contract.api.UserInfoContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.MsgFlagBean;
import com.torlatro.jianzhi.mvp.model.api.entity.ServiceBean;
import com.torlatro.jianzhi.mvp.model.api.entity.UserInfoBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;
import com.jess.arms.di.scope.FragmentScope;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the "mine" tab: profile header, unread-message flag and customer-service info.
 * The tab reloads on every resume, so the three requests show no loading view.
 */
@FragmentScope
public class MinePresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MinePresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }

    public void loadUserInfo() {
        HashMap<String, Object> params = new HashMap<>(1);
        // The user id is read at each call rather than stored in the presenter.
        params.put("uid", AppConfig.getUserId());
        mModel.getUserInfo(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                        if (userInfoBeanBaseResponse.isSuccess()) {
                            mRootView.onUserInfoLoaded(userInfoBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(userInfoBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    public void loadMessageFlag() {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("uid", AppConfig.getUserId());
        // getMsg sends the same single uid parameter as the other two requests; only the model
        // method and the response type differ.
        mModel.getMsg(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MsgFlagBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MsgFlagBean> msgFlagBeanBaseResponse) {
                        if (msgFlagBeanBaseResponse.isSuccess()) {
                            mRootView.onMsgFlagLoaded(msgFlagBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(msgFlagBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    public void loadService() {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("uid", AppConfig.getUserId());
        // getKeFu is the model call behind loadService, and its data reaches the view through
        // onServiceLoaded.
        mModel.getKeFu(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ServiceBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ServiceBean> serviceBeanBaseResponse) {
                        if (serviceBeanBaseResponse.isSuccess()) {
                            mRootView.onServiceLoaded(serviceBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(serviceBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The injected fields are cleared only after the base teardown, so none of the three load
        // methods should be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
