/*
 * Injects ZxingActivity; the builder's activity setter binds a ZxingContract.View, and build needs
 * it along with the AppComponent.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.ZxingContract;
import com.torlatro.jianzhi.di.module.ZxingModule;
import com.torlatro.jianzhi.mvp.ui.activity.ZxingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for ZxingActivity: ZxingModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = ZxingModule.class, dependencies = AppComponent.class)
public interface ZxingComponent {
    void inject(ZxingActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder activity(ZxingContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        ZxingComponent build();
    }
}
