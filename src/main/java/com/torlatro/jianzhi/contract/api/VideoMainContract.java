/*
 * Names a View and a Model type distinct from plain IView and IModel for injection.
 */
package com.torlatro.jianzhi.contract.api;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Empty contract: neither interface adds anything to IView or IModel.
 */
public interface VideoMainContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }

}
