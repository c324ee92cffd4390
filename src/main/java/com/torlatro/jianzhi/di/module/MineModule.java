/*
 * Makes UserInfoContract.Model requests resolve to MineModel; the module itself creates no
 * objects.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.UserInfoContract;
import com.torlatro.jianzhi.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {

    @Binds
    abstract UserInfoContract.Model bindModel(MineModel model);

}
