/*
 * Declares a version check: checkVersion sends a parameter map and emits a BaseResponse wrapping a
 * VersionBean, which the view receives in onVersionChecked.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface VersionContract {

    interface View extends IView {
        void onVersionChecked(VersionBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<VersionBean>> checkVersion(Map<String,Object> map);
    }

}
