/*
 * Gives a disposable RxJava observer with empty callbacks, so subclasses override only the events
 * they handle.
 */
package com.brimetix.speed.booster.rx;

import io.reactivex.observers.DisposableObserver;

/**
 * 简单的观察者,只关心需要的方法
 */
public class SimpleObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
