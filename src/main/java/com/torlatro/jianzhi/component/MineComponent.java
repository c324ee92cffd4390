package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.torlatro.jianzhi.contract.api.UserInfoContract;
import com.torlatro.jianzhi.di.module.MineModule;
import com.torlatro.jianzhi.mvp.ui.fragment.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Uses the FragmentScope annotation, as the other fragment component here does. build() needs a
 * UserInfoContract.View and the app component.
 */
@FragmentScope
@Component(
    modules = MineModule.class,
    dependencies = AppComponent.class
)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    public static interface ComponentBuilder {

        @BindsInstance
        public ComponentBuilder view(UserInfoContract.View view);

        public ComponentBuilder appComponent(AppComponent appComponent);

        public MineComponent build();
    }
}
