/*
 * Declares the job-class screen with the same shape as the job-category contract: a parameter map
 * goes in, and a BaseResponse holding a ClassBean list comes out and is handed to
 * onJobClassLoaded.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ClassBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface JobClassContract {

    interface View extends IView {
        void onJobClassLoaded(List<ClassBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ClassBean>>> getJobClassList(Map<String, Object> map);
    }

}
