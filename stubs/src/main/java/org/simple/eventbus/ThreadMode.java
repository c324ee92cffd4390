// Stand-in for AndroidEventBus (org.simple.eventbus): the thread a subscriber is called on.
package org.simple.eventbus;

/**
 * Lacks AndroidEventBus's POST and ASYNC.
 */
public enum ThreadMode {
    /**
     * The main (UI) thread.
     */
    MAIN
}
