/*
 * Declares the job-category screen: the model returns a BaseResponse wrapping a list of ClassBean,
 * the same element type the class-list and job-class contracts use.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ClassBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface JobCategoryContract {

    interface View extends IView {
        void onJobCategoryLoaded(List<ClassBean> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ClassBean>>> getJobCategoryList(Map<String, Object> map);
    }

}
