/*
 * Fetches the list of job classes and hands it to the view. loadClasses sends an empty query on
 * the io scheduler with up to three retries and delivers the result on the main thread. The
 * firstLoad flag is never set back to true, so only the first call on a presenter shows the
 * loading indicator, while every call hides it when the stream ends. Only a response flagged
 * successful reaches the view.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.JobClassContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ClassBean;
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
public class ShowClassPresenter extends BasePresenter<JobClassContract.Model, JobClassContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Cleared on the first subscription and never restored, so later calls load without showing
     * the indicator.
     */
    private boolean firstLoad = true;

    @Inject
    public ShowClassPresenter(JobClassContract.Model model, JobClassContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取职业分类列表
     */
    public void loadClasses() {

        // Empty map: the request carries no parameters.
        HashMap<String, Object> params = new HashMap<>(1);

        mModel.getJobClassList(params)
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
                        // Runs on every call, including calls that never showed the indicator.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassBean>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassBean>> listBaseResponse) {
                        // A response not flagged successful is not passed to the view, and no
                        // message is shown for it.
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onJobClassLoaded(listBaseResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after base cleanup, so the destroyed presenter holds no injected helpers.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
