/*
 * Binds NewsListContract.Model to NewsListModel; NewsListComponent lists this module to supply its
 * model.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.NewsListContract;
import com.torlatro.jianzhi.mvp.model.NewsListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsListModule {

    @Binds
    abstract NewsListContract.Model bindModel(NewsListModel model);
}
