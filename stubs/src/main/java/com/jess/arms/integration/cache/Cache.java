// Stand-in for MVPArms (com.jess.arms): the cache each activity and fragment gets from the AppComponent.
package com.jess.arms.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Cache<K, V> {
    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    interface Factory {
        @NonNull
        Cache build(CacheType type);
    }
}
