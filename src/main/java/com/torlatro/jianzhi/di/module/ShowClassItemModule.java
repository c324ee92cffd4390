/*
 * Binds ShowListContract.Model to ShowClassItemModel, so injecting the contract interface yields
 * that model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.ShowListContract;
import com.torlatro.jianzhi.mvp.model.ShowClassItemModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShowClassItemModule {

    @Binds
    abstract ShowListContract.Model bindModel(ShowClassItemModel model);
}
