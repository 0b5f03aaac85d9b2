/*
 * Loads the app theme from stored preferences or from the server and applies its colors and images
 * to BIColor and BIImage. It also records the splash media URL in the splash preferences. A server
 * load first saves the theme to preferences, then stores its fonts in Realm and downloads the font
 * files inside the same transaction. A null theme falls back to a theme JSON bundled as a raw
 * resource.
 */
package dk.alririo.common.service;

import android.content.Context;
import android.os.Environment;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIFontModel;
import dk.alririo.common.preferences.BIBrandsUserPreferences;
import dk.alririo.common.preferences.SplashUserPreferences;
import dk.alririo.common.service.model.ColorDTO;
import dk.alririo.common.service.model.FontDTO;
import dk.alririo.common.service.model.MediaDTO;
import dk.alririo.common.service.model.ThemeDTO;
import dk.alririo.common.ui.themes.AppThemeModel;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIImage;
import dk.alririo.common.utils.GsonUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * internal class that handles loading local or server theme.
 */
public class SyncWithDBBrandsManager  {
    /**
     * Key of the splash image entry in the theme's images map.
     */
    private final static String MOBILE_SPLASH = "mobileSplash";

    /**
     * With loadFromPreference false the theme is fetched from the server and saved to preferences
     * before it is applied; an HTTPException from the fetch propagates and nothing is applied.
     */
    public static void syncTheme(final Context context, final Realm realm, boolean loadFromPreference) throws HTTPException {
        ThemeDTO themeDTO;
        if (loadFromPreference) {
            themeDTO = BIBrandsUserPreferences.getInstance().getTheme(context);
        } else {
            themeDTO = SyncBrandsManager.getTheme();
            BIBrandsUserPreferences.getInstance().setTheme(context, themeDTO);
        }
        loadTheme(context, realm, themeDTO, loadFromPreference);
    }

    private static void loadTheme(final Context context, final Realm realm, ThemeDTO theme, boolean loadFromPreference) {

        if (theme != null) {
            if (theme.colors != null) {
                // Each color group's inner map is passed to BIColor on its own; the group keys
                // themselves are not used.
                for (Map.Entry<String, Map<String, ColorDTO>> item : theme.colors.entrySet()) {
                    BIColor.loadFromServerDictionary(item.getValue());
                }
            }
            BIImage.loadFromServerDictionary(theme.images);
            MediaDTO media = theme.images.get(MOBILE_SPLASH);
            if (media != null) {
                // Stores the splash download URL, or an empty string when the theme has no splash
                // entry.
                SplashUserPreferences.getInstance().setSplashLastUpdate( BaseApplicationController.getInstance(), media.getDownloadURL());

            } else {
                SplashUserPreferences.getInstance().setSplashLastUpdate( BaseApplicationController.getInstance(), "");
            }
            // Fonts are stored and downloaded only for a server-loaded theme, not for one read
            // from preferences.
            if (!loadFromPreference) {
                List<FontDTO> fonts = new ArrayList<>();
                if (theme.fonts.mobileFont != null) {
                    // The nested map is keyed by family and then weight; those keys are written
                    // onto each DTO before it is collected.
                    for (Map.Entry<String, Map<String, FontDTO>> item : theme.fonts.mobileFont.entrySet()) {
                        for (Map.Entry<String, FontDTO> fontItem : item.getValue().entrySet()) {
                            FontDTO dto = fontItem.getValue();
                            dto.fontFamily = item.getKey();
                            dto.fontWeight = fontItem.getKey();
                            fonts.add(dto);
                        }
                    }
                    // Storing the models and downloading the files happen in one Realm
                    // transaction, so the downloaded flags are written in it; an IOException is
                    // logged rather than rethrown.
                    realm.executeTransaction((internalRealm) -> {
                        BIFontModel.fromDTO(context, internalRealm, fonts);
                        try {
                            SyncWithDBBrandsManager.downloadFonts(internalRealm);
                        } catch (IOException e) {
                            LogsHandler.logException(e);
                        }
                    });
                }
            }
        } else {
            // fallback - use theme from raw resource
          try (InputStream inputStream = context.getResources().openRawResource(R.raw.theme_json)) {
                try (Writer writer = new StringWriter()) {
                    char[] buffer = new char[1024];
                    try (Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                        int n;
                        while ((n = reader.read(buffer)) != -1) {
                            writer.write(buffer, 0, n);
                        }
                    }
                    String jsonString = writer.toString();
                    AppThemeModel appThemeModel = GsonUtils.getGson().fromJson(jsonString, AppThemeModel.class);
                    BIColor.loadFromDictionary(appThemeModel.getColors());
                    BIImage.loadFromDictionary(appThemeModel.getImages());
                }
            } catch (Exception e) {
                LogsHandler.logException(e);
            }
        }
    }
    /**
     * Only models not yet marked downloaded are queried; each is saved as family_weight.ttf in the
     * app's external Downloads folder. Callers must run it inside a Realm write transaction, as
     * loadTheme does, because it changes managed objects.
     */
    public static void downloadFonts(Realm realm) throws IOException {
        BaseApplicationController application = BaseApplicationController.getInstance();
        BIHttpClient client = BIHttpClient.getInstance(application, true);
        File downloadedFileStorage = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        RealmResults<BIFontModel> fontModels = realm.where(BIFontModel.class).equalTo("isDownloaded", false).findAll();
        for(BIFontModel model: fontModels) {
            String fileName = model.getFontFamily() + "_" + model.getFontWeight() + ".ttf";
            File savedFontFile = new File(downloadedFileStorage, fileName);
            if (model.isDownloaded()) {
                if (savedFontFile.exists()) {
                    continue;
                }
            }
            // A stale file is deleted before the download starts.
            if (savedFontFile.exists()) {
                savedFontFile.delete();
            }
            // Models without a media URL, and those whose download throws an HTTPException, stay
            // not downloaded, so a later call tries them again.
            if (model.getMediaUrl() != null) {
                try {
                    client.getData(model.getMediaUrl(), savedFontFile);
                    model.setDownloaded(true);
                } catch (HTTPException ex) {
                    LogsHandler.logException(ex);
                }
            }
        }

    }

}
