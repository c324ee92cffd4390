// Stand-in for MVPArms (com.jess.arms): what FragmentLifecycle expects of an app Fragment.
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;

public interface IFragment {
    @NonNull
    Cache<String, Object> provideCache();

    /**
     * Called by FragmentLifecycle when the fragment is created.
     */
    void setupFragmentComponent(@NonNull AppComponent appComponent);

    boolean useEventBus();

    View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * Called by FragmentLifecycle once the fragment's activity is created (its view exists).
     */
    void initData(@Nullable Bundle savedInstanceState);

    void setData(@Nullable Object data);
}
