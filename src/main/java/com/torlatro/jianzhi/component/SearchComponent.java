/*
 * Injects SearchActivity: set the SearchContract.View and the AppComponent on the builder, build,
 * then call inject to fill the activity's @Inject members.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.SearchContract;
import com.torlatro.jianzhi.di.module.SearchModule;
import com.torlatro.jianzhi.mvp.ui.activity.SearchActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for SearchActivity: SearchModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);

    @Component.Builder
    interface ComponentBuilder {

        /**
         * Null is rejected here, and the same object is handed to every consumer in this
         * component.
         */
        @BindsInstance
        ComponentBuilder view(SearchContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
