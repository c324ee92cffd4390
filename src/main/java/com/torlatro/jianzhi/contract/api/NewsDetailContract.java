/*
 * Declares the news-detail screen: a parameter map goes to getNewsContent, which emits a
 * BaseResponse holding a NewsDetailBean, the type passed to onNewsContentLoaded.
 */
package com.torlatro.jianzhi.contract.api;

import com.torlatro.jianzhi.mvp.model.api.entity.BaseResponse;
import com.torlatro.jianzhi.mvp.model.api.entity.NewsDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface NewsDetailContract {

    interface View extends IView {
        void onNewsContentLoaded(NewsDetailBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<NewsDetailBean>> getNewsContent(Map<String, Object> map);
    }

}
