/*
 * Declares the activity-scoped injector for NewsDetailActivity, which DaggerNewsDetailComponent
 * implements with a builder that takes the view and the app component.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.NewsDetailContract;
import com.torlatro.jianzhi.di.module.NewsDetailModule;
import com.torlatro.jianzhi.mvp.ui.activity.NewsDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Uses the ActivityScope annotation, matching the other activity component. build() needs a
 * NewsDetailContract.View and the app component first.
 */
@ActivityScope
@Component(
    modules = NewsDetailModule.class,
    dependencies = AppComponent.class
)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);

    @Component.Builder
    public static interface ComponentBuilder {

        @BindsInstance
        public ComponentBuilder view(NewsDetailContract.View view);

        /**
         * Not bound as an instance: AppComponent is a declared dependency, and its getters feed
         * the nested providers in the implementation.
         */
        public ComponentBuilder appComponent(AppComponent appComponent);

        public NewsDetailComponent build();
    }
}
