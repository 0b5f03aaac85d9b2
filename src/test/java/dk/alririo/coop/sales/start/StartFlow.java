package dk.alririo.coop.sales.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;

import androidx.viewpager2.widget.ViewPager2;
import dk.alririo.bitermsandconditions.view.activities.TermsAndConditionsActivity;
import dk.alririo.bmp.biintroflow.ui.intro.IntroFlowActivity;
import dk.alririo.common.widgets.blocks.ECheckboxButton;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import standin.server.StandInServer;

/**
 * The start as a user goes through it: the app from its launcher to the public home, and the
 * OpenID sign-in from there to the signed-in home.
 */
public final class StartFlow {

    /** The seeded user the browser signs in as. */
    static final String USER = "jens.hansen";
    static final long TIMEOUT = 60_000;

    /** Collections of the stand-in's store whose titles and names the public home shows. */
    private static final String[] PUBLIC_CONTENT = {"newsArticles", "newsSources", "newsCategories", "preboardingCategories", "openJobs"};

    private StartFlow() {
    }

    /** From the launcher to the public home showing content the stand-in served. */
    public static PublicHomeActivity toPublicHome(AppDriver driver) {
        driver.launch();
        return driver.runUntil(PublicHomeActivity.class, () -> showsServedContent(driver.top()), TIMEOUT);
    }

    /** From the public home, the private sign-in (the news toolbar's log-in action) to the home. */
    static HomeActivity signIn(AppDriver driver, PublicHomeActivity publicHome) {
        // the user allows notifications (the intro flow's notification step asks for them)
        shadowOf(publicHome.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        CommonStandardApplicationHandler.getInstance().onStandardAction((BaseActivity) publicHome, "PRIVATE_LOGIN");
        return followToHome(driver) == null ? null
                : driver.runUntil(HomeActivity.class, () -> tabs(driver.top()) != null, TIMEOUT);
    }

    /** From the launcher through the public home and the OpenID sign-in to the home; fails on time-out. */
    public static HomeActivity signInFromLauncher(AppDriver driver) {
        driver.launch();
        PublicHomeActivity publicHome = driver.runUntil(PublicHomeActivity.class, () -> true, TIMEOUT);
        if (publicHome == null) {
            throw new AssertionError("no public home, top: " + driver.top());
        }
        HomeActivity home = signIn(driver, publicHome);
        if (home == null) {
            Activity top = driver.top();
            throw new AssertionError("no home after the sign-in, top: " + top + " " + (top == null ? "" : AppDriver.visibleTexts(top)));
        }
        return home;
    }

    /** Follows the app to its home, accepting the terms and going through the intro flow on the way; null on time-out. */
    public static HomeActivity followToHome(AppDriver driver) {
        List<Object> acted = new ArrayList<>();
        long end = System.currentTimeMillis() + TIMEOUT;
        while (System.currentTimeMillis() < end) {
            driver.step();
            Activity top = driver.top();
            if (top instanceof HomeActivity && !top.isFinishing()) {
                return (HomeActivity) top;
            }
            if (top instanceof TermsAndConditionsActivity && !acted.contains(top)) {
                View form = top.findViewById(dk.alririo.bitermsandconditions.R.id.formGroup);
                ECheckboxButton accept = find(top.getWindow().getDecorView(), ECheckboxButton.class);
                if (form != null && form.getVisibility() == View.VISIBLE && accept != null) {
                    acted.add(top);
                    accept.performClick();
                }
            }
            if (top instanceof IntroFlowActivity && !top.isFinishing()) {
                ViewPager2 pages = find(top.getWindow().getDecorView(), ViewPager2.class);
                View next = top.findViewById(dk.alririo.bmp.biintroflow.R.id.primaryButton);
                String step = System.identityHashCode(top) + ":" + (pages == null ? -1 : pages.getCurrentItem());
                if (next != null && next.getVisibility() == View.VISIBLE && !acted.contains(step)) {
                    acted.add(step);
                    next.performClick();
                }
            }
            AppDriver.sleep(25);
        }
        return null;
    }

    /** Selects the home's last tab, the menu. */
    static void openMenu(AppDriver driver, Activity home) {
        TabLayout tabs = tabs(home);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        driver.step();
    }

    /** The home's bottom bar (its pages hold tab rows of their own). */
    public static TabLayout tabs(Activity activity) {
        return activity == null ? null : activity.findViewById(dk.alririo.coop.sales.R.id.bottom_bar);
    }

    static boolean showsServedContent(Activity activity) {
        if (activity == null) {
            return false;
        }
        Set<String> served = new HashSet<>();
        for (String collection : PUBLIC_CONTENT) {
            for (JsonObject item : StandInServer.store().all(collection)) {
                for (String field : new String[]{"title", "name"}) {
                    if (item.has(field) && item.get(field).isJsonPrimitive()) {
                        served.add(item.get(field).getAsString().trim());
                    }
                }
            }
        }
        List<String> texts = AppDriver.visibleTexts(activity);
        for (String text : texts) {
            if (served.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The first view of the given type in a view tree, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type that is (or, for a group, holds) a text view showing the text; any with a null text. */
    public static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || shows(view, text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(String.valueOf(((TextView) view).getText()).trim());
        }
        return view instanceof ViewGroup && find(view, TextView.class, text) != null;
    }
}
