/*
 * Makes LoginContract.Model requests resolve to LoginModel; the module itself creates no objects.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.LoginContract;
import com.torlatro.jianzhi.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindModel(LoginModel model);
}
