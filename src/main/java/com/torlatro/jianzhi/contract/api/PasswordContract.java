/*
 * Declares two password calls, getCode and forgetPwd, which both emit a BaseResponse wrapping a
 * CodeBean. Each result goes to its own view callback.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.CodeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface PasswordContract {

    interface View extends IView {
        //获取验证码
        void onCodeSuccess(CodeBean bean);
        //忘记密码
        void onForgetPwdSuccess(CodeBean bean);
    }

    interface Model extends IModel {
        //获取验证码
        Observable<BaseResponse<CodeBean>> getCode(Map<String, Object> map);

        /**
         * Shares the CodeBean result type with getCode, even though it is a separate request.
         */
        Observable<BaseResponse<CodeBean>> forgetPwd(Map<String, Object> map);
    }

}
