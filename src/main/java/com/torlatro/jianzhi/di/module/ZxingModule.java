package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.ZxingContract;
import com.torlatro.jianzhi.mvp.model.ZxingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ZxingModule {

    /**
     * ZxingContract.Model resolves to ZxingModel; Dagger must be able to construct it.
     */
    @Binds
    abstract ZxingContract.Model bindModel(ZxingModel model);
}
