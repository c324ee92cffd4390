/*
 * Fragment-scoped injector for ShowClassItemFragment, binding its view as ShowListContract.View;
 * each fragment that builds its own component gets its own set of scoped objects.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.torlatro.jianzhi.contract.api.ShowListContract;
import com.torlatro.jianzhi.di.module.ShowClassItemModule;
import com.torlatro.jianzhi.mvp.ui.fragment.ShowClassItemFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for ShowClassItemFragment: ShowClassItemModule binds its model, the builder supplies the view and
 * the app component.
 */
@FragmentScope
@Component(modules = ShowClassItemModule.class, dependencies = AppComponent.class)
public interface ShowClassItemComponent {
    void inject(ShowClassItemFragment fragment);

    @Component.Builder
    interface ComponentBuilder {

        @BindsInstance
        ComponentBuilder view(ShowListContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless view and appComponent were both set.
         */
        ShowClassItemComponent build();
    }
}
