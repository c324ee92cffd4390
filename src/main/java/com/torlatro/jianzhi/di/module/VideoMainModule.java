package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.VideoMainContract;
import com.torlatro.jianzhi.mvp.model.VideoMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoMainModule {

    /**
     * Requests for VideoMainContract.Model get VideoMainModel; this module creates nothing itself.
     */
    @Binds
    abstract VideoMainContract.Model bindModel(VideoMainModel model);
}
