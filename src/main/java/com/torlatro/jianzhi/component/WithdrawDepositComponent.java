/*
 * Injects WithdrawDepositActivity; both builder setters are required, and ActivityScope means
 * scoped bindings live as long as the built component.
 */
package com.torlatro.jianzhi.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.torlatro.jianzhi.contract.api.WithdrawDepositContract;
import com.torlatro.jianzhi.di.module.WithdrawDepositModule;
import com.torlatro.jianzhi.mvp.ui.activity.WithdrawDepositActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Component for WithdrawDepositActivity with WithdrawDepositModule and an AppComponent. The
 * builder's view parameter is typed WithdrawDepositContract.View.
 */
@ActivityScope
@Component(modules = WithdrawDepositModule.class, dependencies = AppComponent.class)
public interface WithdrawDepositComponent {

    void inject(WithdrawDepositActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The bound view exposes only IView's methods, since WithdrawDepositContract.View adds
         * none; null is rejected.
         */
        @BindsInstance
        Builder view(WithdrawDepositContract.View view);

        Builder appComponent(AppComponent appComponent);

        WithdrawDepositComponent build();
    }
}
