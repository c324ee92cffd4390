/*
 * Activity-scoped injector for ForgetActivity; within one built component, scoped bindings are
 * created once and shared, so a new component per activity gives each activity a fresh set.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.PasswordContract;
import com.torlatro.jianzhi.di.module.ForgetModule;
import com.torlatro.jianzhi.mvp.ui.activity.ForgetActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for ForgetActivity: ForgetModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = ForgetModule.class, dependencies = AppComponent.class)
public interface ForgetComponent {
    void inject(ForgetActivity activity);

    @Component.Builder
    interface ComponentBuilder {

        /**
         * The view passed here is what ForgetModule receives wherever it asks for
         * PasswordContract.View.
         */
        @BindsInstance
        ComponentBuilder activity(PasswordContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        ForgetComponent build();
    }
}
