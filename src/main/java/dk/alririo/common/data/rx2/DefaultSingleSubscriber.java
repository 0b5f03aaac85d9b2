/*
 * A single-value observer that ignores success and logs each error: the message under a fixed tag,
 * or a placeholder under the runtime class name when the message is null.
 */
package dk.alririo.common.data.rx2;

import android.util.Log;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class DefaultSingleSubscriber<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(T t) {

    }

    @Override
    public void onError(Throwable e) {
        if(e.getMessage() != null) {
            Log.e("DefaultSingleSubscriber", e.getMessage());
        } else {
            Log.e(getClass().getName(), " something wrong happened and we have no message");
        }
    }
}
