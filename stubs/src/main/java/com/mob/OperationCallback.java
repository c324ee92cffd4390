/*
 * Stand-in for MobSDK (com.mob), which is not served here: a plain stand-in for the service,
 * written from the app's callers.
 */
package com.mob;

/**
 * Result of an SDK operation.
 */
public abstract class OperationCallback<T> {

    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
