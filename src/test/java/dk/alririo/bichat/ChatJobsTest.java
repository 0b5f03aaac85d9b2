/*
 * Exercises the chat feature end to end under Robolectric. Every test empties the StandInServer
 * store, seeds conversations and messages as JSON, signs in through the app's start flow and then
 * taps real views while an AppDriver waits for screens and visible text. Each test checks the JSON
 * the server store holds after the app's calls, the Realm rows the app keeps, or both. The private
 * helpers fall into signed-in navigation, server seeding and lookup, Realm counts and recursive
 * view searches. Any helper that touches driver needs signIn to have run first, since signIn is
 * the only place that field is assigned.
 */
package dk.alririo.bichat;

import static dk.alririo.coop.sales.start.AppDriver.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsToggleItemModel;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.models.ChatSettings;
import dk.alririo.bichat.deeplink.ChatDeepLinkHandler;
import dk.alririo.bichat.notifications.ChatNotificationHandler;
import dk.alririo.bichat.notifications.model.ShowConversationsList;
import dk.alririo.bichat.settings.ChatSettingsProvider;
import dk.alririo.bichat.ui.create.AddMoreGroupMembersFragment;
import dk.alririo.bichat.ui.create.GroupMembersFragment;
import dk.alririo.bichat.ui.details.ConversationDetailsActivity;
import dk.alririo.bichat.ui.details.ConversationMessagesActivity;
import dk.alririo.bichat.ui.details.ConversationMessagesFragment;
import dk.alririo.bichat.ui.list.ConversationsActivity;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.notifications.model.INotificationModel;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.EditTextComponent;
import dk.alririo.common.widgets.blocks.MultiImageFeedbackComponent;
import dk.alririo.common.widgets.blocks.SearchBlock;
import dk.alririo.coop.sales.start.AppDriver;
import dk.alririo.coop.sales.start.StartFlow;
import dk.alririo.coop.sales.start.WithStandInServer;
import dk.alririo.coop.sales.ui.main.HomeActivity;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * The chat jobs through the app's own classes against the stand-in server: the signed-in user
 * (jens.hansen, id 2) opens the chat from the home screen and works with Mette Larsen (id 3).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends WithStandInServer {

    /**
     * Account the start flow logs in with; ME below is the user id the tests expect this account
     * to have in participantIds, createdById and lastRead keys.
     */
    private static final String USER = "jens.hansen";
    private static final long ME = 2;
    /**
     * Id of the seeded colleague; conversation() lists ME before this id, which is why the
     * participant checks compare against "[2,3]".
     */
    private static final long METTE = 3;
    /**
     * One limit shared by every waitFor and runUntil call in this class.
     */
    private static final long TIMEOUT = 60_000;

    /**
     * The Robolectric application, used for system services, popup lookups and as the context for
     * the notification and deep-link handlers.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Read from the app's own integer resource, so seeded conversations, push payloads, deep links
     * and settings lookups all carry the id that resource gives the chat feature.
     */
    private final long featureId = RuntimeEnvironment.getApplication().getResources().getInteger(R.integer.chat_feature_id);
    /**
     * Assigned only by signIn; a helper that uses it before any sign-in fails with a
     * NullPointerException.
     */
    private AppDriver driver;

    @Before
    public void resetServer() {
        // Emptied before every test so rows one test adds cannot leak into the next; the lookups
        // below that take the first conversation with an always-true filter depend on the app's
        // newly created conversation being the only one stored.
        StandInServer.reset();
    }

    @Test
    public void conversationListShowsEachConversationWithItsLastMessage() {
        // The colleague's line becomes the conversation's only and therefore last message, which
        // the list row is expected to show beside the colleague's name.
        seedPrivateConversation("Can you take my shift on Friday?");

        ConversationsActivity list = openChat();

        // Both strings must be separate visible text entries, since texts returns a list and
        // contains compares whole entries; a row showing the message inside a longer string would
        // not match.
        assertTrue(driver.waitFor(() -> texts(list).contains("Mette Larsen")
                && texts(list).contains("Can you take my shift on Friday?"), TIMEOUT));
    }

    @Test
    public void searchListsTheMessagesThatHoldTheText() {
        seedPrivateConversation("The delivery comes at noon");
        ConversationsActivity list = openChat();
        // Waiting for the list to load first means the search runs over conversations the app has
        // already synced, not over an empty list.
        assertTrue(driver.waitFor(() -> texts(list).contains("Mette Larsen"), TIMEOUT));

        SearchBlock search = list.findViewById(R.id.searchBlock);
        search.setFilterValue("delivery");
        // Advances the main looper's clock by one second so any work the search block posts with a
        // delay runs before the wait starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView results = list.findViewById(R.id.searchRecyclerView);
        // The search results use their own RecyclerView, which must become visible and hold a row
        // with the message text.
        assertTrue(driver.waitFor(() -> results.getVisibility() == View.VISIBLE
                && AppDriver.texts(results).contains("The delivery comes at noon"), TIMEOUT));
    }

    @Test
    public void pickingAUserCreatesThePrivateConversationAndOpensIt() {
        ConversationsActivity list = openChat();
        // The list's first right toolbar button starts the user picker; the test then waits for
        // whatever activity is on top to show a row for the colleague.
        list.findViewById(R.id.toolbar).findViewById(R.id.rightImageButton1).performClick();
        Activity create = driver.runUntil(Activity.class, () -> rowWithText(driver.top(), "Mette Larsen") != null, TIMEOUT);
        assertNotNull("user list", create);

        rowWithText(create, "Mette Larsen").performClick();

        // The condition is always true, so this only waits for the messages screen to reach the
        // top.
        assertNotNull(driver.runUntil(ConversationMessagesActivity.class, () -> true, TIMEOUT));
        JsonObject conversation = StandInServer.store().first("chatConversations", c -> true);
        assertNotNull(conversation);
        // Gson prints the array compactly, so the two participants appear as "[2,3]", the
        // signed-in user first.
        assertEquals("[2,3]", Store.array(conversation, "participantIds").toString());
    }

    @Test
    public void groupIsCreatedWithItsNameAndMembers() {
        ConversationsActivity list = openChat();
        list.findViewById(R.id.toolbar).findViewById(R.id.rightImageButton1).performClick();
        Activity create = driver.runUntil(Activity.class, () -> rowWithText(driver.top(), "Mette Larsen") != null, TIMEOUT);
        // From the user picker the group button leads to a screen that shows both a name field and
        // a member list; the wait requires both.
        create.findViewById(R.id.buttonGoToCreateGroup).performClick();
        assertTrue(driver.waitFor(() -> driver.top().findViewById(R.id.groupName) != null
                && rowWithText(driver.top(), "Mette Larsen") != null, TIMEOUT));
        Activity group = driver.top();

        ((EditTextComponent) group.findViewById(R.id.groupName)).getEditText().setText("Bakery team");
        // Tapping the member row selects that member; the right text button then sends the group
        // to the server.
        rowWithText(group, "Mette Larsen").performClick();
        group.findViewById(R.id.toolbar).findViewById(R.id.rightTextButton).performClick();

        assertNotNull(driver.runUntil(ConversationMessagesActivity.class, () -> true, TIMEOUT));
        JsonObject conversation = StandInServer.store().first("chatConversations", c -> true);
        assertEquals("Bakery team", Store.str(conversation, "name"));
        // GROUP_CHAT is also the topic seedGroup writes, so the app's create call and the seeded
        // groups mark a group the same way.
        assertEquals("GROUP_CHAT", Store.str(conversation, "topic"));
        assertEquals("[2,3]", Store.array(conversation, "participantIds").toString());
        // the opened group marks its first message read; no call of this test's app is left for the next test
        assertTrue(driver.waitFor(() -> lastRead(conversation).has(String.valueOf(ME)), TIMEOUT));
    }

    @Test
    public void openedConversationShowsItsMessagesAndMarksThemRead() {
        JsonObject conversation = seedPrivateConversation("Are you in today?");

        // openConversation signs in, opens the list and taps the row that shows this text.
        ConversationMessagesActivity messages = openConversation("Are you in today?");

        assertNotNull(messages);
        // lastRead is a JSON object keyed by user id as a string, so the check looks for the key
        // "2".
        assertTrue(driver.waitFor(() -> lastRead(conversation).has(String.valueOf(ME)), TIMEOUT));
    }

    @Test
    public void openingAConversationKeepsTheOtherConversationsMessages() {
        // Two conversations are seeded before signing in so the first sync can bring both into
        // Realm.
        JsonObject first = seedPrivateConversation("Are you in today?");
        JsonObject group = seedGroup("Bakery team");
        // Finishing the messages screen returns to the conversation list, which the next wait
        // expects to be on top again with the group row shown.
        openConversation("Are you in today?").finish();
        // Waiting until the first conversation's messages are in Realm gives the later check
        // meaning: they must survive opening the group.
        assertTrue(driver.waitFor(() -> storedMessages(first) > 0, TIMEOUT));
        ConversationsActivity list = driver.runUntil(ConversationsActivity.class,
                () -> rowWithText(driver.top(), "Bakery team") != null, TIMEOUT);

        rowWithText(list, "Bakery team").performClick();

        assertTrue(driver.waitFor(() -> lastRead(group).has(String.valueOf(ME)), TIMEOUT));
        // Checked after the group is marked read, so the group's message load has already run by
        // then.
        assertTrue(storedMessages(first) > 0);
    }

    @Test
    public void sentMessageWithAnImageReachesTheServer() throws Exception {
        // The colleague's message is what the list row shows, so openConversation can find the
        // conversation by it.
        JsonObject conversation = seedPrivateConversation("Send me the price list");
        ConversationMessagesActivity messages = openConversation("Send me the price list");
        MultiImageFeedbackComponent feedback = messages.findViewById(R.id.feedback_component);

        feedback.setInputText("Here it is");
        // The media item points at a small temporary file that imageMedia writes.
        feedback.getMediaSelectionWidget().addMedia(imageMedia());
        feedback.getIconSend().performClick();

        // sentMessage matches on sender ME and exact text, so the seeded message from the
        // colleague can never satisfy it.
        assertTrue(driver.waitFor(() -> sentMessage("Here it is") != null, TIMEOUT));
        JsonObject sent = sentMessage("Here it is");
        // Both ids are read from the stored JSON with 0 as the default when the field is absent.
        assertEquals(Store.longOf(conversation, "id", 0), Store.longOf(sent, "conversationId", 0));
        // The one media item added above must arrive as exactly one media id on the message.
        assertEquals(1, Store.array(sent, "mediaIds").size());
        assertTrue(driver.waitFor(() -> texts(messages).contains("Here it is"), TIMEOUT));
    }

    @Test
    public void ownMessageIsEditedThenUnsent() {
        JsonObject conversation = seedPrivateConversation("Hello");
        // Added after the seed, so this becomes the conversation's last message and the text the
        // list row shows, which openConversation looks for.
        JsonObject mine = addMessage(conversation, ME, "See you at nine");
        ConversationMessagesActivity messages = openConversation("See you at nine");
        ConversationMessagesFragment fragment = fragment(messages, ConversationMessagesFragment.class);
        MultiImageFeedbackComponent feedback = messages.findViewById(R.id.feedback_component);

        // The edit item loads the message's text into the input box, so the send button then edits
        // instead of posting.
        menuAction(fragment, Store.longOf(mine, "id", 0), R.id.editButton);
        assertEquals("See you at nine", feedback.getCurrentInputText());
        feedback.setInputText("See you at ten");
        feedback.getIconSend().performClick();
        // The check reads the same JSON object addMessage returned, expecting the server's edit to
        // change its text field.
        assertTrue(driver.waitFor(() -> "See you at ten".equals(Store.str(mine, "text")), TIMEOUT));
        // Only one message by ME may exist after the edit; a second one would mean the send posted
        // a new message.
        assertEquals(1, StandInServer.store().where("chatMessages", m -> Store.longOf(m, "createdById", 0) == ME).size());

        menuAction(fragment, Store.longOf(mine, "id", 0), R.id.unsendButton);
        // Unsend keeps the message in the store and is expected to change its type to
        // MessageDeleted.
        assertTrue(driver.waitFor(() -> "MessageDeleted".equals(Store.str(mine, "type")), TIMEOUT));
    }

    @Test
    public void groupMembersAreAddedAndRemoved() {
        JsonObject group = seedGroup("Bakery team");
        // The new user has a username and name but no id field; the add-members screen is expected
        // to list this user by name.
        JsonObject ida = new JsonObject();
        ida.addProperty("username", "ida.jensen");
        ida.addProperty("name", "Ida Jensen");
        StandInServer.store().add("users", ida);
        openConversation("Bakery team");
        ConversationDetailsActivity details = openDetails();

        details.findViewById(R.id.groupMembersButton).performClick();
        // rowIn searches only inside the named fragment, so rows in other lists on the same
        // activity cannot match.
        assertTrue(driver.waitFor(() -> rowIn(driver.top(), GroupMembersFragment.class, "Mette Larsen") != null, TIMEOUT));
        // On the members screen the toolbar's first right image button opens the add-members
        // fragment.
        driver.top().findViewById(R.id.toolbar).findViewById(R.id.rightImageButton1).performClick();
        assertTrue(driver.waitFor(() -> rowIn(driver.top(), AddMoreGroupMembersFragment.class, "Ida Jensen") != null, TIMEOUT));
        rowIn(driver.top(), AddMoreGroupMembersFragment.class, "Ida Jensen").performClick();
        driver.top().findViewById(R.id.toolbar).findViewById(R.id.rightTextButton).performClick();
        // Adding the user raises the group from two participants to three.
        assertTrue(driver.waitFor(() -> Store.array(group, "participantIds").size() == 3, TIMEOUT));

        assertTrue(driver.waitFor(() -> rowIn(driver.top(), GroupMembersFragment.class, "Ida Jensen") != null, TIMEOUT));
        // A tap on a member row in the members list removes that member; the count must fall back
        // to two.
        rowIn(driver.top(), GroupMembersFragment.class, "Ida Jensen").performClick();
        assertTrue(driver.waitFor(() -> Store.array(group, "participantIds").size() == 2, TIMEOUT));
        // The remaining order shows that only the added user was dropped and the two seeded
        // members kept their places.
        assertEquals("[2,3]", Store.array(group, "participantIds").toString());
    }

    @Test
    public void groupNameAndDescriptionAreSaved() {
        JsonObject group = seedGroup("Bakery team");
        openConversation("Bakery team");
        ConversationDetailsActivity details = openDetails();

        // In the details screen the first right toolbar button opens the edit screen, detected by
        // its description field.
        details.findViewById(R.id.toolbar).findViewById(R.id.rightImageButton1).performClick();
        assertTrue(driver.waitFor(() -> driver.top().findViewById(R.id.groupDescription) != null, TIMEOUT));
        Activity edit = driver.top();
        ((EditTextComponent) edit.findViewById(R.id.groupName)).getEditText().setText("Bakery crew");
        ((EditTextComponent) edit.findViewById(R.id.groupDescription)).getEditText().setText("Early shift");
        edit.findViewById(R.id.toolbar).findViewById(R.id.rightTextButton).performClick();

        // Both fields must reach the server before the details screen is checked.
        assertTrue(driver.waitFor(() -> "Bakery crew".equals(Store.str(group, "name"))
                && "Early shift".equals(Store.str(group, "description")), TIMEOUT));
        // The failure message includes the top screen and its texts so a wrong screen is easy to
        // see in the test report.
        assertNotNull("details showing the new name and description, top: " + driver.top() + " " + texts(driver.top()),
                driver.runUntil(ConversationDetailsActivity.class,
                        () -> texts(driver.top()).contains("Bakery crew") && texts(driver.top()).contains("Early shift"), TIMEOUT));
    }

    @Test
    public void leavingAGroupDropsThatConversationOnly() {
        JsonObject group = seedGroup("Bakery team");
        // A second conversation is seeded so the test can show that leaving touches only the
        // group.
        JsonObject other = seedPrivateConversation("Hello");
        openConversation("Bakery team");
        ConversationDetailsActivity details = openDetails();

        // Leaving asks for confirmation; confirm presses the dialog's positive button.
        details.findViewById(R.id.leaveConversationButton).performClick();
        confirm();

        // After leaving, only the colleague remains in participantIds, so the size drops from two
        // to one.
        assertTrue(driver.waitFor(() -> Store.array(group, "participantIds").size() == 1, TIMEOUT));
        // The app must also drop the group's row from Realm, counted by server id.
        assertTrue(driver.waitFor(() -> storedConversation(Store.longOf(group, "id", 0)) == 0, TIMEOUT));
        // The private conversation's row stays, counted as exactly one.
        assertEquals(1, storedConversation(Store.longOf(other, "id", 0)));
    }

    @Test
    public void messagePushIsPostedAsANotification() {
        // Signing in sets up the app state the handler reads; the test never opens the chat
        // screens.
        signIn();
        // the app-wide notification switch the intro flow and the settings set
        CommonPreferences.getInstance().setNotificationsEnabled(true);
        JsonObject conversation = seedPrivateConversation("Hello");
        // pushData sets type, conversation, feature and sender; the message fields added next make
        // it a message push.
        Map<String, String> data = pushData("messageOnConversation", conversation);
        // The message is added to the server first so the id in the push points at a stored
        // message.
        data.put("messageId", String.valueOf(Store.longOf(addMessage(conversation, METTE, "Are you there?"), "id", 0)));
        data.put("title", "Mette Larsen");
        data.put("body", "Are you there?");

        // 41 is the value passed as the last argument; the removed-from-group test passes 42.
        new ChatNotificationHandler(featureId).treatNotification(app, new RemoteMessage.Builder("chat").setData(data).build(), 41);

        // Passes once the shadow NotificationManager holds any posted notification.
        assertTrue(driver.waitFor(() -> !shadowOf(app.getSystemService(android.app.NotificationManager.class))
                .getAllNotifications().isEmpty(), TIMEOUT));
    }

    @Test
    public void removedFromGroupPushOpensTheChatFeature() {
        // The group is seeded with ME as a member so the chat sync can bring it into Realm.
        JsonObject group = seedGroup("Bakery team");
        // the push names a conversation the device holds from its sync
        openChat();
        // The push is handled only once the group's row is in Realm.
        assertTrue(driver.waitFor(() -> storedConversation(Store.longOf(group, "id", 0)) == 1, TIMEOUT));
        Map<String, String> data = pushData("userRemovedFromChatGroup", group);

        NotificationData notification = new ChatNotificationHandler(featureId)
                .treatNotification(app, new RemoteMessage.Builder("chat").setData(data).build(), 42);

        // The shadow of the notification's PendingIntent gives back the Intent it was built from.
        Intent tap = shadowOf(notification.getNotificationIntent()).getSavedIntent();
        // The tap target model travels as a serializable extra under DATA_KEY.
        INotificationModel target = (INotificationModel) tap.getSerializableExtra("DATA_KEY");
        // The model's own task stack decides where a tap leads; the helper checks its last intent.
        assertOpensChatFeature(target.getTaskStackBuilder(app));
    }

    @Test
    public void conversationListDeepLinkDecodesItsFeature() {
        // The app's deep-link scheme, read from the handler singleton.
        String base = CommonStandardApplicationHandler.getInstance().getBaseDeepLinkURI();

        // The URL has the form base + "://conversationFeature/" + id, so with a feature id of 7
        // the handler gets "<base>://conversationFeature/7" and must decode 7 back.
        ShowConversationsList target = (ShowConversationsList) new ChatDeepLinkHandler()
                .decodeDeepLinkUrl(app, base + "://conversationFeature/" + featureId);

        assertEquals(featureId, target.featureId);
    }

    @Test
    public void chatNotificationSettingTurnsTheChatInterestOff() throws Exception {
        signIn();
        // Only the chat feature controller runs its startup sync here, with a Realm the try block
        // closes afterwards.
        BaseApplicationController controller = BaseApplicationController.getInstance();
        try (Realm realm = controller.getRealm()) {
            for (BaseFeatureController feature : controller.getFeatureControllers()) {
                if (feature instanceof ChatFeatureController) {
                    feature.syncStartupData(controller, realm);
                }
            }
        }
        // The startup sync must leave the chat interest registered before the toggle is touched.
        assertTrue(hasChatInterest());

        // The provider takes an int, so the long feature id is cast.
        SettingsToggleItemModel toggle = (SettingsToggleItemModel) ChatSettingsProvider.getSettingsItemInline((int) featureId);
        assertTrue(toggle.isChecked());
        // A new Switch is passed as the view argument; false is the new checked state.
        toggle.onChecked(new Switch(app), false);

        // Waits until the Realm chat settings record notifications as off.
        assertTrue(driver.waitFor(() -> !notificationsEnabled(), TIMEOUT));
        // Once off, the chat interest must no longer be among the handler's notification
        // interests.
        assertFalse(hasChatInterest());
    }

    // ---- the app, signed in ----

    /** Signs in through the public home's private log-in, the terms and the intro flow. */
    private HomeActivity signIn() {
        // A new AppDriver each call, so every call starts a fresh sign-in from the launcher;
        // openChat and openConversation both come through here, so a test uses only one of them.
        driver = new AppDriver(USER);
        return StartFlow.signInFromLauncher(driver);
    }

    /** The chat button's action, from the home screen. */
    private ConversationsActivity openChat() {
        HomeActivity home = signIn();
        // The handler singleton opens the chat from the home activity; runUntil with an
        // always-true condition then just waits for the list screen.
        CommonStandardApplicationHandler.getInstance().openChat(home);
        ConversationsActivity list = driver.runUntil(ConversationsActivity.class, () -> true, TIMEOUT);
        assertNotNull("conversation list", list);
        return list;
    }

    /** Taps the conversation row that shows the text. */
    private ConversationMessagesActivity openConversation(String shownText) {
        ConversationsActivity list = openChat();
        // The row can appear only after the sync, so the wait comes before the click.
        assertTrue(driver.waitFor(() -> rowWithText(list, shownText) != null, TIMEOUT));
        rowWithText(list, shownText).performClick();
        // The messages screen must show the same text as the row, so a screen still loading its
        // messages does not count.
        ConversationMessagesActivity messages = driver.runUntil(ConversationMessagesActivity.class,
                () -> texts(driver.top()).contains(shownText), TIMEOUT);
        assertNotNull("conversation", messages);
        return messages;
    }

    /** Taps the conversation's toolbar, which opens its details. */
    private ConversationDetailsActivity openDetails() {
        // The container inside the toolbar is the view that takes the tap; the details screen
        // counts as open once its leave button exists.
        driver.top().findViewById(R.id.toolbar).findViewById(R.id.container).performClick();
        ConversationDetailsActivity details = driver.runUntil(ConversationDetailsActivity.class,
                () -> driver.top().findViewById(R.id.leaveConversationButton) != null, TIMEOUT);
        assertNotNull("details", details);
        return details;
    }

    /** Opens the message's long-press menu and picks the item. */
    private void menuAction(ConversationMessagesFragment fragment, long messageId, int itemId) {
        // The fragment's menu takes the Realm item, so the message is looked up by its server id;
        // the Realm closes once the menu is opened.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            ChatConversationItem item = realm.where(ChatConversationItem.class).equalTo("serverId", messageId).findFirst();
            fragment.openEditMessageMenu(item, fragment.getView());
        }
        // Lets the popup window get posted before the shadow application is asked for the latest
        // one.
        driver.step();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        List<ListView> lists = new ArrayList<>();
        collect(popup.getContentView(), ListView.class, lists);
        // The menu is the first ListView found in the popup's content, searched depth first.
        ListView menu = lists.get(0);
        // Each adapter item's menu id is compared; the loop does not stop after a match, so every
        // position with that id gets clicked.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
            }
        }
        // Lets the clicked item's action run before the test goes on.
        driver.step();
    }

    /** Presses the positive button of the confirmation dialog on top. */
    private void confirm() {
        // The dialog appears asynchronously, so the test waits for the fragment before reading its
        // view.
        assertTrue(driver.waitFor(() -> fragment((FragmentActivity) driver.top(), ConfirmationDialog.class) != null, TIMEOUT));
        ConfirmationDialog dialog = fragment((FragmentActivity) driver.top(), ConfirmationDialog.class);
        dialog.getView().findViewById(R.id.positiveButton).performClick();
        // Lets the confirm action run.
        driver.step();
    }

    // ---- server data ----

    private JsonObject seedPrivateConversation(String metteSays) {
        // A private conversation has no name and no topic; both are passed to Store.put as null.
        JsonObject conversation = conversation(null, null, ME, METTE);
        addMessage(conversation, METTE, metteSays);
        return conversation;
    }

    private JsonObject seedGroup(String name) {
        JsonObject conversation = conversation(name, "GROUP_CHAT", ME, METTE);
        // For a group named Bakery team the seeded message reads "Welcome to Bakery team".
        addMessage(conversation, METTE, "Welcome to " + name);
        return conversation;
    }

    /**
     * Builds the conversation JSON and adds it through the store; later asserts read fields from
     * the returned object and expect them to change as the app calls the server.
     */
    private JsonObject conversation(String name, String topic, long... members) {
        JsonObject conversation = new JsonObject();
        conversation.addProperty("featureId", featureId);
        Store.put(conversation, "name", name);
        Store.put(conversation, "topic", topic);
        JsonArray ids = new JsonArray();
        for (long member : members) {
            ids.add(member);
        }
        conversation.add("participantIds", ids);
        // Starts with no user marked as read, so a later lastRead key shows the app's own call.
        conversation.add("lastRead", new JsonObject());
        // The first member is the creator; every caller passes ME first, making ME the creator of
        // each seeded conversation.
        conversation.addProperty("createdById", members[0]);
        // Backdated by one minute (60,000 ms), so the conversation is older than any message
        // addMessage stamps with Store.now().
        conversation.addProperty("createdTimestamp", Store.formatDate(System.currentTimeMillis() - 60_000));
        return StandInServer.store().add("chatConversations", conversation);
    }

    private JsonObject addMessage(JsonObject conversation, long from, String text) {
        JsonObject message = new JsonObject();
        // The conversation must already be stored so its id exists; 0 is used if it is missing.
        message.addProperty("conversationId", Store.longOf(conversation, "id", 0));
        message.addProperty("featureId", featureId);
        message.addProperty("type", "ConversationMessage");
        message.addProperty("text", text);
        message.addProperty("createdById", from);
        message.addProperty("createdTimestamp", Store.now());
        // Every seeded message starts with an empty media list, the same field the image test
        // checks on a sent message.
        message.add("mediaIds", new JsonArray());
        return StandInServer.store().add("chatMessages", message);
    }

    /**
     * The object held in the conversation JSON, so later reads see keys the app's read calls add.
     */
    private JsonObject lastRead(JsonObject conversation) {
        return conversation.getAsJsonObject("lastRead");
    }

    private JsonObject sentMessage(String text) {
        // Returns the first message whose sender is ME and whose text equals the argument exactly.
        return StandInServer.store().first("chatMessages",
                m -> Store.longOf(m, "createdById", 0) == ME && text.equals(Store.str(m, "text")));
    }

    private Map<String, String> pushData(String type, JsonObject conversation) {
        Map<String, String> data = new HashMap<>();
        // All values are strings, as a data message carries them; ids are turned into strings with
        // String.valueOf.
        data.put("notificationType", type);
        data.put("conversationId", String.valueOf(Store.longOf(conversation, "id", 0)));
        data.put("featureId", String.valueOf(featureId));
        // The sender is given as a JSON string holding id 3 and the colleague's name.
        data.put("createdBy", "{\"id\":3,\"name\":\"Mette Larsen\"}");
        return data;
    }

    private BIMedia imageMedia() throws Exception {
        // A temporary file holding eight fixed bytes gives the media widget a real file to work
        // with.
        File file = File.createTempFile("chat", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        }
        BIMedia media = new BIMedia();
        media.setMimeType("image/png");
        // Upload and download URLs both point at the same local file path.
        media.setUploadURL(file.getAbsolutePath());
        media.setDownloadURL(file.getAbsolutePath());
        return media;
    }

    // ---- app data ----

    private long storedConversation(long serverId) {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Counts Realm conversations with this server id: 1 while the app keeps it, 0 once
            // dropped.
            return realm.where(dk.alririo.bichat.data.models.ChatConversation.class).equalTo("serverId", serverId).count();
        }
    }

    private long storedMessages(JsonObject conversation) {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Counts the app's stored conversation items whose conversationId equals the server
            // conversation's id.
            return realm.where(ChatConversationItem.class).equalTo("conversationId", Store.longOf(conversation, "id", 0)).count();
        }
    }

    private boolean notificationsEnabled() {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            // Reads the chat settings row for this feature; the Realm is closed once the flag is
            // read.
            return realm.where(ChatSettings.class).equalTo("featureId", featureId).findFirst().isNotificationsEnabled();
        }
    }

    private boolean hasChatInterest() {
        // A null interests model counts as no chat interest; otherwise any interest whose key is
        // chat_feature counts.
        CloudRegistrationModel interests = new ChatNotificationHandler(featureId).getNotificationInterests();
        if (interests != null) {
            for (CloudRegistrationModel.InterestModel interest : interests.getInterests()) {
                if ("chat_feature".equals(interest.getInterestKey())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void assertOpensChatFeature(TaskStackBuilder stack) {
        assertNotNull("tap target", stack);
        Intent[] intents = stack.getIntents();
        // The last intent in a TaskStackBuilder is the screen a tap shows; earlier ones make up
        // the back stack.
        Intent last = intents[intents.length - 1];
        assertEquals("SHOW_CONVERSATION_DETAILS", last.getStringExtra("notificationAction"));
        // The extra is read as an int with default 0, and assertEquals compares it with the long
        // feature id after widening.
        assertEquals(featureId, last.getIntExtra("FEATURE_ID_KEY", 0));
    }

    // ---- views ----

    /** The row of a list in the fragment that shows the text, or null. */
    private static View rowIn(Activity activity, Class<? extends Fragment> type, String text) {
        // Only a FragmentActivity can hold the fragment; a fragment without a view yet also gives
        // null, so waits can poll it before it is created.
        Fragment fragment = activity instanceof FragmentActivity ? fragment((FragmentActivity) activity, type) : null;
        return fragment == null || fragment.getView() == null ? null : rowWithText(fragment.getView(), text);
    }

    /** The row of a list on the screen that shows the text, or null. */
    private static View rowWithText(Activity activity, String text) {
        // A null activity, as before any screen is on top, gives null instead of throwing.
        return activity == null ? null : rowWithText(activity.getWindow().getDecorView(), text);
    }

    private static View rowWithText(View root, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        // RecyclerView children are only the rows laid out on screen, so a row scrolled out of
        // view is not found.
        collect(root, RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Lists that are not shown are skipped, so rows of hidden screens behind the top
                // one cannot match.
                if (list.isShown() && AppDriver.texts(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        // An empty list for a null activity lets waits on driver.top() return false until a screen
        // exists.
        return activity == null ? Collections.emptyList() : AppDriver.visibleTexts(activity);
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        // The root itself is checked first, then children in order, so results come out in
        // depth-first pre-order.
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
