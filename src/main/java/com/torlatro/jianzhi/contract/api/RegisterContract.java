/*
 * Declares registration with two model calls: register emits a LoginBean, the same type login
 * produces, and getCode emits a CodeBean. Each result has its own view callback.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.CodeBean;
import com.torlatro.jianzhi.mvp.model.api.entity.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface RegisterContract {

    interface View extends IView {
        //注册
        void onRegisterSuccess(LoginBean loginBean);
        //验证码
        void onCodeSuccess(CodeBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LoginBean>> register(Map<String, Object> map);

        /**
         * Has the same signature as getCode in the password contract.
         */
        Observable<BaseResponse<CodeBean>> getCode(Map<String, Object> map);
    }

}
