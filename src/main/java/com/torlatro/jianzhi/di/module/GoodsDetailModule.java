/*
 * Binds GoodsDetailContract.Model to GoodsDetailModel, so injecting the contract interface yields
 * that model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.GoodsDetailContract;
import com.torlatro.jianzhi.mvp.model.GoodsDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsDetailModule {

    @Binds
    abstract GoodsDetailContract.Model bindModel(GoodsDetailModel model);
}
