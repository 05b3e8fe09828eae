package com.drametor.edutohomeapp.utils;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber that hands each item to next; errors are only logged and completion does nothing
 * unless a subclass overrides it.
 */
public abstract class MySubscriber<T> extends DisposableSubscriber<T> {

    public abstract void next(T t);

    @Override
    public void onNext(T t) {
        next(t);
    }

    @Override
    public void onError(Throwable t) {
        // An error ends the stream after this log and next is not called again; override to tell
        // the user.
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
