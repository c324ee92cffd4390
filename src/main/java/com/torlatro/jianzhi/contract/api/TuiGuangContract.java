/*
 * Declares a single request, tuiguang, which takes a parameter map and emits a BaseResponse
 * wrapping a TuiGuangBean. The view receives that bean in onTuiGuangLoaded.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.TuiGuangBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface TuiGuangContract {

    interface View extends IView {
        void onTuiGuangLoaded(TuiGuangBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<TuiGuangBean>> tuiguang(Map<String, Object> map);
    }

}
