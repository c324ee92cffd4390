/*
 * Injects MessageListActivity; its view goes in as MessageContract.View, and MessageListModule
 * plus the AppComponent's exposed bindings cover the remaining dependencies.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.MessageContract;
import com.torlatro.jianzhi.di.module.MessageListModule;
import com.torlatro.jianzhi.mvp.ui.activity.MessageListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for MessageListActivity: MessageListModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = MessageListModule.class, dependencies = AppComponent.class)
public interface MessageListComponent {
    void inject(MessageListActivity activity);

    @Component.Builder
    interface ComponentBuilder {

        /**
         * One instance per built component: every request for MessageContract.View inside it gets
         * this object.
         */
        @BindsInstance
        ComponentBuilder view(MessageContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        MessageListComponent build();
    }
}
