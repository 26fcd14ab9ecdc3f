// Stand-in for the Live transformer of the third-party "live" library (com.shundaojia:live),
// which the app carried repackaged in its rx package and which Maven Central does not serve.
// Written from Live_LifecycleAdapter, its generated lifecycle adapter, which forwards every
// lifecycle event to onStateChange().
package com.brimetix.speed.booster.rx;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Ends a stream once the lifecycle owner it was made for is destroyed.
 */
final class Live<T> implements ObservableTransformer<T, T>, LifecycleObserver {

    private final LifecycleOwner owner;
    private final PublishSubject<Lifecycle.Event> destroyed = PublishSubject.create();

    Live(LifecycleOwner owner) {
        this.owner = owner;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.takeUntil(destroyed);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onStateChange() {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            owner.getLifecycle().removeObserver(this);
            destroyed.onNext(Lifecycle.Event.ON_DESTROY);
        }
    }
}
