/*
 * Declares the login flow: login sends a parameter map and emits a BaseResponse wrapping a
 * LoginBean, which the view receives in onLoginSuccess.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {

    interface View extends IView {
        void onLoginSuccess(LoginBean loginBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<LoginBean>> login(Map<String, Object> map);
    }

}
