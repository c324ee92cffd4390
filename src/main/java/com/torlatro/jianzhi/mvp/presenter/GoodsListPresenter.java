/*
 * Pages through two product lists, free goods and panic goods, 20 items per page, through the
 * GoodsListContract model. Both loaders share the firstLoad and pageIndex fields: a refresh resets
 * them, a successful reply advances pageIndex by one, and firstLoad decides whether the
 * full-screen showLoading appears. The view learns through onGoodsListLoaded whether a batch came
 * from a refresh, and through showLoading(boolean) and hideLoading(boolean) which mode finished or
 * failed. Because the counter is shared, switching loaders without a refresh continues from the
 * other loader's page number.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.GoodsListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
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
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class GoodsListPresenter extends BasePresenter<GoodsListContract.Model, GoodsListContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * True until the first subscription after construction or after a refresh; it gates the
     * full-screen showLoading so load-more calls do not show it.
     */
    private boolean firstLoad = true;
    /**
     * Next page to request. Example: loadFreeGoods(true) sends "0", a success makes it 1, and
     * loadFreeGoods(false) then sends "1"; a reply that is not successful leaves it as is, so the
     * same page is asked for again.
     */
    private int pageIndex = 0;

    @Inject
    public GoodsListPresenter(GoodsListContract.Model model, GoodsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected helpers after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Loads one page of free goods; refresh restarts at page 0 and marks the next subscription as
     * a first load.
     */
    public void loadFreeGoods(boolean refresh) {
        if (refresh) {
            firstLoad = true;
            pageIndex = 0;
        }
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(pageIndex));
        // Page size is fixed at 20, and both paging values go out as strings.
        params.put("pagesize", String.valueOf(20));
        mModel.getGoodsFree(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs once per call on the main thread, since retries resubscribe only
                        // the part above it; clearing firstLoad here keeps later load-more calls
                        // from showing the full-screen loader.
                        if (firstLoad) {
                            mRootView.showLoading();
                            firstLoad = false;
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    // doFinally runs after the terminal signal has gone downstream. On error the
                    // view therefore gets hideLoading(refresh) first and showLoading(refresh) after it.
                    // showLoading(refresh) also runs on success and disposal.
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                        if (refresh) {
                            mRootView.showLoading(true);
                        } else {
                            mRootView.showLoading(false);
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HomeBean.RenwuBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HomeBean.RenwuBean>> response) {
                        if (response.isSuccess()) {
                            //请求成功
                            pageIndex++;
                            mRootView.onGoodsListLoaded(refresh, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler first; refresh then
                        // tells the view which of its two modes, refresh or load-more, ended in an
                        // error.
                        super.onError(t);
                        if (refresh) {
                            mRootView.hideLoading(true);
                        } else {
                            mRootView.hideLoading(false);
                        }
                    }
                });
    }

    /**
     * Works as loadFreeGoods does, for the panic list, except that a refresh restarts at page 1
     * rather than 0. Example: loadPanicGoods(true) sends "1" and, on success, the next load-more
     * sends "2".
     */
    public void loadPanicGoods(boolean refresh) {
        if (refresh) {
            firstLoad = true;
            pageIndex = 1;
        }
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(20));
        mModel.getGoodsPanic(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shares firstLoad with loadFreeGoods, so a refresh of either list brings
                        // back the full-screen loader for whichever call subscribes next.
                        if (firstLoad) {
                            mRootView.showLoading();
                            firstLoad = false;
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Same order as in loadFreeGoods: hideLoading clears the full-screen
                        // loader, then showLoading(refresh) reports the finished mode to the view
                        // whatever the outcome.
                        mRootView.hideLoading();
                        if (refresh) {
                            mRootView.showLoading(true);
                        } else {
                            mRootView.showLoading(false);
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HomeBean.RenwuBean>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HomeBean.RenwuBean>> response) {
                        if (response.isSuccess()) {
                            //请求成功
                            pageIndex++;
                            mRootView.onGoodsListLoaded(refresh, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (refresh) {
                            mRootView.hideLoading(true);
                        } else {
                            mRootView.hideLoading(false);
                        }
                    }
                });
    }

}
