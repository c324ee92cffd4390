/*
 * Binds NewsDetailContract.Model to NewsDetailModel, so injecting the contract interface yields
 * that model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.NewsDetailContract;
import com.torlatro.jianzhi.mvp.model.NewsDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NewsDetailModule {

    @Binds
    abstract NewsDetailContract.Model bindModel(NewsDetailModel model);
}
