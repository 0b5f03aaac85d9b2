/*
 * The base for one-shot tasks that yield a single result. A subclass implements executeTask. The
 * constructor wraps that method in a deferred Single. Each execute call subscribes to it on the IO
 * scheduler and delivers the result on the Android main thread.
 */
package dk.alririo.common.data.rx2;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Abstract class for a SingleUseCase that returns an instance of {@link Single}.
 */
public abstract class SingleUseCase<Result> {
    protected static final String TASK_TAG = "RxTask";

    Single<Result> singleToExecute;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    protected SingleUseCase() {
        // This is called from the constructor, before subclass fields are set. That is harmless
        // only because fromCallable defers executeTask until subscription.
        this.singleToExecute = buildUseCaseSingle();
    }

    protected Single<Result> buildUseCaseSingle() {
        // The callable runs again on every subscription, so each execute call performs executeTask
        // anew. A thrown exception becomes an onError signal.
        singleToExecute = Single.fromCallable(this::executeTask);
        return singleToExecute;
    }

    protected abstract Result executeTask() throws Exception;

    /**
     * Executes the current use case.
     *
     * @param useCaseSubscriber The guy who will be listen to the observable build
     *                          with {@link #buildUseCaseSingle()}.
     */
    public void execute(DisposableSingleObserver<Result> useCaseSubscriber) {
        Log.d(TASK_TAG, "Executing: " + getClass().getSimpleName());
        // The work runs on an IO thread, and the observer's callbacks run on the main thread.
        singleToExecute.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(useCaseSubscriber);
    }

    /**
     * This subscribes with no callbacks and returns the Disposable for cancelling. A failure goes
     * to RxJava's global error handler, because no error callback is given.
     */
    public Disposable execute() {
        Log.d(TASK_TAG, "Executing: " + getClass().getSimpleName());
        return singleToExecute.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public Single<Result> getSingleToExecute() {
        return singleToExecute;
    }
}
