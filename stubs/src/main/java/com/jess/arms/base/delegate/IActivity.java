// Stand-in for MVPArms (com.jess.arms): what ActivityLifecycle expects of an app Activity.
package com.jess.arms.base.delegate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IActivity {
    @NonNull
    Cache<String, Object> provideCache();

    /**
     * Called by ActivityLifecycle while the activity is being created, before initView/initData.
     */
    void setupActivityComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    /**
     * Whether ActivityLifecycle registers the fragment lifecycle callbacks on this activity.
     */
    boolean useFragment();
}
