package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.torlatro.jianzhi.contract.api.NewsClassContract;
import com.torlatro.jianzhi.di.module.NewsModule;
import com.torlatro.jianzhi.mvp.ui.fragment.NewsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Uses the FragmentScope annotation, as MineComponent does for its fragment. build() needs a
 * NewsClassContract.View and the app component.
 */
@FragmentScope
@Component(
    modules = NewsModule.class,
    dependencies = AppComponent.class
)
public interface NewsComponent {
    void inject(NewsFragment fragment);

    @Component.Builder
    public static interface ComponentBuilder {

        @BindsInstance
        public ComponentBuilder view(NewsClassContract.View view);

        public ComponentBuilder appComponent(AppComponent appComponent);

        public NewsComponent build();
    }
}
