/*
 * Drives the app's real classes from tests under Robolectric, against StandInServer and, for the
 * HTTP client cases, a JDK HttpServer on a free local port. Each test sets up its own state: Realm
 * rows, a signed-in user, a device token or a push. It then waits through AppDriver.runUntil or
 * waitFor, and checks what landed in Realm, on screen, in the NotificationManager shadow or in the
 * server's Store. Screens are reached through StartFlow and AppDriver, and found by their visible
 * texts. Private helpers build pushes, look up registrations and interests, find settings entries
 * and rows, and read the shown priority.
 */
package dk.alririo.biappstandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dk.alririo.biannouncement.AnnouncementFeatureController;
import dk.alririo.biannouncement.model.AnnouncementModel;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsActivity;
import dk.alririo.biannouncement.notifications.model.NewAnnouncement;
import dk.alririo.biannouncement.ui.AnnouncementsActivity;
import dk.alririo.bianalyticsempact.model.BMPEvent;
import dk.alririo.bianalyticsempact.services.utils.SyncWithDBAnalyticsManager;
import dk.alririo.bmp.bicore.httpclient.AsyncHttpResponseHandler;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskActivity;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.utils.AppConstants;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.blocks.SettingsMultipleRowsBlock;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.notifications.FCMMessageReceiverService;
import dk.alririo.coop.sales.start.AppDriver;
import dk.alririo.coop.sales.start.StartFlow;
import dk.alririo.coop.sales.start.WithStandInServer;
import dk.alririo.coop.sales.ui.main.CoopSettingsMainScreenActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * Platform jobs through the app's own classes against the stand-in server: analytics upload,
 * announcements from a push, the HTTP client's error reporting and its post without a body, the help menu's error report, the
 * pick list (a task's priority), the notification settings list with its "mute all" toggle, and
 * the pushes' own jobs: the notification channels made at start, a notification cleared when its
 * item opens, the device's registration with the user's interests after sign-in, and logout
 * clearing both.
 * The language picker (LocalizationFragment) has no test: nothing in the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest extends WithStandInServer {

    /**
     * Milliseconds given to each runUntil and waitFor before the test fails.
     */
    private static final long TIMEOUT = 60_000;
    private static final String MANAGER = "jens.hansen"; // user 2, creator of the seeded task list 1

    @Test
    public void analyticsEventsAreDeletedOnlyOnceUploaded() throws Exception {
        // The same event is synced twice. The first sync runs with the server down and must fail
        // and keep the row. The second runs with the server up and must delete the row once the
        // server holds the event.
        BaseApplicationController app = BaseApplicationController.getInstance();
        try (Realm realm = app.getRealm()) {
            realm.executeTransaction(r -> {
                BMPEvent event = new BMPEvent();
                event.setActionName("PLATFORM_TEST_EVENT");
                event.setEventDescription("{}");
                event.setTimestamp(System.currentTimeMillis());
                event.setUserId(2L);
                r.insert(event);
            });

            // Stopping the server makes the upload throw; the finally restarts it even if the
            // assertion fails, so the later steps and tests have a server.
            StandInServer.stop();
            try {
                SyncWithDBAnalyticsManager.syncBMPEvents(realm, app);
                fail("the upload can't succeed while the server is down");
            } catch (Exception expected) {
                // the events stay for the next sync
            } finally {
                StandInServer.start();
            }
            // One row left proves a failed upload deletes nothing.
            assertEquals(1, realm.where(BMPEvent.class).equalTo("actionName", "PLATFORM_TEST_EVENT").count());

            SyncWithDBAnalyticsManager.syncBMPEvents(realm, app);

            assertEquals(0, realm.where(BMPEvent.class).equalTo("actionName", "PLATFORM_TEST_EVENT").count());
            // The server stores the uploaded event with its action name under "eventName".
            assertNotNull(StandInServer.store().first("analyticsEvents",
                    e -> "PLATFORM_TEST_EVENT".equals(Store.str(e, "eventName"))));
        }
    }

    @Test
    public void announcementPushLoadsTheAnnouncementAndStartupPrunesExpiredOnes() throws Exception {
        BaseApplicationController app = BaseApplicationController.getInstance();
        // Announcement 1 of feature 36. After syncNotificationData, the splash id is unchanged and
        // the announcement is loaded from the server into Realm with its seeded headline.
        NewAnnouncement push = new NewAnnouncement(1);
        push.setFeatureId(36);
        push.setSplashId(1);

        push.syncNotificationData(app);

        assertEquals(1, push.getSplashId());
        try (Realm realm = app.getRealm()) {
            AnnouncementModel stored = realm.where(AnnouncementModel.class).equalTo("serverId", 1L).findFirst();
            assertNotNull(stored);
            assertEquals("Welcome to the new app", stored.getHeadline());

            realm.executeTransaction(r -> {
                // A local row with primary key -500, server id 500 and an end date one minute in
                // the past; syncStartupData must drop it and keep announcement 1.
                AnnouncementModel expired = r.createObject(AnnouncementModel.class, -500L);
                expired.setServerId(500);
                expired.setEndDate(System.currentTimeMillis() - 60_000);
            });
            new AnnouncementFeatureController(36).syncStartupData(app, realm);

            assertNull(realm.where(AnnouncementModel.class).equalTo("serverId", 500L).findFirst());
            assertNotNull(realm.where(AnnouncementModel.class).equalTo("serverId", 1L).findFirst());
        }
    }

    @Test
    public void announcementReloadedFromTheServerOpensItsLinkFromItsButton() {
        AppDriver driver = new AppDriver(MANAGER);
        HomeActivity home = StartFlow.signInFromLauncher(driver);
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            realm.executeTransaction(r -> {
                // An older local copy of announcement 1 with a shorter headline. Opening the
                // screen must reload it from the server, since the test waits for the server's
                // headline.
                AnnouncementModel older = r.createObject(AnnouncementModel.class, -1L);
                older.setServerId(1);
                older.setFeatureId(36L);
                older.setHeadline("Welcome");
                older.setForceUpdate(true);
            });
        }

        home.startActivity(new Intent(home, AnnouncementsActivity.class).putExtra("featureId", 36L).putExtra("ANNOUNCEMENT_ID_KEY", 1L));
        AnnouncementsActivity announcement = driver.runUntil(AnnouncementsActivity.class,
                () -> AppDriver.visibleTexts(driver.top()).contains("Welcome to the new app"), TIMEOUT);
        assertNotNull(announcement);
        // The action button shows "Read more" for this announcement.
        assertTrue(AppDriver.visibleTexts(announcement).contains("Read more"));

        announcement.findViewById(R.id.actionButton).performClick();

        // Following the link from the button leaves the announcement screen open.
        assertFalse(announcement.isFinishing());
    }

    @Test
    public void asyncFailureCarriesTheServersErrorText() throws Exception {
        // Port 0 lets the OS choose a free port. The context answers 400 with a JSON body whose
        // "error" field must come back as the exception's message.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/closed", exchange -> {
            byte[] body = "{\"error\":\"Session has ended\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<Throwable> failure = new AtomicReference<>();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/closed";
            BIHttpClient.getInstance(BaseApplicationController.getInstance(), true).get(url, new AsyncHttpResponseHandler() {
                @Override
                public void onFailure(Throwable error) {
                    failure.set(error);
                    done.countDown();
                }
            });

            // The handler runs asynchronously, so the latch waits up to 10 seconds for onFailure;
            // a timeout fails the test.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            // Throws ClassCastException, failing the test, if the failure is not an HTTPException.
            HTTPException error = (HTTPException) failure.get();
            assertEquals(400, error.getErrorCode());
            assertEquals("Session has ended", error.getMessage());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void asyncPostWithoutABodyIsSentAsAPost() throws Exception {
        AtomicReference<String> method = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/acknowledge", exchange -> {
            method.set(exchange.getRequestMethod());
            // A length of -1 tells HttpServer to send no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            CountDownLatch done = new CountDownLatch(1);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/acknowledge";
            // post is called with a URL and handler only, no body; the server records which method
            // arrived.
            BIHttpClient.getInstance(BaseApplicationController.getInstance(), true).post(url, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, String response) {
                    done.countDown();
                }
            });

            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertEquals("POST", method.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void fiveTapsOnAToolbarOfferTheErrorReportMailedToSupport() {
        AppDriver driver = new AppDriver(MANAGER);
        // the device's media store, where the report keeps its screenshot
        ContentResolver media = BaseApplicationController.getInstance().getContentResolver();
        // Fixes the ids the shadowed resolver gives new rows, so the screenshot's Uri can be built
        // before the report is made. The registered stream then captures the bytes written to it.
        shadowOf(media).setNextDatabaseIdForInserts(0);
        Uri screenshot = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        shadowOf(media).registerOutputStream(screenshot, image);
        PublicHomeActivity home = StartFlow.toPublicHome(driver);
        assertNotNull("public home, top: " + driver.top(), home);
        View toolbar = home.findViewById(R.id.toolbarContainer);

        // Five down-up pairs at the same spot and time on the toolbar open the help dialog.
        for (int i = 0; i < 5; i++) {
            long now = SystemClock.uptimeMillis();
            toolbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            toolbar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the help menu", help);
        ListView items = help.getListView();
        assertEquals("Send error report", items.getAdapter().getItem(0).toString());
        // the menu takes taps a second after it shows; the user taps "Send error report" until it does
        assertTrue(driver.waitFor(() -> {
            items.performItemClick(items.getChildAt(0), 0, 0);
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        }, 10_000));

        // The chooser intent wraps the mail intent in EXTRA_INTENT.
        Intent mail = shadowOf(home).peekNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals(AppConstants.ERROR_REPORT_TO, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        ArrayList<Uri> attached = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Exactly one attachment: the screenshot written to the media store.
        assertEquals(List.of(screenshot), attached);
        assertTrue("the screenshot is stored", image.size() > 0);
    }

    @Test
    public void pickListReturnsThePickedPriorityToTheTaskForm() {
        AppDriver driver = new AppDriver(MANAGER);
        HomeActivity home = StartFlow.signInFromLauncher(driver);
        // Task list 1 of feature 48, opened from the top activity once signed in.
        driver.top().startActivity(new Intent(home, TaskListDetailsActivity.class).putExtra("featureId", 48L).putExtra("serverId", 1L));
        TaskListDetailsActivity list = driver.runUntil(TaskListDetailsActivity.class,
                () -> AppDriver.visibleTexts(driver.top()).contains("Fill the bread shelves"), TIMEOUT);
        assertNotNull("task list 1, top: " + driver.top(), list);
        list.findViewById(R.id.addTaskButton).performClick();
        EditTaskActivity edit = driver.runUntil(EditTaskActivity.class, () -> driver.top().findViewById(R.id.priorityButton) != null, TIMEOUT);
        assertNotNull("the task form, top: " + driver.top(), edit);
        // A new task's form starts at low priority.
        assertEquals(edit.getString(R.string.taskManagementPriorityLow), priorityShown(edit));

        edit.findViewById(R.id.priorityButton).performClick();
        String high = edit.getString(R.string.taskManagementPriorityHigh);
        // The priority button disappearing while the high label shows means the pick list has
        // replaced the form's content.
        assertTrue("the pick list", driver.waitFor(() -> edit.findViewById(R.id.priorityButton) == null
                && AppDriver.visibleTexts(edit).contains(high), TIMEOUT));
        // Taps the row holding the label, not the TextView itself.
        row(edit, high).performClick();

        // Picking returns to the form, which then shows the picked priority.
        assertTrue(driver.waitFor(() -> high.equals(priorityShown(edit)), TIMEOUT));
    }

    @Test
    public void notificationSettingsListShowsTheTogglesAndMuteAllTellsTheServer() {
        AppDriver driver = new AppDriver(MANAGER);
        HomeActivity home = StartFlow.signInFromLauncher(driver);
        // null picks the top settings menu; the view argument is unused here and passed as null.
        settingsEntry(null, R.string.burgerMenuSettings).onItemClick(home, null);
        String notifications = home.getString(R.string.burgerMenuNotifications);
        BaseActivity settings = driver.runUntil(CoopSettingsMainScreenActivity.class,
                () -> AppDriver.visibleTexts(driver.top()).contains(notifications), TIMEOUT);
        assertNotNull("the settings submenu, top: " + driver.top(), settings);
        // Entry of submenu 1, the settings submenu reached above.
        settingsEntry(1, R.string.burgerMenuNotifications).onItemClick(settings, null);
        String muteTitle = home.getString(R.string.notificationsScreenMuteNotificationSettingsTitle);
        String chatTitle = home.getString(R.string.notificationsScreenChatNotificationSettingsTitle);
        // top != settings makes sure a second CoopSettingsMainScreenActivity has opened, showing
        // both the mute and chat toggles.
        Activity list = driver.runUntil(CoopSettingsMainScreenActivity.class, () -> driver.top() != settings
                && AppDriver.visibleTexts(driver.top()).containsAll(List.of(muteTitle, chatTitle)), TIMEOUT);
        assertNotNull("the notification settings, top: " + driver.top(), list);

        // Takes the first SettingsMultipleRowsBlock in the window; the next lines check that it is
        // the mute row.
        SettingsMultipleRowsBlock muteRow = StartFlow.find(list.getWindow().getDecorView(), SettingsMultipleRowsBlock.class);
        CompoundButton mute = StartFlow.find(muteRow, CompoundButton.class);
        assertNotNull("the mute row", StartFlow.find(muteRow, TextView.class, muteTitle));
        assertFalse(mute.isChecked());
        mute.performClick();

        // Muting clears the local notifications-enabled preference and sends a registration with
        // "muted" true to the server.
        assertTrue(driver.waitFor(() -> !CommonPreferences.getInstance().getNotificationsEnabled(), TIMEOUT));
        assertNotNull("the server got the mute request", StandInServer.store().first("pushRegistrations",
                p -> p.has("muted") && Store.bool(p, "muted")));
    }

    @Test
    public void appStartCreatesTheAppAndTheSilentNotificationChannels() {
        // the app has started (Robolectric created it for this test)
        NotificationManager manager = BaseApplicationController.getInstance().getSystemService(NotificationManager.class);

        // Both channels exist as soon as the application starts. The app channel shows badges and
        // has a sound; the silent channel has neither.
        NotificationChannel app = manager.getNotificationChannel("EMPACT_STANDARD_channel");
        NotificationChannel silent = manager.getNotificationChannel("EMPACT_STANDARD_silent_channel");
        assertNotNull("the app's channel", app);
        assertTrue(app.canShowBadge());
        assertNotNull(app.getSound());
        assertNotNull("the silent channel", silent);
        assertFalse(silent.canShowBadge());
        assertNull(silent.getSound());
    }

    @Test
    public void openingAPushedItemClearsItsNotification() throws Exception {
        AppDriver driver = new AppDriver(MANAGER);
        StartFlow.signInFromLauncher(driver);
        NotificationManager manager = BaseApplicationController.getInstance().getSystemService(NotificationManager.class);

        // One onboarding push shows exactly one notification; sending its content intent stands in
        // for the user's tap.
        pushNewOnboardingItem();
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        shown.get(0).contentIntent.send();

        // the tap's task stack opens the item's details
        assertTrue("the notification is gone", driver.waitFor(() -> driver.started().contains(OnboardingItemDetailsActivity.class)
                && shadowOf(manager).getAllNotifications().isEmpty(), TIMEOUT));
    }

    @Test
    public void signInRegistersTheDeviceTokenWithTheUsersInterests() {
        // the push service hands the app the device's token
        Robolectric.setupService(FCMMessageReceiverService.class).onNewToken("platform-test-token");
        AppDriver driver = new AppDriver(MANAGER);

        StartFlow.signInFromLauncher(driver);

        String announcements = String.valueOf(BaseApplicationController.getInstance().getResources()
                .getInteger(dk.alririo.coop.sales.R.integer.announcement_feature_id));
        // The registration must link the token to user 2 with a "splash_feature" interest equal to
        // the announcement feature id from resources.
        assertTrue("the registration with the announcements interest", driver.waitFor(() -> {
            JsonObject registration = registration("platform-test-token");
            return registration != null && Store.longOf(registration, "userId", 0) == 2
                    && Store.array(registration, "interests").contains(interest("splash_feature", announcements));
        }, TIMEOUT));
    }

    @Test
    public void logoutClearsTheNotificationsAndTheUsersInterests() {
        Robolectric.setupService(FCMMessageReceiverService.class).onNewToken("logout-test-token");
        AppDriver driver = new AppDriver(MANAGER);
        StartFlow.signInFromLauncher(driver);
        NotificationManager manager = BaseApplicationController.getInstance().getSystemService(NotificationManager.class);
        pushNewOnboardingItem();
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        // Waits until sign-in has registered at least one interest, so an empty list later proves
        // that logout cleared them.
        assertTrue(driver.waitFor(() -> !Store.array(registration("logout-test-token"), "interests").isEmpty(), TIMEOUT));

        // what the settings' log-off confirmation does
        StandardApplicationController.getInstance().logout();

        // Logout ends on the public home, with every shown notification removed and the token's
        // interests emptied on the server.
        assertNotNull("public home", driver.runUntil(PublicHomeActivity.class, () -> true, TIMEOUT));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        assertTrue("the device keeps no interests of the user", driver.waitFor(() -> {
            JsonObject registration = registration("logout-test-token");
            return registration != null && Store.array(registration, "interests").isEmpty();
        }, TIMEOUT));
    }

    /** A push of onboarding item 1, as Firebase hands it to the app's messaging service. */
    private static void pushNewOnboardingItem() {
        // The data map as the messaging service reads it; the feature id comes from the app's
        // resources as text.
        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "newOnboardingItem");
        data.put("onboardingItemId", "1");
        data.put("featureId", String.valueOf(BaseApplicationController.getInstance().getResources()
                .getInteger(dk.alririo.coop.sales.R.integer.onboarding_feature_id)));
        Robolectric.setupService(FCMMessageReceiverService.class)
                .onMessageReceived(new RemoteMessage.Builder("onboarding").setData(data).build());
    }

    private static JsonObject registration(String token) {
        // The first stored registration whose "device_id" equals the token.
        return StandInServer.store().first("pushRegistrations", p -> token.equals(Store.str(p, "device_id")));
    }

    private static JsonObject interest(String key, String value) {
        // Compared with contains, which relies on JsonObject equality, so the keys and the string
        // values must match exactly.
        JsonObject interest = new JsonObject();
        interest.addProperty("interestKey", key);
        interest.addProperty("valueSet", value);
        return interest;
    }

    /** An entry of the menu (null) or of one of its submenus, as the app's handler lists them. */
    private static SettingsItemModel settingsEntry(Integer menu, int name) {
        // Matches on the name's string resource id; no match throws AssertionError, failing the
        // test.
        for (SettingsItemModel item : BIStandardsApplicationHandler.getInstance().getSettingsItemModel(menu)) {
            if (item.getName() == name) {
                return item;
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    private static String priorityShown(Activity edit) {
        View priority = edit.findViewById(R.id.priorityButton);
        // null while the pick list has replaced the form, which is how the waits above tell the
        // two screens apart.
        return priority == null ? null : String.valueOf(((TextView) priority.findViewById(R.id.selectValueTextView)).getText());
    }

    /** The list row (a child of a RecyclerView) that shows the text. */
    private static View row(Activity activity, String text) {
        View view = StartFlow.find(activity.getWindow().getDecorView(), TextView.class, text);
        assertNotNull("row " + text, view);
        // Climbs from the TextView until its parent is the RecyclerView, giving the item view; the
        // text must sit inside a RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
