package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.MyCollectContract;
import com.torlatro.jianzhi.mvp.model.MyCollectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyCollectModule {

    /**
     * Requests for MyCollectContract.Model get MyCollectModel; Dagger must be able to construct it.
     */
    @Binds
    abstract MyCollectContract.Model bindModel(MyCollectModel model);
}
