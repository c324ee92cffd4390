/*
 * Adds a logoff call to the version check. Logoff returns a raw BaseResponse, and its view
 * callback, onLogoffSuccess, takes no argument.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface VersionLogoffContract {

    interface View extends IView {
        void onVersionChecked(VersionBean bean);

        /**
         * 注销登录成功
         */
        void onLogoffSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<VersionBean>> checkVersion(Map<String, Object> map);

        /**
         * The response is raw, so no payload type is declared for logoff.
         */
        Observable<BaseResponse> logoff(Map<String,Object> map);
    }

}
