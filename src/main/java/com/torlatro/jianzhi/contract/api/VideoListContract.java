/*
 * Declares a paged video list whose callback receives the page number along with the refresh flag
 * and one VideoListBean, so the view knows which page arrived.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.VideoListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface VideoListContract {

    interface View extends IView {

        void showLoading(boolean showView);

        void hideLoading(boolean hideView);

        void onVideoListLoaded(boolean isRefresh, int pageNo, VideoListBean bean);
    }

    interface Model extends IModel {

        Observable<BaseResponse<VideoListBean>> getVideoList(Map<String, Object> map);
    }

}
