/*
 * Binds ShowDetailContract.Model to ShowDetailModel, so injecting the contract interface yields
 * that model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.ShowDetailContract;
import com.torlatro.jianzhi.mvp.model.ShowDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShowDetailModule {

    @Binds
    abstract ShowDetailContract.Model bindModel(ShowDetailModel model);
}
