/*
 * Declares the goods-detail screen: getGoodsDetail takes a parameter map and emits a BaseResponse
 * wrapping a GoodsBean, which the view accepts in onGoodsDetailLoaded.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.GoodsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface GoodsDetailContract {

    interface View extends IView {
        void onGoodsDetailLoaded(GoodsBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<GoodsBean>> getGoodsDetail(Map<String, Object> map);
    }

}
