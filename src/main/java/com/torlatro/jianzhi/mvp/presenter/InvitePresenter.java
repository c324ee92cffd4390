/*
 * Loads the current user's TuiGuangBean through the model's tuiguang request, keyed by the user id
 * from AppConfig, and hands it to the view. The request runs on io with retries, while progress is
 * shown and hidden on the main thread, and errors go to the injected RxErrorHandler. A reply that
 * is not successful has its message shown instead of reaching onTuiGuangLoaded.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.contract.api.TuiGuangContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.TuiGuangBean;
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
public class InvitePresenter extends BasePresenter<TuiGuangContract.Model, TuiGuangContract.View> {
    /**
     * Given to the ErrorHandleSubscriber in loadInviteInfo; set to null in onDestroy.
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
    public InvitePresenter(TuiGuangContract.Model model, TuiGuangContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Takes no arguments: the user id is read from AppConfig when the call is made, so the request
     * uses whatever id AppConfig returns at that moment.
     */
    public void loadInviteInfo() {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("uid", AppConfig.getUserId());

        // The request runs on io. The later subscribeOn(mainThread) keeps showLoading on the main
        // thread and runs it once, even across retries.
        mModel.tuiguang(params)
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
                    // hideLoading runs on success, error and disposal alike, so the loader shown
                    // in doOnSubscribe is cleared on every path.
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<TuiGuangBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<TuiGuangBean> response) {
                        // A successful reply's data goes to the view; otherwise the server's
                        // message is shown and onTuiGuangLoaded is not called.
                        if (response.isSuccess()) {
                            mRootView.onTuiGuangLoaded(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Releases the injected helpers after the base teardown, so the presenter keeps no reference
     * to them.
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
