/*
 * Loads channel preferences for the current user during the splash screen and answers the view
 * through onChannelLoaded. A successful response passes its ChannelBean. A failed response, or an
 * error that outlasts the retries, passes null instead, so the view gets one callback to continue
 * from whatever the outcome, unless the chain is disposed first. No loading indicator is shown:
 * the subscribe and finally hooks are empty.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.ChannelContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ChannelBean;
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
public class FlashPresenter extends BasePresenter<ChannelContract.Model, ChannelContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FlashPresenter(ChannelContract.Model model, ChannelContract.View rootView) {
        super(model, rootView);
    }

    public void loadChannel() {
        HashMap<String, Object> params = new HashMap<>(1);
        // Only the user id is sent.
        params.put("uid",AppConfig.getUserId());
        mModel.getpreferences(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChannelBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChannelBean> channelBeanBaseResponse) {

                        if (channelBeanBaseResponse.isSuccess()) {
                            mRootView.onChannelLoaded(channelBeanBaseResponse.getData());
                        } else {
                            // A response that reports failure is treated as having no data, and
                            // its message is never shown.
                            mRootView.onChannelLoaded(null);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the throwable first, then the view is still
                        // called with null.
                        super.onError(t);
                        // Unreachable too: the splash goes on without the config.
                        mRootView.onChannelLoaded(null);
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
