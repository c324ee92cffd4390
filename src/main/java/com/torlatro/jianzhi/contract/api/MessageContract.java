/*
 * Declares a paged message screen with loading hooks and a callback that takes a refresh flag and
 * one MessageBean.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.MessageBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface MessageContract {

    interface View extends IView {
        void showLoading(boolean showView);

        void hideLoading(boolean hideView);

        void onMessagesLoaded(boolean isRefresh, MessageBean bean);
    }

    interface Model extends IModel {
        /**
         * Unlike the other list models in this package, this call receives the refresh flag
         * itself, not only the view.
         */
        Observable<BaseResponse<MessageBean>> getMessages(boolean isRefresh, Map<String, Object> map);
    }

}
