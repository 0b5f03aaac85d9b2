package dk.alririo.faqstandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dk.alririo.bihistory.ui.categories.HistoryFeaturesFragment;
import dk.alririo.bionboarding.notifications.OnboardingNotificationHandler;
import dk.alririo.bionboarding.ui.dashboard.OnboardingActivity;
import dk.alririo.bionboarding.ui.details.OnboardingItemDetailsActivity;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsActivity;
import dk.alririo.bisurvey.data.api.SurveyService;
import dk.alririo.bisurvey.data.api.models.SurveyDTO;
import dk.alririo.bisurvey.notifications.SurveyNotificationsHandler;
import dk.alririo.bisurvey.ui.survey.SurveyActivity;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.deeplink.DeepLinkManager;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.notifications.model.IDeepLinkModel;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.coop.sales.start.AppDriver;
import dk.alririo.coop.sales.start.StartFlow;
import dk.alririo.coop.sales.start.WithStandInServer;
import dk.alririo.coop.sales.ui.main.CoopSettingsMainScreenActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.faqstandard.data.FaqRepository;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.models.FaqItemModel;
import dk.alririo.faqstandard.ui.details.FaqDetailsActivity;
import dk.alririo.faqstandard.ui.faq.search.SearchFaqActivity;
import dk.alririo.faqstandard.ui.items.FaqListActivity;
import dk.alririo.faqstandard.ui.items.adapter.FaqItemsAdapter;
import dk.alririo.faqstandard.ui.items.adapter.viewHolders.FaqItemsHeaderHolder;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * The FAQ, emergency numbers, history, my dashboard, survey and onboarding jobs through the app's
 * own classes against the stand-in server (faq-seed.json and seed.json), signed in as jens.hansen
 * (id 2).
 */
@RunWith(RobolectricTestRunner.class)
public class InfoAndLearningJobsTest extends WithStandInServer {

    /**
     * The signed-in user's id in the store; survey responses and onboarding completions are
     * matched against it.
     */
    private static final long ME = 2;
    private static final long TIMEOUT = 60_000;

    /**
     * The feature ids are read from the app's integer resources when the test instance is built,
     * so intents, deep links and notifications carry the ids the app is configured with.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final int faqFeature = app.getResources().getInteger(R.integer.faq_feature_id);
    private final int emergencyFeature = app.getResources().getInteger(R.integer.akute_number_feature_id);
    private final int surveyFeature = app.getResources().getInteger(R.integer.survey_feature_id);
    private final int onboardingFeature = app.getResources().getInteger(R.integer.onboarding_feature_id);
    /**
     * Set by signIn and null until then; idle and every driver wait depend on it.
     */
    private AppDriver driver;

    @Before
    public void resetServer() {
        // Some tests add responses, completions or items to the store, so it is reset before each
        // test to keep the results independent of the test order.
        StandInServer.reset();
    }

    // ---- FAQ ----

    @Test
    public void faqShowsItsCollectionsWithTheirCategories() {
        Activity faq = openFaq();

        // All four texts must be visible in the same poll, so a screen that shows only part of
        // them keeps the wait going until the time-out.
        assertTrue(driver.waitFor(() -> texts(faq).contains("Working at the store") && texts(faq).contains("Working hours")
                && texts(faq).contains("Safety") && texts(faq).contains("Fire and first aid"), TIMEOUT));
    }

    @Test
    public void categoryTileOpensItsItemsUnderTheirSections() {
        Activity faq = openFaq();
        // The wait is needed because rowWithText only sees rows the list has laid out, and it
        // returns null while the list is still loading.
        assertTrue(driver.waitFor(() -> rowWithText(faq, "Working hours") != null, TIMEOUT));

        // The row is looked up again because the lambda's result is not kept.
        rowWithText(faq, "Working hours").performClick();

        // The list is accepted only once it is on top and the question is shown. A null result
        // fails the assert with the message given.
        FaqListActivity items = driver.runUntil(FaqListActivity.class,
                () -> texts(driver.top()).contains("How do I swap a shift?"), TIMEOUT);
        assertNotNull("items of the category", items);
        // Section headers are drawn over the list rather than laid out as rows, so the section is
        // read through the adapter.
        assertEquals("Shifts", sectionHeaderAbove(items, "How do I swap a shift?"));
        assertTrue(texts(items).contains("How do I ask for holidays?"));
        // A question from another category must be absent, which shows the list is limited to the
        // tapped category.
        assertFalse(texts(items).contains("When is payday?"));
    }

    @Test
    public void itemOpensItsDetails() {
        HomeActivity home = signIn();
        // The list is opened by intent with a parent category id. Both ids are put as long extras.
        home.startActivity(new Intent(home, FaqListActivity.class).putExtra("featureId", (long) faqFeature)
                .putExtra("FAQ_PARENT_CATEGORY_ID", 3L));
        // Polling driver.top() on each check lets the wait pass once the started list is on top;
        // before then the helper sees another activity or null.
        assertTrue(driver.waitFor(() -> rowWithText(driver.top(), "When is payday?") != null, TIMEOUT));

        rowWithText(driver.top(), "When is payday?").performClick();

        assertNotNull(driver.runUntil(FaqDetailsActivity.class, () -> texts(driver.top()).contains("When is payday?"), TIMEOUT));
    }

    @Test
    public void searchListsMatchesFromTwoCharacters() {
        HomeActivity home = signIn();
        home.startActivity(new Intent(home, SearchFaqActivity.class).putExtra("featureId", (long) faqFeature));
        SearchFaqActivity search = driver.runUntil(SearchFaqActivity.class, () -> true, TIMEOUT);
        assertNotNull(search);
        EditText field = search.findViewById(R.id.searchView);

        // With a single character, no match may be listed even after one second of idle time has
        // let any delayed search work run.
        field.setText("o");
        idle(1);
        assertTrue(rowWithText(search, "Is overtime paid?") == null);

        // The longer query must list the matching question.
        field.setText("overtime");
        idle(1);
        assertTrue(driver.waitFor(() -> rowWithText(search, "Is overtime paid?") != null, TIMEOUT));
        // A question that doesn't match must not be listed next to it.
        assertTrue(rowWithText(search, "When is payday?") == null);
    }

    @Test
    public void categorySyncKeepsTheItemsOfTheSecondCollection() {
        signIn();
        // The repository is driven without a screen. blockingGet makes each call finish before the
        // next one starts, so the order is kept: load, fetch category 4, then load again.
        FaqRepository repository = new FaqRepository();
        repository.loadCategories(faqFeature).blockingGet();
        repository.getCategory(faqFeature, 4).blockingGet();

        // The second load of the categories must not drop the items that getCategory stored for
        // category 4.
        repository.loadCategories(faqFeature).blockingGet();

        // The Realm instance is closed by try-with-resources. Exactly one item must remain under
        // category 4 after the reload.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            assertEquals(1, realm.where(FaqItemModel.class).equalTo("category.id", 4L).count());
        }
    }

    @Test
    public void faqDeepLinkOpensTheQuestion() {
        HomeActivity home = signIn();

        // decodeDeepLinkUrl must report that it handled the URL, which is built from the app's
        // base scheme followed by the faq path, feature id and item id.
        assertTrue(DeepLinkManager.decodeDeepLinkUrl(home,
                CommonStandardApplicationHandler.getInstance().getBaseDeepLinkURI() + "://faq/" + faqFeature + "/6"));

        assertNotNull(driver.runUntil(FaqDetailsActivity.class, () -> texts(driver.top()).contains("Do I get a staff discount?"), TIMEOUT));
    }

    @Test
    public void emergencyNumbersListLeavesTheFaqCategoriesInPlace() {
        Activity faq = openFaq();
        assertTrue(driver.waitFor(() -> texts(faq).contains("Working hours"), TIMEOUT));

        // The emergency numbers share FaqListActivity and are told apart only by their feature id.
        // No parent category extra is given.
        faq.startActivity(new Intent(faq, FaqListActivity.class).putExtra("featureId", (long) emergencyFeature));
        Activity emergency = driver.runUntil(FaqListActivity.class, () -> texts(driver.top()).contains("Emergency numbers"), TIMEOUT);
        assertNotNull("emergency numbers", emergency);
        // The emergency list must not carry over the FAQ categories shown before it.
        assertFalse(texts(emergency).contains("Working hours"));

        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Loading the emergency numbers must leave all three of the FAQ feature's categories
            // in Realm.
            assertEquals(3, realm.where(FaqCategoryModel.class).equalTo("featureId", (long) faqFeature).count());
        }
    }

    // ---- history and my dashboard ----

    @Test
    public void historyListsTheFeaturesAndTheirEntries() {
        HomeActivity home = signIn();
        home.startActivity(new Intent(home, CoopSettingsMainScreenActivity.class));
        BaseActivity settings = driver.runUntil(CoopSettingsMainScreenActivity.class, () -> true, TIMEOUT);
        assertNotNull(settings);
        // The history fragment is switched into the settings host directly, with no animation,
        // rather than reached through the menu.
        settings.switchToFragment(HistoryFeaturesFragment.newInstance(), "GO_TO_HISTORY", true, BaseActivity.AnimationType.NONE);
        assertTrue(driver.waitFor(() -> rowWithText(settings, "News") != null, TIMEOUT));

        // The entries are looked for on whatever activity is on top after the tap, so the check
        // holds whether the tap opens a new screen or changes the fragment in place.
        rowWithText(settings, "News").performClick();

        assertTrue(driver.waitFor(() -> rowWithText(driver.top(), "Opening hours during the holidays") != null, TIMEOUT));
    }

    @Test
    public void dashboardGreetsTheUser() {
        HomeActivity home = signIn();

        // Any one of the three greetings passes, so the test doesn't depend on which greeting the
        // dashboard picks.
        assertTrue(driver.waitFor(() -> texts(home).contains("Good morning") || texts(home).contains("Good day")
                || texts(home).contains("Good evening"), TIMEOUT));
    }

    // ---- survey ----

    @Test
    public void answerIsStoredForItsQuestionAndTheSurveyGoesOn() {
        HomeActivity home = signIn();
        // The survey is opened by its feature id and survey id, both given as long extras.
        home.startActivity(new Intent(home, SurveyActivity.class).putExtra("FEATURE_ID", (long) surveyFeature).putExtra("SURVEY_ID", 1L));
        SurveyActivity survey = driver.runUntil(SurveyActivity.class, () -> rowWithText(driver.top(), "Every week") != null, TIMEOUT);
        assertNotNull("survey", survey);

        // The click goes to the answer's own button inside the row, not to the row.
        rowWithText(survey, "Every week").findViewById(R.id.longMixedButton).performClick();
        survey.findViewById(R.id.nextButton).performClick();

        // The response must reach the store for this user and question 11. Its answer ids are
        // compared as the JSON array's text, so exactly one answer, 112, must be stored.
        assertTrue(driver.waitFor(() -> StandInServer.store().first("surveyResponses", r -> Store.longOf(r, "userId", 0) == ME
                && Store.longOf(r, "questionId", 0) == 11 && "[112]".equals(Store.array(r, "answersIds").toString())) != null, TIMEOUT));
        // the question's results (one of two users each per answer), then the next, optional question
        assertTrue(driver.waitFor(() -> texts(survey).contains("50%"), TIMEOUT));
        // Next moves on from the results. The optional question's title has the optional label in
        // parentheses, so the expected text is built from the same string resource.
        survey.findViewById(R.id.nextButton).performClick();
        String optional = " (" + app.getString(R.string.surveyOptionalLabel) + ")";
        assertTrue(driver.waitFor(() -> texts(survey).contains("What should we improve?" + optional), TIMEOUT));
    }

    @Test
    public void surveyPushOpensTheSurvey() {
        HomeActivity home = signIn();
        // The message data is set up as a push payload, with string values for the type, survey id
        // and feature id.
        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "newSurvey");
        data.put("surveyId", "1");
        data.put("featureId", String.valueOf(surveyFeature));

        // The app's own survey handler turns the message into notification data. A null result
        // fails the test before any tap is simulated.
        NotificationData notification = new SurveyNotificationsHandler(surveyFeature)
                .treatNotification(app, new RemoteMessage.Builder("survey").setData(data).build(), 51);
        assertNotNull(notification);
        // The deep-link model the notification would deliver produces the intent, which is started
        // from the home as a tap would start it.
        home.startActivity(tapped(notification).getFinalIntent(home));

        assertNotNull(driver.runUntil(SurveyActivity.class, () -> texts(driver.top()).contains("How often do you use the app?"), TIMEOUT));
    }

    @Test
    public void surveyGivenAsAnObjectIsShown() {
        HomeActivity home = signIn();
        // The survey is fetched first through the app's own service and then passed whole in the
        // SURVEY_DTO extra, so the intent carries no survey id.
        SurveyDTO given = SurveyService.getInstance().getSurveyWithResponses(1).blockingFirst();

        home.startActivity(new Intent(home, SurveyActivity.class).putExtra("SURVEY_DTO", given));

        assertNotNull(driver.runUntil(SurveyActivity.class, () -> texts(driver.top()).contains("How often do you use the app?"), TIMEOUT));
    }

    // ---- onboarding ----

    @Test
    public void onboardingListShowsThePublishedItems() {
        Activity list = openOnboarding();

        assertTrue(driver.waitFor(() -> texts(list).contains("Welcome to the store") && texts(list).contains("Safety at work"), TIMEOUT));
        // This absence is checked only after the wait has seen the list loaded, so an empty list
        // can't pass it.
        assertFalse(texts(list).contains("Not ready yet"));
    }

    @Test
    public void itemShowsItsTasksAndATaskIsCompleted() {
        Activity list = openOnboarding();
        assertTrue(driver.waitFor(() -> rowWithText(list, "Welcome to the store") != null, TIMEOUT));
        rowWithText(list, "Welcome to the store").performClick();
        // The details screen is accepted only once the task row is laid out, so the tap below has
        // a row to hit.
        Activity item = driver.runUntil(OnboardingItemDetailsActivity.class, () -> rowWithText(driver.top(), "Take the tour of the store") != null, TIMEOUT);
        assertNotNull("item details", item);

        rowWithText(item, "Take the tour of the store").performClick();
        Activity task = driver.runUntil(OnboardingTaskDetailsActivity.class, () -> texts(driver.top()).contains("Take the tour of the store"), TIMEOUT);
        assertNotNull("task details", task);
        // The task is completed from its details screen.
        task.findViewById(R.id.taskCompleteButton).performClick();

        // The completion must reach the store for this user and task 2 with a completedDate set.
        assertTrue(driver.waitFor(() -> StandInServer.store().first("onboardingCompletions", c -> Store.longOf(c, "userId", 0) == ME
                && Store.longOf(c, "taskId", 0) == 2 && Store.get(c, "completedDate") != null) != null, TIMEOUT));
    }

    @Test
    public void onboardingDeepLinkOpensTheItem() {
        HomeActivity home = signIn();

        // A deep link with a feature id and an item id must open that item's details.
        assertTrue(DeepLinkManager.decodeDeepLinkUrl(home,
                CommonStandardApplicationHandler.getInstance().getBaseDeepLinkURI() + "://onboarding/" + onboardingFeature + "/2"));

        assertNotNull(driver.runUntil(OnboardingItemDetailsActivity.class, () -> texts(driver.top()).contains("Find the fire exits"), TIMEOUT));
    }

    @Test
    public void onboardingListDeepLinkOpensTheListOverTheHome() {
        HomeActivity home = signIn();

        // Without an item id, the same path must open the feature's list.
        assertTrue(DeepLinkManager.decodeDeepLinkUrl(home,
                CommonStandardApplicationHandler.getInstance().getBaseDeepLinkURI() + "://onboarding/" + onboardingFeature));

        assertNotNull(driver.runUntil(OnboardingActivity.class, () -> texts(driver.top()).contains("Welcome to the store"), TIMEOUT));
    }

    @Test
    public void onboardingPushRegistersTheFeatureAndOpensTheItem() {
        HomeActivity home = signIn();
        OnboardingNotificationHandler handler = new OnboardingNotificationHandler(onboardingFeature);
        CloudRegistrationModel interests = handler.getNotificationInterests();
        // The interests, serialised with the server's Gson, must contain the feature id as a
        // quoted JSON string.
        assertTrue(StandInServer.GSON.toJson(interests).contains("\"" + onboardingFeature + "\""));

        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "newOnboardingItem");
        data.put("onboardingItemId", "1");
        data.put("featureId", String.valueOf(onboardingFeature));
        // Same handler as the registration above, so the notification is built for the configured
        // onboarding feature.
        NotificationData notification = handler.treatNotification(app, new RemoteMessage.Builder("onboarding").setData(data).build(), 52);
        assertNotNull(notification);
        // As with the survey push, the intent comes from the deep-link model the tap would
        // deliver.
        home.startActivity(tapped(notification).getFinalIntent(home));

        assertNotNull(driver.runUntil(OnboardingItemDetailsActivity.class, () -> texts(driver.top()).contains("Read the staff handbook"), TIMEOUT));
    }

    @Test
    public void backFromAPushedItemShowsTheListOfItsFeature() {
        // The feature id is one above the configured onboarding feature, and the item added under
        // it is published.
        long otherFeature = onboardingFeature + 1;
        JsonObject item = new JsonObject();
        item.addProperty("featureId", otherFeature);
        item.addProperty("title", "Meet the night team");
        item.addProperty("status", "PUBLISHED");
        item.addProperty("sortOrder", 1);
        // add returns the stored object, and the id the store assigned is read from it to address
        // the push.
        long itemId = Store.longOf(StandInServer.store().add("onboardingItems", item), "id", 0);
        HomeActivity home = signIn();
        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "newOnboardingItem");
        data.put("onboardingItemId", String.valueOf(itemId));
        data.put("featureId", String.valueOf(otherFeature));
        NotificationData notification = new OnboardingNotificationHandler(otherFeature)
                .treatNotification(app, new RemoteMessage.Builder("onboarding").setData(data).build(), 53);
        assertNotNull(notification);

        // what back from the item's details opens: the first intent of the notification's stack
        home.startActivity(tapped(notification).getTaskStackBuilder(home).editIntentAt(0));

        // The list must show the pushed item, which belongs only to the other feature.
        Activity list = driver.runUntil(OnboardingActivity.class, () -> texts(driver.top()).contains("Meet the night team"), TIMEOUT);
        assertNotNull("the list of feature " + otherFeature + ", top: " + driver.top() + " " + texts(driver.top()), list);
        // The configured feature's item must be absent, which shows the list was opened for the
        // pushed item's feature.
        assertFalse(texts(list).contains("Welcome to the store"));
    }

    // ---- the app, signed in ----

    private HomeActivity signIn() {
        // A new driver for each sign-in, kept in the field for the waits that follow.
        driver = new AppDriver("jens.hansen");
        return StartFlow.signInFromLauncher(driver);
    }

    /** The menu's FAQ entry: the settings screen host with the FAQ categories. */
    private Activity openFaq() {
        HomeActivity home = signIn();
        // The SCREEN_TYPE_KEY extra is set to GO_TO_FAQ when the settings host is started, and the
        // host is then returned as the FAQ screen.
        home.startActivity(new Intent(home, CoopSettingsMainScreenActivity.class).putExtra("SCREEN_TYPE_KEY", "GO_TO_FAQ"));
        // The always-true condition makes runUntil wait only for the activity to come on top.
        Activity faq = driver.runUntil(CoopSettingsMainScreenActivity.class, () -> true, TIMEOUT);
        assertNotNull("faq", faq);
        return faq;
    }

    /** The dashboard widget's tap: the onboarding list of the feature. */
    private Activity openOnboarding() {
        HomeActivity home = signIn();
        home.startActivity(new Intent(home, OnboardingActivity.class).putExtra("featureId", (long) onboardingFeature));
        Activity list = driver.runUntil(OnboardingActivity.class, () -> true, TIMEOUT);
        assertNotNull("onboarding list", list);
        return list;
    }

    /** What a tap on the notification opens. */
    private static IDeepLinkModel tapped(NotificationData notification) {
        // Robolectric's shadow of the notification's PendingIntent returns its saved Intent, and
        // the DATA_KEY extra of that intent holds the model a tap would deliver.
        Intent tap = shadowOf(notification.getNotificationIntent()).getSavedIntent();
        return (IDeepLinkModel) tap.getSerializableExtra("DATA_KEY");
    }

    private void idle(int seconds) {
        // Advances the main looper's clock, which runs work posted with a delay within that time,
        // then lets the driver step once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        driver.step();
    }

    /**
     * A null activity gives null, so waits can poll driver.top() while nothing is on top.
     */
    private static View rowWithText(Activity activity, String text) {
        if (activity == null) {
            return null;
        }
        List<RecyclerView> lists = new ArrayList<>();
        // All RecyclerViews in the window are gathered in tree order and searched in that order.
        collect(activity.getWindow().getDecorView(), RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Lists that aren't shown are skipped, and rows scrolled out of view are not
                // children, so neither can match.
                if (list.isShown() && AppDriver.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The section title the list draws above the row (the headers are drawn over the list, not laid out in it). */
    private static String sectionHeaderAbove(Activity activity, String text) {
        // Throws a NullPointerException when no row shows the text, because the row's parent is
        // read straight away.
        View row = rowWithText(activity, text);
        RecyclerView list = (RecyclerView) row.getParent();
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row);
        FaqItemsAdapter adapter = (FaqItemsAdapter) holder.getBindingAdapter();
        // A fresh header holder is created and bound for the row's adapter position, just as the
        // adapter does when it draws the header. The title is returned only if the bound header is
        // visible, otherwise null.
        FaqItemsHeaderHolder header = adapter.onCreateHeaderViewHolder(list);
        adapter.onBindHeaderViewHolder(header, holder.getBindingAdapterPosition());
        return header.itemView.getVisibility() == View.VISIBLE
                ? ((TextView) header.itemView.findViewById(R.id.titleTextView)).getText().toString() : null;
    }

    private static List<String> texts(Activity activity) {
        // An empty list stands in for a null activity, so the contains checks in the waits simply
        // fail instead of throwing.
        return activity == null ? new ArrayList<>() : AppDriver.visibleTexts(activity);
    }

    /**
     * Depth-first and parent before children, so matches come out in tree order, including matches
     * nested inside other matches.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) {
            into.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), type, into);
            }
        }
    }
}
