/*
 * Makes SearchContract.Model requests resolve to SearchModel; the module itself creates no
 * objects.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.SearchContract;
import com.torlatro.jianzhi.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {

    @Binds
    abstract SearchContract.Model bindModel(SearchModel model);
}
