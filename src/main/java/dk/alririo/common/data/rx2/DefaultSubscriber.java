/*
 * A stream observer that ignores items and completion and logs each error: the message under a
 * fixed tag, or a placeholder under the runtime class name when the message is null.
 */
package dk.alririo.common.data.rx2;

import android.util.Log;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class DefaultSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        if(e.getMessage() != null) {
            Log.e("DefaultSubscriber", e.getMessage());
        } else {
            Log.e(getClass().getName(), " something wrong happened and we have no message");
        }
    }

    @Override
    public void onComplete() {

    }
}
