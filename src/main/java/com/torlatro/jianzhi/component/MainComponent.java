/*
 * Injects MainActivity, binding its view as VersionContract.View so MainModule can depend on that
 * type, with app-wide objects taken from the AppComponent.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.VersionContract;
import com.torlatro.jianzhi.di.module.MainModule;
import com.torlatro.jianzhi.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for MainActivity: MainModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface ComponentBuilder {

        @BindsInstance
        ComponentBuilder view(VersionContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        MainComponent build();
    }
}
