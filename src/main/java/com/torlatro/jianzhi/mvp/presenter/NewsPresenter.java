/*
 * Fetches the list of news channels on each call and passes it to the fragment's view.
 * loadNewsClass sends an empty query and shows the loading indicator when the request is
 * subscribed. It hides the indicator when the stream ends for any reason, then delivers the
 * channels or shows the server's message. The request runs on the io scheduler with up to three
 * retries. View calls happen on the main thread and stop with the view's lifecycle.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.NewsClassContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.MyChannel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.di.scope.FragmentScope;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class NewsPresenter extends BasePresenter<NewsClassContract.Model, NewsClassContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Held for reuse; loadNewsClass clears it and sends it with no entries.
     */
    private HashMap<String, Object> params = new HashMap<>(1);

    @Inject
    public NewsPresenter(NewsClassContract.Model model, NewsClassContract.View rootView) {
        super(model, rootView);
    }

    public void loadNewsClass(){
        params.clear();
        mModel.getNewsClass(params)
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
                        // doFinally runs on success, error and disposal, so the indicator is
                        // hidden in each case.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MyChannel>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MyChannel>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onNewsClassLoaded(listBaseResponse.getData());
                        }else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only delegates to ErrorHandleSubscriber, which passes the error to the
                        // injected RxErrorHandler.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then the injected helpers are released so the destroyed
        // presenter holds none of them.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
