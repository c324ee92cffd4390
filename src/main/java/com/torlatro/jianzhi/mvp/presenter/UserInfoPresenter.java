/*
 * Sends the profile screen's two changes to the server through FeedbackUploadContract's model.
 * uploadFiles builds a signed multipart form. It stamps the request with the user id and the time,
 * signs it twice, appends the files and hands the parts to the model. updateUserName posts a plain
 * two-field map. Both requests run on io with retries, show loading from the main thread while
 * pending, and then report either success to the view or the server's message.
 */
package com.torlatro.jianzhi.mvp.presenter;

import android.app.Application;

import com.torlatro.jianzhi.contract.api.FeedbackUploadContract;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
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
import com.torlatro.jianzhi.app.utils.StringUtils;

/**
 * Presenter of the profile screen: avatar upload and nickname change.
 */
@ActivityScope
public class UserInfoPresenter extends BasePresenter<FeedbackUploadContract.Model, FeedbackUploadContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserInfoPresenter(FeedbackUploadContract.Model model, FeedbackUploadContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uploads the avatar as FeedBackPresenter.uploadImages uploads a feedback picture, with type
     * "2". Each file goes out under the part name at the same index of fileKeys. The response data
     * is the URL of the stored picture.
     */
    public void uploadFiles(List<String> fileKeys, List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Tenths of a second, truncated: 12,345 ms gives 123. The same value goes into sign and
        // into the timestamp field, so the two always match.
        long time = System.currentTimeMillis() / 100;
        // Hashes the user id, the time and a fixed suffix, concatenated with no separator.
        String sign = StringUtils.MD532(AppConfig.getUserId() + time + "SIGN_SALT_PLACEHOLDER");
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("uid", AppConfig.getUserId());
        params.put("timestamp", String.valueOf(time));
        params.put("sign", sign);
        params.put("type", "2");
        // Device fields must be added before the query string is built on the next line, or pwd
        // would not cover them.
        SignatureInterceptor.addDeviceParams(params);
        String query = SignatureInterceptor.buildQueryString(params, false, false);
        // pwd signs the query string of every parameter, including sign itself; any field added
        // after this point is sent but not signed.
        String pwd = SignatureInterceptor.sign(query, "SIGN_KEY_PLACEHOLDER");
        // Added before the loop, so pwd is always the first form part; the order of the other
        // fields follows HashMap iteration and is not fixed.
        builder.addFormDataPart("pwd", pwd);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // toString is called on every value, so each value placed in params must be non-null.
            builder.addFormDataPart(entry.getKey(), entry.getValue().toString());
        }
        // fileKeys must hold at least files.size() entries, or get throws
        // IndexOutOfBoundsException; an empty files list sends the form fields alone.
        for (int i = 0; i < files.size(); i++) {
            // Every file gets the same multipart/form-data media type whatever its content; OkHttp
            // reads the file when the body is written, so the file must still exist then.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
            // Only the file's name, without its directory, is sent as the filename.
            builder.addFormDataPart(fileKeys.get(i), files.get(i).getName(), body);
        }
        // The form is built only to take its parts list, which is what the model's uploadFile
        // accepts.
        List<MultipartBody.Part> parts = builder.build().parts();

        // Same chain as updateUserName: retries repeat only the upload call, showLoading runs once
        // on the main thread, and doFinally hides it on any outcome.
        mModel.uploadFile(parts)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onUploadSuccess(baseResponse);
                        } else {
                            // On a failed upload the server's message is shown and onUploadSuccess
                            // is not called.
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the new nickname; the screen reports success through onFeedbackSuccess.
     */
    public void updateUserName(String username) {
        // Unlike uploadFiles, no timestamp, sign or pwd is added; the map carries just the user id
        // and the new name.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("uid", AppConfig.getUserId());
        params.put("username", username);
        mModel.submitFeedback(params)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.onFeedbackSuccess(baseResponse);
                        } else {
                            // A rejected name only shows the server's message; onFeedbackSuccess
                            // is not called.
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after BasePresenter's teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
