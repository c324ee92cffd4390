package com.torlatro.jianzhi.component;

import com.torlatro.jianzhi.contract.api.FeedbackContract;
import com.torlatro.jianzhi.di.module.FeedBackModule;
import com.torlatro.jianzhi.mvp.ui.activity.FeedBackActivity;

/**
 * Component for FeedBackActivity, using FeedBackModule and an a_2 instance. The builder takes its
 * view as FeedbackContract.View2.
 */
@com.jess.arms.b.c.a_2
@d.d_2(modules = FeedBackModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface FeedBackComponent2 {


    void inject(FeedBackActivity activity);

    @d.d_2.a_2
    interface Builder {

        @d.b_2
        Builder view(FeedbackContract.View2 view);

        Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

        FeedBackComponent2 build();
    }
}
