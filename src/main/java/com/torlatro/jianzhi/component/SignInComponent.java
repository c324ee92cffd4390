/*
 * Fragment-scoped injector for SignInFragment; since SignInContract.View adds nothing to IView,
 * the bound view exposes only IView's methods to its consumers.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.torlatro.jianzhi.contract.api.SignInContract;
import com.torlatro.jianzhi.di.module.SignInModule;
import com.torlatro.jianzhi.mvp.ui.fragment.SignInFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for SignInFragment: SignInModule binds its model, the builder supplies the view and
 * the app component.
 */
@FragmentScope
@Component(modules = SignInModule.class, dependencies = AppComponent.class)
public interface SignInComponent {
    void inject(SignInFragment fragment);

    @Component.Builder
    interface ComponentBuilder {

        @BindsInstance
        ComponentBuilder view(SignInContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if the view or the AppComponent was never supplied.
         */
        SignInComponent build();
    }
}
