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
    private io.reactivex.disposables.CompositeDisposable disposables;

    BaseUseCase(TaskExecutor ioScheduler, SchedulerProvider subscribeOn) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = subscribeOn;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Buildable work which will run in Worker Thread (Subscribing Thread)
     * @return an asynchronous observable
     */
    abstract io.reactivex.Observable<T> buildObservable(Params params);

    /**
     * Executes the current use case.
     *
     * @param UseCaseSubscriber The guy who will be listen to the observable build
     * with {@link #buildObservable(Object)}.
     */
    public void execute(io.reactivex.observers.DisposableObserver<T> UseCaseSubscriber, Params params) {
        // Rejects a null subscriber before any work is built.
        dagger.internal.Preconditions.checkNotNull(UseCaseSubscriber);
        io.reactivex.Observable<T> observable = buildObservable(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(ioScheduler))
                .observeOn(mainScheduler.getScheduler());
        addDisposable(observable.subscribeWith(UseCaseSubscriber));
    }

    /**
     * Unsubscribe disposables if exist
     */
    public void cancel(){
        // A disposed composite disposes anything added later, so reset replaces it.
        if (!disposables.isDisposed())
            disposables.dispose();
    }

    /**
     * Adds a disposable to the current composite.
     */
    private void addDisposable(io.reactivex.disposables.Disposable disposable) {
        dagger.internal.Preconditions.checkNotNull(disposable);
        dagger.internal.Preconditions.checkNotNull(this.disposables);

        this.disposables.add(disposable);
    }

    /** Reset internal disposables*/
    public final void reset() {
        // Cancel first, then install a new composite, so execute works again after reset.
        cancel();
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }
}
