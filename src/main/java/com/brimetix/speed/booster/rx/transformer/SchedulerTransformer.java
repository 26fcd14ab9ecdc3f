package com.brimetix.speed.booster.rx.transformer;

import a.a.ab;
import a.a.ag;
import a.a.ah;

/**
 * Reusable transformer that applies the same operator to every stream passed to it. It keeps no
 * state, so one instance serves all element types.
 */
public class SchedulerTransformer<T> implements ah<T, T> {

    private static final SchedulerTransformer instance = new SchedulerTransformer();

    @Override
    public ag<T> apply(ab<T> upstream) {
        return upstream
                .o(ab.d());
    }

    public static <T> SchedulerTransformer<T> getInstance() {
        return (SchedulerTransformer<T>) instance;
    }
}
