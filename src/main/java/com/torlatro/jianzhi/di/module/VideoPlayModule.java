/*
 * Binds VideoSearchContract.Model to VideoPlayModel, so injecting the contract interface yields
 * that model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.VideoSearchContract;
import com.torlatro.jianzhi.mvp.model.VideoPlayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class VideoPlayModule {

    @Binds
    abstract VideoSearchContract.Model bindModel(VideoPlayModel model);
}
