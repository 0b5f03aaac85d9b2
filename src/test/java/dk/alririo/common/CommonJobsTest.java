package dk.alririo.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.notifications.UserMentionNotificationHandler;
import dk.alririo.common.preferences.LocalizationMessagesUserPreferences;
import dk.alririo.common.preferences.TaggingPreferences;
import dk.alririo.common.service.SyncBrandsManager;
import dk.alririo.common.service.SyncMediaManager;
import dk.alririo.common.service.TaggingManager;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.service.model.MediaDTO;
import dk.alririo.common.service.model.UserTagDTO;
import dk.alririo.common.ui.settings.UserMentionNotificationSettingsFragment;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.utils.LocalizationMessageUtils;
import dk.alririo.common.views.FragmentTestActivity;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import standin.server.StandInServer;


/**
 * Foundation jobs through the app's own classes against the stand-in server: localization sync,
 * theme and brand sync, @mention suggestions, the mention notification setting, camera capture and
 * media upload.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void localizationSyncLoadsTheServersMessages() throws Exception {
        BaseApplicationController app = BaseApplicationController.getInstance();
        LocalizationMessagesUserPreferences.getInstance().setLocalizationLastUpdate(app, 0);
        try (Realm realm = app.getRealm()) {
            new LocalizationFeatureController(0).syncStartupData(app, realm);
        }

        assertEquals("Welcome", LocalizationMessageUtils.getTranslation("welcome_title"));
        assertEquals(app.getLanguage(), app.getSyncedLocalizationLanguage());
        assertTrue(LocalizationMessagesUserPreferences.getInstance().getLocalizationLastUpdate(app) > 0);
    }

    @Test
    public void themeAndBrandSyncStoreColoursAndTheForcedFavourite() throws Exception {
        BaseApplicationController app = BaseApplicationController.getInstance();
        try (Realm realm = app.getRealm()) {
            new ThemeFeatureController(0).syncStartupData(app, realm);
            assertEquals(Color.parseColor("#37474F"), BIColor.colorPrimary());

            SyncBrandsManager.getBrands(app, realm, "Meadow");

            BIBrand meadow = realm.where(BIBrand.class).equalTo("name", "Meadow").findFirst();
            BIBrand harbour = realm.where(BIBrand.class).equalTo("name", "Harbour").findFirst();
            assertNotNull(meadow);
            assertTrue(meadow.realmGet$isFavourite());
            assertFalse(harbour.realmGet$isFavourite());
            BrandDTO brand = BrandDTO.fromDbModel(meadow);
            assertEquals("#2E7D32", brand.color);
            assertEquals("Sans_Bold", brand.theme.headlineFont);
        }
    }

    @Test
    public void mentionSuggestionsComeFromTheServer() {
        List<UserTagDTO> tags = TaggingManager.getUsersTagged(BaseApplicationController.getInstance(), "larsen");

        assertEquals(1, tags.size());
        assertEquals("Mette Larsen", tags.get(0).getName());
        assertEquals(Long.valueOf(3), tags.get(0).getId());
    }

    @Test
    public void mentionSettingTellsWhatWasTurnedOnOrOff() {
        FragmentTestActivity activity = Robolectric.buildActivity(FragmentTestActivity.class).setup().get();
        UserMentionNotificationSettingsFragment fragment = UserMentionNotificationSettingsFragment.newInstance(0, R.string.settings_user_mention_label);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment).commitNow();
        NotificationsListAdapter.Model item = new NotificationsListAdapter.Model();
        item.setNotificationsSwitchModel(new NotificationsListAdapter.SwitchModel());

        fragment.new SaveNotificationsSubscriber(item, false).onSuccess(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.settingsUserMentionNotificationRemoved), ShadowToast.getTextOfLatestToast());

        fragment.new SaveNotificationsSubscriber(item, true).onSuccess(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.settingsUserMentionNotificationAdded), ShadowToast.getTextOfLatestToast());

        TaggingPreferences.getInstance().setNotificationsEnabled(false);
        assertNull(new UserMentionNotificationHandler(0).getNotificationInterests());
    }

    @Test
    public void cameraCaptureWritesThroughTheAppsFileProvider() {
        Intent capture = ImagePickerHelper.getCameraPickImageIntent(BaseApplicationController.getInstance());

        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("dk.alririo.coop.salesplaystore.fileprovider", output.getAuthority());
    }

    @Test
    public void mediaUploadThenDownloadGivesTheSameFile() throws Exception {
        BaseApplicationController app = BaseApplicationController.getInstance();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(app.getCacheDir(), "upload.png");
        byte[] content = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(file.toPath(), content);
        MediaDTO media = new MediaDTO();
        media.setDownloadURL(file.getAbsolutePath());
        media.setUploadUrl(Uri.fromFile(file).toString());
        media.setMimeType("image/png");

        List<Long> ids = SyncMediaManager.saveMedias(Collections.singletonList(media), 0);

        assertEquals(1, ids.size());
        assertEquals(ids.get(0), media.getId());
        String path = SyncMediaManager.downloadMedia(app, app.getRunningInstance() + "/Media/GetMedia/" + ids.get(0), "down.png");
        assertArrayEquals(content, Files.readAllBytes(new File(path).toPath()));
    }
}
