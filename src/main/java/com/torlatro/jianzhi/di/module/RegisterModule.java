/*
 * Binds RegisterContract.Model to RegisterModel; RegisterComponent lists this module to supply its
 * model.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.RegisterContract;
import com.torlatro.jianzhi.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {

    @Binds
    abstract RegisterContract.Model bindModel(RegisterModel model);
}
