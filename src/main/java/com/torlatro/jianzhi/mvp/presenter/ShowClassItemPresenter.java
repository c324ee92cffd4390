/*
 * Loads the items of one class type page by page and hands each page to the list view.
 * loadClassItems keeps the next page index between calls: a refresh sets it to zero, and a
 * successful response advances it by one. Requests run on the io scheduler with up to three
 * retries. The view is updated on the main thread, and only while its lifecycle lasts. No loading
 * indicator is shown when a request starts; hideLoading runs when the stream ends.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.ShowListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ShowListBean;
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
public class ShowClassItemPresenter extends BasePresenter<ShowListContract.Model, ShowListContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Zero-based index of the next page to request, shared by refresh and load-more calls.
     */
    private int page=0;

    @Inject
    public ShowClassItemPresenter(ShowListContract.Model model, ShowListContract.View rootView) {
        super(model, rootView);
    }

    public void loadClassItems(boolean isRefresh, String classType){
        if (isRefresh) {
            page=0;
        }
        // Example: a refresh sends pageindex "0", pagesize "20" and ctype; after a success page is
        // 1, so a load-more then sends "1".
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(page));
        params.put("pagesize", String.valueOf(20));
        params.put("ctype", classType);
        // The request runs on io and is retried up to 3 times, 2 seconds apart, before an error
        // reaches the subscriber.
        mModel.getShowList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                        if (isRefresh) {
                            mRootView.showLoading(true);
                        } else {
                            mRootView.showLoading(false);
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ShowListBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ShowListBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // Raised only on success, so a rejected or failed page is requested
                            // again on the next load-more.
                            page++;
                            mRootView.onShowListLoaded(isRefresh, listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After RxErrorHandler handles the error, the flag tells the view which
                        // loading state, refresh or load-more, to end.
                        super.onError(t);
                        if (isRefresh) {
                            mRootView.hideLoading(true);
                        } else {
                            mRootView.hideLoading(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then the injected helpers are released.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
