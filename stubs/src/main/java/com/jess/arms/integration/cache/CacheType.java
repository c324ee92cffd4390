// Stand-in for MVPArms (com.jess.arms): which component a cache is built for.
package com.jess.arms.integration.cache;

public enum CacheType {
    ACTIVITY_CACHE,
    FRAGMENT_CACHE
}
