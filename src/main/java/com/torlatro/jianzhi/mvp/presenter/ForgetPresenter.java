/*
 * Drives password recovery: it requests a verification code for a phone number, then submits that
 * code with a new password, both through the injected PasswordContract model. Each method builds a
 * small parameter map, runs the model's request on the io scheduler with retries, shows progress
 * on the main thread while the request runs, and routes the reply to the view. A successful
 * BaseResponse goes to a view callback with its data, and one that is not successful has its
 * message shown instead. Thrown errors go to the injected RxErrorHandler. The two calls share no
 * state, so the view decides their order.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.PasswordContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.CodeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ForgetPresenter extends BasePresenter<PasswordContract.Model, PasswordContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber below, which hands request errors to it; set to null in
     * onDestroy.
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
    public ForgetPresenter(PasswordContract.Model model, PasswordContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Requests a code for the given phone through the model's getCode; on success the view
     * receives the reply's CodeBean through onCodeSuccess.
     */
    public void sendCode(String phone) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("phone", phone);
        params.put("type", "2");

        // The first subscribeOn runs the request on the io scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, where showLoading
        // can touch views. retryWhen sits upstream of doOnSubscribe, so its retries (up to 3, 2
        // seconds apart) re-run only the request and progress is shown once.
        mModel.getCode(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CodeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CodeBean> response) {
                        // A reply that arrives but is not successful is shown as its message;
                        // errors thrown by the request skip onNext and go to the error handler
                        // through onError.
                        if (response.isSuccess()) {
                            mRootView.onCodeSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Submits the code, phone and new password through forgetPwd; on success the reply's CodeBean
     * data goes to onForgetPwdSuccess.
     */
    public void resetPassword(String code, String phone, String password) {
        HashMap<String, Object> params = new HashMap<>(1);
        // The phone is sent under "telphone" here, unlike the "phone" key used by sendCode, so the
        // two maps are not interchangeable.
        params.put("telphone", phone);
        params.put("code", code);
        params.put("password", password);
        // The same password fills both password and confirmpassword, so this presenter does no
        // comparison of two entries of its own.
        params.put("confirmpassword", password);

        // Chained the same way as sendCode, so a reply that is not successful and a thrown error
        // both end in hideLoading through doFinally.
        mModel.forgetPwd(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CodeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<CodeBean> response) {
                        if (response.isSuccess()) {
                            mRootView.onForgetPwdSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Releases the injected helpers after the base class has done its own teardown, so the
     * presenter keeps no reference to them once the screen is gone.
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
