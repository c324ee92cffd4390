/*
 * Injects FlashActivity, resolving its @Inject members from FlashModule and the bindings the
 * AppComponent exposes; the builder must get both of its setters before build().
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.ChannelContract;
import com.torlatro.jianzhi.di.module.FlashModule;
import com.torlatro.jianzhi.mvp.ui.activity.FlashActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for FlashActivity with FlashModule and an AppComponent. The builder's view parameter
 * is typed ChannelContract.View.
 */
@ActivityScope
@Component(modules = FlashModule.class, dependencies = AppComponent.class)
public interface FlashComponent {


    void inject(FlashActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder activity(ChannelContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped, and the bound view must be
         * non-null.
         */
        FlashComponent build();
    }
}
