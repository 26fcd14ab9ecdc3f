/*
 * Supplies reusable RxJava ObservableTransformers, applied with compose(), that choose where an
 * Observable does its work and deliver its results on the Android main thread. Each transformer is
 * built once as a raw-typed static and handed out through a generic accessor. That accessor casts
 * it to the caller's element type, and the cast holds because none of these transformers changes
 * the items, only the threads.
 */
package com.brimetix.speed.booster.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class SchedulerTransforms {
    private static final ObservableTransformer ioToMain =
            upstream -> SchedulerTransforms.applyIoToMain(upstream);
    private static final ObservableTransformer computationToMain =
            upstream -> SchedulerTransforms.applyComputationToMain(upstream);
    private static final ObservableTransformer newThreadToMain =
            upstream -> SchedulerTransforms.applyNewThreadToMain(upstream);
    private static final ObservableTransformer trampolineToMain =
            upstream -> SchedulerTransforms.applyTrampolineToMain(upstream);
    private static final ObservableTransformer mainThreadOnly =
            upstream -> SchedulerTransforms.applyMainOnly(upstream);

    /**
     * subscribeOn picks the thread for subscription and upstream work; observeOn then moves
     * onNext, onError and onComplete onto the main thread for every downstream step.
     */
    private static ObservableSource applyIoToMain(Observable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private static ObservableSource applyComputationToMain(Observable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.computation()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    private static ObservableSource applyNewThreadToMain(Observable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Trampoline runs the upstream on the subscribing thread after any work already queued there,
     * so in practice only delivery changes thread.
     */
    private static ObservableSource applyTrampolineToMain(Observable upstream) {
        return upstream.subscribeOn(io.reactivex.schedulers.Schedulers.trampoline()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Leaves the subscription thread as the caller set it and only switches delivery to the main
     * thread.
     */
    private static ObservableSource applyMainOnly(Observable upstream) {
        return upstream.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return (ObservableTransformer<T, T>) ioToMain;
    }

    public static <T> ObservableTransformer<T, T> computationToMain() {
        return (ObservableTransformer<T, T>) computationToMain;
    }

    public static <T> ObservableTransformer<T, T> newThreadToMain() {
        return (ObservableTransformer<T, T>) newThreadToMain;
    }

    public static <T> ObservableTransformer<T, T> trampolineToMain() {
        return (ObservableTransformer<T, T>) trampolineToMain;
    }

    public static <T> ObservableTransformer<T, T> mainThreadOnly() {
        return (ObservableTransformer<T, T>) mainThreadOnly;
    }
}
