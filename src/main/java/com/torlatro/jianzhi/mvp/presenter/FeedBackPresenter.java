/*
 * Sends user feedback and uploads an image for it, both as signed requests to the injected model.
 * Each carries uid, a timestamp in tenths of a second and an MD532 sign over the user id, that
 * timestamp and a constant string. The upload also gets a pwd field from SignatureInterceptor over
 * all its parameters and goes out as multipart form parts. Both chains show loading on subscribe,
 * hide it in doFinally, retry with delay, and report success or the server message to the view.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.app.utils.GsonUtil;
import com.torlatro.jianzhi.app.utils.StringUtils;
import com.torlatro.jianzhi.contract.api.FeedbackContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.PicBean;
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

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.torlatro.jianzhi.app.AppConfig;
import com.torlatro.jianzhi.app.config.SignatureInterceptor;

@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedbackContract.Model, FeedbackContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FeedBackPresenter(FeedbackContract.Model model, FeedbackContract.View rootView) {
        super(model, rootView);
    }

    public void submitFeedback(String title, String content, String telphone, String pic) {
        // Dividing milliseconds by 100 gives tenths of a second, e.g. 1234567 ms becomes 12345.
        // This one value feeds both the sign and the timestamp field, so they always agree.
        long time = System.currentTimeMillis() / 100;
        // The user id, timestamp and constant are joined as strings before hashing, so changing
        // any of them or their order changes the sign.
        String sign = StringUtils.MD532(AppConfig.getUserId() + time + "SIGN_SALT_PLACEHOLDER");
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("uid", AppConfig.getUserId());
        params.put("timestamp", String.valueOf(time));
        params.put("sign", sign);
        params.put("title", title);
        params.put("content", content);
        params.put("telphone", telphone);
        // The pic string is wrapped in a PicBean and sent as that object's JSON text, not as the
        // bare value.
        PicBean picBean = new PicBean();
        picBean.setPic(pic);
        params.put("pic", GsonUtil.toJsonString(picBean));
        mModel.feedback(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onFeedbackSuccess(baseResponse);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }

                    }


                });
    }


    /**
     * Only the first key and first file are sent; an empty list throws IndexOutOfBoundsException
     * before any request starts.
     */
    public void uploadImages(List<String> fileKeys, List<File> files) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        long time = System.currentTimeMillis() / 100;
        String sign = StringUtils.MD532(AppConfig.getUserId() + time + "SIGN_SALT_PLACEHOLDER");
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("uid", AppConfig.getUserId());
        params.put("timestamp", String.valueOf(time));
        params.put("sign", sign);
        params.put("type", "1");
        // Device parameters are merged in before the query string is built, so pwd covers them and
        // the loop below also sends them as form fields.
        SignatureInterceptor.addDeviceParams(params);
        String query = SignatureInterceptor.buildQueryString(params, false, false);
        // pwd is added as its own part and never put into params, so it is not part of the string
        // it is computed from.
        String pwd = SignatureInterceptor.sign(query, "SIGN_KEY_PLACEHOLDER");
        builder.addFormDataPart("pwd", pwd);
        /*通过集合来添加键值对*/
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Every value is sent through toString, so a null value in params would throw here.
            builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
        }
        /*创建RequestBody对象*/
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(0));
        // The file part uses the caller's first key as field name and the file's own name as
        // filename, after all the text parts.
        builder.addFormDataPart(fileKeys.get(0), files.get(0).getName(), body);
        // The model receives the parts as a list rather than the built MultipartBody.
        List<MultipartBody.Part> parts = builder.build().parts();

        mModel.uploadFile(parts)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示进度条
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            // A success hands the whole response to the view, not just its data.
                            mRootView.onUploadSuccess(baseResponse);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }


                });
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs, then the injected references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
