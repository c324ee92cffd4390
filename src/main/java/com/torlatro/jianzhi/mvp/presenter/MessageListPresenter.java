/*
 * Loads the message list page by page from MessageContract.Model. loadMessages keeps pageIndex as
 * shared state. A refresh resets it to 0, each successful response advances it by one, and a
 * failed or non-success response leaves it unchanged, so the next call asks for the same page
 * again. firstLoad lets the full loading view appear only once in the presenter's life. Results go
 * back to the view together with the refresh flag, and errors that remain after the retries go to
 * the RxErrorHandler.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.contract.api.MessageContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.MessageBean;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Paged presenter of the message list: system notices or the user's own messages.
 */
@ActivityScope
public class MessageListPresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the first request of this presenter shows the loading view; later pages and refreshes
     * show the refresh layout's own indicator.
     */
    private boolean firstLoad = true;
    /**
     * Index of the next page to request, sent as a string. For example, a refresh sends "0" and
     * the index becomes 1 on success. The following load-more call then sends "1" and leaves the
     * index at 2.
     */
    private int pageIndex = 0;

    @Inject
    public MessageListPresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isNotice picks the request (notices or messages) and goes to the model as its first
     * argument; refresh goes back to the view. Page numbering starts at 0 and advances on each
     * success, with a fixed page size of 20.
     */
    public void loadMessages(boolean refresh, boolean isNotice, String type) {
        if (refresh) {
            pageIndex = 0;
        }
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(20));
        params.put("uid", AppConfig.getUserId());
        // A null type is replaced before it goes into the map, so the map never holds a null
        // value.
        params.put("type", type == null ? "" : type);
        // refresh is captured by the anonymous callbacks below, so it must stay effectively final
        // inside this method.
        mModel.getMessages(isNotice, params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // firstLoad is read and cleared only here, on the main thread because of
                        // the subscribeOn below. It is cleared before any response arrives, so
                        // even a failed first request stops later calls from showing the full
                        // loading view.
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
                        mRootView.showLoading(refresh);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MessageBean> messageBeanBaseResponse) {
                        if (messageBeanBaseResponse.isSuccess()) {
                            pageIndex++;
                            mRootView.onMessagesLoaded(refresh, messageBeanBaseResponse.getData());
                        } else {
                            mRootView.showMessage(messageBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base onError hands the error to mErrorHandler first, and then the
                        // view is told to hide its refresh indicator. The doFinally action above
                        // runs after this method returns.
                        mRootView.hideLoading(refresh);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
