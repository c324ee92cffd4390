/*
 * Loads one news category a page at a time and hands each page to the fragment's view.
 * loadNewsList builds the query from the shared params map and the page counter. It runs the
 * request off the main thread with retries, and delivers the results or the server's message on
 * the main thread. The page counter is the state kept between calls: a refresh resets it, and only
 * a successful response advances it, so a failed or rejected load-more asks for the same page
 * again. Subscriptions end with the view's lifecycle, and onDestroy drops the injected helpers.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.NewsListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsBean;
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
public class NewsListPresenter extends BasePresenter<NewsListContract.Model, NewsListContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    private boolean firstLoad = true;

    /**
     * Zero-based index of the next page to request; a refresh resets it and only onNext on success
     * raises it.
     */
    private int page=0;
    /**
     * Reused across calls, so it is cleared before each request to keep keys from an earlier call
     * out of the query.
     */
    private HashMap<String, Object> params = new HashMap<>(1);

    @Inject
    public NewsListPresenter(NewsListContract.Model model, NewsListContract.View rootView) {
        super(model, rootView);
    }

    public void loadNewsList(boolean isRefresh, String classId) {
        if (isRefresh) {
            page=0;
        }
        params.clear();
        // Example: a refresh sends pageindex "0"; on success page becomes 1, so the next load-more
        // sends "1".
        params.put("pageindex", String.valueOf(page));
        params.put("pagesize", String.valueOf(20));
        params.put("class", classId);
        // The request subscribes on the io scheduler. The later subscribeOn(mainThread) only moves
        // doOnSubscribe, and observeOn puts every callback below on the main thread.
        // RetryWithDelay re-subscribes up to 3 times, 2 seconds apart, before an error reaches the
        // subscriber.
        mModel.getNewsList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (firstLoad) {
                        firstLoad=false;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success, error or disposal, and isRefresh picks which variant
                        // the view receives.
                        mRootView.hideLoading();
                        if (isRefresh) {
                            mRootView.showLoading(true);
                        } else {
                            mRootView.showLoading(false);
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<NewsBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<NewsBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                                // Advanced before the view callback, so the index already points
                                // at the next page if the view asks for more from inside it.
                                page++;
                                mRootView.onNewsListLoaded(isRefresh, listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler handles the error first; then the flag tells the view
                        // whether to end the refresh or the load-more state.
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
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
