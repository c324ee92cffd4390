// Stand-in for RxCache (io.rx_cache2): only the builder option GlobalConfiguration sets. The app
// obtains no cache service, so no RxCache is ever built.
package io.rx_cache2.internal;

public final class RxCache {
    private RxCache() {
    }

    public static final class Builder {
        /**
         * Ignores the flag, unlike RxCache.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredData) {
            return this;
        }
    }
}
