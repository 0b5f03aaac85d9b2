package dk.alririo.biappstandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dk.alririo.biannouncement.AnnouncementFeatureController;
import dk.alririo.biannouncement.model.AnnouncementModel;
import dk.alririo.biannouncement.notifications.model.NewAnnouncement;
import dk.alririo.bianalyticsempact.model.BMPEvent;
import dk.alririo.bianalyticsempact.services.utils.SyncWithDBAnalyticsManager;
import dk.alririo.bmp.bicore.httpclient.AsyncHttpResponseHandler;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;

import io.realm.Realm;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * Platform jobs through the app's own classes against the stand-in server: analytics upload,
 * announcements from a push, and the HTTP client's error reporting.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void analyticsEventsAreDeletedOnlyOnceUploaded() throws Exception {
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

            StandInServer.stop();
            try {
                SyncWithDBAnalyticsManager.syncBMPEvents(realm, app);
                fail("the upload can't succeed while the server is down");
            } catch (Exception expected) {
                // the events stay for the next sync
            } finally {
                StandInServer.start();
            }
            assertEquals(1, realm.where(BMPEvent.class).equalTo("actionName", "PLATFORM_TEST_EVENT").count());

            SyncWithDBAnalyticsManager.syncBMPEvents(realm, app);

            assertEquals(0, realm.where(BMPEvent.class).equalTo("actionName", "PLATFORM_TEST_EVENT").count());
            assertNotNull(StandInServer.store().first("analyticsEvents",
                    e -> "PLATFORM_TEST_EVENT".equals(Store.str(e, "eventName"))));
        }
    }

    @Test
    public void announcementPushLoadsTheAnnouncementAndStartupPrunesExpiredOnes() throws Exception {
        BaseApplicationController app = BaseApplicationController.getInstance();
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
    public void asyncFailureCarriesTheServersErrorText() throws Exception {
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

            assertTrue(done.await(10, TimeUnit.SECONDS));
            HTTPException error = (HTTPException) failure.get();
            assertEquals(400, error.getErrorCode());
            assertEquals("Session has ended", error.getMessage());
        } finally {
            server.stop(0);
        }
    }
}
