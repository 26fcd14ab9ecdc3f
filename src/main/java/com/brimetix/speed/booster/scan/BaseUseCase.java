package com.brimetix.speed.booster.scan;

import com.brimetix.speed.booster.feature.SchedulerProvider;
import com.brimetix.speed.booster.feature.TaskExecutor;

/**
 * Abstract class for a UseCase that returns an observable.
 * The work is subscribed on the task executor (Subscribing Scheduler) and the result delivered on the scheduler
 * of the {@link SchedulerProvider} (Observing Scheduler)
 * @param <T> the model type
 * @param <Params> the request model type
 */
public abstract class BaseUseCase<T,Params> {
    private final TaskExecutor ioScheduler;
    private final SchedulerProvider mainScheduler;
    /**
     * Holds every subscription made by execute, so cancel disposes them together.
     */
    private a.a.c.b_2 disposables;

    BaseUseCase(TaskExecutor ioScheduler, SchedulerProvider subscribeOn) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = subscribeOn;
        this.disposables = new a.a.c.b_2();
    }

    /**
     * Buildable work which will run in Worker Thread (Subscribing Thread)
     * @return an asynchronous observable
     */
    abstract a.a.ab<T> buildObservable(Params params);

    /**
     * Executes the current use case.
     *
     * @param UseCaseSubscriber The guy who will be listen to the observable build
     * with {@link #buildObservable(Object)}.
     */
    public void execute(a.a.i.e<T> UseCaseSubscriber, Params params) {
        // Rejects a null subscriber before any work is built.
        dagger.a.p.a(UseCaseSubscriber);
        a.a.ab<T> observable = buildObservable(params)
                .c(a.a.m.b_2.a(ioScheduler))
                .a(mainScheduler.getScheduler());
        addDisposable(observable.f(UseCaseSubscriber));
    }

    /**
     * Unsubscribe disposables if exist
     */
    public void cancel(){
        // A disposed composite disposes anything added later, so reset replaces it.
        if (!disposables.n_())
            disposables.t_();
    }

    /**
     * Adds a disposable to the current composite.
     */
    private void addDisposable(a.a.c.c_2 disposable) {
        dagger.a.p.a(disposable);
        dagger.a.p.a(this.disposables);

        this.disposables.a(disposable);
    }

    /** Reset internal disposables*/
    public final void reset() {
        // Cancel first, then install a new composite, so execute works again after reset.
        cancel();
        disposables = new a.a.c.b_2();
    }
}
