/*
 * Dagger component that injects RegisterActivity. The builder needs the RegisterContract.View
 * instance and the AppComponent, and these join RegisterModule's binding of RegisterContract.Model
 * to RegisterModel.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.RegisterContract;
import com.torlatro.jianzhi.di.module.RegisterModule;
import com.torlatro.jianzhi.mvp.ui.activity.RegisterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);

    @Component.Builder
    interface ComponentBuilder {

        /**
         * The view passes straight into the graph as an instance. Skipping this call before build
         * makes construction fail.
         */
        @BindsInstance
        ComponentBuilder view(RegisterContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}
