/*
 * Binds GoodsListContract.Model to GoodsListModel, so injecting the contract interface yields that
 * model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.GoodsListContract;
import com.torlatro.jianzhi.mvp.model.GoodsListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsListModule {

    @Binds
    abstract GoodsListContract.Model bindModel(GoodsListModel model);
}
