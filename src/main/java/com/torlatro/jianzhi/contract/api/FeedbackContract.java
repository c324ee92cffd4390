/*
 * Declares a feedback flow with two model calls: uploadFile sends multipart parts and feedback
 * sends a parameter map. Each reports to the view through its own success callback.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface FeedbackContract {

    interface View extends IView {
        /**
         * 上传文件成功
         *
         * @param baseResponse 响应
         */
        void onUploadSuccess(BaseResponse baseResponse);

        /**
         * 提交意见反馈成功
         *
         * @param baseResponse 响应
         */
        void onFeedbackSuccess(BaseResponse baseResponse);
    }

    interface Model extends IModel {

        /**
         * Each element of the list is one multipart form entry. The response type is raw, so no
         * payload type is checked.
         */
        Observable<BaseResponse> uploadFile(List<MultipartBody.Part> parts);

        Observable<BaseResponse> feedback(Map<String, Object> map);
    }

}
