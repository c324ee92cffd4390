/*
 * Declares a paged search screen: searchKey takes a parameter map and emits lists of
 * HomeBean.RenwuBean, the element type the goods list also uses. Results are delivered with a
 * refresh flag.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SearchContract {

    interface View extends IView {

        void showLoading(boolean showView);

        void hideLoading(boolean hideView);

        void onSearchResultLoaded(boolean isRefresh, List<HomeBean.RenwuBean> beans);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<HomeBean.RenwuBean>>> searchKey(Map<String, Object> map);
    }

}
