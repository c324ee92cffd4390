/*
 * Binds JobClassContract.Model to ShowClassModel, the same pairing ShowClassComponent wires
 * manually for its presenter.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.JobClassContract;
import com.torlatro.jianzhi.mvp.model.ShowClassModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShowClassModule {

    @Binds
    abstract JobClassContract.Model bindModel(ShowClassModel model);
}
