/*
 * Stand-in for the log.util.Logger helper the app imports (no served library holds it): it
 * forwards to Timber.
 */
package log.util;

import timber.log.Timber;

/**
 * Info-level logging through Timber.
 */
public final class Logger {

    private Logger() {
    }

    public static void i(String message) {
        Timber.i(message);
    }
}
