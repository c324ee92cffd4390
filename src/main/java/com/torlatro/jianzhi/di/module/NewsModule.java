/*
 * Makes NewsClassContract.Model requests resolve to NewsModel; the module itself creates no
 * objects.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.NewsClassContract;
import com.torlatro.jianzhi.mvp.model.NewsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsModule {

    @Binds
    abstract NewsClassContract.Model bindModel(NewsModel model);
}
