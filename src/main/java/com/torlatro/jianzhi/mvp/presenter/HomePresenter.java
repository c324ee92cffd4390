/*
 * Feeds the home fragment with a banner and a paged recommended list, both requested with the
 * current user id from AppConfig through the HomeContract model. The two loaders share firstLoad,
 * so the full-screen showLoading appears for whichever request subscribes first in the presenter's
 * life; a refresh resets pageIndex but not firstLoad, so that loader does not come back on later
 * calls. The banner stream is disposed when the fragment's view is destroyed, while the list
 * stream is bound to the view's general lifecycle. Errors from both go to the injected
 * RxErrorHandler.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.contract.api.HomeContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BannerBean;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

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

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Set to false by the first subscription of either loader and not set back to true anywhere in
     * this class.
     */
    private boolean firstLoad = true;
    /**
     * Next page of the recommended list: loadHome(true) sends "0", a successful reply makes it 1,
     * and loadHome(false) then sends "1".
     */
    private int pageIndex = 0;


    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Loads the banner for the current user; a reply that is not successful is dropped without a
     * message.
     */
    public void loadBanner() {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("uid", AppConfig.getUserId());

        mModel.getBanner(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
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
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY_VIEW))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BannerBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<BannerBean> response) {
                        if (response.isSuccess()) {
                            mRootView.onBannerLoaded(response.getData());
                        }
                    }
                });
    }

    /**
     * Loads one page of recommended items, 20 per page, with "tuijian" fixed at "1"; refresh
     * restarts at page 0 and is passed on to onHomeLoaded with the data.
     */
    public void loadHome(boolean refresh) {
        if (refresh) {
            pageIndex = 0;
        }
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(20));
        params.put("tuijian", "1");
        params.put("uid", AppConfig.getUserId());

        mModel.getHome(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Because firstLoad is shared with loadBanner, this shows the full-screen
                        // loader only if the banner request has not subscribed first.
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
                        // After the full-screen loader is cleared, showLoading(refresh) reports
                        // the finished mode on success, error and disposal alike.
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
                    public void onNext(BaseResponse<HomeBean> response) {
                        if (response.isSuccess()) {
                            //请求成功
                            pageIndex++;
                            mRootView.onHomeLoaded(refresh, response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error goes to the RxErrorHandler first, then hideLoading(refresh)
                        // tells the view which mode failed; doFinally runs after this.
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
