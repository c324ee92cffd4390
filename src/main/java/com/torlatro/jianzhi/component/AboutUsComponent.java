/*
 * Describes how AboutUsActivity receives its dependencies: a caller gets the builder, passes the
 * view and the AppComponent, calls build(), and then calls inject on the activity.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.VersionLogoffContract;
import com.torlatro.jianzhi.di.module.AboutUsModule;
import com.torlatro.jianzhi.mvp.ui.activity.AboutUsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for AboutUsActivity: AboutUsModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = AboutUsModule.class, dependencies = AppComponent.class)
public interface AboutUsComponent {
    /**
     * DaggerAboutUsComponent implements this by setting only the activity's presenter.
     */
    void inject(AboutUsActivity activity);

    @Component.Builder
    interface ComponentBuilder {

        @BindsInstance
        ComponentBuilder view(VersionLogoffContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        AboutUsComponent build();
    }
}
