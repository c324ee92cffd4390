/*
 * Binds MessageContract.Model to MessageListModel, so injecting the contract interface yields that
 * model class.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.MessageContract;
import com.torlatro.jianzhi.mvp.model.MessageListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageListModule {

    @Binds
    abstract MessageContract.Model bindModel(MessageListModel model);
}
