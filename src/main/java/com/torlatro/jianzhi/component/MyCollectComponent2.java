package com.torlatro.jianzhi.component;

import com.torlatro.jianzhi.contract.api.ExchangeContract;
import com.torlatro.jianzhi.di.module.MyCollectModule;
import com.torlatro.jianzhi.mvp.ui.activity.MyCollectActivity;

/**
 * Uses the a_2 scope annotation, as the other activity component here does. build() needs an
 * ExchangeContract.View and the app component.
 */
@com.jess.arms.b.c.a_2
@d.d_2(
        modules = MyCollectModule.class,
        dependencies = com.jess.arms.b.a.a_2.class
)
public interface MyCollectComponent2 {
    void inject(MyCollectActivity activity);

    @d.d_2.a_2
    public static interface ComponentBuilder {

        @d.b_2
        public ComponentBuilder view(ExchangeContract.View view);

        public ComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent);

        public MyCollectComponent2 build();
    }
}
