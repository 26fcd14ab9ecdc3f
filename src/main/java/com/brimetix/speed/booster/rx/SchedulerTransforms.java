package com.brimetix.speed.booster.rx;

import a.a.ab;
import a.a.ag;
import a.a.ah;

/**
 * Shared transformers that move upstream work onto a background scheduler and deliver results on
 * the main thread.
 */
public class SchedulerTransforms {
    /**
     * Each transformer is created once and cast to the caller's type, since it does not depend on
     * the element type.
     */
    private static final ah ioToMain =
            upstream -> SchedulerTransforms.applyIoToMain(upstream);
    private static final ah computationToMain =
            upstream -> SchedulerTransforms.applyComputationToMain(upstream);
    private static final ah newThreadToMain =
            upstream -> SchedulerTransforms.applyNewThreadToMain(upstream);
    private static final ah trampolineToMain =
            upstream -> SchedulerTransforms.applyTrampolineToMain(upstream);
    private static final ah mainThreadOnly =
            upstream -> SchedulerTransforms.applyMainOnly(upstream);

    private static ag applyIoToMain(ab upstream) {
        return upstream.c(a.a.m.b_2.a()).a(a.a.a.b.a_2.a());
    }

    private static ag applyComputationToMain(ab upstream) {
        return upstream.c(a.a.m.b_2.b()).a(a.a.a.b.a_2.a());
    }

    private static ag applyNewThreadToMain(ab upstream) {
        return upstream.c(a.a.m.b_2.d()).a(a.a.a.b.a_2.a());
    }

    private static ag applyTrampolineToMain(ab upstream) {
        return upstream.c(a.a.m.b_2.c()).a(a.a.a.b.a_2.a());
    }

    private static ag applyMainOnly(ab upstream) {
        // Changes only where results are delivered; upstream work stays on the subscribing thread.
        return upstream.a(a.a.a.b.a_2.a());
    }

    public static <T> ah<T, T> ioToMain() {
        // Unchecked cast that is valid because the transformer keeps the element type unchanged.
        return (ah<T, T>) ioToMain;
    }

    public static <T> ah<T, T> computationToMain() {
        return (ah<T, T>) computationToMain;
    }

    public static <T> ah<T, T> newThreadToMain() {
        return (ah<T, T>) newThreadToMain;
    }

    public static <T> ah<T, T> trampolineToMain() {
        return (ah<T, T>) trampolineToMain;
    }

    public static <T> ah<T, T> mainThreadOnly() {
        return (ah<T, T>) mainThreadOnly;
    }
}
