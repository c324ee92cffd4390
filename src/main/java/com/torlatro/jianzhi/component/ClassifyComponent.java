/*
 * Describes how ClassifyFragment receives its dependencies: a caller gets the builder, passes the
 * view and the AppComponent, calls build(), and then calls inject on the fragment.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.torlatro.jianzhi.contract.api.ClassListContract;
import com.torlatro.jianzhi.di.module.ClassifyModule;
import com.torlatro.jianzhi.mvp.ui.fragment.ClassifyFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for ClassifyFragment: ClassifyModule binds its model, the builder supplies the view and
 * the app component.
 */
@FragmentScope
@Component(modules = ClassifyModule.class, dependencies = AppComponent.class)
public interface ClassifyComponent {
    /**
     * DaggerClassifyComponent implements this by setting only the fragment's presenter.
     */
    void inject(ClassifyFragment fragment);

    @Component.Builder
    interface ComponentBuilder {

        @BindsInstance
        ComponentBuilder view(ClassListContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        ClassifyComponent build();
    }
}
