/*
 * Makes TuiGuangContract.Model requests resolve to InviteModel; the module itself creates no
 * objects.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.TuiGuangContract;
import com.torlatro.jianzhi.mvp.model.InviteModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InviteModule {

    @Binds
    abstract TuiGuangContract.Model bindModel(InviteModel model);
}
