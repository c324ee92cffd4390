/*
 * Makes JobCategoryContract.Model requests resolve to ShowModel; the module itself creates no
 * objects.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.JobCategoryContract;
import com.torlatro.jianzhi.mvp.model.ShowModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShowModule {

    @Binds
    abstract JobCategoryContract.Model bindModel(ShowModel model);
}
