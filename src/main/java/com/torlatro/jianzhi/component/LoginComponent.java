/*
 * Injects LoginActivity; build() succeeds only after both view and appComponent were given, and
 * inject then sets the activity's @Inject members.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.LoginContract;
import com.torlatro.jianzhi.di.module.LoginModule;
import com.torlatro.jianzhi.mvp.ui.activity.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for LoginActivity: LoginModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface ComponentBuilder {

        /**
         * This instance becomes the LoginContract.View binding for the whole component; a null
         * view is rejected.
         */
        @BindsInstance
        ComponentBuilder view(LoginContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
