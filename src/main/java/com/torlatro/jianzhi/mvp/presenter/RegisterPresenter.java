/*
 * Drives the registration screen: requesting a verification code for a phone number, then
 * submitting the registration. Each method builds a fresh parameter map and calls the model on the
 * io scheduler with up to three retries. It shows loading when the request is subscribed and hides
 * it when the stream ends. A response flagged successful passes its data to the view through
 * onCodeSuccess or onRegisterSuccess; any other response shows the server's message. The presenter
 * keeps no state between calls.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.RegisterContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.CodeBean;
import com.torlatro.jianzhi.mvp.model.api.entity.LoginBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.di.scope.ActivityScope;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view gets onCodeSuccess only when the server flags success. Otherwise it gets the
     * server message.
     */
    public void sendCode(String telphone) {
        // A new map for each call, so nothing from an earlier request is sent.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("phone", telphone);
        params.put("type", "1");
        // Only the model call runs on io; doOnSubscribe sits above the second subscribeOn, so
        // showLoading runs on the main thread.
        mModel.getCode(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success, error or disposal, so the loading indicator is
                        // hidden in every ending.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CodeBean>>(rxErrorHandler) {
                    // Errors that remain after the retries are handled by ErrorHandleSubscriber
                    // through the injected RxErrorHandler, since this subscriber has no onError
                    // override.
                    @Override
                    public void onNext(BaseResponse<CodeBean> httpBeanBaseResponse) {
                        if (httpBeanBaseResponse.isSuccess()) {
                            mRootView.onCodeSuccess(httpBeanBaseResponse.getData());
                        }else {
                            mRootView.showMessage(httpBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * The parameter order is code, telphone, pass. The phone goes out under "telphone" here, but
     * under "phone" in sendCode.
     */
    public void register(String code, String telphone, String pass) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("telphone", telphone);
        params.put("code", code);
        // The event value "register" is fixed for this call, and the password is sent exactly as
        // passed in.
        params.put("event", "register");
        params.put("password", pass);
        //TODO token?? ident是啥
        params.put("ident","");
        // Same pipeline as sendCode: io for the request, three retries two seconds apart, the main
        // thread for view calls, and disposal tied to the view's lifecycle.
        mModel.register(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginBean> httpBeanBaseResponse) {
                        if (httpBeanBaseResponse.isSuccess()) {
                            // On success the view receives the LoginBean from the response data.
                            mRootView.onRegisterSuccess(httpBeanBaseResponse.getData());
                        }else {
                            mRootView.showMessage(httpBeanBaseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after base cleanup, so the destroyed presenter keeps no reference to the
        // application or the helpers.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
