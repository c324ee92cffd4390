/*
 * Makes ChannelContract.Model requests resolve to FlashModel; the module itself creates no
 * objects.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.ChannelContract;
import com.torlatro.jianzhi.mvp.model.FlashModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FlashModule {

    @Binds
    abstract ChannelContract.Model bindModel(FlashModel model);
}
