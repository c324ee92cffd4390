/*
 * Makes DetailContract.Model requests resolve to MessageModel; the module itself creates no
 * objects.
 */
package com.torlatro.jianzhi.di.module;

import com.torlatro.jianzhi.contract.api.DetailContract;
import com.torlatro.jianzhi.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessageModule {

    @Binds
    abstract DetailContract.Model bindModel(MessageModel model);
}
