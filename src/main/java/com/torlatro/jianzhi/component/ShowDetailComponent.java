/*
 * Injects ShowDetailActivity once both builder setters are called; ShowDetailModule and the
 * AppComponent supply everything its @Inject members need.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.ShowDetailContract;
import com.torlatro.jianzhi.di.module.ShowDetailModule;
import com.torlatro.jianzhi.mvp.ui.activity.ShowDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for ShowDetailActivity: ShowDetailModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = ShowDetailModule.class, dependencies = AppComponent.class)
public interface ShowDetailComponent {
    void inject(ShowDetailActivity activity);

    @Component.Builder
    interface ComponentBuilder {

        /**
         * Binds this exact object as ShowDetailContract.View for the component's whole life; null
         * is rejected.
         */
        @BindsInstance
        ComponentBuilder view(ShowDetailContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        ShowDetailComponent build();
    }
}
