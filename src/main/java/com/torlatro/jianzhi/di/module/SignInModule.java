package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.SignInContract;
import com.torlatro.jianzhi.mvp.model.SignInModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SignInModule {

    /**
     * Requests for SignInContract.Model receive SignInModel; Dagger needs an injectable
     * constructor for it.
     */
    @Binds
    abstract SignInContract.Model bindModel(SignInModel model);
}
