/*
 * Injects MyCollectActivity with bindings from MyCollectModule and the AppComponent; since
 * MyCollectContract.View adds nothing to IView, the bound view offers its consumers only IView's
 * methods.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.MyCollectContract;
import com.torlatro.jianzhi.di.module.MyCollectModule;
import com.torlatro.jianzhi.mvp.ui.activity.MyCollectActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Uses the ActivityScope annotation, as the other activity component here does. build() needs an
 * MyCollectContract.View and the app component.
 */
@ActivityScope
@Component(
        modules = MyCollectModule.class,
        dependencies = AppComponent.class
)
public interface MyCollectComponent {
    void inject(MyCollectActivity activity);

    @Component.Builder
    public static interface ComponentBuilder {

        @BindsInstance
        public ComponentBuilder view(MyCollectContract.View view);

        public ComponentBuilder appComponent(AppComponent appComponent);

        /**
         * Needs both setters called first, otherwise it throws IllegalStateException.
         */
        public MyCollectComponent build();
    }
}
