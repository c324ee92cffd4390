package com.torlatro.jianzhi.component;

import com.torlatro.jianzhi.contract.api.VideoSearchContract;
import com.torlatro.jianzhi.di.module.VideoPlayModule;
import com.torlatro.jianzhi.mvp.ui.activity.VideoPlayActivity;

/**
 * Component for VideoPlayActivity, using VideoPlayModule and an a_2 instance. The builder accepts
 * its view as VideoSearchContract.View2.
 */
@com.jess.arms.b.c.a_2
@d.d_2(modules = VideoPlayModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface VideoPlayComponent {


    void inject(VideoPlayActivity activity);

    @d.d_2.a_2
    interface Builder {

        @d.b_2
        Builder view(VideoSearchContract.View2 view);

        Builder appComponent(com.jess.arms.b.a.a_2 appComponent);
        VideoPlayComponent build();
    }
}
