package dk.alririo.coop.sales.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ResourcesManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test-side host for the app under Robolectric: starts the app's launcher activity and then every
 * activity the app starts, in the order an Android device would, with their lifecycles, results
 * and new intents. Where the app opens a browser (the OpenID sign-in page of the stand-in server)
 * it acts as the browser: it calls the page with a user name and hands the redirect back to the
 * app as the browser would. It supplies no screen of its own.
 */
public final class AppDriver {

    /** A started activity, and who started it for a result. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen caller;
        final int requestCode;
        boolean resumed;
        boolean shown;

        Screen(ActivityController<? extends Activity> controller, Screen caller, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** Called with each screen the app leaves or shows last. */
    public interface ScreenListener {
        void onScreen(Activity activity, List<String> texts);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Screen> stack = new ArrayList<>();
    private final List<Class<? extends Activity>> started = new ArrayList<>();
    private final String browserUser;
    private ScreenListener listener;
    private Activity anyActivity;

    /**
     * @param browserUser the user name the browser signs in with on the stand-in's OpenID page
     */
    public AppDriver(String browserUser) {
        this.browserUser = browserUser;
        installBrowser();
        // Robolectric sets the application's resources to the system configuration after the app's
        // attachBaseContext gave them its own locale (which the activities' contexts then share); a
        // device keeps each context's own configuration, as the resources manager applies it here.
        ResourcesManager.getInstance().applyConfigurationToResources(new Configuration(Resources.getSystem().getConfiguration()), null);
    }

    public AppDriver setListener(ScreenListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the activity the manifest names as launcher. */
    public AppDriver launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        if (launcher == null) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main, null, -1);
        return this;
    }

    /** The class of each activity started so far, in order (also those that finished at once). */
    public List<Class<? extends Activity>> started() {
        return started;
    }

    /** The activity on top. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /**
     * Follows what the app does until an activity of the given class is on top and the condition
     * holds, or the time is up.
     */
    public <T extends Activity> T runUntil(Class<T> screen, BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            step();
            Activity top = top();
            if (screen.isInstance(top) && !top.isFinishing() && condition.getAsBoolean()) {
                return screen.cast(top);
            }
            sleep(25);
        }
        return null;
    }

    /** Runs what is due on the main thread, then starts, resumes and finishes what the app asked. */
    public void step() {
        idle();
        if (anyActivity == null) {
            return;
        }
        startQueued();
        finishFinished();
        idle();
    }

    /**
     * Starts the activities the app asked for, oldest first as a device does (Robolectric hands back
     * the newest first), each followed by those it started in turn.
     */
    private void startQueued() {
        // The started-activities record is the app-wide one, whichever activity is asked.
        List<ShadowActivity.IntentForResult> queued = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(anyActivity).getNextStartedActivityForResult()) != null) {
            queued.add(0, next);
        }
        for (ShadowActivity.IntentForResult intent : queued) {
            Screen caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (isBrowserIntent(intent.intent)) {
                playBrowser(intent.intent.getData());
            } else {
                start(intent.intent, caller, intent.requestCode);
            }
            idle();
            startQueued();
        }
    }

    /** Prints the top screen through the listener. */
    public void showTop() {
        if (!stack.isEmpty()) {
            show(stack.get(stack.size() - 1));
        }
    }

    /** The activity's first fragment of the given type, nested ones included; null when it has none. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return type.cast(all.get(i));
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The texts shown on an activity's window, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown in a view tree, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    /** Draws an activity's window into a PNG file. */
    public static void savePng(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int height = root.getHeight() > 0 ? root.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- activities ----

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Screen caller, int requestCode) {
        intent = parceled(intent);
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("[driver] nothing handles " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            intent.setComponent(component);
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Activity class missing: " + component.getClassName(), e);
        }

        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.get(stack.size() - 1));
            }
        }
        Screen existing = find(type);
        if (existing != null && ((flags & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)) != 0
                || launchMode(component) != ActivityInfo.LAUNCH_MULTIPLE)) {
            // The running instance gets the intent, after the ones above it are closed.
            while (stack.get(stack.size() - 1) != existing) {
                close(stack.get(stack.size() - 1));
            }
            if (existing.resumed) {
                existing.controller.pause();
            } else {
                existing.controller.restart().start();
            }
            existing.controller.newIntent(intent);
            existing.controller.resume();
            existing.resumed = true;
            return;
        }

        if (!stack.isEmpty()) {
            leave(stack.get(stack.size() - 1));
        }
        started.add(type);
        Screen screen = new Screen(Robolectric.buildActivity(type, intent), caller, requestCode);
        stack.add(screen);
        anyActivity = screen.activity();
        screen.controller.create();
        if (screen.activity().isFinishing()) {
            return;
        }
        screen.controller.start().postCreate(null);
        if (screen.activity().isFinishing()) {
            return;
        }
        screen.controller.resume().visible();
        screen.resumed = true;
    }

    /** Closes finished activities, hands their results back, and resumes the one now on top. */
    private void finishFinished() {
        boolean changed = true;
        while (changed) {
            changed = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen screen = stack.get(i);
                if (screen.activity().isFinishing()) {
                    close(screen);
                    changed = true;
                    break;
                }
            }
        }
        if (!stack.isEmpty()) {
            Screen top = stack.get(stack.size() - 1);
            if (!top.resumed) {
                top.controller.restart().start().resume();
                top.resumed = true;
            }
        }
    }

    private void close(Screen screen) {
        if (screen.resumed) {
            show(screen);
            screen.controller.pause();
            screen.resumed = false;
        }
        if (screen.requestCode >= 0 && screen.caller != null && stack.contains(screen.caller)) {
            ShadowActivity result = shadowOf(screen.activity());
            shadowOf(screen.caller.activity()).callOnActivityResult(screen.requestCode,
                    result.getResultCode(), result.getResultIntent());
        }
        stack.remove(screen);
        try {
            screen.controller.stop().destroy();
        } catch (RuntimeException e) {
            System.out.println("[driver] closing " + screen.activity().getClass().getName() + ": " + e);
        }
    }

    private void leave(Screen screen) {
        if (screen.resumed) {
            show(screen);
            screen.controller.pause().stop();
            screen.resumed = false;
        }
    }

    private void show(Screen screen) {
        if (listener != null && !screen.shown && !screen.activity().isFinishing()) {
            screen.shown = true;
            listener.onScreen(screen.activity(), visibleTexts(screen.activity()));
        }
    }

    private Screen find(Class<? extends Activity> type) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).activity().getClass() == type) {
                return stack.get(i);
            }
        }
        return null;
    }

    private int launchMode(ComponentName component) {
        try {
            return app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (Exception e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    // ---- the browser ----

    private static final ComponentName BROWSER = new ComponentName("standin.browser", "standin.browser.Browser");

    /** A browser the app's sign-in library can choose (it asks the package manager for one). */
    private void installBrowser() {
        PackageInfo browser = new PackageInfo();
        browser.packageName = BROWSER.getPackageName();
        browser.signatures = new Signature[]{new Signature("00")};
        browser.applicationInfo = new android.content.pm.ApplicationInfo();
        browser.applicationInfo.packageName = BROWSER.getPackageName();
        shadowOf(app.getPackageManager()).installPackage(browser);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(BROWSER);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(BROWSER, filter);
    }

    private boolean isBrowserIntent(Intent intent) {
        Uri data = intent.getData();
        boolean web = data != null && ("http".equals(data.getScheme()) || "https".equals(data.getScheme()));
        boolean ours = intent.getComponent() != null && app.getPackageName().equals(intent.getComponent().getPackageName());
        return Intent.ACTION_VIEW.equals(intent.getAction()) && web && !ours;
    }

    /**
     * Opens the page as a browser would. A sign-in page of the stand-in gets the user name; the
     * page's redirect to the app goes back to the app as a link the app handles.
     */
    private void playBrowser(Uri page) {
        String url = page.toString();
        if (page.getQueryParameter("redirect_uri") != null && page.getQueryParameter("username") == null) {
            url = page.buildUpon().appendQueryParameter("username", browserUser).build().toString();
        }
        System.out.println("[browser] " + url);
        String location;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.getResponseCode();
            location = connection.getHeaderField("Location");
            connection.disconnect();
        } catch (Exception e) {
            throw new IllegalStateException("The browser could not open " + url, e);
        }
        if (location == null) {
            return;
        }
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(location));
        redirect.addCategory(Intent.CATEGORY_BROWSABLE);
        Screen caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        start(redirect, caller, -1);
    }

    // ---- helpers ----

    /** The intent as the started activity gets it on a device: its extras pass through a Parcel. */
    private static Intent parceled(Intent intent) {
        if (intent.getComponent() != null && intent.getComponent().getClassName().startsWith("net.openid.appauth.")) {
            return intent; // the sign-in library's PendingIntents live in Robolectric's own registry only
        }
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Waits, running the main thread, until the condition holds or the time is up. */
    public boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            step();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(25);
        }
        return false;
    }
}
