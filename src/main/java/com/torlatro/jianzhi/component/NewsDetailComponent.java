package com.torlatro.jianzhi.component;

import com.torlatro.jianzhi.contract.api.NewsDetailContract;
import com.torlatro.jianzhi.di.module.NewsDetailModule;
import com.torlatro.jianzhi.mvp.ui.activity.NewsDetailActivity;

/**
 * Uses the a_2 scope annotation, matching the other activity component. build() needs a
 * NewsDetailContract.View and the app component first.
 */
@com.jess.arms.b.c.a_2
@d.d_2(
    modules = NewsDetailModule.class,
    dependencies = com.jess.arms.b.a.a_2.class
)
public interface NewsDetailComponent {
    void inject(NewsDetailActivity activity);

    @d.d_2.a_2
    public static interface ComponentBuilder {

        @d.b_2
        public ComponentBuilder view(NewsDetailContract.View view);

        public ComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent);

        public NewsDetailComponent build();
    }
}
