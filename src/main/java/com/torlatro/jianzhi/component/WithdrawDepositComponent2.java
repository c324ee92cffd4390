package com.torlatro.jianzhi.component;

import com.torlatro.jianzhi.contract.api.BindContract;
import com.torlatro.jianzhi.di.module.WithdrawDepositModule;
import com.torlatro.jianzhi.mvp.ui.activity.WithdrawDepositActivity;

/**
 * Component for WithdrawDepositActivity with WithdrawDepositModule and an a_2 instance. The
 * builder's view parameter is typed BindContract.View2.
 */
@com.jess.arms.b.c.a_2
@d.d_2(modules = WithdrawDepositModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface WithdrawDepositComponent2 {

    void inject(WithdrawDepositActivity activity);

    @d.d_2.a_2
    interface Builder {

        @d.b_2
        Builder view(BindContract.View2 view);

        Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

        WithdrawDepositComponent2 build();
    }
}
