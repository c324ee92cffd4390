/*
 * Fragment-scoped injector for HomeFragment, resolving its @Inject members from HomeModule and the
 * AppComponent's exposed bindings.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.torlatro.jianzhi.contract.api.HomeContract;
import com.torlatro.jianzhi.di.module.HomeModule;
import com.torlatro.jianzhi.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for HomeFragment: HomeModule binds its model, the builder supplies the view and
 * the app component.
 */
@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {

        /**
         * Binds the fragment's view as HomeContract.View; it must be non-null and must be set
         * before build.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
