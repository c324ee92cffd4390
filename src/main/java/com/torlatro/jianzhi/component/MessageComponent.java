/*
 * Fragment-scoped injector for MessageFragment whose view is bound as DetailContract.View;
 * MessageModule's providers and the AppComponent supply the rest.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.torlatro.jianzhi.contract.api.DetailContract;
import com.torlatro.jianzhi.di.module.MessageModule;
import com.torlatro.jianzhi.mvp.ui.fragment.MessageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for MessageFragment: MessageModule binds its model, the builder supplies the view and
 * the app component.
 */
@FragmentScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(DetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
