/*
 * Injects GoodsDetailActivity: call view and appComponent on the builder, then build, then inject
 * the activity to fill its @Inject members.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.GoodsDetailContract;
import com.torlatro.jianzhi.di.module.GoodsDetailModule;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for GoodsDetailActivity: GoodsDetailModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = GoodsDetailModule.class, dependencies = AppComponent.class)
public interface GoodsDetailComponent {
    void inject(GoodsDetailActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds this exact instance as GoodsDetailContract.View for the component's whole life; a
         * null argument is rejected.
         */
        @BindsInstance
        Builder view(GoodsDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsDetailComponent build();
    }
}
