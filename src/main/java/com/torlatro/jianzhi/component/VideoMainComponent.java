package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.AboutContract;
import com.torlatro.jianzhi.di.module.VideoMainModule;
import com.torlatro.jianzhi.mvp.ui.activity.VideoMainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for VideoMainActivity, built from VideoMainModule and an AppComponent. Its view must
 * implement AboutContract.View.
 */
@ActivityScope
@Component(modules = VideoMainModule.class, dependencies = AppComponent.class)
public interface VideoMainComponent {


    void inject(VideoMainActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(AboutContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoMainComponent build();
    }
}
