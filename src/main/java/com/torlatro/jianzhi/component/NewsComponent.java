package com.torlatro.jianzhi.component;

import com.torlatro.jianzhi.contract.api.NewsClassContract;
import com.torlatro.jianzhi.di.module.NewsModule;
import com.torlatro.jianzhi.mvp.ui.fragment.NewsFragment;

/**
 * Uses the b_2 scope annotation, as MineComponent does for its fragment. build() needs a
 * NewsClassContract.View and the app component.
 */
@com.jess.arms.b.c.b_2
@d.d_2(
    modules = NewsModule.class,
    dependencies = com.jess.arms.b.a.a_2.class
)
public interface NewsComponent {
    void inject(NewsFragment fragment);

    @d.d_2.a_2
    public static interface ComponentBuilder {

        @d.b_2
        public ComponentBuilder view(NewsClassContract.View view);

        public ComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent);

        public NewsComponent build();
    }
}
