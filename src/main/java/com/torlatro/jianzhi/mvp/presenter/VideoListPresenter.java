/*
 * Fetches one page of 20 videos for the grid tab and returns it to the view with the page number
 * that was requested. The page to send is worked out here from the view's current page. The
 * request runs on an io thread with retries, and loading state is reset on the main thread when
 * the stream ends. Stream errors go to the injected error handler first and then also reset the
 * view's refresh state.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.contract.api.VideoListContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.VideoListBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;
import com.jess.arms.di.scope.FragmentScope;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Paged presenter of the video grid tab.
 */
@FragmentScope
public class VideoListPresenter extends BasePresenter<VideoListContract.Model, VideoListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public VideoListPresenter(VideoListContract.Model model, VideoListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view keeps the page number (-1 before the first page and after a short one). A refresh
     * asks for that page again and a load-more for the next one; the server serves page 1 for a
     * page of 0 or less. The page sent is handed back to the view with the result.
     */
    public void loadVideoList(boolean isRefresh, int page) {
        // A refresh from page 3 sends 3; a load-more from page 3 sends 4; a load-more from -1
        // sends 0.
        int pageNo = isRefresh ? page : page + 1;
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("page", String.valueOf(pageNo));
        // The page size is fixed at 20 and is not taken from the caller.
        params.put("pagesize", String.valueOf(20));
        params.put("uid", AppConfig.getUserId());
        // There is no doOnSubscribe, so nothing is shown when the request starts, and a single
        // subscribeOn places the request on io.
        mModel.getVideoList(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on the main thread after success, error or disposal: first
                        // hideLoading(), then showLoading(isRefresh).
                        mRootView.hideLoading();
                        mRootView.showLoading(isRefresh);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoListBean> videoListBeanBaseResponse) {
                        if (videoListBeanBaseResponse.isSuccess()) {
                            // pageNo and isRefresh are captured by these callbacks, so both must
                            // stay effectively final.
                            mRootView.onVideoListLoaded(isRefresh, pageNo, videoListBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(videoListBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On error the view therefore gets hideLoading(isRefresh) here, then
                        // hideLoading() and showLoading(isRefresh) from doFinally.
                        mRootView.hideLoading(isRefresh);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references once BasePresenter has torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
