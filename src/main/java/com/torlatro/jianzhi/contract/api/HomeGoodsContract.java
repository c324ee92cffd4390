/*
 * Declares a goods section that loads a whole HomeBean through getGoods. The view receives it
 * together with a refresh flag, plus show and hide loading hooks that each take a boolean.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.HomeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface HomeGoodsContract {

    interface View extends IView {
        void showLoading(boolean showView);

        void hideLoading(boolean hideView);

        void onGoodsLoaded(boolean isRefresh, HomeBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<HomeBean>> getGoods(Map<String, Object> map);
    }

}
