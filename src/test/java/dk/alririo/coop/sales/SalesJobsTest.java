package dk.alririo.coop.sales;

import static dk.alririo.coop.sales.start.StartFlow.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.MultiLinesFilterSelectorComponent;
import dk.alririo.common.widgets.blocks.NotificationSettingsBlock;
import dk.alririo.common.widgets.blocks.SearchBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.alarms.data.AlarmsRepository;
import dk.alririo.coop.sales.alarms.ui.AlarmDetailsActivity;
import dk.alririo.coop.sales.data.models.RoleEntityPermissionModel;
import dk.alririo.coop.sales.notifications.FCMMessageReceiverService;
import dk.alririo.coop.sales.notifications.NotificationWorkerManager;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsActivity;
import dk.alririo.coop.sales.phonebook.ui.PhonebookDetailsActivity;
import dk.alririo.coop.sales.preboarding.ui.PreboardingDetailsActivity;
import dk.alririo.coop.sales.publicmode.ui.PublicHomeActivity;
import dk.alririo.coop.sales.shifts.preferences.RapPreferences;
import dk.alririo.coop.sales.shifts.ui.RapDetailsActivity;
import dk.alririo.coop.sales.start.AppDriver;
import dk.alririo.coop.sales.start.StartFlow;
import dk.alririo.coop.sales.start.WithStandInServer;
import dk.alririo.coop.sales.ui.articles.search.SearchArticlesListViewModel;
import dk.alririo.coop.sales.ui.main.CoopSettingsMainScreenActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.coop.sales.utils.CoopDateUtils;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import standin.server.StandInServer;
import standin.server.StandInServer.Res;
import standin.server.Store;

/**
 * The app's own features through its screens against the stand-in server (sales-seed.json),
 * signed in as the seeded store manager: the permissions stored at the startup sync, the shift
 * list and a day's shifts, the shift reminder push, the alarms list and an alarm's details, an alarm
 * removed on the server, the alarm push, the active users, the article search's pages, the
 * phonebook search, an entry's details and its call button, the success-factors list with the deadline reminders it plans,
 * the open jobs filtered by a location and a job's details; and on the public home the open-jobs
 * tab's list and a job, and a preboarding brand's published items and an item's details.
 */
@RunWith(RobolectricTestRunner.class)
public class SalesJobsTest extends WithStandInServer {

    private static final long TIMEOUT = 60_000;
    private static final String MANAGER = "jens.hansen"; // user 2, store 1001

    private AppDriver driver;

    /** Offsets whose article search page fails once, with a page that is no JSON. */
    private static final Set<Integer> failingSearchPages = ConcurrentHashMap.newKeySet();

    @Before
    public void resetServer() {
        StandInServer.reset();
    }

    @Test
    public void startupSyncStoresPermissionsThatGateTheMenu() {
        signIn(MANAGER);

        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            assertEquals(1, realm.where(RoleEntityPermissionModel.class).equalTo("entityType", "FEATURE")
                    .equalTo("entityId", 45L).equalTo("permissionValue", "READ").count());
        }
        menuEntry(R.string.schedule_label);
        menuEntry(R.string.alerts_screen_title);
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp") // a screen tall enough for every row of the details
    public void shiftListShowsTheWeekAndADayShowsTheStoresShifts() {
        HomeActivity home = signIn(MANAGER);

        menuEntry(R.string.schedule_label).onItemClick(home, null);
        waitFor(CoopSettingsMainScreenActivity.class, "07:00 - 15:00");
        clickRow("07:00 - 15:00");

        waitFor(RapDetailsActivity.class, "Mette Larsen");
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp") // a screen tall enough for every day of the week
    public void shiftReminderPushOpensTheShiftListAndTheDaysShifts() throws Exception {
        signIn(MANAGER);
        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "remainder24h");
        data.put("featureId", "45");
        data.put("kardexId", "1001");
        data.put("shiftStartTimestamp", String.valueOf(System.currentTimeMillis()));

        push(data).contentIntent.send();

        waitFor(RapDetailsActivity.class, "Mette Larsen");
        driver.top().onBackPressed();
        waitFor(CoopSettingsMainScreenActivity.class, "07:00 - 15:00");
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp") // a screen tall enough for every block of the dashboard
    public void dashboardShowsTheShiftFeaturesOpenActivities() {
        signIn(MANAGER);

        waitFor(HomeActivity.class, "Open activities this week");
    }

    @Test
    public void alarmsListOpensAnAlarmWithItsStores() {
        HomeActivity home = signIn(MANAGER);

        menuEntry(R.string.alerts_screen_title).onItemClick(home, null);
        waitFor(CoopSettingsMainScreenActivity.class, "Remove batch 42 of cold cuts");
        clickRow("Remove batch 42 of cold cuts");

        waitFor(AlarmDetailsActivity.class, "1001 - Store 1001");
    }

    @Test
    public void alarmPushIsShownAndOpensTheAlarmOverTheAlarmsList() throws Exception {
        signIn(MANAGER);
        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "newAlarmItem");
        data.put("itemId", "1");
        data.put("featureId", "35");

        push(data).contentIntent.send();

        waitFor(AlarmDetailsActivity.class, "1001 - Store 1001");
        driver.top().onBackPressed();
        waitFor(CoopSettingsMainScreenActivity.class, "Remove batch 42 of cold cuts");
    }

    @Test
    public void alarmRemovedOnTheServerIsFoundMissingNotFailed() {
        signIn(MANAGER);
        StandInServer.store().remove("alarmItems", 1);

        new AlarmsRepository().getAlarmItem(35, 1).test().assertNoErrors().assertComplete();
    }

    @Test
    public void activeUsersListTheStoresColleagues() {
        HomeActivity home = signIn(MANAGER);

        driver.top().startActivity(new Intent(home, CoopSettingsMainScreenActivity.class).putExtra("SCREEN_TYPE_KEY", "GO_TO_ACTIVE_USERS"));

        waitFor(CoopSettingsMainScreenActivity.class, "Jens Hansen");
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp") // a screen tall enough for every row of the details
    public void phonebookSearchFindsAnEntryAndOpensItsDetails() {
        signIn(MANAGER);

        searchPhonebook("support", "IT support");
        assertFalse(AppDriver.visibleTexts(driver.top()).contains("Head office reception"));
        clickRow("IT support");

        waitFor(PhonebookDetailsActivity.class, "it@example.com");
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp") // a screen tall enough for every row of the details
    public void phonebookEntryCallButtonDialsItsNumber() {
        // a dialer on the device
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
        signIn(MANAGER);
        searchPhonebook("support", "IT support");
        clickRow("IT support");
        PhonebookDetailsActivity details = waitFor(PhonebookDetailsActivity.class, "it@example.com");

        details.findViewById(R.id.callButton).performClick();

        Intent call = shadowOf(details).getNextStartedActivity();
        assertNotNull("the dialer opened", call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+4570000001", String.valueOf(call.getData()));
    }

    @Test
    public void successFactorsListPlansTheDeadlineReminders() throws Exception {
        JsonObject course = new JsonObject();
        course.addProperty("featureId", 25);
        course.addProperty("categoryId", 1);
        course.addProperty("userId", 2);
        course.addProperty("title", "Hygiene refresher");
        course.addProperty("dueDate", Store.formatDate(System.currentTimeMillis() + 5 * 24 * 3600_000L));
        StandInServer.store().add("successFactorsItems", course);
        // Android creates the manifest's androidx.startup provider, which initializes WorkManager, when the
        // process starts; Robolectric creates a provider only when it is first asked for.
        Robolectric.setupContentProvider(InitializationProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        HomeActivity home = signIn(MANAGER);

        driver.top().startActivity(new Intent(home, CoopSettingsMainScreenActivity.class).putExtra("SCREEN_TYPE_KEY", "GO_TO_SUCCESS_FACTORS"));
        waitFor(CoopSettingsMainScreenActivity.class, "Hygiene refresher");

        assertTrue(driver.waitFor(() -> !reminders().isEmpty(), TIMEOUT));
    }

    @Test
    public void successFactorsReminderPlannedInTheAfternoonIsAtTenInTheMorning() {
        long afternoon = 1714572000000L; // 2024-05-01 14:00 UTC
        // the reminder two days on, as NotificationWorkerManager asks for it
        long at = CoopDateUtils.getSuccessFactorsNotificationDate(DateUtils.getInstance().addDays(afternoon, 2));
        assertEquals(1714730400000L, at); // 2024-05-03 10:00 UTC
    }

    @Test
    @Config(qualifiers = "w360dp-h1280dp") // a screen tall enough for the whole notification settings list
    public void shiftReminderSettingsShowTheirTitleAndStoreThe24HourReminder() {
        HomeActivity home = signIn(MANAGER);
        driver.top().startActivity(new Intent(home, CoopSettingsMainScreenActivity.class).putExtra("SCREEN_TYPE_KEY", "GO_TO_NOTIFICATIONS_SUBMENU"));
        BaseActivity settings = waitFor(CoopSettingsMainScreenActivity.class, home.getString(R.string.settings_rap_news_label));
        clickRow(home.getString(R.string.settings_rap_news_label));
        String reminder = settings.getString(R.string.shifts_schedule_settings_notifications_24);
        waitFor(CoopSettingsMainScreenActivity.class, reminder);

        View page = settings.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView();
        assertTrue("the page's own title", shownOutsideToolbar(page, settings.getString(R.string.settings_rap_news_label)));
        NotificationSettingsBlock row = find(page, NotificationSettingsBlock.class, reminder);
        assertNotNull("row " + reminder, row);
        find(row, CompoundButton.class, null).performClick();
        driver.step();

        assertTrue(RapPreferences.getInstance().getWorkersShiftNotification_24h());
    }

    @Test
    public void openJobsFilterNarrowsTheListAndAJobShowsItsDetails() {
        HomeActivity home = signIn(MANAGER);
        entry(4, R.string.vacant_positions_title).onItemClick(home, null);
        waitFor(CoopSettingsMainScreenActivity.class, "Store 1002"); // the filters page lists the jobs' locations

        choose("Store 1001");
        tapSave();
        String job = "Sales assistant, Store 1001";
        assertTrue("the list filtered by the location", driver.waitFor(() -> AppDriver.visibleTexts(driver.top()).contains(job)
                && !AppDriver.visibleTexts(driver.top()).contains("Butcher, Store 1002"), TIMEOUT));
        clickRow(job);

        waitFor(OpenJobsDetailsActivity.class, "20 hours a week, evenings and weekends.");
    }

    @Test
    public void publicOpenJobsTabListsTheJobsAndOpensOne() {
        driver = new AppDriver(MANAGER);
        PublicHomeActivity publicHome = StartFlow.toPublicHome(driver);
        assertNotNull("public home", publicHome);
        StartFlow.tabs(publicHome).getTabAt(2).select();
        driver.step();
        waitFor(PublicHomeActivity.class, "Job type"); // the filters page

        tapSave();
        waitFor(PublicHomeActivity.class, "Butcher, Store 1002");
        clickRow("Butcher, Store 1002");

        waitFor(OpenJobsDetailsActivity.class, "Full time in the meat department.");
    }

    @Test
    public void publicPreboardingBrandListsItsPublishedItemsAndOpensOne() {
        driver = new AppDriver(MANAGER);
        PublicHomeActivity publicHome = StartFlow.toPublicHome(driver);
        assertNotNull("public home", publicHome);
        StartFlow.tabs(publicHome).getTabAt(1).select();
        driver.step();
        waitFor(PublicHomeActivity.class, "Harbour");

        choose("Harbour");
        tapSave();
        waitFor(PublicHomeActivity.class, "Your first day");
        assertFalse(AppDriver.visibleTexts(publicHome).contains("Draft: uniforms"));
        clickRow("Your first day");

        waitFor(PreboardingDetailsActivity.class, "Meet your manager at 8 o'clock at the staff entrance.");
    }

    @Test
    public void articleSearchPagesShowEachResultOnceAlsoAfterAFailedPage() throws Exception {
        // the backend's article search: 35 results in pages of the request's size
        StandInServer.start().post("/News/SearchArticles/{businessId}/{solutionId}", r -> {
            int offset = r.jsonObject().get("offset").getAsInt();
            if (failingSearchPages.remove(offset)) {
                return Res.text(200, "text/html", "<html><body>Service unavailable</body></html>");
            }
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(35, offset + r.jsonObject().get("size").getAsInt()); i++) {
                JsonObject article = new JsonObject();
                article.addProperty("identifier", 9000 + i);
                article.addProperty("title", "Notice " + i);
                page.add(article);
            }
            return Res.json(page);
        });
        failingSearchPages.add(15);
        signIn(MANAGER);
        SearchArticlesListViewModel search = new SearchArticlesListViewModel(RuntimeEnvironment.getApplication());
        search.setFeatureId(20);
        search.setRealmProvider(ApplicationController.getInstance());
        search.initRealm();
        // the rows as the search screen keeps them: a reset replaces them, another page is appended
        List<BINewsArticle> rows = new ArrayList<>();
        search.getSearchedArticlesLoaded().observeForever(news -> {
            if (news.getStatus() == Status.SUCCESS) {
                if (search.getResetList()) {
                    rows.clear();
                    search.setResetList(false);
                }
                rows.addAll(news.getData());
            }
        });

        search.getQueryObserver().accept("notice");
        // the user scrolls to the end of the list until nothing more comes
        while (rows.size() < 35 && driver.waitFor(search::shouldLoad, TIMEOUT)) {
            search.loadNextPage();
        }

        assertEquals(35, rows.size());
    }

    private List<WorkInfo> reminders() {
        try {
            return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                    .getWorkInfosByTag(NotificationWorkerManager.NOTIFICATIONS_SUCCESS_FACTORS_TAG).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The notification the app's push service shows for a message with the data. */
    private Notification push(Map<String, String> data) {
        CommonPreferences.getInstance().setNotificationsEnabled(true); // the app-wide switch the intro flow sets
        Robolectric.setupService(FCMMessageReceiverService.class).onMessageReceived(new RemoteMessage.Builder("push").setData(data).build());
        List<Notification> shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    // ---- the app's screens ----

    /** The phonebook of the phone-numbers menu, searched for the keyword until it shows the entry. */
    private void searchPhonebook(String keyword, String shown) {
        driver.top().startActivity(new Intent(driver.top(), CoopSettingsMainScreenActivity.class).putExtra("SCREEN_TYPE_KEY", "GO_TO_PHONE_NUMBERS"));
        BaseActivity numbers = waitFor(CoopSettingsMainScreenActivity.class, null);
        entry(2, R.string.settings_list_button_text_show_phonebook).onItemClick(numbers, null);
        driver.step();

        SearchBlock search = find(numbers.getWindow().getDecorView(), SearchBlock.class, null);
        assertNotNull("search block", search);
        search.getSearchView().setText(keyword);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the search block's typing pause
        waitFor(CoopSettingsMainScreenActivity.class, shown);
    }

    /** Signs in through the public home's private log-in, the terms and the intro flow. */
    private HomeActivity signIn(String user) {
        driver = new AppDriver(user);
        return StartFlow.signInFromLauncher(driver);
    }

    private SettingsItemModel menuEntry(int name) {
        return entry(null, name);
    }

    /** An entry of the menu (null) or of one of its submenus (1..5). */
    private SettingsItemModel entry(Integer menu, int name) {
        for (SettingsItemModel item : BIStandardsApplicationHandler.getInstance().getSettingsItemModel(menu)) {
            if (item.getName() == name) {
                return item;
            }
        }
        throw new AssertionError("no menu entry " + RuntimeEnvironment.getApplication().getString(name));
    }

    private <T extends Activity> T waitFor(Class<T> screen, String shown) {
        T activity = driver.runUntil(screen, () -> shown == null || AppDriver.visibleTexts(driver.top()).contains(shown), TIMEOUT);
        assertNotNull(screen.getSimpleName() + " showing " + shown + ", top: " + driver.top() + " " + AppDriver.visibleTexts(driver.top()), activity);
        return activity;
    }

    /** A tap on the choice of a filter selector that shows the text. */
    private void choose(String text) {
        View selector = find(driver.top().getWindow().getDecorView(), MultiLinesFilterSelectorComponent.class, text);
        assertNotNull("choice " + text, selector);
        clickRow(selector, text);
    }

    /** A tap on the save button of the toolbar that shows it. */
    private void tapSave() {
        String save = driver.top().getString(R.string.btn_title_save);
        ToolbarComponent toolbar = find(driver.top().getWindow().getDecorView(), ToolbarComponent.class, save);
        assertNotNull("toolbar with " + save, toolbar);
        toolbar.getRightTextButton().performClick();
        driver.step();
    }

    /** A tap on the list row that shows the text, as a touch on it would be routed. */
    private void clickRow(String text) {
        clickRow(driver.top().getWindow().getDecorView(), text);
    }

    private void clickRow(View root, String text) {
        View view = find(root, TextView.class, text);
        assertNotNull("row " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        RecyclerView.ViewHolder holder = ((RecyclerView) view.getParent()).getChildViewHolder(view);
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder<?>) holder).onClick(view);
        } else {
            view.performClick();
        }
        driver.step();
    }

    /** Whether a shown text view outside any toolbar shows the text. */
    private static boolean shownOutsideToolbar(View view, String text) {
        if (view instanceof ToolbarComponent || !view.isShown()) {
            return false;
        }
        if (view instanceof TextView && find(view, TextView.class, text) != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shownOutsideToolbar(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
