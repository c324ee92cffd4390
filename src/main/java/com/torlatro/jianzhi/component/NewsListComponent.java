/*
 * Dagger component that injects NewsListFragment. Its builder takes the fragment's
 * NewsListContract.View, bound as an injectable instance, and the AppComponent, whose objects
 * combine with NewsListModule's model binding.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.torlatro.jianzhi.contract.api.NewsListContract;
import com.torlatro.jianzhi.di.module.NewsListModule;
import com.torlatro.jianzhi.mvp.ui.fragment.NewsListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewsListModule.class, dependencies = AppComponent.class)
public interface NewsListComponent {
    void inject(NewsListFragment activity);

    @Component.Builder
    interface ComponentBuilder {

        /**
         * Calling this method is what lets the presenter receive the view. Without it, build fails
         * because the View binding is never set.
         */
        @BindsInstance ComponentBuilder view(NewsListContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        NewsListComponent build();
    }
}
