package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.ExchangeContract;
import com.torlatro.jianzhi.mvp.model.MyCollectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCollectModule {

    /**
     * Requests for ExchangeContract.Model get MyCollectModel; Dagger must be able to construct it.
     */
    @Binds
    abstract ExchangeContract.Model bindModel(MyCollectModel model);
}
