/*
 * Drives common app features end to end under Robolectric, calling the app's own controllers,
 * managers and widgets against the local test server that the WithStandInServer base class
 * provides. Most tests follow one path: build a FragmentTestActivity host, add a real widget or
 * call a sync or manager method, and trigger it as a user would. They then read back stored Realm
 * data, launched intents, toasts or loaded drawables. Tests that need served images first upload
 * them through uploadPng and address them by id with mediaUrl. Image checks poll with
 * AppDriver.waitFor for up to ten seconds, because loading is asynchronous.
 */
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
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import dk.alririo.bianalyticscore.ITrackingManager;
import dk.alririo.bicommon.R;
import dk.alririo.common.data.api.ContentItemTableDTO;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.notifications.UserMentionNotificationHandler;
import dk.alririo.common.preferences.LocalizationMessagesUserPreferences;
import dk.alririo.common.preferences.TaggingPreferences;
import dk.alririo.common.service.SyncBrandsManager;
import dk.alririo.common.service.SyncMediaManager;
import dk.alririo.common.service.TaggingManager;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.service.model.MediaDTO;
import dk.alririo.common.service.model.MediaThumbnailDTO;
import dk.alririo.common.service.model.UserTagDTO;
import dk.alririo.common.ui.InAppWebViewActivity;
import dk.alririo.common.ui.settings.UserMentionNotificationSettingsFragment;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.GsonUtils;
import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.utils.LocalizationMessageUtils;
import dk.alririo.common.views.FragmentTestActivity;
import dk.alririo.common.views.activities.ImageViewerActivity;
import dk.alririo.common.views.activities.MultiImageViewerActivity;
import dk.alririo.common.views.activities.VideoPlayerActivity;
import dk.alririo.common.views.utils.VideoUtils;
import dk.alririo.common.widgets.FeatureBlockView;
import dk.alririo.common.widgets.VideoPlayerBlock;
import dk.alririo.common.widgets.blocks.ECheckboxButton;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponentNew;
import dk.alririo.common.widgets.blocks.TableBuildingBlock;
import dk.alririo.common.widgets.exoplayer.ExoPlayerUtils;
import dk.alririo.common.widgets.exoplayer.ExoPlayerView;
import dk.alririo.coop.sales.start.AppDriver;
import dk.alririo.coop.sales.start.StartFlow;
import dk.alririo.coop.sales.start.WithStandInServer;

import io.realm.Realm;

import standin.server.StandInServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

/**
 * Foundation jobs through the app's own classes against the stand-in server: localization sync,
 * theme and brand sync, @mention suggestions, the mention notification setting, camera capture,
 * media upload, and the media screens: in-app web page, image viewer, gallery and full-screen video.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest extends WithStandInServer {

    @Test
    public void localizationSyncLoadsTheServersMessages() throws Exception {
        BaseApplicationController app = BaseApplicationController.getInstance();
        // Setting the last-update stamp to 0 makes the sync start from no previous update, so the
        // final assertion can show that a fresh stamp above 0 was written.
        LocalizationMessagesUserPreferences.getInstance().setLocalizationLastUpdate(app, 0);
        // The Realm is closed by try-with-resources right after the sync; the assertions read
        // through LocalizationMessageUtils and the preferences, not through this instance.
        try (Realm realm = app.getRealm()) {
            new LocalizationFeatureController(0).syncStartupData(app, realm);
        }

        assertEquals("Welcome", LocalizationMessageUtils.getTranslation("welcome_title"));
        // The synced language must equal the app's current language, which shows the messages were
        // fetched for it.
        assertEquals(app.getLanguage(), app.getSyncedLocalizationLanguage());
        assertTrue(LocalizationMessagesUserPreferences.getInstance().getLocalizationLastUpdate(app) > 0);
    }

    @Test
    public void themeAndBrandSyncStoreColoursAndTheForcedFavourite() throws Exception {
        BaseApplicationController app = BaseApplicationController.getInstance();
        // The realm stays open until the end because the BIBrand objects queried below are read
        // from it.
        try (Realm realm = app.getRealm()) {
            // The theme sync runs before the colour check, which reads the primary colour through
            // BIColor.
            new ThemeFeatureController(0).syncStartupData(app, realm);
            assertEquals(Color.parseColor("#37474F"), BIColor.colorPrimary());

            // Meadow is passed as the brand the test name calls the forced favourite; the checks
            // below expect Meadow to be favourite and Harbour not.
            SyncBrandsManager.getBrands(app, realm, "Meadow");

            BIBrand meadow = realm.where(BIBrand.class).equalTo("name", "Meadow").findFirst();
            BIBrand harbour = realm.where(BIBrand.class).equalTo("name", "Harbour").findFirst();
            assertNotNull(meadow);
            assertTrue(meadow.realmGet$isFavourite());
            assertFalse(harbour.realmGet$isFavourite());
            // Converting the stored brand back to a DTO checks that the colour and the theme's
            // headline font survived storage in Realm.
            BrandDTO brand = BrandDTO.fromDbModel(meadow);
            assertEquals("#2E7D32", brand.color);
            assertEquals("Sans_Bold", brand.theme.headlineFont);
        }
    }

    @Test
    public void mentionSuggestionsComeFromTheServer() {
        // The search term "larsen" matches exactly one user on the test server, whose name and id
        // are checked below.
        List<UserTagDTO> tags = TaggingManager.getUsersTagged(BaseApplicationController.getInstance(), "larsen");

        assertEquals(1, tags.size());
        assertEquals("Mette Larsen", tags.get(0).getName());
        assertEquals(Long.valueOf(3), tags.get(0).getId());
    }

    @Test
    public void mentionSettingTellsWhatWasTurnedOnOrOff() {
        // commitNow attaches the fragment synchronously into fragmentContainer, so the subscriber
        // below works on an attached fragment.
        FragmentTestActivity activity = Robolectric.buildActivity(FragmentTestActivity.class).setup().get();
        UserMentionNotificationSettingsFragment fragment = UserMentionNotificationSettingsFragment.newInstance(0, R.string.settings_user_mention_label);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment).commitNow();
        // A bare list model holding an empty switch model is all the subscriber is given.
        NotificationsListAdapter.Model item = new NotificationsListAdapter.Model();
        item.setNotificationsSwitchModel(new NotificationsListAdapter.SwitchModel());

        // The boolean given to the subscriber is the new switch state: false must produce the
        // "removed" toast and true the "added" one.
        fragment.new SaveNotificationsSubscriber(item, false).onSuccess(true);
        // Work posted to the main looper runs only when the looper is idled, so the latest toast
        // is read after this call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.settingsUserMentionNotificationRemoved), ShadowToast.getTextOfLatestToast());

        fragment.new SaveNotificationsSubscriber(item, true).onSuccess(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.settingsUserMentionNotificationAdded), ShadowToast.getTextOfLatestToast());

        // With notifications turned off in TaggingPreferences, the handler reports null interests
        // rather than an empty list.
        TaggingPreferences.getInstance().setNotificationsEnabled(false);
        assertNull(new UserMentionNotificationHandler(0).getNotificationInterests());
    }

    @Test
    public void cameraCaptureWritesThroughTheAppsFileProvider() {
        // The capture intent carries the location the camera should write to in
        // MediaStore.EXTRA_OUTPUT.
        Intent capture = ImagePickerHelper.getCameraPickImageIntent(BaseApplicationController.getInstance());

        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output must be a content URI under the file provider authority checked on the next
        // line, not a file URI.
        assertEquals("content", output.getScheme());
        assertEquals("dk.alririo.coop.salesplaystore.fileprovider", output.getAuthority());
    }

    @Test
    public void mediaUploadThenDownloadGivesTheSameFile() throws Exception {
        BaseApplicationController app = BaseApplicationController.getInstance();
        // External storage is marked as mounted for the download step below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(app.getCacheDir(), "upload.png");
        // A short byte array with a PNG-like header; the round trip must return exactly these
        // eight bytes.
        byte[] content = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(file.toPath(), content);
        MediaDTO media = new MediaDTO();
        // The DTO points at the local file both as an absolute path and as a file URI before
        // upload.
        media.setDownloadURL(file.getAbsolutePath());
        media.setUploadUrl(Uri.fromFile(file).toString());
        media.setMimeType("image/png");

        // saveMedias returns one server id per DTO and, as the next assertion shows, also writes
        // that id back into the DTO.
        List<Long> ids = SyncMediaManager.saveMedias(Collections.singletonList(media), 0);

        assertEquals(1, ids.size());
        assertEquals(ids.get(0), media.getId());
        // The download asks the running instance for the media by id at /Media/GetMedia/ and saves
        // it as down.png; the returned path is then compared byte for byte.
        String path = SyncMediaManager.downloadMedia(app, app.getRunningInstance() + "/Media/GetMedia/" + ids.get(0), "down.png");
        assertArrayEquals(content, Files.readAllBytes(new File(path).toPath()));
    }

    @Test
    public void featuredLinkOpensTheInAppWebPage() {
        FragmentTestActivity host = Robolectric.buildActivity(FragmentTestActivity.class).setup().get();
        FeatureBlockView block = new FeatureBlockView(host);
        host.fragmentContainer.addView(block);
        String page = BaseApplicationController.getInstance().getRunningInstance() + "/pages/welcome.html";
        // One media item with mime type text/url and the page URL is enough for the block to show
        // its link button.
        block.setData(Collections.singletonList(media(7, "text/url", page)), null, null, 0);
        // initListeners is called after setData so that the click below has its handler wired.
        block.initListeners();

        View link = block.findViewById(R.id.linkButton);
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();

        // Under Robolectric the click only records the started intent, so the intent is fetched
        // here and used to build the web activity by hand.
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(InAppWebViewActivity.class.getName(), opened.getComponent().getClassName());
        InAppWebViewActivity web = Robolectric.buildActivity(InAppWebViewActivity.class, opened).setup().get();
        WebView webView = web.findViewById(R.id.successFactorsWebView);
        // The web view must have loaded the same URL that was handed to the block, and the
        // activity must not be finishing after setup.
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        assertFalse(web.isFinishing());
    }

    @Test
    public void imageViewerShowsTheServedImage() throws Exception {
        // A 40 by 30 image is uploaded so the loaded drawable can be recognised by its exact size.
        long id = uploadPng(40, 30);
        Intent intent = new Intent(BaseApplicationController.getInstance(), ImageViewerActivity.class);
        intent.putExtra(ImageViewerActivity.IMAGE_RESOURCE_KEY, mediaUrl(id));

        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();
        PhotoView photo = viewer.findViewById(R.id.imageView);

        // Polls for up to 10000 ms until the PhotoView holds a drawable of exactly 40 by 30.
        assertTrue("the served image is shown", new AppDriver("").waitFor(() -> hasSize(photo.getDrawable(), 40, 30), 10000));
    }

    @Test
    public void galleryOpensAtTheTappedImageWithoutDownload() throws Exception {
        // The two images differ in shape, 40x30 and 20x40, so the page on screen can be told apart
        // by its proportions.
        long first = uploadPng(40, 30);
        long second = uploadPng(20, 40);
        FragmentTestActivity host = Robolectric.buildActivity(FragmentTestActivity.class).setup().get();
        FeatureBlockView block = new FeatureBlockView(host);
        host.fragmentContainer.addView(block);
        block.setData(Arrays.asList(media(first, "image/png", null), media(second, "image/png", null)), null, null, 0);

        // The thumbnails inside the multi-image view are tagged with their index, so tag 1 is the
        // second image.
        block.findViewById(R.id.featureMultiImageView).findViewWithTag(1).performClick();

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(MultiImageViewerActivity.class.getName(), opened.getComponent().getClassName());
        MultiImageViewerActivity gallery = Robolectric.buildActivity(MultiImageViewerActivity.class, opened).setup().get();
        ViewPager pager = gallery.findViewById(R.id.viewpager);
        // The gallery must open on page 1 of 2, the tapped image.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
        // The pages fit their image to the screen: the tapped (second) image is the one twice as high as wide.
        assertTrue("the tapped image is shown", new AppDriver("").waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                Drawable image = ((ImageView) pager.getChildAt(i).findViewById(R.id.imageItem)).getDrawable();
                // For the 20x40 image 2*20-40 is 0, while the 40x30 image gives 80-30=50; the
                // tolerance of 2 allows for rounding when the image is scaled.
                if (image != null && Math.abs(2 * image.getIntrinsicWidth() - image.getIntrinsicHeight()) <= 2) {
                    return true;
                }
            }
            return false;
        }, 10000));
        // This app's handlers (CoopCommonApplicationHandler, PublicCommonApplicationHandler) turn image download off.
        assertEquals(View.GONE, gallery.findViewById(R.id.downloadButton).getVisibility());
    }

    @Test
    public void fullScreenVideoPlaysTheInlineVideosUrl() {
        // Only the URL and position handed on are checked: Robolectric decodes no video.
        String video = mediaUrl(99);
        FragmentTestActivity host = Robolectric.buildActivity(FragmentTestActivity.class).setup().get();
        VideoPlayerBlock block = new VideoPlayerBlock(host);
        host.fragmentContainer.addView(block);
        // Only the URL is given as source; the ExoPlayerView is looked up after the play tap.
        block.setSource(video, null);
        block.findViewById(R.id.playButton).performClick();
        ExoPlayerView inline = StartFlow.find(block, ExoPlayerView.class);
        assertEquals(video, inline.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // The 5000 ms position set here is what the full-screen button must pass on as
        // KEY_POSITION.
        inline.getPlayer().seekTo(5000);

        inline.findViewById(androidx.media3.ui.R.id.exo_fullscreen).performClick();

        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(video, opened.getStringExtra(VideoPlayerActivity.URL_KEY));
        assertEquals(5000, opened.getLongExtra(VideoPlayerActivity.KEY_POSITION, 0));
        // Robolectric decodes no video, so the inline player never reports playing; the app sends
        // play_when_ready=true when the user was watching it.
        opened.putExtra(VideoPlayerActivity.KEY_PLAY_WHEN_READY, true);
        // Building the activity from the recorded intent checks that the full-screen player takes
        // over both the URL and the 5000 ms start position.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, opened).setup().get();
        ExoPlayerView fullScreen = StartFlow.find(player.getWindow().getDecorView(), ExoPlayerView.class);
        assertNotNull("the full-screen view has a player", fullScreen.getPlayer());
        MediaItem playing = fullScreen.getPlayer().getCurrentMediaItem();
        assertEquals(video, playing.localConfiguration.uri.toString());
        assertEquals(5000, fullScreen.getPlayer().getCurrentPosition());
    }

    @Test
    public void tableWithAnEmptyColumnHeaderListShowsEveryRow() {
        // As a table content item stores its value: the header list is there but empty.
        ContentItemTableDTO table = GsonUtils.getGson().fromJson(
                "{\"columnHeaders\":[],\"data\":[[{\"value\":\"Milk\"}],[{\"value\":\"Bread\"}]]}", ContentItemTableDTO.class);
        FragmentTestActivity host = Robolectric.buildActivity(FragmentTestActivity.class).setup().get();
        TableBuildingBlock block = new TableBuildingBlock(host);
        host.fragmentContainer.addView(block);

        block.setData(table);

        assertEquals(2, block.getChildCount());
        assertEquals("Bread", ((TextView) block.getChildAt(1)).getText().toString());
    }

    @Test
    public void videoSeekAsksTheServerForTheRestOnly() throws Exception {
        AtomicReference<String> range = new AtomicReference<>();
        String path = "/Media/Probe/" + System.nanoTime();
        // The handler stores the Range header of the request and answers with ten bytes; nanoTime
        // in the path keeps this route from clashing with others.
        StandInServer.start().get(path, request -> {
            range.set(request.header("Range"));
            return StandInServer.Res.bytes("video/mp4", new byte[10]);
        });
        Uri video = Uri.parse(BaseApplicationController.getInstance().getRunningInstance() + path);
        // The data source comes from the app's own factory for this URI, so the request carries
        // what the app itself would send.
        DataSource source = ExoPlayerUtils.getFactory(BaseApplicationController.getInstance(), video).createDataSource();

        // Opening at position 5 with unset length asks for everything from byte 5 to the end,
        // which the server sees as the open range "bytes=5-".
        source.open(new DataSpec(video, 5, C.LENGTH_UNSET));
        source.close();

        assertEquals("bytes=5-", range.get());
    }

    @Test
    public void dayOfWeekOfATimestampWithoutTimeIsNoDay() {
        // A timestamp with a time part gives a Calendar day constant; a date without a time part
        // gives 0, which matches no day.
        assertEquals(Calendar.WEDNESDAY, DateUtils.getInstance().getDayOfWeek("2024-05-01T10:00:00"));
        assertEquals(0, DateUtils.getInstance().getDayOfWeek("2024-05-01"));
    }

    @Test
    public void fullSizeVideoThumbnailWithoutAspectRatioIsTheDynamicOne() {
        MediaDTO video = new MediaDTO();
        video.setId(5L);
        video.setMimeType("video/mp4");
        // Two thumbnails, one in format 1:1 and one in format dynamic, so the choice between them
        // is visible in the returned URL.
        video.setAvailableThumbnails(Arrays.asList(thumbnail(1, "1:1", "square.jpg"), thumbnail(2, "dynamic", "dynamic.jpg")));
        BIMedia media = BIMedia.fromDTO(BaseApplicationController.getInstance(), null, video);

        // With a null aspect ratio and false as the last argument, the dynamic thumbnail's URL
        // must be chosen over the square one.
        assertEquals("dynamic.jpg", VideoUtils.getVideoThumbnail(media.getAvailableThumbnails(), null, false));
    }

    @Test
    public void primaryButtonShowsItsNewFillColour() {
        FragmentTestActivity host = Robolectric.buildActivity(FragmentTestActivity.class).setup().get();
        PrimaryButtonComponentNew button = new PrimaryButtonComponentNew(host);
        host.fragmentContainer.addView(button);

        button.setFillColor(Color.RED);

        // getCurrent resolves the background to the drawable shown for the current state; it is
        // cast to GradientDrawable to read its fill colour.
        GradientDrawable shown = (GradientDrawable) button.getBackground().getCurrent();
        assertEquals(Color.RED, shown.getColor().getDefaultColor());
    }

    @Test
    public void checkboxRecordsEachTapAndNothingAtSetup() {
        List<Object> actions = new ArrayList<>();
        // Records the action of each event the app tracks, beside its own tracking manager.
        BaseApplicationController.getInstance().getTrackingManager().addTrackingManager((ITrackingManager) Proxy.newProxyInstance(
                ITrackingManager.class.getClassLoader(), new Class<?>[]{ITrackingManager.class}, (proxy, method, args) -> {
                    // Only calls with three arguments whose third is a Map are counted, taking the
                    // value stored under "Action" in that map.
                    if (args != null && args.length == 3 && args[2] instanceof Map) {
                        actions.add(((Map<?, ?>) args[2]).get("Action"));
                    }
                    // Boolean-returning methods get true and every other method gets null, so the
                    // proxy can answer any call made on it.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        FragmentTestActivity host = Robolectric.buildActivity(FragmentTestActivity.class).setup().get();
        ECheckboxButton checkbox = new ECheckboxButton(host);
        host.fragmentContainer.addView(checkbox);

        checkbox.setListener(new ECheckboxButton.CheckBoxButtonListener() {
            @Override
            public void bodyAction() {
            }

            @Override
            public void onCheckedChanged(View view, boolean isChecked) {
            }
        });
        // Setting the listener alone must record no tap action.
        assertEquals(0, Collections.frequency(actions, "CheckBoxTapped"));

        checkbox.performClick();
        checkbox.performClick();
        // Each click must record exactly one CheckBoxTapped action, so two clicks give two.
        assertEquals(2, Collections.frequency(actions, "CheckBoxTapped"));
    }

    /** A media item as the app builds it from a server MediaDTO. */
    private static BIMedia media(long id, String mimeType, String url) {
        MediaDTO dto = new MediaDTO();
        dto.setId(id);
        dto.setMimeType(mimeType);
        dto.setUrl(url);
        // Uses the app's own conversion with null as the second argument; only id, mime type and
        // URL are set on the DTO.
        return BIMedia.fromDTO(BaseApplicationController.getInstance(), null, dto);
    }

    private static MediaThumbnailDTO thumbnail(long id, String format, String url) {
        // Only id, format and URL are set on the thumbnail DTO.
        MediaThumbnailDTO thumbnail = new MediaThumbnailDTO();
        thumbnail.setId(id);
        thumbnail.setFormat(format);
        thumbnail.setUrl(url);
        return thumbnail;
    }

    private static String mediaUrl(long id) {
        // Media is addressed on the running instance by id under /Media/GetMedia/, for example ids
        // returned by uploadPng.
        return BaseApplicationController.getInstance().getRunningInstance() + "/Media/GetMedia/" + id;
    }

    /** Uploads a PNG of the given size through the app's media upload; returns its server id. */
    private static long uploadPng(int width, int height) throws Exception {
        // The file name includes the size, so uploads of different sizes use separate files.
        File file = new File(BaseApplicationController.getInstance().getCacheDir(), "image" + width + "x" + height + ".png");
        // A blank RGB image encoded as PNG; only its width and height matter to the tests.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        MediaDTO media = new MediaDTO();
        media.setDownloadURL(file.getAbsolutePath());
        media.setUploadUrl(Uri.fromFile(file).toString());
        media.setMimeType("image/png");
        // saveMedias gets a single DTO here, so its one returned id is the server id of this
        // image.
        return SyncMediaManager.saveMedias(Collections.singletonList(media), 0).get(0);
    }

    private static boolean hasSize(Drawable drawable, int width, int height) {
        // A null drawable means nothing has loaded yet; otherwise the intrinsic width and height
        // must match exactly.
        return drawable != null && drawable.getIntrinsicWidth() == width && drawable.getIntrinsicHeight() == height;
    }
}
