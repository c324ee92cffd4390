package com.torlatro.jianzhi.component;

import com.torlatro.jianzhi.contract.api.ChannelContract;
import com.torlatro.jianzhi.di.module.FlashModule;
import com.torlatro.jianzhi.mvp.ui.activity.FlashActivity;

/**
 * Component for FlashActivity with FlashModule and an a_2 instance. The builder's view parameter
 * is typed ChannelContract.View2.
 */
@com.jess.arms.b.c.a_2
@d.d_2(modules = FlashModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface FlashComponent2 {


    void inject(FlashActivity activity);

    @d.d_2.a_2
    interface Builder {

        @d.b_2
        Builder view(ChannelContract.View2 view);

        Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

        FlashComponent2 build();
    }
}
