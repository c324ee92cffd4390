/*
 * Declares a paged show list: getShowList emits a BaseResponse wrapping a list of ShowListBean.
 * The list is handed to the view with a refresh flag, and the view also has boolean show and hide
 * loading hooks.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ShowListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ShowListContract {

    interface View extends IView {

        void showLoading(boolean showView);

        void hideLoading(boolean hideView);

        void onShowListLoaded(boolean isRefresh, List<ShowListBean> list);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<ShowListBean>>> getShowList(Map<String, Object> map);
    }

}
