/*
 * Binds VideoListContract.Model to VideoListModel, so injecting the contract interface yields that
 * model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.VideoListContract;
import com.torlatro.jianzhi.mvp.model.VideoListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoListModule {

    @Binds
    abstract VideoListContract.Model bindModel(VideoListModel model);
}
