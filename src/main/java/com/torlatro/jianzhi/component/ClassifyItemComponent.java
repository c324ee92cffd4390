/*
 * Describes how ClassifyItemFragment receives its dependencies: a caller gets the builder, passes
 * the view and the AppComponent, calls build(), and then calls inject on the fragment.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.torlatro.jianzhi.contract.api.HomeGoodsContract;
import com.torlatro.jianzhi.di.module.ClassifyItemModule;
import com.torlatro.jianzhi.mvp.ui.fragment.ClassifyItemFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for ClassifyItemFragment: ClassifyItemModule binds its model, the builder supplies the view and
 * the app component.
 */
@FragmentScope
@Component(modules = ClassifyItemModule.class, dependencies = AppComponent.class)
public interface ClassifyItemComponent {
    /**
     * DaggerClassifyItemComponent implements this by setting only the fragment's presenter.
     */
    void inject(ClassifyItemFragment fragment);

    @Component.Builder
    interface ComponentBuilder {

        @BindsInstance
        ComponentBuilder view(HomeGoodsContract.View view);

        ComponentBuilder appComponent(AppComponent appComponent);

        ClassifyItemComponent build();
    }
}
