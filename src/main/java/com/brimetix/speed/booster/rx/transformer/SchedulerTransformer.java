package com.brimetix.speed.booster.rx.transformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Reusable transformer that applies the same operator to every stream passed to it. It keeps no
 * state, so one instance serves all element types.
 */
public class SchedulerTransformer<T> implements ObservableTransformer<T, T> {

    private static final SchedulerTransformer instance = new SchedulerTransformer();

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream
                .onErrorResumeNext(Observable.<T>empty());
    }

    public static <T> SchedulerTransformer<T> getInstance() {
        return (SchedulerTransformer<T>) instance;
    }
}
