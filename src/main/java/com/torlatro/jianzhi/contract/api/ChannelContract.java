/*
 * Declares the two sides of the channel-preferences screen: getpreferences takes a parameter map
 * and emits a BaseResponse wrapping a ChannelBean, the same type that onChannelLoaded accepts.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.ChannelBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ChannelContract {

    interface View extends IView {
        void onChannelLoaded(ChannelBean channelBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ChannelBean>> getpreferences(Map<String, Object> map);
    }
}
