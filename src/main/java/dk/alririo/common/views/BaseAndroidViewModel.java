/*
 * Base ViewModel that owns a CompositeDisposable for Rx subscriptions and three single-delivery UI
 * events: error toast text, loading-dialog state and a navigation trigger. Subclasses add
 * subscriptions to the disposables and post to the events; views observe the events through the
 * getters.
 */
package dk.alririo.common.views;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import dk.alririo.common.liveData.SingleLiveEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class BaseAndroidViewModel extends AndroidViewModel {

    protected final CompositeDisposable disposables;

    protected final SingleLiveEvent<String> displayErrorToastEvent;
    protected final SingleLiveEvent<Boolean> displayLoadingDialogEvent;
    protected final SingleLiveEvent navigateToNextActivityEvent;

    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
        disposables = new CompositeDisposable();
        this.displayErrorToastEvent = new SingleLiveEvent<>();
        this.displayLoadingDialogEvent = new SingleLiveEvent<>();
        this.navigateToNextActivityEvent = new SingleLiveEvent();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing, unlike clearing, leaves the container disposed, so RxJava disposes anything
        // added afterwards immediately. It runs only once the ViewModel is finished.
        disposables.dispose();
    }

    /**
     * Cancels the current subscriptions but keeps the container usable for new ones.
     */
    public void clearDisposables() {
        disposables.clear();
    }

    public SingleLiveEvent<String> getDisplayErrorToastEvent() {
        return displayErrorToastEvent;
    }

    public SingleLiveEvent<Boolean> getDisplayLoadingDialogEvent() {
        return displayLoadingDialogEvent;
    }

    public SingleLiveEvent getNavigateToNextActivityEvent() {
        return navigateToNextActivityEvent;
    }
}
