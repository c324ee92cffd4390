/*
 * Binds ClassListContract.Model to ClassifyModel, so injecting the contract interface yields that
 * model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.ClassListContract;
import com.torlatro.jianzhi.mvp.model.ClassifyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClassifyModule {

    @Binds
    abstract ClassListContract.Model bindModel(ClassifyModel model);
}
