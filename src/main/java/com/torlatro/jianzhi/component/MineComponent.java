package com.torlatro.jianzhi.component;

import com.torlatro.jianzhi.contract.api.UserInfoContract;
import com.torlatro.jianzhi.di.module.MineModule;
import com.torlatro.jianzhi.mvp.ui.fragment.MineFragment;

/**
 * Uses the b_2 scope annotation, as the other fragment component here does. build() needs a
 * UserInfoContract.View and the app component.
 */
@com.jess.arms.b.c.b_2
@d.d_2(
    modules = MineModule.class,
    dependencies = com.jess.arms.b.a.a_2.class
)
public interface MineComponent {
    void inject(MineFragment fragment);

    @d.d_2.a_2
    public static interface ComponentBuilder {

        @d.b_2
        public ComponentBuilder view(UserInfoContract.View view);

        public ComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent);

        public MineComponent build();
    }
}
