/*
 * Loads the category list for the show screen's tabs and hands it to the view. The request goes
 * through JobCategoryContract's model with no parameters and runs on an io thread. Results arrive
 * on the main thread, and a loading indicator is shown while the request is pending. The four
 * injected fields are set after construction and cleared in onDestroy. Only mErrorHandler is read,
 * by the subscriber that routes stream errors.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.JobCategoryContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ClassBean;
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
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter of the buyer-show screen opened from the home grid: its category tabs.
 */
@ActivityScope
public class ShowPresenter extends BasePresenter<JobCategoryContract.Model, JobCategoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShowPresenter(JobCategoryContract.Model model, JobCategoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the categories, as ShowClassPresenter.loadClasses does. A non-success response is
     * dropped without a message.
     */
    public void loadClasses() {
        // Empty map: the category list is requested with no filter or paging keys.
        HashMap<String, Object> params = new HashMap<>(1);
        // retryWhen sits below doOnSubscribe, so a retry resubscribes only the model call and
        // showLoading fires once per loadClasses, not once per attempt.
        mModel.getJobCategoryList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs on the main thread because of the second subscribeOn placed after
                        // it; the request itself stays on io, since the subscribeOn nearest the
                        // source decides where it is made.
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Fires after success, error or disposal, so the loading indicator is
                        // hidden in every case, including a dropped non-success response.
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ClassBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ClassBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.onJobCategoryLoaded(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after BasePresenter's own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
