/*
 * Drives the news, content and reactions features under Robolectric. Each test resets the
 * StandInServer store, may add JSON rows, signs in through StartFlow, then either opens screens by
 * intent and taps views or calls repositories and tasks directly and blocks on their Rx results.
 * Checks read the server store's JSON, the visible texts of the driver's top activity, or Realm.
 * waitFor wraps driver.runUntil with a text condition and a failure message naming the top screen,
 * and field reads private view-model fields by reflection so tests can watch loading state and
 * paged data. signIn must run before anything uses driver.
 */
package dk.alririo.binewsstandard;

import dk.alririo.coop.sales.start.StartFlow;
import dk.alririo.coop.sales.start.WithStandInServer;
import static dk.alririo.coop.sales.start.AppDriver.fragment;
import static dk.alririo.coop.sales.start.StartFlow.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import dk.alririo.bicontent.ui.ContentScreenActivity;
import dk.alririo.binewsstandard.data.NewsRepository;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.binewsstandard.notifications.model.ShowNewsArticleDetails;
import dk.alririo.binewsstandard.ui.dashboard.NewsActivity;
import dk.alririo.binewsstandard.ui.details.AbstractNewsDetailsActivity;
import dk.alririo.binewsstandard.ui.editArticle.AbstractEditArticleActivity;
import dk.alririo.binewsstandard.ui.editArticle.EditArticleActivity;
import dk.alririo.binewsstandard.ui.editArticle.withContent.EditArticleWithContentActivity;
import dk.alririo.binewsstandard.ui.list2.BaseNewsListFragment;
import dk.alririo.binewsstandard.ui.list2.NewsListViewModel;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.services.model.reaction.GetPaginatedReactionsRequestDTO;
import dk.alririo.bireactionstandardutils.tasks.GetReactionsForEntityPaginatedTask;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListActivity;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListViewModel;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.FeedbackComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.data.CoopSyncManager;
import dk.alririo.coop.sales.start.AppDriver;
import dk.alririo.coop.sales.ui.main.HomeActivity;

import io.realm.Realm;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * The news, content and reactions jobs through the app's own screens against the stand-in server
 * (news-seed.json), signed in as a seeded user: a feature's article list and its pull-to-refresh, an article
 * opened from a link with its content blocks (video blocks among them), liking it, commenting on it, its comments
 * paged, who liked it (paged), writing a plain article, writing an article with content blocks from the news tab,
 * editing an article from its details, a file block's media as the save's answer gives it, an article the server
 * removed, and a content screen's survey answer.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest extends WithStandInServer {

    /**
     * Shared limit for every driver wait and runUntil call in this class.
     */
    private static final long TIMEOUT = 60_000;
    private static final String USER = "jens.hansen"; // user 2
    /**
     * Feature id of the articles the tests open; it goes into intents, links, seeded reactions and
     * the reactions task.
     */
    private static final int NEWS = 20;
    /**
     * Feature id given to the plain article editor.
     */
    private static final int MY_STORE = 28;

    /**
     * Assigned by signIn only, so every test signs in before using screens.
     */
    private AppDriver driver;

    @Before
    public void resetServer() {
        // Empties the store before each test so articles, reactions and users added by one test
        // cannot reach the next.
        StandInServer.reset();
    }

    @Test
    public void featureListShowsItsArticlesOnly() {
        HomeActivity home = signIn();
        // The feature id goes in as a long extra, so the int constant is cast.
        home.startActivity(new Intent(home, NewsActivity.class).putExtra("featureId", (long) NEWS));

        // The list counts as loaded once the welcome text shows; the wait that follows then looks
        // for one article of this feature.
        waitFor(NewsActivity.class, "Welcome to the new news app");
        assertTrue(driver.waitFor(() -> texts().contains("Spring campaign starts"), TIMEOUT));
        // Checked right after that wait, so it asserts the other article is absent once this
        // feature's articles have been shown.
        assertFalse(texts().contains("New apple varieties"));
    }

    @Test
    public void pullToRefreshDuringALoadKeepsThatLoadRunning() throws Exception {
        HomeActivity home = signIn();
        home.startActivity(new Intent(home, NewsActivity.class).putExtra("featureId", (long) NEWS));
        // Waits until the list shows an article so the fragment and its view model exist.
        NewsActivity news = waitFor(NewsActivity.class, "Spring campaign starts");
        BaseNewsListFragment list = fragment(news, BaseNewsListFragment.class);
        assertNotNull(list);
        // field reaches the private view model by reflection, walking up the class chain.
        NewsListViewModel viewModel = field(list, "viewModel");
        // The first load must finish, so the refreshes below start from an idle view model.
        assertTrue(driver.waitFor(() -> !viewModel.isLoadingData(), TIMEOUT));

        list.onRefresh();
        list.onRefresh(); // pulled again before the first refresh answered

        // Checked at once, without stepping the looper, so the first refresh has not answered yet
        // and the second must not have cleared the flag.
        assertTrue(viewModel.isLoadingData());
    }

    @Test
    public void linkOpensArticleWithItsContentBlocks() {
        HomeActivity home = signIn();
        // openArticle takes the same route a push or link does and waits for the details screen to
        // show the title.
        AbstractNewsDetailsActivity details = openArticle(home, 2003, "Self-service checkouts");

        // joinedTexts puts every visible text into one string, so a partial sentence inside a
        // longer text block still matches.
        assertTrue(driver.waitFor(() -> joinedTexts().contains("The new self-service checkouts open"), TIMEOUT));
        // The details screen renders the article's content blocks through this view.
        assertNotNull(details.findViewById(R.id.newsContentRenderer));
        // the video block and the embedded video block
        assertTrue(driver.waitFor(() -> shown(details, R.id.videoPlayerBlock) && shown(details, R.id.videoWebView), TIMEOUT));
    }

    @Test
    public void likeIsSavedForTheArticle() {
        HomeActivity home = signIn();
        AbstractNewsDetailsActivity details = openArticle(home, 2002, "Spring campaign starts");

        // The likes container is the view that sends the like.
        details.findViewById(R.id.doLikesContainer).performClick();

        // like looks for a Like reaction on article 2002 by user 2, the signed-in account.
        assertTrue(driver.waitFor(() -> like(2002, 2) != null, TIMEOUT));
    }

    @Test
    public void commentIsSavedAndShownUnderTheArticle() {
        // A comment by user 3 is stored before sign-in so the details screen has an earlier
        // comment to show and to keep.
        JsonObject earlier = new JsonObject();
        earlier.addProperty("featureId", NEWS);
        earlier.addProperty("entityType", "News");
        earlier.addProperty("entityId", 2002);
        earlier.addProperty("reactionType", "Comment");
        earlier.addProperty("text", "Looking forward to it");
        earlier.addProperty("createdById", 3);
        earlier.addProperty("createdTimestamp", Store.now());
        StandInServer.store().add("reactions", earlier);
        HomeActivity home = signIn();
        AbstractNewsDetailsActivity details = openArticle(home, 2002, "Spring campaign starts");
        // As a user reads the comments before writing: the screen's load of them replaces the
        // stored ones with what the server returned.
        assertTrue(driver.waitFor(() -> texts().contains("Looking forward to it"), TIMEOUT));
        // The first FeedbackComponent found in the details window is the comment input.
        FeedbackComponent feedback = find(details.getWindow().getDecorView(), FeedbackComponent.class);

        // The text goes into the feedback component's input, and the send icon posts it as a
        // comment.
        feedback.setReachText("See you at the kick-off");
        feedback.getIconSend().performClick();

        // The stored text is checked with contains rather than equals, and a null text is ruled
        // out first so contains is never called on null.
        assertTrue(driver.waitFor(() -> StandInServer.store().first("reactions", x -> Store.longOf(x, "entityId", 0) == 2002
                && Store.longOf(x, "createdById", 0) == 2 && Store.str(x, "text") != null
                && Store.str(x, "text").contains("See you at the kick-off")) != null, TIMEOUT));
        // The new comment must show on screen, and the earlier one must still be there alongside
        // it.
        assertTrue(driver.waitFor(() -> texts().contains("See you at the kick-off"), TIMEOUT));
        assertTrue(texts().contains("Looking forward to it"));
    }

    @Test
    public void firstCommentsPageOfAnArticleKeepsOtherArticlesComments() {
        signIn();
        // The task's Single is run and blocked on; this first page is for a different feature (46)
        // and article.
        commentsPage(46, 2001).getSingleToExecute().blockingGet();

        // The second page is for the article under test in the news feature.
        commentsPage(NEWS, 2002).getSingleToExecute().blockingGet();

        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Reaction 5002 must still be in Realm after the second page was stored.
            assertNotNull(realm.where(Reaction.class).equalTo("serverId", 5002L).findFirst());
        }
    }

    @Test
    public void whoLikedListLoadsTheNextPage() throws Exception {
        // Sixty likes, more than the 50 the first page is expected to hold, so a second page is
        // needed.
        for (int i = 0; i < 60; i++) {
            JsonObject user = new JsonObject();
            // Users get ids 100 to 159 and zero-padded names: i = 7 gives id 107, username
            // colleague7 and name Colleague 07.
            user.addProperty("id", 100 + i);
            user.addProperty("username", "colleague" + i);
            user.addProperty("name", String.format("Colleague %02d", i));
            StandInServer.store().add("users", user);
            JsonObject like = new JsonObject();
            like.addProperty("featureId", NEWS);
            like.addProperty("entityType", "News");
            like.addProperty("entityId", 2002);
            like.addProperty("reactionType", "Like");
            like.addProperty("createdById", 100 + i);
            like.addProperty("createdTimestamp", Store.now());
            StandInServer.store().add("reactions", like);
        }
        HomeActivity home = signIn();
        // The extras name the entity, its type, the reaction type and the feature, each under the
        // key the list screen is given.
        home.startActivity(new Intent(home, WhoReactedListActivity.class)
                .putExtra("ENTITY_ID_EXTRA", 2002L).putExtra("ENTITY_TYPE_EXTRA", "News")
                .putExtra("REACTION_TYPE_EXTRA", "Like").putExtra("FEATURE_ID_EXTRA", (long) NEWS));
        WhoReactedListActivity list = waitFor(WhoReactedListActivity.class, null);
        WhoReactedListViewModel viewModel = field(list, "viewModel");
        // liked gives -1 until data arrives, so this wait only passes once the first page holds
        // exactly 50.
        assertTrue(driver.waitFor(() -> liked(viewModel) == 50, TIMEOUT));
        // With 60 likes and 50 held, the screen reports that more can be loaded.
        assertTrue(list.shouldLoad());

        list.loadNextPage();

        // After the next page all 60 are held, and shouldLoad turns false.
        assertTrue(driver.waitFor(() -> liked(viewModel) == 60, TIMEOUT));
        assertFalse(list.shouldLoad());
    }

    @Test
    public void plainArticleIsSavedWithItsTitle() {
        HomeActivity home = signIn();
        home.startActivity(new Intent(home, EditArticleActivity.class).putExtra(AbstractEditArticleActivity.FEATURE_ID, MY_STORE));
        EditArticleActivity edit = waitFor(EditArticleActivity.class, null);
        // The title field may only exist after the editor's setup, so the test waits for it.
        assertTrue(driver.waitFor(() -> edit.findViewById(R.id.titleEditText) != null, TIMEOUT));

        ((EditText) edit.findViewById(R.id.titleEditText)).setText("Summer party");
        ((EditText) edit.findViewById(R.id.contentEditText)).setText("Friday at six in the yard");
        // The toolbar's right text button saves the article.
        find(edit.getWindow().getDecorView(), ToolbarComponent.class).getRightTextButton().performClick();

        assertTrue(driver.waitFor(() -> article("Summer party") != null, TIMEOUT));
        JsonObject saved = article("Summer party");
        assertEquals("Friday at six in the yard", Store.str(saved, "articleBody"));
        // The test never picks a source, so this checks that the saved article carries source 281.
        assertEquals(281, Store.longOf(saved, "sourceId", 0));
    }

    @Test
    public void articleWithContentIsPostedAndShownInTheList() {
        HomeActivity home = signIn();
        // Tab index 1 is the news tab; the wait needs both the welcome text and a shown add
        // button.
        StartFlow.tabs(home).getTabAt(1).select(); // the news tab
        assertTrue(driver.waitFor(() -> texts().contains("Welcome to the new news app") && addButton(home) != null, TIMEOUT));
        addButton(home).performClick();
        EditArticleWithContentActivity editor = waitFor(EditArticleWithContentActivity.class, "New post");

        find(editor.findViewById(R.id.contentCreatorTitleBlock), EditText.class).setText("Store party");
        find(editor.findViewById(R.id.contentCreatorTextBlock), EditText.class).setText("Friday at six in the yard");
        // The editor's first step ends with Next, which leads to the channel step.
        toolbarButton(editor).performClick(); // Next
        waitFor(EditArticleWithContentActivity.class, "Channel");
        // The category button opens the list of channels; the wait is for the channel name to
        // show.
        editor.findViewById(R.id.selectCategoryButton).performClick();
        waitFor(EditArticleWithContentActivity.class, "Koncernnyt");
        RecyclerView channels = find(editor.getWindow().getDecorView(), RecyclerView.class);
        // Each row of the first RecyclerView in the editor that holds a TextView with the channel
        // name is clicked.
        for (int i = 0; i < channels.getChildCount(); i++) {
            if (find(channels.getChildAt(i), android.widget.TextView.class, "Koncernnyt") != null) {
                channels.getChildAt(i).performClick();
            }
        }
        waitFor(EditArticleWithContentActivity.class, "Koncernnyt");
        toolbarButton(editor).performClick(); // Post

        // Posting returns to the home screen, which must show the new title.
        waitFor(HomeActivity.class, "Store party");
        JsonObject saved = article("Store party");
        // The article must be stored under source 201 with the body as the value of its first
        // content item.
        assertEquals(201, Store.longOf(saved, "sourceId", 0));
        assertEquals("Friday at six in the yard", Store.str(saved.getAsJsonObject("content").getAsJsonArray("items").get(0).getAsJsonObject(), "value"));
    }

    @Test
    public void articleEditedFromItsDetailsKeepsItsDate() {
        HomeActivity home = signIn();
        AbstractNewsDetailsActivity details = openArticle(home, 2003, "Self-service checkouts");
        // The publication date is read from the server before the edit, to compare after.
        long pubDate = Store.longOf(StandInServer.store().byId("newsArticles", 2003), "pubDate", 0);

        // The toolbar's first right image button opens the article menu; the step lets the popup
        // menu appear.
        find(details.getWindow().getDecorView(), ToolbarComponent.class).getRightImageButton1().performClick();
        driver.step();
        // The edit item is run through the shadow's latest popup menu instead of a tap on a view.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.editButton, 0);
        EditArticleWithContentActivity editor = waitFor(EditArticleWithContentActivity.class, "Self-service checkouts");
        find(editor.findViewById(R.id.contentCreatorTitleBlock), EditText.class).setText("Self-service checkouts in all stores");
        toolbarButton(editor).performClick(); // Next
        // After Next the toolbar button reads Post, and the wait checks that text before the
        // second tap.
        waitFor(EditArticleWithContentActivity.class, "Post");
        toolbarButton(editor).performClick();

        waitFor(AbstractNewsDetailsActivity.class, "Self-service checkouts in all stores");
        // The edit must leave the article's pubDate as it was before.
        assertEquals(pubDate, Store.longOf(article("Self-service checkouts in all stores"), "pubDate", 0));
    }

    @Test
    public void fileBlockKeepsItsTypeAndNameFromTheSavesAnswer() throws Exception {
        signIn();
        // The file is written into the app's cache dir under the name the test later expects back.
        File file = new File(BaseApplicationController.getInstance().getCacheDir(), "guide.pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        BIMedia media = new BIMedia();
        media.setDownloadURL(file.getAbsolutePath());
        // The download URL is a plain path while the upload URL is a file URI built from the same
        // file.
        media.setUploadURL(Uri.fromFile(file).toString());
        media.setMimeType("application/pdf");
        ContentItemModel fileBlock = ContentItemModel.empty("file", 0);
        fileBlock.setValue("Checkout guide");
        // No filename is set on the media, so the asserted name has to come from the save.
        fileBlock.setMedia(List.of(media));
        BINewsArticle article = new BINewsArticle();
        article.setFeatureId(NEWS);
        article.setTitle("Checkout guide");
        article.setSource(new BINewsSource());
        article.getSource().setServerId(201);
        article.setContentModel(ContentModel.empty(NEWS, "News", ""));
        article.getContentModel().setItems(new ArrayList<>(List.of(fileBlock)));

        // Saves through the repository and blocks until the save completes.
        new NewsRepository().saveArticle(article).blockingSubscribe();

        try (Realm realm = BaseApplicationController.getInstance().getRealm()) { // what a tap on the block downloads and opens
            // Reads the saved article's first content item's first media from Realm.
            BIMedia stored = realm.where(BINewsArticle.class).equalTo("title", "Checkout guide").findFirst()
                    .getContentModel().getItems().get(0).getMedia().get(0);
            assertEquals("application/pdf", stored.getMimeType());
            assertEquals("guide.pdf", stored.getFilename());
        }
    }

    @Test
    public void articleTheServerRemovedIsDeletedWhenLoaded() {
        signIn();
        NewsRepository repository = new NewsRepository();
        // The first load stores the article in Realm, which the next assert confirms.
        repository.loadArticle(2005).blockingGet();
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            assertNotNull(realm.where(BINewsArticle.class).equalTo("serverId", 2005L).findFirst());
        }
        StandInServer.store().remove("newsArticles", 2005);

        // Loading it again after the server removed it must remove the stored copy too.
        repository.loadArticle(2005).blockingGet();

        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            assertNull(realm.where(BINewsArticle.class).equalTo("serverId", 2005L).findFirst());
        }
    }

    @Test
    public void preboardingSourceStaysEnabledByDefaultThroughThePublicSync() {
        JsonObject source = new JsonObject();
        // A news source for feature 22 whose keyValues field is itself a JSON string naming a
        // Preboarding category.
        source.addProperty("id", 221);
        source.addProperty("name", "Velkommen");
        source.addProperty("featureId", 22);
        source.addProperty("keyValues", "{\"category\": \"Preboarding\", \"index\": 1}");
        StandInServer.store().add("newsSources", source);
        signIn();
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // These two calls run first and the public start's sync last; the flag must survive
            // all three in that order.
            CoopSyncManager.getPublicNewsSources(realm);
            CoopSyncManager.getPreboardingNewsCategories(realm);

            CoopSyncManager.getNewsPublicNewsCategories(realm); // the public start's sync

            // After the last sync the source must still be enabled by default.
            assertTrue(realm.where(NewsSourceModel.class).equalTo("id", 221L).findFirst().isSourceEnabledByDefault());
        }
    }

    @Test
    public void surveyAnswerIsPostedUnderTheContentsFeature() {
        JsonObject content = new JsonObject();
        content.addProperty("featureId", 31);
        content.addProperty("elementKey", "ServicePortal");
        content.addProperty("name", "Service portal");
        JsonArray items = new JsonArray();
        JsonObject survey = new JsonObject();
        survey.addProperty("id", 3110);
        survey.addProperty("type", "survey");
        survey.addProperty("sortOrder", 0);
        JsonObject field = new JsonObject();
        field.addProperty("id", 3111);
        field.addProperty("text", "Did the portal help you?");
        JsonArray answers = new JsonArray();
        // Two answers are built: id 3112 reads Yes, id 3113 reads No.
        for (long id = 3112; id <= 3113; id++) {
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("text", id == 3112 ? "Yes" : "No");
            answers.add(answer);
        }
        field.add("answers", answers);
        survey.add("additionalField", field);
        items.add(survey);
        content.add("items", items);
        // Contents already stored for feature 31 are removed first so the screen loads only this
        // one.
        StandInServer.store().removeWhere("contents", c -> Store.longOf(c, "featureId", 0) == 31);
        StandInServer.store().add("contents", content);
        HomeActivity home = signIn();
        home.startActivity(new Intent(home, ContentScreenActivity.class)
                .putExtra(ContentScreenActivity.FEATURE_ID_KEY, 31).putExtra(ContentScreenActivity.ELEMENT_KEY_KEY, "ServicePortal"));
        ContentScreenActivity screen = waitFor(ContentScreenActivity.class, "Did the portal help you?");

        RecyclerView answerList = screen.findViewById(R.id.surveyAnswersList);
        // Both answers must be laid out before the first one is clicked.
        assertTrue(driver.waitFor(() -> answerList.getChildCount() == 2, TIMEOUT));
        // The first laid-out row is the Yes answer, the first added to the array.
        View yes = answerList.getChildAt(0);
        ((BaseViewHolder<?>) answerList.getChildViewHolder(yes)).onClick(yes);

        assertTrue(driver.waitFor(() -> !StandInServer.store().all("contentSurveyAnswers").isEmpty(), TIMEOUT));
        // The first stored survey answer must carry feature 31 and the Yes answer's id.
        JsonObject posted = StandInServer.store().all("contentSurveyAnswers").get(0);
        assertEquals(31, Store.longOf(posted, "featureId", 0));
        assertEquals(3112, Store.longOf(posted, "answerId", 0));
    }

    // ---- the app's screens ----

    /** The news tab's add button, once its toolbar shows it. */
    private static View addButton(Activity home) {
        // Overwritten by each shown toolbar's button, so the last shown one in tree order wins;
        // null if none is shown.
        View shown = null;
        for (ToolbarComponent toolbar : all(home.getWindow().getDecorView())) {
            if (toolbar.getRightImageButton1().isShown()) {
                shown = toolbar.getRightImageButton1();
            }
        }
        return shown;
    }

    private static List<ToolbarComponent> all(View view) {
        List<ToolbarComponent> found = new ArrayList<>();
        // A shown ToolbarComponent is collected and its children are not searched; any other
        // ViewGroup, a hidden toolbar included if it is one, is searched.
        if (view instanceof ToolbarComponent && view.isShown()) {
            found.add((ToolbarComponent) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                found.addAll(all(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The text button of the editor's toolbar on its current step (Next, then Post). */
    private static View toolbarButton(Activity editor) {
        // Returns the first shown right text button, whose label changes with the editor's step.
        for (ToolbarComponent toolbar : all(editor.getWindow().getDecorView())) {
            if (toolbar.getRightTextButton().isShown()) {
                return toolbar.getRightTextButton();
            }
        }
        // Failing here names the problem directly instead of a later NullPointerException.
        throw new AssertionError("no toolbar text button");
    }

    private static boolean shown(Activity activity, int id) {
        // A missing view counts as not shown.
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    /** Opens an article as a push or link for it does (ShowNewsArticleDetails). */
    private AbstractNewsDetailsActivity openArticle(Activity from, long articleId, String shown) {
        // The -1 argument and the feature and item fields are set as a link would set them;
        // syncNotificationData runs before the task stack is built.
        ShowNewsArticleDetails link = new ShowNewsArticleDetails(-1);
        link.featureId = NEWS;
        link.itemId = articleId;
        link.syncNotificationData(from);
        Intent[] intents = link.getTaskStackBuilder(from).getIntents();
        // Only the last intent of the stack is started, from the given activity, so the back-stack
        // intents are skipped.
        from.startActivity(intents[intents.length - 1]);
        return waitFor(AbstractNewsDetailsActivity.class, shown);
    }

    /** The first page of an article's comments through the paged reactions task. */
    private static GetReactionsForEntityPaginatedTask commentsPage(long featureId, long articleId) {
        // Builds the request for a News article's Comment reactions and runs it under the given
        // feature id; the other arguments are the same on every call.
        return new GetReactionsForEntityPaginatedTask(new GetPaginatedReactionsRequestDTO(0, 20, null, false, null,
                articleId, "News", List.of("Comment")), featureId);
    }

    /** Signs in through the public home's private log-in, the terms and the intro flow. */
    private HomeActivity signIn() {
        // A fresh AppDriver per call; driver is replaced each time.
        driver = new AppDriver(USER);
        return StartFlow.signInFromLauncher(driver);
    }

    private <T extends Activity> T waitFor(Class<T> screen, String shown) {
        // A null text means only the screen type is awaited.
        BooleanSupplier condition = shown == null ? () -> true : () -> texts().contains(shown);
        T activity = driver.runUntil(screen, condition, TIMEOUT);
        // The failure message names the screen, the awaited text, the actual top activity and its
        // texts.
        assertNotNull(screen.getSimpleName() + " showing " + shown + ", top: " + driver.top() + " " + texts(), activity);
        return activity;
    }

    private List<String> texts() {
        Activity top = driver.top();
        // Empty when nothing is on top, so conditions return false rather than throwing.
        return top == null ? new ArrayList<>() : AppDriver.visibleTexts(top);
    }

    private String joinedTexts() {
        return String.join("\n", texts());
    }

    private static int liked(WhoReactedListViewModel viewModel) {
        // -1 marks no value yet or no data, so a wait for a count cannot pass on an empty state;
        // otherwise the list size.
        return viewModel.getLikedByLiveData().getValue() == null || viewModel.getLikedByLiveData().getValue().getData() == null
                ? -1 : viewModel.getLikedByLiveData().getValue().getData().size();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        // Searches each class from the owner's up to Object, returning the first declared field
        // with the name.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field f = type.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // the superclass may declare it
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }

    // ---- what the server stored ----

    private static JsonObject article(String title) {
        // First stored article whose title equals the argument exactly.
        return StandInServer.store().first("newsArticles", a -> title.equals(Store.str(a, "title")));
    }

    private static JsonObject like(long articleId, long userId) {
        // Matches Like reactions on a News entity with the given article and creator ids.
        return StandInServer.store().first("reactions", x -> "Like".equals(Store.str(x, "reactionType"))
                && "News".equals(Store.str(x, "entityType")) && Store.longOf(x, "entityId", 0) == articleId
                && Store.longOf(x, "createdById", 0) == userId);
    }
}
