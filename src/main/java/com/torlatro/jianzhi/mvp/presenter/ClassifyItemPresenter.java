/*
 * Loads goods one page at a time for a category fragment, keeping a page counter between calls. A
 * refresh restarts at page 0, and other calls fetch the next page. Each call builds the query,
 * runs it on the IO scheduler with delayed retries, and reports on the main thread through
 * onGoodsLoaded, showMessage and loading callbacks that take the refresh flag.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.HomeGoodsContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;
import com.jess.arms.di.scope.FragmentScope;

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

@FragmentScope
public class ClassifyItemPresenter extends BasePresenter<HomeGoodsContract.Model, HomeGoodsContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Zero-based page sent as pageindex. It is reset on refresh and advanced only after a
     * successful response, so a failed page is requested again. Example: a refresh sends 0 and
     * moves it to 1, then a load-more sends 1; if that fails it stays 1.
     */
    private int pageIndex = 0;

    @Inject
    public ClassifyItemPresenter(HomeGoodsContract.Model model, HomeGoodsContract.View rootView) {
        super(model, rootView);
    }

    public void loadGoods(boolean refresh, String classType) {
        if (refresh) {
            pageIndex = 0;
        }

        HashMap<String, Object> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(pageIndex));
        // Page size is fixed at 20, and order, classid and type are fixed too; only ctype varies,
        // taken from classType.
        params.put("pagesize", String.valueOf(20));
        params.put("order", "0");
        params.put("classid", "");
        params.put("uid", AppConfig.getUserId());
        params.put("type", "2");
        params.put("ctype", classType);

        mModel.getGoods(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Nothing happens at subscription; loading state is only touched in doFinally
                    // and onError.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success, error or disposal. The refresh flag is passed on so
                        // the view can tell a refresh from a page append.
                        mRootView.hideLoading();
                        if (refresh) {
                            mRootView.showLoading(true);
                        } else {
                            mRootView.showLoading(false);
                        }
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeBean> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            // Advanced before the view callback, so the next non-refresh call
                            // already asks for the following page.
                            pageIndex++;
                            mRootView.onGoodsLoaded(refresh, listBaseResponse.getData());
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }

                    // The error handler reports the failure first, then the view gets hideLoading
                    // with the same refresh flag; pageIndex is left unchanged.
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


    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
