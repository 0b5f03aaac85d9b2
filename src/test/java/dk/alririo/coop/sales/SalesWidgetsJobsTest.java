package dk.alririo.coop.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.bicontent.ui.ContentScreenActivity;
import dk.alririo.binewsstandard.ui.details.NewsDetailsActivity;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.coop.sales.start.AppDriver;
import dk.alririo.coop.sales.start.StartFlow;
import dk.alririo.coop.sales.start.WithStandInServer;
import dk.alririo.coop.sales.successfactors.notifications.SuccessFactorsNotificationHandler;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsDetailsActivity;
import dk.alririo.coop.sales.ui.main.CoopSettingsMainScreenActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.coop.sales.ui.main.dashboard.KpiMyDashboardBlock;
import dk.alririo.coop.sales.ui.successFactors.InAppWebViewActivity;
import dk.alririo.coop.sales.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * The KPI widget and feed, the self-control table of a content screen, and the success factors'
 * ways out of the app (the course's web app, the installed app's deep link) and their push,
 * through the app's screens against the stand-in server (sales-seed.json), signed in as the seeded
 * store manager.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesWidgetsJobsTest extends WithStandInServer {

    /**
     * The limit handed to both driver.runUntil calls in waitFor and in the web-view wait.
     */
    private static final long TIMEOUT = 60_000;
    private static final String MANAGER = "jens.hansen"; // user 2, store 1001
    /**
     * A course title the success-factors list is expected to show without any test adding a
     * course; openCourse and the push test wait for it.
     */
    private static final String COURSE = "Food safety basics";

    /**
     * Used for resource strings and for the shadow package manager that fakes installed apps.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private AppDriver driver;

    /**
     * Store changes made by one test, such as an added content item or a course's new link, must
     * not reach the next test.
     */
    @Before
    public void resetServer() {
        StandInServer.reset();
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp") // a screen tall enough for every block of the dashboard
    public void dashboardKpiWidgetShowsTheStoresTableAndOpensItsArticle() {
        HomeActivity home = signIn();
        // The percentage showing means the KPI data has arrived, so the click below hits a loaded
        // block.
        waitFor(HomeActivity.class, "102 %");

        // find searches the whole window for the block; performClick goes to the block's own click
        // listener.
        StartFlow.find(home.getWindow().getDecorView(), KpiMyDashboardBlock.class).performClick();

        waitFor(NewsDetailsActivity.class, "Sales this week");
    }

    @Test
    public void localInfoKpiOpensTheKpiFeed() {
        HomeActivity home = signIn();

        // Submenu 5 holds the KPI entry; a null view is passed to onItemClick.
        entry(5, R.string.kpi_label).onItemClick(home, null);

        Activity feed = waitFor(CoopSettingsMainScreenActivity.class, "Sales this week");
        // The feed must carry the entry's label as its title as well as the item's text.
        assertTrue("the KPI feed's title", AppDriver.visibleTexts(feed).contains(app.getString(R.string.kpi_label)));
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp") // a screen tall enough for the whole table
    public void selfControlTableOfAContentScreenDrillsDownToTheSections() {
        // A content item of type egenkontrol whose value is JSON text nested as stores,
        // departments, sections and info rows; the table shows one level per tap.
        JsonObject item = new JsonObject();
        item.addProperty("id", 3199);
        item.addProperty("type", "egenkontrol");
        item.addProperty("sortOrder", 2);
        item.add("mediaIds", new JsonArray());
        item.addProperty("value", "{\"stores\": [{\"name\": \"Store 1001\", \"statusCode\": 2, \"departments\": [{\"name\": \"Bakery\","
                + " \"statusCode\": 2, \"sections\": [{\"name\": \"Ovens\", \"statusCode\": 2, \"info\": [{\"deadline\": \"2026-03-02T10:00:00.000+0000\","
                + " \"status\": \"Cleaning log missing\", \"statusCode\": 2}]}]}]}]}");
        // Appended to the ServicePortal content before sign-in, so the screen loads it with the
        // rest of its items.
        StandInServer.store().first("contents", c -> "ServicePortal".equals(Store.str(c, "elementKey"))).getAsJsonArray("items").add(item);
        HomeActivity home = signIn();

        entry(4, R.string.servicePortalSettingsTitle).onItemClick(home, null);
        waitFor(ContentScreenActivity.class, "Store 1001");
        // click uses textView, which returns the last match, so the tap lands on the table's cell
        // rather than an earlier title with the same text.
        click("Store 1001");
        waitFor(ContentScreenActivity.class, "Bakery");
        click("Bakery");

        waitFor(ContentScreenActivity.class, "Cleaning log missing");
    }

    @Test
    public void courseDetailsOpenTheCourseInTheWebAppWhenTheAppIsMissing() {
        String web = "https://learning.example.com/course/SF-100";
        // Course 1's link is turned into a web address; with no app installed for it, the details
        // offer the course in a web view.
        StandInServer.store().byId("successFactorsItems", 1).addProperty("appDeepLink", web);
        SuccessFactorsDetailsActivity details = openCourse();

        details.findViewById(R.id.navigateToPortalContainer).performClick();
        // Lets the dialog's fragment transaction run, so the dialog has a view when it is looked
        // up.
        driver.step();
        DialogFragment dialog = dialog(details);
        assertNotNull("the suggestion dialog", dialog);
        // requireView is safe here because dialog() only returns a DialogFragment whose view
        // exists.
        dialog.requireView().findViewById(R.id.openWebButton).performClick();

        // The condition is always true, so the first InAppWebViewActivity on top ends the wait.
        InAppWebViewActivity page = driver.runUntil(InAppWebViewActivity.class, () -> true, TIMEOUT);
        assertNotNull("web view, top: " + driver.top(), page);
        WebView webView = StartFlow.find(page.getWindow().getDecorView(), WebView.class);
        assertEquals(web, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void courseDetailsOpenTheInstalledAppByTheDeepLink() {
        // Installed before sign-in so the details screen finds the app when the container is
        // tapped.
        installSuccessFactorsApp();
        SuccessFactorsDetailsActivity details = openCourse();

        details.findViewById(R.id.navigateToPortalContainer).performClick();

        // The shadow records the started intent, so the test reads it without stepping the driver.
        Intent opened = shadowOf(details).getNextStartedActivity();
        assertNotNull("an app opened", opened);
        assertEquals("bizx://learning", String.valueOf(opened.getData()));
        // resolveActivity goes through the filters installSuccessFactorsApp added; the package
        // matches only when the bizx scheme filter accepted the intent.
        assertEquals(AppConstants.courseCatalogAppId, opened.resolveActivity(app.getPackageManager()).getPackageName());
    }

    @Test
    public void successFactorsPushOpensTheCourseList() throws Exception {
        signIn();
        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "successFactors");
        data.put("payload", "A new course is due");
        data.put("featureId", "25");

        // The handler is called directly with notification id 61 instead of through the push
        // service; its NotificationData carries the intent a tap would send.
        NotificationData notification = new SuccessFactorsNotificationHandler(25)
                .treatNotification(app, new RemoteMessage.Builder("successFactors").setData(data).build(), 61);
        assertNotNull("notification", notification);
        notification.getNotificationIntent().send();

        waitFor(CoopSettingsMainScreenActivity.class, COURSE);
    }

    // ---- the app's screens ----

    private HomeActivity signIn() {
        driver = new AppDriver(MANAGER);
        return StartFlow.signInFromLauncher(driver);
    }

    /** The course's details, from the success-factors list. */
    private SuccessFactorsDetailsActivity openCourse() {
        HomeActivity home = signIn();
        home.startActivity(new Intent(home, CoopSettingsMainScreenActivity.class).putExtra("SCREEN_TYPE_KEY", "GO_TO_SUCCESS_FACTORS"));
        waitFor(CoopSettingsMainScreenActivity.class, COURSE);
        // Walks up from the title's text view to the list's direct child, the view a RecyclerView
        // holder wraps.
        View row = textView(driver.top().getWindow().getDecorView(), COURSE);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        ((BaseViewHolder<?>) ((RecyclerView) row.getParent()).getChildViewHolder(row)).onClick(row);
        return waitFor(SuccessFactorsDetailsActivity.class, COURSE);
    }

    /** The success-factors app, with its launcher and its deep-link scheme. */
    private void installSuccessFactorsApp() {
        // The app's package gets a launcher filter and a VIEW filter for the bizx scheme with the
        // DEFAULT category, which implicit intents need in order to resolve.
        ComponentName activity = new ComponentName(AppConstants.courseCatalogAppId, AppConstants.courseCatalogAppId + ".Main");
        PackageInfo info = new PackageInfo();
        info.packageName = AppConstants.courseCatalogAppId;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = AppConstants.courseCatalogAppId;
        // A PackageInfo with an ApplicationInfo registers the package as installed before its
        // activity is added.
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(activity);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, launcher);
        IntentFilter link = new IntentFilter(Intent.ACTION_VIEW);
        link.addCategory(Intent.CATEGORY_DEFAULT);
        link.addDataScheme("bizx");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(activity, link);
    }

    /** An entry of a submenu of the menu (1..5). */
    private SettingsItemModel entry(int menu, int name) {
        // Names are compared as string resource ids; the error message turns the id back into its
        // text.
        for (SettingsItemModel item : BIStandardsApplicationHandler.getInstance().getSettingsItemModel(menu)) {
            if (item.getName() == name) {
                return item;
            }
        }
        throw new AssertionError("no menu entry " + app.getString(name));
    }

    private <T extends Activity> T waitFor(Class<T> screen, String shown) {
        // The wait ends only when the top activity is of the given type and its visible texts
        // include the text.
        T activity = driver.runUntil(screen, () -> AppDriver.visibleTexts(driver.top()).contains(shown), TIMEOUT);
        assertNotNull(screen.getSimpleName() + " showing " + shown + ", top: " + driver.top() + " " + AppDriver.visibleTexts(driver.top()), activity);
        return activity;
    }

    private void click(String text) {
        View view = textView(driver.top().getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // performClick returns true only when a click listener handled the tap, so a row that
        // ignores taps fails here.
        assertTrue(view.performClick());
        driver.step();
    }

    private static DialogFragment dialog(SuccessFactorsDetailsActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A dialog fragment without a view is skipped.
            if (fragment instanceof DialogFragment && fragment.getView() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    /** The last shown text view showing the text (a table's cell comes after its title). */
    private static TextView textView(View view, String text) {
        TextView found = null;
        // The text is trimmed before comparing, so padding spaces in a cell still match.
        if (view instanceof TextView && view.isShown() && text.equals(String.valueOf(((TextView) view).getText()).trim())) {
            found = (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView inner = textView(((ViewGroup) view).getChildAt(i), text);
                // A later match replaces an earlier one; for a title and a table cell both showing
                // "Store 1001", the cell, found later in traversal order, is returned.
                found = inner != null ? inner : found;
            }
        }
        return found;
    }
}
