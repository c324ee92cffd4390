/*
 * Wires FeedBackActivity for injection: the builder takes the activity's view and the
 * AppComponent, and inject then fills the activity's @Inject members from FeedBackModule and the
 * app-wide bindings.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.FeedbackContract;
import com.torlatro.jianzhi.di.module.FeedBackModule;
import com.torlatro.jianzhi.mvp.ui.activity.FeedBackActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for FeedBackActivity, using FeedBackModule and an AppComponent. The builder takes its
 * view as FeedbackContract.View.
 */
@ActivityScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackComponent {


    void inject(FeedBackActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * Binds the given object so FeedBackModule can ask for FeedbackContract.View; Dagger
         * rejects a null here.
         */
        @BindsInstance
        Builder activity(FeedbackContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}
