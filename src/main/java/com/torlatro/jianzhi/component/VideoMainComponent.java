package com.torlatro.jianzhi.component;

import com.torlatro.jianzhi.contract.api.AboutContract;
import com.torlatro.jianzhi.di.module.VideoMainModule;
import com.torlatro.jianzhi.mvp.ui.activity.VideoMainActivity;

/**
 * Component for VideoMainActivity, built from VideoMainModule and an a_2 instance. Its view must
 * implement AboutContract.View2.
 */
@com.jess.arms.b.c.a_2
@d.d_2(modules = VideoMainModule.class, dependencies = com.jess.arms.b.a.a_2.class)
public interface VideoMainComponent {


    void inject(VideoMainActivity activity);

    @d.d_2.a_2
    interface Builder {

        @d.b_2
        Builder view(AboutContract.View2 view);

        Builder appComponent(com.jess.arms.b.a.a_2 appComponent);

        VideoMainComponent build();
    }
}
