/*
 * Injects InviteActivity, with its view bound under TuiGuangContract.View rather than a contract
 * named after the activity, so InviteModule's providers ask for that type.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.TuiGuangContract;
import com.torlatro.jianzhi.di.module.InviteModule;
import com.torlatro.jianzhi.mvp.ui.activity.InviteActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for InviteActivity: InviteModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = InviteModule.class, dependencies = AppComponent.class)
public interface InviteComponent {
    void inject(InviteActivity activity);

    @Component.Builder
    interface ComponentBuilder {

        @BindsInstance
        ComponentBuilder view(TuiGuangContract.View view);

        /**
         * Required: build throws if the AppComponent was not passed in.
         */
        ComponentBuilder appComponent(AppComponent appComponent);

        InviteComponent build();
    }
}
