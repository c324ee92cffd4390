/*
 * Declares the show-detail screen: getShowDetail takes a key-value parameter map and emits a
 * BaseResponse wrapping a ShowDetailBean, which the view receives through onShowDetailLoaded.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ShowDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ShowDetailContract {

    interface View extends IView {
        void onShowDetailLoaded(ShowDetailBean detailBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ShowDetailBean>> getShowDetail(Map<String, Object> map);
    }

}
