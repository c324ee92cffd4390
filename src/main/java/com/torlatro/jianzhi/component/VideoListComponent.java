/*
 * Fragment-scoped injector for VideoListFragment: set the VideoListContract.View and the
 * AppComponent, build, then inject to fill the fragment's @Inject members.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.torlatro.jianzhi.contract.api.VideoListContract;
import com.torlatro.jianzhi.di.module.VideoListModule;
import com.torlatro.jianzhi.mvp.ui.fragment.VideoListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for VideoListFragment: VideoListModule binds its model, the builder supplies the view and
 * the app component.
 */
@FragmentScope
@Component(modules = VideoListModule.class, dependencies = AppComponent.class)
public interface VideoListComponent {
    void inject(VideoListFragment fragment);

    @Component.Builder
    interface ComponentBuilder {

        @BindsInstance
        ComponentBuilder view(VideoListContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        VideoListComponent build();
    }
}
