/*
 * Runs a paged keyword search for tasks and passes each page of results to the search view.
 * searchTasks keeps two pieces of state across calls: the next page index, and a flag that
 * controls whether the full loading indicator is shown. A refresh resets both, so the first page
 * shows loading and later load-more calls do not. The request runs on the io scheduler with
 * retries, and results reach the view on the main thread. The page advances only on a successful
 * response.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.contract.api.SearchContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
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
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * True until the first request after creation or after a refresh is subscribed, which limits
     * showLoading to the first page of a search.
     */
    private boolean firstLoad = true;

    /**
     * Zero-based index of the next page; a failed or rejected load-more leaves it unchanged, so
     * the same page is requested again.
     */
    private int page = 0;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 按关键词分页搜索任务
     *
     * @param isRefresh
     */
    public void searchTasks(boolean isRefresh, String keyWords) {
        if (isRefresh) {
            firstLoad = true;
            page = 0;
        }
        HashMap<String, Object> params = new HashMap<>(1);
        // Example: a refresh sends pageindex "0" with pagesize "20"; on success page becomes 1 and
        // the next load-more sends "1".
        params.put("pageindex", String.valueOf(page));
        params.put("pagesize", String.valueOf(20));
        params.put("tuijian", "1");
        // The user id is read from AppConfig on every call, not stored in the presenter.
        params.put("uid", AppConfig.getUserId());
        params.put("type", "4");
        params.put("keywords", keyWords);
        mModel.searchKey(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (firstLoad) {
                        mRootView.showLoading();
                        firstLoad = false;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // After success, error or disposal, isRefresh picks which variant of
                        // showLoading the view receives.
                        mRootView.hideLoading();
                        if (isRefresh) {
                            mRootView.showLoading(true);
                        } else {
                            mRootView.showLoading(false);
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HomeBean.RenwuBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HomeBean.RenwuBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // Advanced before onSearchResultLoaded, so a load-more triggered from
                            // that callback already requests the next page.
                            page++;
                            mRootView.onSearchResultLoaded(isRefresh, listBaseResponse.getData());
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
