/*
 * Binds HomeGoodsContract.Model to ClassifyItemModel, so injecting the contract interface yields
 * that model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.HomeGoodsContract;
import com.torlatro.jianzhi.mvp.model.ClassifyItemModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassifyItemModule {

    @Binds
    abstract HomeGoodsContract.Model bindModel(ClassifyItemModel model);
}
