package dk.alririo.common.data.rx2;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Abstract class for a UseCase that returns an instance of an {@link Observable}.
 */
public abstract class UseCase<Result> {
    protected static final String TASK_TAG = "RxTask";

    protected UseCase() {
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    protected abstract Observable<Result> buildUseCaseObservable();

    /**
     * Executes the current use case.
     *
     * @param useCaseObserver The guy who will be listen to the observable build
     *                          with {@link #buildUseCaseObservable()}.
     */
    public void execute(DisposableObserver<Result> useCaseObserver) {
        Log.d(TASK_TAG, "Executing: " + getClass().getSimpleName());
        // buildUseCaseObservable is called on every execute, so each call gets a fresh stream. The
        // work is subscribed on io and emissions are observed on the main thread.
        buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(useCaseObserver);
    }

    /**
     * Executes the current use case.
     *
     * @return Disposable
     */
    public Disposable execute() {
        Log.d(TASK_TAG, "Executing: " + getClass().getSimpleName());
        // Subscribes with no callbacks. Dispose the returned handle to stop the work.
        return buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }
}
