/*
 * Binds FeedbackContract.Model to FeedBackModel, so injecting the contract interface yields that
 * model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.FeedbackContract;
import com.torlatro.jianzhi.mvp.model.FeedBackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedBackModule {

    @Binds
    abstract FeedbackContract.Model bindModel(FeedBackModel model);
}
