/*
 * Fragment-scoped component for ShowClassFragment whose view is bound as JobClassContract.View;
 * its builder and inject follow the same pattern as the other components here.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.torlatro.jianzhi.contract.api.JobClassContract;
import com.torlatro.jianzhi.di.module.ShowClassModule;
import com.torlatro.jianzhi.mvp.ui.fragment.ShowClassFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for ShowClassFragment: ShowClassModule binds its model, the builder supplies the view and
 * the app component.
 */
@FragmentScope
@Component(modules = ShowClassModule.class, dependencies = AppComponent.class)
public interface ShowClassInjector {
    void inject(ShowClassFragment fragment);

    @Component.Builder
    interface ComponentBuilder {

        @BindsInstance
        ComponentBuilder view(JobClassContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        ShowClassInjector build();
    }
}
