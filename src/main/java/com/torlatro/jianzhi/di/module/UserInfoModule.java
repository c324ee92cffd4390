/*
 * Binds FeedbackUploadContract.Model to UserInfoModel, so injecting the contract interface yields
 * that model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.FeedbackUploadContract;
import com.torlatro.jianzhi.mvp.model.UserInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserInfoModule {

    @Binds
    abstract FeedbackUploadContract.Model bindModel(UserInfoModel model);
}
