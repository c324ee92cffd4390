/*
 * Loads one item's details by id through the GoodsDetailContract model and hands them to the view.
 * The request runs on the io scheduler with retries while the view shows progress on the main
 * thread, and errors go to the injected RxErrorHandler. A successful BaseResponse reaches the view
 * through onGoodsDetailLoaded; one that is not successful ends the call with no callback and no
 * message.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.GoodsDetailContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.GoodsBean;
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
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View> {
    /**
     * Handed to the ErrorHandleSubscriber in loadGoodsDetail; set to null in onDestroy.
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
    public GoodsDetailPresenter(GoodsDetailContract.Model model, GoodsDetailContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Fetches the item with the given id; the id is sent as is, with no check here for null or
     * empty.
     */
    public void loadGoodsDetail(String id) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("id", id);

        // subscribeOn(io) governs the request, and the later subscribeOn(mainThread) makes
        // showLoading run on the main thread. doFinally hides progress on every terminal path,
        // disposal included.
        mModel.getGoodsDetail(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsBean>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsBean> response) {
                        // A reply whose isSuccess is false is dropped here without a message, so
                        // for it the view sees only showLoading and hideLoading.
                        if (response.isSuccess()) {
                            mRootView.onGoodsDetailLoaded(response.getData());
                        }
                    }
                });
    }

    /**
     * Drops the injected helpers after the base teardown, so the presenter holds no reference to
     * them afterwards.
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
