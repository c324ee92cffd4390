/*
 * Declares the home screen with two independent requests: getBanner yields a BannerBean and
 * getHome yields a HomeBean, each delivered to its own view callback. Nothing here orders the two
 * calls.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BannerBean;
import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface HomeContract {

    interface View extends IView {
        void onBannerLoaded(BannerBean bannerBean);

        void showLoading(boolean showView);

        void hideLoading(boolean hideView);

        /**
         * Only the home data carries the refresh flag; the banner callback has none.
         */
        void onHomeLoaded(boolean isRefresh, HomeBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<BannerBean>> getBanner(Map<String, Object> map);

        Observable<BaseResponse<HomeBean>> getHome(Map<String, Object> map);
    }

}
