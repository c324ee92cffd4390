/*
 * Declares a paged news list: getNewsList emits a BaseResponse with a list of NewsBean. The view
 * gets that list with a refresh flag, alongside show and hide loading hooks.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface NewsListContract {

    interface View extends IView {
        void showLoading(boolean showView);

        void hideLoading(boolean hideView);

        void onNewsListLoaded(boolean isRefresh, List<NewsBean> beans);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<NewsBean>>> getNewsList(Map<String, Object> map);
    }
}
