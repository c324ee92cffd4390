package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.AboutContract;
import com.torlatro.jianzhi.mvp.model.VideoMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoMainModule {

    /**
     * Requests for AboutContract.Model get VideoMainModel; this module creates nothing itself.
     */
    @Binds
    abstract AboutContract.Model bindModel(VideoMainModel model);
}
