/*
 * Declares the news-category screen: getNewsClass emits a BaseResponse wrapping a list of
 * MyChannel, and the view receives that list in onNewsClassLoaded.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.MyChannel;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface NewsClassContract {

    interface View extends IView {
        void onNewsClassLoaded(List<MyChannel> myChannels);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<MyChannel>>> getNewsClass(Map<String, Object> map);
    }

}
