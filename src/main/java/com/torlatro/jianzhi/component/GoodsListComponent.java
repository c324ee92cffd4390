/*
 * Injects GoodsListActivity with what GoodsListModule and the AppComponent provide; the builder's
 * view and appComponent calls are both required before build.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.GoodsListContract;
import com.torlatro.jianzhi.di.module.GoodsListModule;
import com.torlatro.jianzhi.mvp.ui.activity.GoodsListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for GoodsListActivity: GoodsListModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = GoodsListModule.class, dependencies = AppComponent.class)
public interface GoodsListComponent {
    void inject(GoodsListActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Whatever GoodsListContract.View is passed here is the one every consumer in this
         * component receives.
         */
        @BindsInstance
        Builder view(GoodsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsListComponent build();
    }
}
