/*
 * Records analytics events in a Realm database and sends them to the server from time to time. The
 * screen, event and checkpoint methods each take a Realm from the application, which must
 * implement ITrackingApplication. Each one inserts one BMPEvent inside a transaction, stamped with
 * the current time and user id, closes the Realm, and then calls syncToServer(). That call starts
 * a background sync only when at least syncIntervalMillis has passed since the last successful
 * sync. The sync hands the open Realm to SyncWithDBAnalyticsManager and records lastSyncTimestamp
 * only if that call returns without throwing.
 */
package dk.alririo.bianayltics;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import dk.alririo.bianayltics.model.BMPEvent;
import dk.alririo.bianayltics.services.utils.SyncWithDBAnalyticsManager;
import dk.alririo.bmp.bicore.BmpApplication;
import dk.alririo.bmp.bicore.log.LogsHandler;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

public class BMPTrackingManager implements ITrackingManager {
    /**
     * Action name stored on events written by trackScreenDidDisappearWithScreenName.
     */
    public static String SCREEN_CLOSE_ACTION = "SCREEN_LEAVED";
    /**
     * Action name stored on events written by trackScreenDidAppearWithScreenName.
     */
    public static String SCREEN_OPEN_ACTION = "SCREEN_VISITED";
    private boolean trackingEnabled = false;
    /**
     * Default is 900,000 ms. A value of 0 or below makes every tracked event start a sync, because
     * the computed gap is never negative.
     */
    private long syncIntervalMillis = 1000 * 60 * 15;// 15 min
    /**
     * One runnable is reused for every background sync, and its timestamp is overwritten before
     * each dispatch.
     */
    private SyncToServer syncToServerRunnable = new SyncToServer();
    /**
     * Starts at 0, so with the default interval the first tracked event always qualifies for a
     * sync. It is updated only after a successful sync.
     */
    private long lastSyncTimestamp = 0;

    @Override
    public void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    @Override
    public boolean getTrackingEnabled(){
        return trackingEnabled;
    }

    private Realm getRealm()
    {
        // Returns null when the application instance is missing. A non-null application that does
        // not implement ITrackingApplication makes this cast throw ClassCastException.
        ITrackingApplication app = (ITrackingApplication)BmpApplication.getInstance();
        if (app == null) {
            return null;
        }
        return app.getRealm();
    }

    private long getUserId()
    {
        ITrackingApplication app = (ITrackingApplication)BmpApplication.getInstance();
        if (app == null) {
            // 0 stands for no user, and syncToServer(long) refuses to sync in that case.
            return 0;
        }
        return app.getCurrentUserId();
    }

    @Override
    public void addTrackingManager(ITrackingManager trackingManager) {

    }

    @Override
    public void clearUser() {

    }

    @Override
    public void setUserId(long userId){

    }

    @Override
    public void trackScreenDidAppearWithScreenName(String name, Map<String, String> extraInfo) {
        Realm realm = getRealm();
        if (realm == null) {
            return;
        }

        try {
            Log.d("BMPTrackingManager", "trackScreenDidAppearWithScreenName: " + name);
            // The stored description is the JSON of a one-entry map, so the name "Home" is saved
            // as {"screenName":"Home"}.
            final Map<String, String> values = new HashMap<>();
            values.put("screenName", name);

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    BMPEvent event = new BMPEvent();
                    event.setActionName(SCREEN_OPEN_ACTION);
                    event.setEventDescription(new Gson().toJson(values));
                    event.setTimestamp(System.currentTimeMillis());
                    // Read when the transaction runs, so the event carries whichever user is
                    // current at write time.
                    event.setUserId(getUserId());

                    realm.insert(event);
                }
            });
        } finally {
            // Closed in finally so the Realm is released even if the transaction throws. In that
            // case the exception propagates and the sync below is not reached.
            realm.close();
        }
        syncToServer();
    }

    @Override
    public void trackScreenDidDisappearWithScreenName(String name, Map<String, String> extraInfo) {
        Realm realm = getRealm();
        if (realm == null) {
            return;
        }

        try {
            Log.d("BMPTrackingManager", "trackScreenDidDisappearWithScreenName: " + name);
            final Map<String, String> values = new HashMap<>();
            values.put("screenName", name);

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    BMPEvent event = new BMPEvent();
                    event.setActionName(SCREEN_CLOSE_ACTION);
                    event.setEventDescription(new Gson().toJson(values));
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
    public void trackEventWithName(String name, String category, String extraInfoJson) {
        Realm realm = getRealm();
        if (realm == null) {
            return;
        }
        try {
            Log.d("BMPTrackingManager", "trackEventWithName: " + name + ", " + category + ", " + extraInfoJson);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    BMPEvent event = new BMPEvent();
                    event.setActionName(name);
                    // The JSON text is stored exactly as given, with no parsing or checking.
                    event.setEventDescription(extraInfoJson);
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
    public void trackEventWithName(final String name, final String category, final Map<String, String> extraInfo) {
        try(Realm realm = getRealm()) {
            Log.d("TPATrackingManager", "trackEventWithName: " + name + ", " + category + ", " + extraInfo);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Null extraInfo gives an empty description rather than Gson's "null" text.
                    String extraDescription = "";
                    if (extraInfo != null) {
                        extraDescription = new Gson().toJson(extraInfo);
                    }
                    BMPEvent event = new BMPEvent();
                    event.setActionName(name);
                    event.setEventDescription(extraDescription);
                    event.setTimestamp(System.currentTimeMillis());
                    event.setUserId(getUserId());

                    realm.insert(event);
                }
            });
        } catch (Exception e) {
            // The failure is printed and then rethrown, so the caller sees it and no sync is
            // attempted.
            e.printStackTrace();
            throw e;
        }
        syncToServer();
    }

    @Override
    public void trackUserProfileDetails(Map<String, String> allUserProfilePairs, Map<String, String> singleUserProfilePairs) {

    }

    @Override
    public void trackCheckpointWithMessage(String message, Map<String, String> extraInfo) {
        Realm realm = getRealm();
        if (realm == null) {
            return;
        }

        try {
            Log.d("TPATrackingManager", "trackCheckpointWithMessage: " + message + ", " + extraInfo);
            String extraDescription = "";
            if (extraInfo != null) {
                extraDescription = new Gson().toJson(extraInfo);
            }

            BMPEvent event = new BMPEvent();
            // Checkpoints share this fixed action name, and extraInfo becomes the description just
            // as in trackEventWithName.
            event.setActionName("createCheckpointReachedMessage");
            event.setEventDescription(extraDescription);
            event.setTimestamp(System.currentTimeMillis());
            event.setUserId(getUserId());

            // Realm writes must happen inside a transaction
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

    /**
     * Set how often tracking events should be synced to server
     * in milliseconds.
     */
    public void setSyncInterval(long syncIntervalMillis) {
        // Takes effect at the next tracked event and does not affect a sync that is already
        // running.
        this.syncIntervalMillis = syncIntervalMillis;
    }

    /**
     * Get interval of how often tracking events are synced
     * to server in milliseconds.
     */
    public long getSyncInterval() {
        return syncIntervalMillis;
    }

    //Sync on min timeout
    private class SyncToServer implements Runnable {
        /**
         * Time of the tracking call that scheduled this run; it becomes lastSyncTimestamp if the
         * sync succeeds.
         */
        private long timestamp;

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public void run() {
            syncToServer(timestamp);
        }
    }

    private void syncToServer() {
        long timestamp = System.currentTimeMillis();
        // abs keeps the gap positive if the clock moved back. For example, a last sync at
        // 1,000,000 and a current time of 1,500,000 give 500,000 ms, which is under the default
        // 900,000, so no sync starts.
        long interval = Math.abs(timestamp - lastSyncTimestamp);

        if (interval < syncIntervalMillis) {
            return;
        }

        syncToServerRunnable.setTimestamp(timestamp);
        // Runs the sync on AsyncTask's shared serial background executor, so the tracking caller
        // is not blocked.
        AsyncTask.execute(syncToServerRunnable);
    }

    @Override
    public void syncToServerNow() {
        long timestamp = System.currentTimeMillis();
        syncToServer(timestamp);
    }

    private void syncToServer(long timestamp) {
        Realm realm = getRealm();

        if (realm == null) {
            return;
        }
        // With no current user, the Realm is closed and lastSyncTimestamp stays unchanged, so the
        // next tracked event checks again.
        if (getUserId() == 0) {
            realm.close();
            return;
        }

        try {
            // The Realm is closed in finally right after this call, so the sync must finish using
            // it before it returns.
            SyncWithDBAnalyticsManager.syncBMPEvents(realm, BmpApplication.getInstance());

            lastSyncTimestamp = timestamp;
        } catch (Exception exc) {
            // Errors are logged rather than thrown, and lastSyncTimestamp keeps its old value, so
            // the next qualifying event retries the sync.
            LogsHandler.logException(exc);
        } finally {
            realm.close();
        }
    }

    /**
     * What the application object must provide for this manager: a Realm (null is tolerated by the
     * callers) and the current user id, where 0 means no user.
     */
    public interface ITrackingApplication {
        Realm getRealm();
        long getCurrentUserId();
    }

    boolean autoTrackingEnabled = false;
    @Override
    public boolean isAutoTrackingEnabled() {
        return autoTrackingEnabled;
    }
    @Override
    public void setAutoTrackingEnabled(boolean autoTrackingEnabled) {
        this.autoTrackingEnabled = autoTrackingEnabled;
    }
}
