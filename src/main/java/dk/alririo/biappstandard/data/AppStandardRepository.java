/*
 * Wraps the push-token refresh in an RxJava Observable so the refresh runs only on subscription,
 * and Dagger can build the repository through its injectable no-argument constructor.
 */
package dk.alririo.biappstandard.data;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.utils.NotificationManagerUtils;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class AppStandardRepository {
    @Inject
    public AppStandardRepository() {}

    public Observable<Boolean> performTokenRefresh(){
        // fromCallable runs the refresh once per subscription and emits true after it returns,
        // whatever the refresh itself reports, while an exception from the refresh reaches the
        // subscriber as onError.
        return Observable.fromCallable(() -> {
            NotificationManagerUtils.performTokenRefresh(StandardApplicationController.getInstance());
            return true;
        });
    }

}
