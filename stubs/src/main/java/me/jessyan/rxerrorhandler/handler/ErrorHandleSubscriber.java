// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): an Observer whose errors go to the RxErrorHandler.
package me.jessyan.rxerrorhandler.handler;

import androidx.annotation.NonNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler handler;

    public ErrorHandleSubscriber(RxErrorHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // Unlike RxErrorHandler's own subscriber, this stub does not print the stack trace before
        // handling.
        handler.handleError(t);
    }

    @Override
    public void onComplete() {
    }
}
