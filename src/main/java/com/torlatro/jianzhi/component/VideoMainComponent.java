/*
 * Declares the activity-scoped dependency graph for VideoMainActivity, which needs a view and an
 * AppComponent supplied through its builder before injection.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.VideoMainContract;
import com.torlatro.jianzhi.di.module.VideoMainModule;
import com.torlatro.jianzhi.mvp.ui.activity.VideoMainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for VideoMainActivity, built from VideoMainModule and an AppComponent. Its view must
 * implement VideoMainContract.View.
 */
@ActivityScope
@Component(modules = VideoMainModule.class, dependencies = AppComponent.class)
public interface VideoMainComponent {


    /**
     * Fills the injectable members of the given activity from this component's bindings.
     */
    void inject(VideoMainActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the passed object itself, so anything requesting the view gets that same instance.
         */
        @BindsInstance
        Builder view(VideoMainContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoMainComponent build();
    }
}
