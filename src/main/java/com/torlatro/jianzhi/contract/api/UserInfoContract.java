/*
 * Declares the user screen with three independent model calls, getUserInfo, getMsg and getKeFu.
 * Each emits its own bean type and is matched to one view callback.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.MsgFlagBean;
import com.torlatro.jianzhi.mvp.model.api.entity.ServiceBean;
import com.torlatro.jianzhi.mvp.model.api.entity.UserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface UserInfoContract {

    interface View extends IView {

        /**
         * Receives the UserInfoBean from getUserInfo; the three callbacks share no state in this
         * interface.
         */
        void onUserInfoLoaded(UserInfoBean bean);
        /**
         * 获取信息
         */
        void onMsgFlagLoaded(MsgFlagBean bean);

        /**
         * 客服
         */
        void onServiceLoaded(ServiceBean bean);
    }

    interface Model extends IModel {

        /**
         * All three model calls take the same untyped map of request parameters.
         */
        Observable<BaseResponse<UserInfoBean>> getUserInfo(Map<String, Object> map);

        /**
         * 获取信息
         */
        Observable<BaseResponse<MsgFlagBean>> getMsg(Map<String, Object> map);

        /**
         * 客服
         */
        Observable<BaseResponse<ServiceBean>> getKeFu(Map<String, Object> map);

    }

}
