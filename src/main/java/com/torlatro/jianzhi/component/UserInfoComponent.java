/*
 * Injects UserInfoActivity, binding its view as FeedbackUploadContract.View so UserInfoModule's
 * providers ask for that type, while app-wide objects come from the AppComponent.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.FeedbackUploadContract;
import com.torlatro.jianzhi.di.module.UserInfoModule;
import com.torlatro.jianzhi.mvp.ui.activity.UserInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for UserInfoActivity: UserInfoModule binds its model, the builder supplies the view and
 * the app component.
 */
@ActivityScope
@Component(modules = UserInfoModule.class, dependencies = AppComponent.class)
public interface UserInfoComponent {
    void inject(UserInfoActivity activity);

    @Component.Builder
    interface ComponentBuilder {

        /**
         * Null is rejected, and this one instance serves every request for the view in this
         * component.
         */
        @BindsInstance
        ComponentBuilder view(FeedbackUploadContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        UserInfoComponent build();
    }
}
