// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): hands Rx errors to the app's ResponseErrorListener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import androidx.annotation.NonNull;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener listener;

    /**
     * Public here; RxErrorHandler itself is built through RxErrorHandler.builder().
     */
    public RxErrorHandler(@NonNull Context context, @NonNull ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void handleError(Throwable t) {
        listener.handleResponseError(context, t);
    }
}
