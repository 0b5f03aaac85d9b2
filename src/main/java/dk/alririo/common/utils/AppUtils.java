/*
 * Static helpers used across the app: unit and screen-size conversions, colour blending, launching
 * other apps through intents (dialer, SMS, mail, browser, deep links, PDFs, Play Store), name and
 * duration formatting, thumbnail selection, version and build-config lookup, and locale setup.
 * Apart from a compiled email pattern, the class keeps no state. The methods do not depend on one
 * another, except that addAlpha feeds addOpacity and the launch helpers share extractPackageNames.
 * Several reach the running application through BaseApplicationController.getInstance(), so they
 * need the application object to exist. Most intent launchers first check that some app resolves
 * the intent and return false when none does.
 */
package dk.alririo.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.FragmentManager;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.service.model.MediaDTO;
import dk.alririo.common.service.model.MediaThumbnailDTO;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.activities.MultiImageViewerActivity;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.DialogType;
import dk.alririo.common.widgets.InfoDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);

    /**
     * Divides by the display density with no rounding: 300 px at density 2.0 gives 150.0 dp.
     */
    public static float dpFromPx(@NonNull Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return px / density;
    }

    public static int pxFromDp(@NonNull Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // The int cast truncates: 10.5 dp at density 1.5 gives 15.75, returned as 15.
        return (int) (dp * density);
    }

    public static int pxFromSp(@NonNull Context context, float sp) {
        // applyDimension scales by the scaled density, so the user's font-size setting changes the
        // result; the cast truncates.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getStatusBarHeight(@NonNull Context context) {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen, and the result then stays
        // 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getNavigationBarHeight(@NonNull Context context) {
        int result = 0;

        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        // A size is reported only when the device has neither a permanent menu key nor a hardware
        // back key; otherwise 0 is returned.
        if (!hasMenuKey && !hasBackKey) {
            Resources resources = context.getResources();

            int orientation = resources.getConfiguration().orientation;
            int resourceId;
            // In landscape, tablets read the landscape height, while phones read the bar width
            // because the bar sits at the side.
            if (isTablet(context)) {
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android");
            } else {
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_width", "dimen", "android");
            }

            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    public static boolean isTablet(@NonNull Context context) {
        // Masks the size bits of screenLayout, so LARGE and XLARGE both count as a tablet.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static Drawable getColoredDrawable(@NonNull Drawable drawable, int color) {
        // mutate() keeps the colour filter from reaching other drawables loaded from the same
        // resource, which share constant state.
        Drawable newDrawable = drawable.mutate();
        newDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }


    // Adds an alpha amount to a color
    public static int addAlpha(int originalColor, float alpha) {
        // Scales the existing alpha instead of replacing it: white (alpha 255) with 0.3 gives
        // round(76.5) = 77.
        int alphaNew = Math.round(Color.alpha(originalColor) * alpha);
        int red = Color.red(originalColor);
        int green = Color.green(originalColor);
        int blue = Color.blue(originalColor);
        return Color.argb(alphaNew, red, green, blue);
    }


    // Lightens or darkens a color by a given amount.
    // amount < 100 = blends with white, amount > 100 = blends with black, 100 = unchanged.
    public static int addOpacity(int color, int amount) {
        // Amounts from 0 to 200 keep the overlay alpha within 0..1. For example, 30 lays white at
        // 70% over the colour, and 160 lays black at 60%.
        if (amount < 100) {
            // when amount lower than 100 lay some white over the existing color
            float alpha = (100 - amount) * 1f / 100f ;
            // compositeColors draws its first argument over its second, so the tinted white covers
            // the original colour.
            return ColorUtils.compositeColors(addAlpha(Color.WHITE, alpha), color);
        } else if (amount > 100) {
            // when amount higher than 100 lay some black over the existing color
            float alpha = (amount - 100) * 1f / 100f ;
            return ColorUtils.compositeColors(addAlpha(Color.BLACK, alpha), color);
        }
        return color;
    }

    /**
     * check the particular app installed or not
     *
     * @param context
     * @param packageName
     * @return true or false
     */
    public static boolean appInstalledOrNot(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only the absence of the package matters here; NameNotFoundException is what marks
            // the app as not installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the brand: manufacturer "Acme" with model "Acme X1" gives "Acme X1",
        // and with model "X1" gives "Acme X1". The startsWith test is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Upper-cases only the first character and leaves the rest as given; null or empty input gives
     * "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    private static void checkInternetConnection(final BaseActivity activity, @StringRes final int title, @StringRes int continueWithoutInternet, @StringRes final int continueWithInternet, final CheckInternetDialog checkInternetDialog) {
        // -1 tells the overload below to open settings with startActivity instead of
        // startActivityForResult.
        AppUtils.checkInternetConnection(activity, -1, title, continueWithoutInternet, continueWithInternet, checkInternetDialog);
    }

    private static void checkInternetConnection(final BaseActivity activity, final int requestCode,
                                                @StringRes final int title,
                                                @StringRes int continueWithoutInternet,
                                                @StringRes final int continueWithInternet,
                                                final CheckInternetDialog checkInternetDialog) {
        // When a connection exists, the callback runs at once and no dialog is shown.
        if (Utils.getInstance().getInternetConnection(activity)) {
            checkInternetDialog.continueWithInternet();
        } else {

            ConfirmationDialog confirmationDialog = (ConfirmationDialog) activity.showDialog(DialogType.CONFIRMATION,
                    activity.getString(title),
                    activity.getString(continueWithoutInternet),
                    R.string.btn_title_settings,
                    continueWithInternet);

            // If showDialog returns no dialog, the flow goes on as if the user chose to continue
            // offline.
            if (confirmationDialog == null) {
                checkInternetDialog.continueWithoutInternet();
            } else {
                // The dialog cannot be dismissed by back or outside touch. The settings button
                // calls neither callback, so the flow only resumes when the caller checks again.
                confirmationDialog.setCancelable(false);
                confirmationDialog.setDialogListener(new ConfirmationDialog.DialogListener() {
                    @Override
                    public void onPositive() {
                        Intent settintsIntent = new Intent(Settings.ACTION_SETTINGS);
                        settintsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                        settintsIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        if (requestCode == -1) {
                            activity.startActivity(settintsIntent);
                        } else {
                            activity.startActivityForResult(settintsIntent, requestCode);
                        }
                    }

                    @Override
                    public void onNegative() {
                        checkInternetDialog.continueWithoutInternet();
                    }
                });
            }
        }
    }

    /**
     * Callback for the connection check; one of the two methods is called, except when the user
     * opens settings.
     */
    public interface CheckInternetDialog {
        void continueWithInternet();

        void continueWithoutInternet();
    }

    public static void restartApp(Context context) {
        // restart application
        Intent intent;
        // Works through the application context from BaseApplicationController.
        // makeRestartActivityTask builds an intent that clears the task and starts the launcher
        // activity as its new root.
        Context ctx = BaseApplicationController.getInstance().getApplicationContext();
        PackageManager pm = ctx.getPackageManager();
        intent = pm.getLaunchIntentForPackage(ctx.getPackageName());
        ComponentName componentName = intent.getComponent();
        intent = Intent.makeRestartActivityTask(componentName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
    }

    public static String cleanPath(String downloadUrl) {
        if (downloadUrl.startsWith("file:/") && !downloadUrl.startsWith("file://")) {
            downloadUrl = downloadUrl.replace("file:/", "file:///");
        } else if (downloadUrl.startsWith("file://") && !downloadUrl.startsWith("file:///")) {
            downloadUrl = downloadUrl.replace("file://", "file:///");
        } else if (downloadUrl.startsWith("/storage")) {
            downloadUrl = "file://" + downloadUrl;
        } else if (downloadUrl.startsWith("storage")) {
            downloadUrl = "file:///" + downloadUrl;
        }
        return downloadUrl;
    }

    public static String getDurationInMinutesAndSeconds(long millis) {
        // Minutes are not capped at 60 and milliseconds are truncated: 125000 gives "02:05" and
        // 3725000 gives "62:05".
        long minute = TimeUnit.MINUTES.convert(millis, TimeUnit.MILLISECONDS);
        long second = millis - TimeUnit.MINUTES.toMillis(minute);
        second = TimeUnit.SECONDS.convert(second, TimeUnit.MILLISECONDS);
        return new StringBuilder().append(String.format(Locale.getDefault(), "%02d", minute))
                .append(":")
                .append(String.format(Locale.getDefault(), "%02d", second)).toString();
    }

    public static boolean isVideoFile(String path) {
        // Guesses from the file extension only; unknown extensions give null, which counts as not
        // video.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean openWebAddress(Context context, String address) {
        return CommonStandardApplicationHandler.getInstance().openWebAddress(context, address);
    }

    public static void setTextViewDrawableColor(TextView textView, int color) {
        // getCompoundDrawables returns start, top, end and bottom slots; empty slots are null and
        // skipped.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public static boolean isValidEmailAddress(String emailAddress) {
        Matcher matcher = VALID_EMAIL_ADDRESS_REGEX.matcher(emailAddress);
        // Because the pattern is anchored, find() here succeeds only when the whole string
        // matches.
        return matcher.find();
    }

    public static boolean openPhoneNumber(Context context, @NonNull String phoneNumber) {
        // The prefix is added only once. ACTION_DIAL opens the dialer with the number filled in
        // and does not place the call.
        if (!phoneNumber.startsWith("tel:")) {
            phoneNumber = "tel:" + phoneNumber;
        }

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(phoneNumber));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    public static boolean openSms(Context context, @NonNull String phoneNumber, @Nullable String text) {
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        // The smsto: scheme limits handlers to messaging apps. The "sms_body" extra pre-fills the
        // message and is skipped for null or empty text.
        smsIntent.setData(Uri.parse("smsto:" + phoneNumber));
        if (!TextUtils.isEmpty(text)) {
            smsIntent.putExtra("sms_body", text);
        }

        if (smsIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(smsIntent);
            return true;
        } else {
            return false;
        }
    }

    public static boolean openEmailAddress(Context context, @NonNull String emailAddress) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:")); // only email apps should handle this
        // MailTo.parse requires a string that starts with "mailto:", so the argument must carry
        // that scheme; only its recipient part is passed on.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{MailTo.parse(emailAddress).getTo()});
        intent.putExtra(Intent.EXTRA_SUBJECT, "");

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    public static boolean tryOpenDeepLink(Context context, String deepLink) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri parsedLink;

        if (deepLink == null || !deepLink.startsWith("file://")) {
            parsedLink = Uri.parse(deepLink);
        } else {
            // Create valid uri from file
            try {
                File file = new File(Uri.parse(deepLink).getPath());
                parsedLink = FileProvider.getUriForFile(context, AppConfig.FILE_AUTHORITY, file);
            } catch (Exception e) {
                LogsHandler.logException(e);
                Toast.makeText(context, context.getString(R.string.file_not_available, deepLink), Toast.LENGTH_LONG).show();
                // Returns true after the toast because the link has been dealt with by telling the
                // user, and the caller should not try other handlers.
                return true;
            }
        }

        intent.setData(parsedLink);

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // The read grant lets the receiving app open the content URI made above.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Takes the first letter of only the first and last words: "anna marie hansen" gives "AH", and
     * "anna" gives "A" because its one word is both first and last.
     */
    public static String getInitials(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null && name.trim().length() != 0) {
            String[] parts = name.trim().split(" ");
            for (int i = 0; i < parts.length; i++) {
                if (i == 0 || i == (parts.length - 1)) {
                    initials.append(Character.toUpperCase(parts[i].charAt(0)));
                }
            }
        }
        return initials.toString();
    }

    /**
     * Keeps the first word whole and reduces the last to an initial, dropping middle words: "Anna
     * Marie Hansen" gives "Anna H.", and a single word is returned alone.
     */
    public static String getShortName(String name) {
        StringBuilder shortName = new StringBuilder();
        if (name != null && name.length() != 0) {
            String[] parts = name.trim().split(" ");
            for (int i = 0; i < parts.length; i++) {
                if (i == 0) {
                    shortName.append(parts[i]);
                } else if (i == (parts.length - 1)) {
                    String lastName = parts[i];
                    shortName.append(' ');
                    shortName.append(Character.toUpperCase(lastName.charAt(0)));
                    shortName.append('.');
                }
            }
        }
        return shortName.toString();
    }

    /**
     * Wraps the single image in a one-item list and opens the viewer at position 0.
     */
    public static void openImageScreen(Activity activity, String image) {
        ArrayList<Uri> list = new ArrayList<>();
        Uri uri = Uri.parse(image);
        list.add(uri);

        Intent intent = new Intent(activity, MultiImageViewerActivity.class);
        intent.putParcelableArrayListExtra("URI_LIST_DATA", list);
        intent.putExtra("CURRENT_POS", 0);
        activity.startActivity(intent);
    }

    public static void openImageScreen(Activity activity, BIMedia biMedia) {
        ArrayList<BIMedia> list = new ArrayList<>();
        list.add(biMedia);

        Intent intent = new Intent(activity, MultiImageViewerActivity.class);
        intent.putParcelableArrayListExtra("MEDIA_LIST_DATA", list);
        intent.putExtra("CURRENT_POS", 0);
        activity.startActivity(intent);
    }

    public static boolean isNetworkUrl(String text) {
        // matches() requires the whole text to be a web URL under the platform pattern, not just
        // contain one.
        return Patterns.WEB_URL.matcher(text).matches();
    }

    public static boolean launchNativeApi30(Context context, Uri uri) {
        // FLAG_ACTIVITY_REQUIRE_NON_BROWSER (API 30+) makes the start fail when only browsers
        // could handle the URI. A false result therefore means no native app took the link.
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);

        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException ignored) {
            return false;
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    public static boolean launchNativeBeforeApi30(Context context, Uri uri) {
        final PackageManager pm = context.getPackageManager();
        Set<String> browserApps =
                extractPackageNames(
                        pm.queryIntentActivities(
                                new Intent()
                                        .setAction(Intent.ACTION_VIEW)
                                        .addCategory(Intent.CATEGORY_BROWSABLE)
                                        .setData(Uri.fromParts("http", "", null)),
                                0));

        final Intent intent = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE);
        Set<String> otherApps = extractPackageNames(pm.queryIntentActivities(intent, 0));
        otherApps.removeAll(browserApps);

        if (otherApps.isEmpty()) {
            return false;
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
    }

    /**
     * A set, so an app with several matching activities is counted once.
     */
    public static Set<String> extractPackageNames(List<ResolveInfo> resolveInfo) {
        Set<String> packages = new HashSet<>();
        for (ResolveInfo info : resolveInfo) {
            packages.add(info.activityInfo.packageName);
        }
        return packages;
    }

    public static void updatePopupMenuColor(MenuItem item, int color) {
        // Built from the plain title text, so spans the title had before are replaced by one
        // colour span over the whole text.
        SpannableString spanString = new SpannableString(item.getTitle().toString());
        spanString.setSpan(new ForegroundColorSpan(color), 0, spanString.length(), 0);
        item.setTitle(spanString);
    }

    /**
     * Marks every case-insensitive occurrence of highlight. Null input gives null, and an empty
     * highlight adds no spans because the loop requires a non-empty keyword.
     */
    public static SpannableString highlightString(String input, String highlight) {
        if (input == null) {
            return null;
        }

        highlight = highlight.toLowerCase();
        SpannableString spannable = new SpannableString(input);
        BackgroundColorSpan[] spans = spannable.getSpans(0, spannable.length(), BackgroundColorSpan.class);

        //remove all previous color-spans
        for (BackgroundColorSpan span: spans) {
            spannable.removeSpan(span);
        }

        // Each search resumes after the previous match, so matches do not overlap: "aaa" with "aa"
        // gets one span, at index 0.
        int indexOfKeyword = spannable.toString().toLowerCase().indexOf(highlight);
        while (indexOfKeyword >= 0 && highlight.length() > 0) {
            // Set color
            spannable.setSpan(new BackgroundColorSpan(BIColor.colorCallToActionLight()), indexOfKeyword, indexOfKeyword + highlight.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Find next occurrence of keyword
            indexOfKeyword = spannable.toString().toLowerCase().indexOf(highlight, indexOfKeyword + highlight.length());
        }
        return spannable;
    }

    /**
     * Picks the first thumbnail whose format equals the requested one (ignoring case), else the
     * first thumbnail in the list. It then uses that thumbnail's download URL if non-empty,
     * otherwise the media's download URL, otherwise its upload URL. Example: thumbnails [small,
     * large] with format large gives large's URL, and with an unlisted format gives small's.
     */
    public static String pickBestThumbnailForMedia(MediaDTO mediaData, MediaFormatEnum format) {
        if(mediaData == null) {
            return null;
        }

        // With no format or no thumbnails, it falls straight back to the media's own URLs.
        if(format == null || mediaData.getAvailableThumbnails() == null || mediaData.getAvailableThumbnails().isEmpty()) {
            return (TextUtils.isEmpty(mediaData.getDownloadURL())) ? mediaData.getUploadUrl() : mediaData.getDownloadURL();
        }

        MediaThumbnailDTO selectedThumbnail = null;
        for (MediaThumbnailDTO thumbnailData : mediaData.getAvailableThumbnails()) {
            if (format.getValue().equalsIgnoreCase(thumbnailData.getFormat())) {
                selectedThumbnail = thumbnailData;
                break;
            } else if(selectedThumbnail == null) {
                selectedThumbnail = thumbnailData;
            }
        }

        if (selectedThumbnail != null && !TextUtils.isEmpty(selectedThumbnail.getDownloadURL())) {
            return selectedThumbnail.getDownloadURL();
        } else {
            return (TextUtils.isEmpty(mediaData.getDownloadURL())) ? mediaData.getUploadUrl() : mediaData.getDownloadURL();
        }
    }

    /**
     * Returns app versionName
     *
     * @return app version name
     */
    public static String getAppVersionName() {
        // Stays "" when the package lookup fails.
        String versionName = "";
        try {
            PackageInfo packageInfo = null;
            BaseApplicationController application = BaseApplicationController.getInstance();
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogsHandler.logException(e);
        }

        return versionName;
    }

    /**
     * Returns app versionCode
     *
     * @return app version code
     */
    public static int getAppVersionCode() {
        // Uses the int versionCode field and stays 0 when the lookup fails.
        int versionCode = 0;

        try {
            PackageInfo packageInfo = null;
            BaseApplicationController application = BaseApplicationController.getInstance();
            packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogsHandler.logException(e);
        }

        return versionCode;
    }

    /**
     * @param className fully qualified name of the class, for example "dk.company.app.BuildConfig"
     * @param valueName name of the field to retrieve value from, for example "DEBUG"
     * @return value from the build config
     */
    public static Object getBuildConfigValue(String className, String valueName) {
        try {
            Class<?> clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(valueName);
            field.setAccessible(true);
            // get(null) reads a static field. A missing class or field, or any other failure, is
            // logged and null is returned.
            return field.get(null);
        } catch (Exception e) {
            LogsHandler.logException(e);
        }

        return null;
    }

    public static void openDownloadedPdf(Activity activity, String filePath, String mimeType) {
        File file;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile needs the path to lie under a root set up for the FILE_AUTHORITY provider,
        // otherwise it throws.
        Uri pdffile = FileProvider.getUriForFile(activity, AppConfig.FILE_AUTHORITY, new File(filePath));
        intent.setDataAndType(pdffile, mimeType);

        List<ResolveInfo> resInfo = activity.getPackageManager().queryIntentActivities(intent, 0);

        // Every app that can view the file gets read and write access to the URI before the viewer
        // starts; with none, the user is offered a Play Store search instead.
        if (resInfo.size() > 0) {
            for (ResolveInfo resolveInfo : resInfo) {
                String packageName = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName, pdffile, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            activity.startActivity(intent);
        } else {
            file = new File(filePath);
            Uri fileUri = FileProvider.getUriForFile(activity, AppConfig.FILE_AUTHORITY, file);
            for (ResolveInfo resolveInfo : resInfo) {
                String packageName = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            confirmOpenPlayStore(activity, mimeType);
        }
    }

    protected static void confirmOpenPlayStore(Activity activity, String mediaType) {
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;

        ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(
                activity.getString(R.string.confirmation_open_playstore_title),
                activity.getString(R.string.confirmation_open_playstore_message),
                activity.getString(R.string.confirmation_open_playstore_search_button),
                activity.getString(R.string.confirmation_open_playstore_cancel_button));

        confirmationDialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onNegative() {
                //NOP;
            }

            @Override
            public void onPositive() {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=" + mediaType));
                activity.startActivity(intent);
            }
        });
        baseActivity.showDialog(confirmationDialog);
    }

    public static Context updateBaseContextLocale(Context context) {
        BaseApplicationController application = BaseApplicationController.getInstance();
        String language;
        // On API 33+ the per-app locale is already in the context configuration. Below that,
        // appcompat 1.3.1 keeps no app-chosen locales, so the configuration is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
            // deviceLanguage is set from the current configuration before getLanguage() is read
            // below.
            application.deviceLanguage = language;
        } else {
            LocaleListCompat currentAppLocales = LocaleListCompat.getEmptyLocaleList();
            if (!currentAppLocales.isEmpty()) {
                language = currentAppLocales.get(0).getLanguage();
                application.deviceLanguage = language;
            } else {
                language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                application.deviceLanguage = language;
            }
        }

        // The locale applied comes from application.getLanguage(), not from the language just
        // read. It also becomes the JVM default locale.
        language = application.getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        // A copy, so the incoming context's configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);

        Context baseContext = application.getBaseContext();
        if (baseContext != null) {
            Resources resources = application.getResources();
            if (resources != null) {
                Configuration resourcesConfig = resources.getConfiguration();
                // The application's resources are updated in place only when their first locale's
                // language differs, avoiding needless updateConfiguration calls.
                if (!language.equals(resourcesConfig.getLocales().get(0).getLanguage())) {
                    resourcesConfig.setLocale(locale);
                    resources.updateConfiguration(resourcesConfig, resources.getDisplayMetrics());
                }
            }
        }

        // Returns a new context carrying the locale; the passed context itself is not changed.
        return context.createConfigurationContext(configuration);
    }

    /**
     * Reads the locales_config XML. Each locale start tag whose first attribute is "name" adds
     * that value, and tags with the name attribute elsewhere are skipped. A null context gives an
     * empty list, and a parse error is logged while keeping the entries read so far.
     */
    public static List<String> getLocalesFromResources(Context context) {
        List<String> localeList = new ArrayList<>();
        if (context == null) {
            return localeList;
        }

        try {
            XmlResourceParser xrp = context.getResources().getXml(R.xml.locales_config);
            while (xrp.getEventType() != XmlResourceParser.END_DOCUMENT) {
                // getName() is null for text events; the "locale".equals form handles that.
                String name = xrp.getName();
                if (xrp.getEventType() == XmlResourceParser.START_TAG) {
                    if ("locale".equals(name)) {
                        if (xrp.getAttributeCount() > 0) {
                            if (xrp.getAttributeName(0).equals("name")) {
                                localeList.add(xrp.getAttributeValue(0));
                            }
                        }
                    }
                }
                // Advancing on every pass is what moves toward END_DOCUMENT; without it the loop
                // never ends.
                xrp.next();
            }
        } catch (Exception e) {
            LogsHandler.logException(e);
        }

        return localeList;
    }

    /**
     * Logs the error of a background task and tells the user with an info dialog (title, message),
     * unless the screen's state is already saved.
     */
    public static void treatRxTaskError(FragmentManager fragmentManager, Throwable error, String title, String message) {
        if (error != null) {
            LogsHandler.logException(error);
        }
        // The error is logged even when no dialog can be shown. Committing a dialog after the
        // state is saved would throw an IllegalStateException, so the dialog is skipped then.
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        String buttonLabel = BaseApplicationController.getInstance().getString(R.string.btn_title_ok);
        InfoDialog.newInstance(title, message, buttonLabel).show(fragmentManager, InfoDialog.class.getSimpleName());
    }
}
