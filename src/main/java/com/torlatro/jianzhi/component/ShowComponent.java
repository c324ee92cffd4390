/*
 * Injects ShowActivity, its view bound as JobCategoryContract.View, with ShowModule and the
 * AppComponent's exposed bindings supplying the rest.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.JobCategoryContract;
import com.torlatro.jianzhi.di.module.ShowModule;
import com.torlatro.jianzhi.mvp.ui.activity.ShowActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for ShowActivity: ShowModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = ShowModule.class, dependencies = AppComponent.class)
public interface ShowComponent {
    void inject(ShowActivity activity);

    @Component.Builder
    interface ComponentBuilder {

        /**
         * The instance given here is shared by every consumer inside this component; null is
         * rejected.
         */
        @BindsInstance
        ComponentBuilder view(JobCategoryContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        ShowComponent build();
    }
}
