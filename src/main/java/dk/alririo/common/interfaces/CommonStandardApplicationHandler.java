/*
 * Supplies app-wide behaviour that features share, through one handler per mode taken from the
 * application's feature controllers. It gathers their notification and deep-link handlers and
 * serves brand colours and fonts, rich-text styling, video embedding and web-address opening.
 * getInstance keeps one handler for public mode and one for the other mode. The first time a mode
 * is resolved, it fills the handler arrays that callers such as the deep-link manager read. Brand
 * fonts are found by name among the files in the app's external downloads folder and are kept per
 * font name in two per-instance maps. Subclasses provide the abstract hooks for activities, chat
 * and notification settings.
 */
package dk.alririo.common.interfaces;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.common.CommonFeatureController;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.service.SyncWithDBBrandsManager;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppConstants;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.CustomFontUtil.Font;
import dk.alririo.common.utils.VideoType;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.utils.VideoUtils;
import dk.alririo.common.widgets.richText.URLSpanNoUnderline;
import dk.alririo.common.widgets.richText.UserTagSpan;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public abstract class CommonStandardApplicationHandler extends BaseFeatureHandler {

    /**
     * These arrays stay null until initNotificationsHandlers and initDeepLinkHandlers run;
     * getInstance calls both on first resolution.
     */
    protected BaseNotificationsHandler [] notificationsHandlers;
    protected BaseDeepLinkHandler [] deepLinkHandlers;

    /**
     * Both caches are keyed by the brand's font name. One holds loaded Typefaces, the other file
     * URI strings. This class only adds entries and never removes them.
     */
    protected final HashMap<String, Typeface> typeFaceCache = new HashMap<>();
    protected final HashMap<String, String> typeFaceUriCache = new HashMap<>();
    protected static Boolean isPublicInstance = false;
    /**
     * Holds one resolved handler per mode: the key is true for public mode and false otherwise.
     */
    private static final Map<Boolean, CommonStandardApplicationHandler> instances = new HashMap<>();
    private int pushServiceFeatureId;

    /**
     * Looks up the handler for the current mode in the map. If it is not there, every feature
     * controller is scanned and the map is filled.
     */
    public static CommonStandardApplicationHandler getInstance() {
        boolean isPublic = BaseApplicationController.getInstance().isPublicMode();
        CommonStandardApplicationHandler result = instances.get(isPublic);
        if(result != null) {
            return result;
        }
        // Each CommonFeatureController found overwrites the result and the map entry, so with
        // several such controllers the last one in the list wins.
        for (BaseFeatureController featureController : BaseApplicationController.getInstance().getFeatureControllers()) {
            if(featureController instanceof CommonFeatureController) {
                result  = ((CommonFeatureController) featureController).getHandler();
                instances.put(isPublic, result);
            }
        }
        // Thrown when no feature controller is a CommonFeatureController. Nothing is stored in
        // that case, so the next call scans again.
        if(result == null) {
            throw new RuntimeException("ApplicationController.initFeatures must init CommonStandardApplicationHandler");
        }
        // The handler lists are collected once, when the handler of the mode is first resolved.
        result.initNotificationsHandlers();
        result.initDeepLinkHandlers();
        return result;
    }

    public abstract Class<?> getDefaultNotificationActivity();
    public abstract boolean onChangedNotificationsSettings(final Context context);
    public abstract void openChat(BaseActivity activity);
    public abstract Class<?> getSettingsActivity();
    public abstract Class<? extends BaseActivity> getNotificationHandlerActivity();
    public abstract boolean showChatButton(BaseActivity baseActivity, BaseFragment fragment);

    /**
     * Opens the chat from the given screen, or from the fragment's activity when no screen is given.
     */
    public void openChatScreen(BaseActivity baseActivity, BaseFragment fragment) {
        BaseActivity activity = baseActivity;
        if (activity == null && fragment != null && fragment.getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) fragment.getActivity();
        }
        // When neither the given screen nor the fragment's activity is a BaseActivity, nothing
        // happens.
        if (activity != null) {
            openChat(activity);
        }
    }

    /**
     * PRIMARY is the current brand's colour (the theme's primary colour without a brand or with an
     * unreadable one); DEFAULT is the theme's text colour.
     */
    public int getBrandColour(ColorThemeUtils.BrandColour brandColour) {
        if (brandColour == ColorThemeUtils.BrandColour.PRIMARY) {
            BrandDTO brand = BaseApplicationController.getInstance().getCurrentBrand();
            if (brand != null && !TextUtils.isEmpty(brand.color)) {
                try {
                    // parseColor accepts forms such as "#RRGGBB". An unparseable value throws
                    // IllegalArgumentException, which is logged, and the code falls through to the
                    // theme colour.
                    return Color.parseColor(brand.color);
                } catch (IllegalArgumentException e) {
                    LogsHandler.logException(e);
                }
            }
            return BIColor.colorPrimary();
        }
        return BIColor.generalText();
    }

    /**
     * Tagging-notification changes are handled exactly like general notification-setting changes
     * unless a subclass overrides this.
     */
    public boolean onChangedTaggingNotificationsSettings(final Context context) {
        return onChangedNotificationsSettings(context);
    }

    /**
     * Colours the status bar with the navigation background and asks for dark status-bar icons. A
     * window-less activity is left unchanged.
     */
    public void applyWindowColor(final Activity activity) {
        final Window window = activity.getWindow();
        if (window != null) {
            View decor = window.getDecorView();
            // Need to define this flag to be able to change color of
            // status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor( BIColor.navigationBackground() );

            // Change the status bar icon color
            decor.setSystemUiVisibility(8192 /* View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR */);
        }
    }

    public Typeface getTypeFace(String uri, Font fontType) {
        // Heavy, bold and demi-bold fonts use the brand's headline font; every other weight uses
        // its body font.
        boolean isBold = fontType == Font.HEAVY || fontType == Font.BOLD || fontType == Font.DEMI_BOLD;
        BrandDTO currentBrand = BaseApplicationController.getInstance().getCurrentBrand();
        if(currentBrand == null || currentBrand.theme == null) {
            return getDefaultTypeFace(fontType);
        }
        String font;
        if(isBold) {
            font = currentBrand.theme.headlineFont;
        }else {
            font = currentBrand.theme.bodyFont;
        }
        if (font == null) {
            return getDefaultTypeFace(fontType);
        }
        // A cache hit skips the directory scan. Only fonts that were found are cached.
        if(typeFaceCache.containsKey(font)) {
            return typeFaceCache.get(font);
        }
        // Downloaded brand fonts are matched by file name, so a font named "Brand" is found in a
        // file named "Brand.ttf".
        File folderDownload = BaseApplicationController.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] storedFonts = folderDownload.listFiles();
        if (storedFonts.length == 0) {
            return getDefaultTypeFace(fontType);
        }

        Typeface result = null;

        for (File f : storedFonts) {
            String fileName = f.getName();
            // Strips only the last extension: "a.b.ttf" becomes "a.b", and a name with no dot
            // stays as it is.
            String fileNameWoExt = fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf("."));
            if (fileNameWoExt.equals(font)) {
                result = Typeface.createFromFile(f);
                break;
            }
        }
        // A font that is not found is not cached, so it is searched for again on the next call.
        if(result != null){
            typeFaceCache.put(font, result);
            return result;
        }else{
            return getDefaultTypeFace(fontType);
        }
    }

    /**
     * Returns a file URI string for the brand font so web content can load it, or the default web
     * font. Unlike getTypeFace, only BOLD selects the headline font; demi-bold and heavy use the
     * body font. Empty font names also fall back here, while getTypeFace falls back only on null.
     */
    public String getBrandWebFont(Font fontType) {
        BrandDTO currentBrand = BaseApplicationController.getInstance().getCurrentBrand();
        if(currentBrand == null || currentBrand.theme == null) {
            return getDefaultWebFont(fontType);
        }
        String font;
        if(fontType == Font.BOLD) {
            if(StringUtils.isEmpty(currentBrand.theme.headlineFont)) {
                return getDefaultWebFont(fontType);
            }
            font = currentBrand.theme.headlineFont;
        }else {
            if(StringUtils.isEmpty(currentBrand.theme.bodyFont)) {
                return getDefaultWebFont(fontType);
            }
            font = currentBrand.theme.bodyFont;
        }

        if(typeFaceUriCache.containsKey(font)) {
            return typeFaceUriCache.get(font);
        }

        File folderDownload = BaseApplicationController.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] storedFonts = folderDownload.listFiles();

        if (storedFonts.length == 0) {
            return getDefaultWebFont(fontType);
        }

        String result = null;

        for (File f : storedFonts) {
            String fileName = f.getName();
            String fileNameWoExt = fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf("."));
            if (fileNameWoExt.equals(font)) {
                // The value is a file URI built from the matched file, for example the file scheme
                // followed by its absolute path.
                result = Uri.fromFile(f).toString();
                break;
            }
        }
        if(StringUtils.isEmpty(result)) {
            return getDefaultWebFont(fontType);
        }else {
            typeFaceUriCache.put(font, result);
            return result;
        }
    }

    /**
     * An overridable fallback; the base class returns the platform default Typeface for every
     * weight.
     */
    protected Typeface getDefaultTypeFace(Font fontType) {
        return Typeface.DEFAULT;
    }

    /**
     * The base class has no web font, so callers get null when no brand font applies.
     */
    protected String getDefaultWebFont(Font fontType) {
        return null;
    }

    /**
     * Collects each controller's notification handler in controller order. Nulls are skipped, and
     * a handler shared by several controllers is added only once, by equals.
     */
    public void initNotificationsHandlers(){
        List<BaseNotificationsHandler> list = new ArrayList<>();
        for (BaseFeatureController controller :  BaseApplicationController.getInstance().getFeatureControllers()){
            if (controller.getNotificationHandler() != null && !list.contains(controller.getNotificationHandler())){
                list.add(controller.getNotificationHandler());
            }
        }
        // With no handlers this yields an empty array rather than null.
        notificationsHandlers = list.toArray(new BaseNotificationsHandler[] {});
    }

    public BaseNotificationsHandler [] getNotificationsHandlers(){
        return notificationsHandlers;
    }

    /**
     * Works the same way for deep-link handlers: controller order is kept, nulls are skipped,
     * equal duplicates are dropped, and the result may be an empty array.
     */
    public void initDeepLinkHandlers(){
        List<BaseDeepLinkHandler> list = new ArrayList<>();
        for (BaseFeatureController controller :  BaseApplicationController.getInstance().getFeatureControllers()){
            if (controller.getDeepLinkHandler() != null && !list.contains(controller.getDeepLinkHandler())){
                list.add(controller.getDeepLinkHandler());
            }
        }
        deepLinkHandlers = list.toArray(new BaseDeepLinkHandler[] {});
    }

    public BaseDeepLinkHandler [] getDeepLinkHandlers(){
        return deepLinkHandlers;
    }

    //Toolbar Nav menu UI logic

    /**
     * Must not alter any UI when returns false
     * @return false
     */
    public boolean prepareToolbarUI(){
        // The base class leaves the toolbar untouched.
        return false;
    }

    /**
     *  needs http headers to download
     @param uri of type http://localhost
     * **/
    public boolean urlNeedsHTTPHeaders(String uri) {
        // Only URIs that start with the running instance string are treated as needing headers;
        // null never does.
        if(uri == null)
            return false;
        return uri.startsWith(BaseApplicationController.getInstance().getRunningInstance());
    }

    public String getAppVersionUsedForClientUpdate() {
        return BaseApplicationController.getInstance().getAppVersionName();
    }


    /**
     * The base class names no feature and returns an empty string for any id.
     */
    public String getFeatureName(Long id){
        return "";
    }

    public int getPushServiceFeatureId() {
        return pushServiceFeatureId;
    }

    public void setPushServiceFeatureId(int pushServiceFeatureId) {
        this.pushServiceFeatureId = pushServiceFeatureId;
    }

    /**
     * Sets a bold StyleSpan over [start, end), exclusive at both ends, so text typed at either
     * edge is not bolded.
     */
    private static void applyTypeface(final Typeface typeface, final Spannable spannable, final int start, final int end) {
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    /**
     * Replaces every link span with a non-underlined link span of the given colour and makes the
     * same range bold. The result is a copy; the input is not changed.
     */
    public Spanned processRichTextSpanned(Spanned s, final Typeface typeface, final Integer color) {
        Spannable spannable = new SpannableString(s);
        URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);

        if (urlSpans == null) {
            return s;
        }

        for (URLSpan urlSpan : urlSpans) {
            int start = spannable.getSpanStart(urlSpan);
            int end = spannable.getSpanEnd(urlSpan);
            // The original URLSpan is removed first, so the range ends up with one link span, not
            // two clickable spans.
            spannable.removeSpan(urlSpan);
            spannable.setSpan(new URLSpanNoUnderline(urlSpan.getURL(), color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            applyTypeface(typeface, spannable, start, end);
        }


        return spannable;
    }

    /**
     * For chat items the link spans are kept. Links and user tags get the highlight colour and
     * bold style on top of their existing spans.
     */
    public Spanned processRichTextSpannedChatMessageItem(Spanned s, final int highlightColor, final Typeface typeface) {
        Spannable spannable = new SpannableString(s);


        URLSpan[] urlSpans = spannable.getSpans(0, spannable.length(), URLSpan.class);

        if (urlSpans == null) {
            return s;
        }
        for (URLSpan urlSpan : urlSpans) {
            int start = spannable.getSpanStart(urlSpan);
            int end = spannable.getSpanEnd(urlSpan);
            spannable.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            applyTypeface(typeface, spannable, start, end);
        }

        // User-tag ranges receive the same colour and bold styling as links.
        UserTagSpan[] userTagSpans = spannable.getSpans(0, spannable.length(), UserTagSpan.class);
        for (UserTagSpan userTagSpan : userTagSpans) {
            int start = spannable.getSpanStart(userTagSpan);
            int end = spannable.getSpanEnd(userTagSpan);
            spannable.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            applyTypeface(typeface, spannable, start, end);
        }

        return spannable;
    }

    public void syncBeforeOpeningNotification() {
        // try-with-resources closes the Realm even if the theme sync throws. Any exception is
        // logged and not rethrown, so opening a notification goes ahead.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            SyncWithDBBrandsManager.syncTheme(BaseApplicationController.getInstance(), realm, true);
        } catch (Exception e) {
            LogsHandler.logException(e);
        }
    }

    /**
     * Returns the maximum slot count for multi-image messages
     */
    public int getMaximumMultiImageSlotsCount() {
        return 4;
    }

    public boolean allowImageDownload() {
        return true;
    }

    public int getImagePickQuality() {
        return 70;
    }


    /**
     * The action is compared without regard to case; any other action is ignored in the base
     * class.
     */
    public void onStandardAction(BaseActivity context, String action) {
        if(AppConstants.CHAT_STANDARD_ACTION.equalsIgnoreCase(action)) {
            openChat(context);
        }
    }

    public int getVideoPickQuality(){
        return 70;
    }

    /**
     * Only YouTube and Vimeo URLs are rewritten; every other type returns the URL unchanged.
     */
    public String getEmbedUrl(String url, VideoType type) {
        switch (type) {
            case YOUTUBE:
                return VideoUtils.getYoutubeEmbedUrl(url);
            case VIMEO:
                return VideoUtils.getVimeoEmbedUrl(url);
            default:
                return url;
        }
    }

    public String getEmbeddedVideoHtml(String url) {
        // If detection or rewriting throws, the error is logged, and the HTML is built from the
        // URL as it was before the failing step.
        try {
            if (VideoUtils.isYoutubeVideo(url)) {
                url = getEmbedUrl(url, VideoType.YOUTUBE);
            } else if (VideoUtils.isVimeoVideo(url)) {
                url = getEmbedUrl(url, VideoType.VIMEO);
            }
        } catch (Exception e) {
            LogsHandler.logException(e);
        }
        return VideoUtils.getEmbeddedVideoHtml(url);
    }

    public int getBottomBarSelectedItemColor() {
        return BIColor.colorCallToAction();
    }

    public int getBottomBarNotSelectedItemColor() {
        return BIColor.colorLabelText();
    }

    public int getBottomBarIndicatorColor() {
        return BIColor.colorCallToAction();
    }

    public String getBaseDeepLinkURI() {
        return null;
    }

    public boolean openWebAddress(Context c, String uriPath) {
        // Returns false for null or empty input without opening anything.
        if (TextUtils.isEmpty(uriPath)) {
            return false;
        }
        if (!uriPath.startsWith("http")) {
            uriPath = "http://" + uriPath;
        }
        Uri uri = Uri.parse(uriPath);
        // Check if there is an available app to open the URI, otherwise open in browser
        // The check differs in the different APIs levels
        boolean handledInternally = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ? AppUtils.launchNativeApi30(c, uri) : AppUtils.launchNativeBeforeApi30(c, uri);
        // False here means an installed app already took the URI; true is returned only when a
        // custom tab or a browser was started.
        if (handledInternally) {
            return false;
        } else {
            // The custom tab toolbar takes the fixed primary colour resource, not the brand
            // colour.
            CustomTabColorSchemeParams params = new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(c.getResources().getColor(R.color.colorPrimary))
                    .build();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setDefaultColorSchemeParams(params);
            CustomTabsIntent customTabsIntent = builder.build();
            try {
                // NEW_TASK is needed because c may be a non-activity Context, and Android requires
                // that flag to start an activity from one.
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                customTabsIntent.launchUrl(c, uri);
                return true;
            } catch (Exception e) {
                // unable to open a custom tab, try any installed browser
                LogsHandler.logException(e);
                // This fallback uses a plain view Intent, so any installed browser can open the
                // URI.
                try {
                    String action = Intent.ACTION_VIEW;
                    Intent browserIntent = new Intent(action);
                    browserIntent.setData(uri);
                    c.startActivity(browserIntent);
                    return true;
                } catch (ActivityNotFoundException e1) {
                    // No browser installed
                    Toast.makeText(c, R.string.warning_no_browser_installed, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
    }

    /**
     * The base class ignores new notifications; subclasses may override this to react.
     */
    public void onNewNotification(final NotificationData resultMapParamsNotification) {
    }
}
