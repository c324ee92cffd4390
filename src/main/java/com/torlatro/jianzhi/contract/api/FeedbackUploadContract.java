/*
 * Matches the feedback contract, with the same upload call and the same two success callbacks. The
 * difference is that the submit call is named submitFeedback, and both model calls return a raw
 * BaseResponse.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface FeedbackUploadContract {

    interface View extends IView {
        /**
         * 上传文件成功
         *
         * @param baseResponse
         */
        void onUploadSuccess(BaseResponse baseResponse);

        /**
         * 提交意见反馈成功
         *
         * @param baseResponse
         */
        void onFeedbackSuccess(BaseResponse baseResponse);
    }

    interface Model extends IModel {

        Observable<BaseResponse> uploadFile(List<MultipartBody.Part> parts);

        /**
         * The feedback fields go into the untyped map; no key or value type is enforced here.
         */
        Observable<BaseResponse> submitFeedback(Map<String, Object> map);
    }

}
