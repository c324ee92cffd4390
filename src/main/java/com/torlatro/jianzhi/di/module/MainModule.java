/*
 * Makes VersionContract.Model requests resolve to MainModel; the module itself creates no objects.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.VersionContract;
import com.torlatro.jianzhi.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract VersionContract.Model bindModel(MainModel model);
}
