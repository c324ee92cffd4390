/*
 * Makes PasswordContract.Model requests resolve to ForgetModel; the module itself creates no
 * objects.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.PasswordContract;
import com.torlatro.jianzhi.mvp.model.ForgetModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetModule {

    @Binds
    abstract PasswordContract.Model bindModel(ForgetModel model);
}
