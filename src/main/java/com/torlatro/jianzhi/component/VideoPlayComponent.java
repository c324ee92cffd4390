/*
 * Declares the activity-scoped dependency graph for VideoPlayActivity; the builder takes the view
 * typed as VideoSearchContract.View together with an AppComponent, and inject then fills the
 * activity.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.VideoSearchContract;
import com.torlatro.jianzhi.di.module.VideoPlayModule;
import com.torlatro.jianzhi.mvp.ui.activity.VideoPlayActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for VideoPlayActivity, using VideoPlayModule and an AppComponent. The builder accepts
 * its view as VideoSearchContract.View.
 */
@ActivityScope
@Component(modules = VideoPlayModule.class, dependencies = AppComponent.class)
public interface VideoPlayComponent {


    void inject(VideoPlayActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Anything in this graph that asks for VideoSearchContract.View receives exactly this
         * instance.
         */
        @BindsInstance
        Builder view(VideoSearchContract.View view);

        /**
         * Supplies the application-wide objects this component depends on; build requires it to be
         * set.
         */
        Builder appComponent(AppComponent appComponent);
        VideoPlayComponent build();
    }
}
