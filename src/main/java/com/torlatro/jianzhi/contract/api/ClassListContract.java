/*
 * Declares the class-list screen: getClassList emits an Observable of BaseResponse wrapping a List
 * of ClassBean, and onClassListLoaded receives that same list type.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ClassBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ClassListContract {

    interface View extends IView {
        void onClassListLoaded(List<ClassBean> bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ClassBean>>> getClassList(Map<String, Object> map);
    }

}
