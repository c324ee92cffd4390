/*
 * Makes HomeContract.Model requests resolve to HomeModel; the module itself creates no objects.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.HomeContract;
import com.torlatro.jianzhi.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindModel(HomeModel model);
}
