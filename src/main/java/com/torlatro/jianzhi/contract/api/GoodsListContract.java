/*
 * Declares a paged goods list with two sources, getGoodsFree and getGoodsPanic. Both yield lists
 * of HomeBean.RenwuBean, so one view callback can serve either source.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface GoodsListContract {

    interface View extends IView {
        void showLoading(boolean showView);

        void hideLoading(boolean hideView);

        /**
         * The isRefresh flag travels with the list, so the view can treat a refresh differently
         * from a later page.
         */
        void onGoodsListLoaded(boolean isRefresh, List<HomeBean.RenwuBean> beans);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<HomeBean.RenwuBean>>> getGoodsFree(Map<String, Object> map);

        Observable<BaseResponse<List<HomeBean.RenwuBean>>> getGoodsPanic(Map<String, Object> map);
    }

}
