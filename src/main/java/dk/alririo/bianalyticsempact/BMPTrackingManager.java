/*
 * Records analytics events as BMPEvent rows in the application's Realm database and periodically
 * pushes the stored events to the server. Each tracking method gets a Realm from
 * BaseApplicationController, writes an event with an action name, a JSON or raw description, a
 * timestamp and the current user id, closes the Realm, then calls the throttled syncToServer().
 * That check compares the time against lastSyncTimestamp and, once the interval has passed, hands
 * the shared SyncToServer runnable to AsyncTask's executor, which calls
 * SyncWithDBAnalyticsManager.syncBMPEvents. syncToServerNow skips the throttle and syncs on the
 * calling thread. The user, profile, manager and lifecycle callbacks have empty bodies.
 */
package dk.alririo.bianalyticsempact;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import dk.alririo.bianalyticscore.ITrackingManager;
import dk.alririo.bianalyticsempact.model.BMPEvent;
import dk.alririo.bianalyticsempact.services.utils.SyncWithDBAnalyticsManager;
import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public class BMPTrackingManager implements ITrackingManager {

    /**
     * Action names stored on events that screen visits and screen exits record.
     */
    public static String SCREEN_CLOSE_ACTION = "SCREEN_LEAVED";
    public static String SCREEN_OPEN_ACTION = "SCREEN_VISITED";

    private boolean trackingEnabled = false;
    /**
     * 15 * 60 * 1000 = 900000 ms; tracking calls start a sync at most once per this gap after the
     * last successful sync.
     */
    private long syncIntervalMillis = 15 * 60 * 1000;// Every 15 minutes as default
    /**
     * One runnable is reused for every throttled sync; its timestamp is overwritten just before
     * each dispatch.
     */
    private SyncToServer syncToServerRunnable = new SyncToServer();
    /**
     * Starting at 0 means the first tracking call always passes the interval check and triggers a
     * sync. The value changes only after a sync succeeds, so skipped or failed syncs are retried
     * on the next tracking call.
     */
    private long lastSyncTimestamp = 0;
    boolean autoTrackingEnabled;

    /**
     * Returns null when no application controller exists; most tracking methods then return
     * without recording anything.
     */
    private Realm getRealm() {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();

        if (applicationController == null) {
            return null;
        }
        return applicationController.getRealm();
    }

    @Override
    public void setUserId(long userId) {

    }

    /**
     * Returns 0 when no application controller exists; syncToServer(long) treats 0 as no logged-in
     * user and skips the upload.
     */
    private long getUserId() {
        BaseApplicationController applicationController = BaseApplicationController.getInstance();

        if (applicationController == null) {
            return 0;
        }
        return applicationController.getCurrentUserId();
    }

    @Override
    public void trackScreenDidAppearWithScreenName(String screenName, Map<String, String> additionalInformation) {
        Realm realm = getRealm();
        if (realm == null) {
            return;
        }
        try {
            Log.d("BMPTrackingManager", "trackScreenDidAppearWithScreenName: " + screenName);
            // Only the screen name goes into the description, serialized by Gson as a one-entry
            // JSON object.
            Map<String, String> data = new HashMap<>();
            data.put("screenName", screenName);

            // The insert runs in Realm's asynchronous transaction, so the timestamp and user id
            // are read when the transaction executes, not when this method is called.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    BMPEvent event = new BMPEvent();
                    event.setActionName(SCREEN_OPEN_ACTION);
                    event.setEventDescription(new Gson().toJson(data));
                    event.setTimestamp(System.currentTimeMillis());
                    event.setUserId(getUserId());
                    realm.insert(event);
                }
            });

        } finally {
            realm.close();
        }
        // Called after the Realm is closed; whether it actually syncs depends on the interval
        // check in syncToServer().
        syncToServer();
    }

    @Override
    public void trackScreenDidDisappearWithScreenName(String screenName, Map<String, String> additionalInformation) {
        Realm realm = getRealm();
        if (realm == null) {
            return;
        }
        try {
            Log.d("BMPTrackingManager", "trackScreenDidDisappearWithScreenName: " + screenName);
            Map<String, String> data = new HashMap<>();
            data.put("screenName", screenName);
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    BMPEvent event = new BMPEvent();
                    event.setActionName(SCREEN_CLOSE_ACTION);
                    event.setEventDescription(new Gson().toJson(data));
                    event.setTimestamp(System.currentTimeMillis());
                    event.setUserId(getUserId());
                    realm.insert(event);
                }
            });
        } finally {
            realm.close();
        }
        syncToServer();
    }

    @Override
    public void trackEventWithName(final String actionName, final String label, final String parameters) {
        Realm realm = getRealm();
        if (realm == null) {
            return;
        }
        try {

            Log.d("BMPTrackingManager", "trackEventWithName: " + actionName + ", " + label + ", " + parameters);

            // The parameters string is stored as-is without JSON conversion, and the label is only
            // logged.
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    BMPEvent event = new BMPEvent();
                    event.setActionName(actionName);
                    event.setEventDescription(parameters);
                    event.setTimestamp(System.currentTimeMillis());
                    event.setUserId(getUserId());
                    realm.insert(event);
                }
            });
        } finally {
            realm.close();
        }
        syncToServer();


    }

    @Override
    public void trackEventWithName(final String actionName, String label, Map<String, String> parameters) {
        // Exceptions here, including any from getRealm() returning null, are logged through
        // LogsHandler and rethrown, so the sync at the end does not run.
        try (Realm realm = getRealm()) {
            Log.d("TPATrackingManager", "trackEventWithName: " + actionName + ", " + label + ", " + parameters);
            realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // A null map is stored as an empty string, not as the JSON text null.
                    String parametersJson = "";
                    if (parameters != null) {
                        parametersJson = new Gson().toJson(parameters);
                    }

                    BMPEvent event = new BMPEvent();
                    event.setActionName(actionName);
                    event.setEventDescription(parametersJson);
                    event.setTimestamp(System.currentTimeMillis());
                    event.setUserId(getUserId());
                    realm.insert(event);
                }
            });
        } catch (Exception ex) {
            LogsHandler.logException(ex);
            throw ex;
        }
        syncToServer();
    }

    @Override
    public void trackCheckpointWithMessage(String checkpointName, Map<String, String> extraInformation) {
        Realm realm = getRealm();
        if (realm == null) {
            return;
        }
        try {
            Log.d("TPATrackingManager", "trackCheckpointWithMessage: " + checkpointName + ", " + extraInformation);
            String parametersJson = "";
            if (extraInformation != null) {
                parametersJson = new Gson().toJson(extraInformation);
            }
            // The event is built before the transaction and inserted with the synchronous
            // executeTransaction, so the row exists before syncToServer() runs; its action name is
            // always the fixed checkpoint name.
            BMPEvent event = new BMPEvent();
            event.setActionName("createCheckpointReachedMessage");
            event.setEventDescription(parametersJson);
            event.setTimestamp(System.currentTimeMillis());
            event.setUserId(getUserId());
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insert(event);
                }
            });
        } finally {
            realm.close();
        }
        syncToServer();
    }

    @Override
    public void trackUserProfileDetails(Map<String, String> userDetails, Map<String, String> customProfileDetails) {

    }

    @Override
    public void clearUser() {

    }

    @Override
    public void addTrackingManager(ITrackingManager trackingManager) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public boolean getTrackingEnabled() {
        return trackingEnabled;
    }

    @Override
    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }

    @Override
    public boolean isAutoTrackingEnabled() {
        return autoTrackingEnabled;
    }

    @Override
    public void setAutoTrackingEnabled(boolean autoTrackingEnabled) {
        this.autoTrackingEnabled = autoTrackingEnabled;
    }

    public long getSyncInterval() {
        return syncIntervalMillis;
    }

    public void setSyncInterval(long syncInterval) {
        this.syncIntervalMillis = syncInterval;
    }

    /**
     * Example with the default interval: last sync at 1000000 and a call at 1500000 gives a gap of
     * 500000 < 900000, so it returns; a call at 2000000 gives 1000000 and dispatches. Math.abs
     * makes a clock set back to within the interval also count as recent. lastSyncTimestamp is set
     * only when the sync finishes, so calls made before then can dispatch the runnable again.
     */
    private void syncToServer() {
        final long currentTimestamp = System.currentTimeMillis();
        if (Math.abs(currentTimestamp - lastSyncTimestamp) < syncIntervalMillis) {
            return;
        }
        syncToServerRunnable.setTimestamp(currentTimestamp);
        AsyncTask.execute(syncToServerRunnable);
    }

    /**
     * Runs the sync on the caller's thread, ignoring the interval, and still records the time on
     * success.
     */
    @Override
    public void syncToServerNow() {
        syncToServer(System.currentTimeMillis());
    }

    /**
     * run() passes the timestamp captured at dispatch, so lastSyncTimestamp records when the sync
     * was requested rather than when it finished.
     */
    private class SyncToServer implements Runnable {

        private long timestamp;

        @Override
        public void run() {
            syncToServer(timestamp);
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

    }


    /**
     * Needs a Realm and a non-zero user id, and closes the Realm it opened on every path.
     * Exceptions from syncBMPEvents are logged and swallowed, leaving lastSyncTimestamp unchanged
     * so the next tracking call retries.
     */
    private void syncToServer(long currentSyncTimestamp) {
        Realm realm = getRealm();
        if (realm == null) {
            return;
        }
        long userId = getUserId();
        if (userId == 0) {
            realm.close();
            return;
        }
        try {
            BmpApplication context = BmpApplication.getInstance();
            SyncWithDBAnalyticsManager.syncBMPEvents(realm, context);
            this.lastSyncTimestamp = currentSyncTimestamp;
        } catch (Exception e) {
            LogsHandler.logException(e);
        } finally {
            realm.close();
        }
    }
}
