/*
 * Tells Dagger to supply AboutUsModel wherever VersionLogoffContract.Model is requested; nothing
 * is constructed here.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.VersionLogoffContract;
import com.torlatro.jianzhi.mvp.model.AboutUsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutUsModule {

    @Binds
    abstract VersionLogoffContract.Model bindModel(AboutUsModel model);
}
