/*
 * Drives the app's task management screens under Robolectric against the in-process StandInServer,
 * with one test per job and seeded lists, tasks and users. Each test starts from a reset server,
 * signs in through StartFlow, which sets the shared AppDriver, and then moves through the screens
 * by menu entries, intents, toolbar buttons and row taps. The helpers poll the driver until the
 * wanted screen and text are on top, so the steps run in order without fixed sleeps. Each test
 * checks what the top screen shows and what the server store or the local Realm holds. The push
 * test calls the notification handler directly, without any screen.
 */
package dk.alririo.bitaskmanagement;

import dk.alririo.coop.sales.start.StartFlow;
import dk.alririo.coop.sales.start.WithStandInServer;
import static dk.alririo.coop.sales.start.StartFlow.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.notifications.TaskManagementNotificationHandler;
import dk.alririo.bitaskmanagement.notifications.model.ShowTaskDetailsScreen;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;
import dk.alririo.bitaskmanagement.ui.editTask.CreateQuickTaskDialog;
import dk.alririo.bitaskmanagement.ui.editTask.EditTaskActivity;
import dk.alririo.bitaskmanagement.ui.editTaskList.EditTaskListActivity;
import dk.alririo.bitaskmanagement.ui.history.TaskListsHistoryActivity;
import dk.alririo.bitaskmanagement.ui.list.TaskListsActivity;
import dk.alririo.bitaskmanagement.ui.listSettings.TaskListSettingsActivity;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsActivity;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.EditTextComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.start.AppDriver;
import dk.alririo.coop.sales.ui.main.HomeActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * The task management jobs through the app's own screens against the stand-in server, signed in as
 * a seeded user: the menu's task lists, a new list with its recurrence, list details, a quick task, a
 * task from a template, task details with subtasks and assignment, deleting a task, the history,
 * the list settings, the dashboard widget and the task pushes (feature 48, tasks-seed.json).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest extends WithStandInServer {

    /**
     * The feature id that every intent extra, model and push in these tests carries; the push test
     * also expects it as the value of each reminder interest.
     */
    private static final long FEATURE = 48;
    /**
     * Milliseconds given to each driver wait, except where a test passes a shorter limit.
     */
    private static final long TIMEOUT = 60_000;
    private static final String MANAGER = "jens.hansen"; // user 2, creator of the seeded lists
    private static final String ASSISTANT = "mette.larsen"; // user 3, assigned task 1

    /**
     * Replaced by signIn for each test's user; every helper that reads the top screen or waits
     * goes through it, so signIn must run before any of them.
     */
    private AppDriver driver;

    /**
     * Runs before each test so that lists added, tasks deleted or flags changed by an earlier test
     * don't carry over; the tests rely on seeded ids such as list 1 and tasks 1 and 2.
     */
    @Before
    public void resetServer() {
        StandInServer.reset();
    }

    @Test
    public void menuEntryShowsOwnListsThenSharedLists() {
        // Added before signing in, so the list is already on the server when the app first loads
        // the lists.
        ownList("Weekly order");
        HomeActivity home = signIn(MANAGER);

        // Clicked with the home screen and no view, the same way openLists does it.
        menuEntry(R.string.burgerMenuTaskManagement).onItemClick(home, null);
        TaskListsActivity lists = waitFor(TaskListsActivity.class, "Weekly order");

        assertNotNull(lists);
        // The first tab must hold the user's own list only; the seeded "Opening routine" appears
        // only on the second tab, which in turn must not show "Weekly order".
        assertFalse(texts().contains("Opening routine"));
        TabLayout filter = find(lists.findViewById(R.id.filterSelector), TabLayout.class);
        filter.getTabAt(1).select();
        assertTrue(driver.waitFor(() -> texts().contains("Opening routine") && !texts().contains("Weekly order"), TIMEOUT));
    }

    @Test
    public void newListIsSavedWithItsRecurrence() {
        HomeActivity home = signIn(MANAGER);
        TaskListsActivity lists = openLists(home, "My tasks");
        // On the lists screen, the first right image button opens the list editor for a new list.
        toolbar(lists).getRightImageButton1().performClick();
        EditTaskListActivity edit = waitFor(EditTaskListActivity.class, null);
        find(edit.findViewById(R.id.contentCreatorTitleBlock), EditTextComponent.class).setText("Inventory");

        // The recurrence picker replaces the editor's content, so each step waits for its button
        // to exist before clicking it.
        edit.findViewById(R.id.recurrenceButton).performClick();
        driver.waitFor(() -> edit.findViewById(R.id.dailyButton) != null, TIMEOUT);
        edit.findViewById(R.id.dailyButton).performClick();
        // The left button leaves the picker, and the wait below holds the save until the editor's
        // form with its recurrence button is shown again.
        toolbar(edit).getLeftImageButton().performClick();
        driver.waitFor(() -> edit.findViewById(R.id.recurrenceButton) != null, TIMEOUT);
        toolbar(edit).getRightTextButton().performClick();

        // Saving leads to the new list's details, which show its title.
        waitFor(TaskListDetailsActivity.class, "Inventory");
        JsonObject saved = stored("taskLists", "Inventory");
        // The saved list must carry the daily recurrence that was picked, and user 2, the
        // signed-in manager, as its creator.
        assertEquals("DAILY", Store.str(saved, "recurrence.recurrenceType"));
        assertEquals(2, Store.longOf(saved, "createdById", 0));
    }

    @Test
    public void listDetailsShowTheListsTasks() {
        HomeActivity home = signIn(MANAGER);

        // Starts list 1's details directly and waits until one of its tasks' titles is shown.
        TaskListDetailsActivity details = openList(home, 1, "Fill the bread shelves");

        assertNotNull(details);
        assertTrue(texts().contains("Opening routine"));
        assertTrue(texts().contains("Check the cold counters"));
    }

    @Test
    public void openingAListWithNoTasksKeepsTheOtherListsTasks() {
        // The new list has no tasks on the server.
        long empty = ownList("Weekly order");
        HomeActivity home = signIn(MANAGER);
        openList(home, 1, "Fill the bread shelves");
        // Once list 1's details have loaded, its task 2 is stored in Realm.
        assertTrue(localTaskStored(2));

        openList(home, empty, "Weekly order");

        // Gives the app up to 3 seconds to load the empty list. The wait ends early only if task 2
        // leaves Realm, and the assertion below then fails, because loading a list with no tasks
        // must keep the other list's cached tasks.
        driver.waitFor(() -> !localTaskStored(2), 3000);
        assertTrue(localTaskStored(2));
    }

    @Test
    public void editedListShowsItsTitleAndADeletedListClosesItsDetails() {
        // The server id is kept so that the rename and the delete can be checked in the store
        // directly.
        long id = ownList("Weekly order");
        HomeActivity home = signIn(MANAGER);
        TaskListsActivity lists = openLists(home, "Weekly order");
        clickRow(lists, R.id.recyclerView, "Weekly order");
        TaskListDetailsActivity details = waitFor(TaskListDetailsActivity.class, "Weekly order");

        // The edit entry sits in the popup menu behind the first right image button.
        pickFromMenu(toolbar(details).getRightImageButton1(), R.id.editButton);
        EditTaskListActivity edit = waitFor(EditTaskListActivity.class, null);
        find(edit.findViewById(R.id.contentCreatorTitleBlock), EditTextComponent.class).setText("Weekly orders");
        toolbar(edit).getRightTextButton().performClick();
        details = waitFor(TaskListDetailsActivity.class, "Weekly orders");
        // The rename must have reached the server, not only the screen.
        assertEquals("Weekly orders", Store.str(StandInServer.store().byId("taskLists", id), "title"));
        // Going back must show the lists screen with the new title, which the row tap below needs.
        toolbar(details).getLeftImageButton().performClick();
        lists = waitFor(TaskListsActivity.class, "Weekly orders");

        clickRow(lists, R.id.recyclerView, "Weekly orders");
        details = waitFor(TaskListDetailsActivity.class, "Weekly orders");
        pickFromMenu(toolbar(details).getRightImageButton1(), R.id.deleteButton);
        // The delete runs only after the positive button of the confirmation dialog is pressed.
        fragment(details, ConfirmationDialog.class).getView().findViewById(R.id.positiveButton).performClick();

        assertTrue(driver.waitFor(() -> StandInServer.store().byId("taskLists", id) == null, TIMEOUT));
        // runUntil waits for a lists screen on top whose texts no longer include the deleted
        // title; if it fails, the message prints the top screen and its texts.
        assertNotNull("the lists without the deleted one, top: " + driver.top() + " " + texts(),
                driver.runUntil(TaskListsActivity.class, () -> !texts().contains("Weekly orders"), TIMEOUT));
    }

    @Test
    public void quickTaskIsAddedToTheList() {
        HomeActivity home = signIn(MANAGER);
        TaskListDetailsActivity details = openList(home, 1, "Fill the bread shelves");

        // The second right image button opens the quick task dialog, and step lets its fragment
        // attach before it is searched for.
        toolbar(details).getRightImageButton2().performClick();
        driver.step();
        CreateQuickTaskDialog dialog = fragment(details, CreateQuickTaskDialog.class);
        find(dialog.getView(), EditTextComponent.class).setText("Sweep the entrance");
        dialog.getView().findViewById(R.id.positiveButton).performClick();

        assertTrue(driver.waitFor(() -> texts().contains("Sweep the entrance"), TIMEOUT));
        // The quick task must be saved under list 1, whose details it was created from.
        assertEquals(1, Store.longOf(stored("tasks", "Sweep the entrance"), "taskListId", 0));
    }

    @Test
    public void taskFromTemplateIsSavedWithTheTemplatesSubtasksAndPriority() {
        HomeActivity home = signIn(MANAGER);
        openList(home, 1, "Fill the bread shelves");
        // The editor is started as a template pick would start it: an empty task that knows only
        // its list and feature, plus the from-template flag.
        TaskModel empty = new TaskModel();
        Intent fromTemplate = new Intent(home, EditTaskActivity.class)
                .putExtra(EditTaskActivity.ITEM_EXTRA, (android.os.Parcelable) withList(empty, 1))
                .putExtra(EditTaskActivity.FROM_TEMPLATE_KEY, true);
        driver.top().startActivity(fromTemplate);
        // The editor first lists the templates, so the wait is for the template's title.
        EditTaskActivity edit = waitFor(EditTaskActivity.class, "Price label check");

        // Picking the template fills the form; its subtasks list must exist before saving.
        clickRow(edit, R.id.recyclerView, "Price label check");
        assertTrue(driver.waitFor(() -> edit.findViewById(R.id.subtasksRecyclerView) != null, TIMEOUT));
        toolbar(edit).getRightTextButton().performClick();

        // The task must be stored with list 1, priority 2 and both of the template's subtasks.
        assertTrue(driver.waitFor(() -> stored("tasks", "Price label check") != null, TIMEOUT));
        JsonObject task = stored("tasks", "Price label check");
        assertEquals(1, Store.longOf(task, "taskListId", 0));
        assertEquals(2, Store.longOf(task, "priority", 0));
        assertEquals(2, Store.array(task, "subtasks").size());
    }

    @Test
    public void assigneeCompletesAndReopensASubtask() {
        // The assistant, user 3, is assigned task 1.
        HomeActivity home = signIn(ASSISTANT);
        TaskDetailsActivity details = openTask(home, 1, "Dairy counter below 5 degrees");

        // A tap on the subtask row toggles it. The test waits first for the server's subtask 11 of
        // task 1 and then for the Realm copy, so the second tap starts from a synced state.
        clickRow(details, R.id.recyclerView, "Dairy counter below 5 degrees");
        assertTrue(driver.waitFor(() -> subtaskCompleted(1, 11), TIMEOUT));
        assertTrue(driver.waitFor(() -> localSubtaskCompleted(11), TIMEOUT));
        // The second tap must reopen the same subtask on the server.
        clickRow(details, R.id.recyclerView, "Dairy counter below 5 degrees");

        assertTrue(driver.waitFor(() -> !subtaskCompleted(1, 11), TIMEOUT));
        // The other subtask, 12, must stay untouched through both taps.
        assertFalse(subtaskCompleted(1, 12));
    }

    @Test
    public void assignToMeAssignsTheTaskOnTheServer() {
        HomeActivity home = signIn(MANAGER);
        TaskDetailsActivity details = openTask(home, 2, "Fill the bread shelves");

        details.findViewById(R.id.assignToMeButton).performClick();

        // Task 2 must end up assigned to user 2, the signed-in manager.
        assertTrue(driver.waitFor(() -> Store.longOf(StandInServer.store().byId("tasks", 2), "assignedToId", 0) == 2, TIMEOUT));
    }

    @Test
    public void deletedTaskLeavesServerAndList() {
        HomeActivity home = signIn(MANAGER);
        TaskDetailsActivity details = openTask(home, 2, "Fill the bread shelves");

        pickFromMenu(toolbar(details).getRightImageButton1(), R.id.deleteButton);
        fragment(details, ConfirmationDialog.class).getView().findViewById(R.id.positiveButton).performClick();

        assertTrue(driver.waitFor(() -> StandInServer.store().byId("tasks", 2) == null, TIMEOUT));
        // After the delete, the details screen must leave the top.
        assertTrue(driver.waitFor(() -> !(driver.top() instanceof TaskDetailsActivity), TIMEOUT));
    }

    @Test
    public void editedTaskStaysRepetitive() {
        // Task 2 is marked repetitive on the server before signing in, so the app loads it with
        // the flag.
        StandInServer.store().byId("tasks", 2).addProperty("repetitive", true);
        HomeActivity home = signIn(MANAGER);
        TaskDetailsActivity details = openTask(home, 2, "Fill the bread shelves");

        pickFromMenu(toolbar(details).getRightImageButton1(), R.id.editButton);
        EditTaskActivity edit = waitFor(EditTaskActivity.class, "Fill the bread shelves");
        // Saves the editor without changes.
        toolbar(edit).getRightTextButton().performClick();

        // An update by user 2 shows that the save reached the server; the flag must still be set
        // after it.
        assertTrue(driver.waitFor(() -> Store.longOf(StandInServer.store().byId("tasks", 2), "updatedById", 0) == 2, TIMEOUT));
        assertTrue(Store.bool(StandInServer.store().byId("tasks", 2), "repetitive"));
    }

    @Test
    public void taskNotStoredLocallyReturnsWithAnError() {
        HomeActivity home = signIn(MANAGER);

        // Server id 999 belongs to no seeded task, so the screen finds no task in Realm.
        home.startActivity(new Intent(home, TaskDetailsActivity.class).putExtra("featureId", FEATURE).putExtra("serverId", 999L));

        // Checking that the screen was started keeps the test from passing just because the screen
        // never opened at all.
        assertTrue(driver.waitFor(() -> driver.started().contains(TaskDetailsActivity.class)
                && !(driver.top() instanceof TaskDetailsActivity), TIMEOUT));
        assertEquals(home.getString(R.string.failed_to_load_idea), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyShowsCompletedListsFromListsAndSettings() {
        HomeActivity home = signIn(MANAGER);
        TaskListsActivity lists = openLists(home, "My tasks");

        // On the lists screen, the second right image button opens the history.
        toolbar(lists).getRightImageButton2().performClick();
        assertNotNull(waitFor(TaskListsHistoryActivity.class, "Christmas decorations"));
        // The history lists the completed seeded list and not the active one.
        assertFalse(texts().contains("Opening routine"));

        // The settings screen is started directly, and its history row must lead to the same
        // history screen.
        driver.top().startActivity(new Intent(home, TaskListSettingsActivity.class).putExtra("featureId", FEATURE));
        TaskListSettingsActivity settings = waitFor(TaskListSettingsActivity.class, home.getString(R.string.taskManagementTasklistSettingsHistoryLabel));
        clickRow(settings, R.id.recyclerView, home.getString(R.string.taskManagementTasklistSettingsHistoryLabel));
        assertNotNull(waitFor(TaskListsHistoryActivity.class, "Christmas decorations"));
    }

    @Test
    public void dashboardWidgetShowsMyTasks() {
        HomeActivity home = signIn(ASSISTANT);

        // The home screen's task widget must show the assistant's task but not task 2.
        assertTrue(driver.waitFor(() -> AppDriver.visibleTexts(home).contains("Check the cold counters"), TIMEOUT));
        assertFalse(AppDriver.visibleTexts(home).contains("Fill the bread shelves"));
    }

    @Test
    public void taskPushSyncsTheTaskAndStacksItsDetailsUnderTheFeatureInterest() {
        // Signing in prepares the app, its Realm and the user the push is handled for; the
        // returned screen is not needed.
        signIn(ASSISTANT);
        BaseApplicationController app = BaseApplicationController.getInstance();
        Map<String, String> data = new HashMap<>();
        data.put("notificationType", "taskAssigned");
        data.put("taskId", "1");
        data.put("featureId", String.valueOf(FEATURE));
        RemoteMessage message = new RemoteMessage.Builder("tasks@test").setData(data).build();
        TaskManagementNotificationHandler handler = new TaskManagementNotificationHandler(FEATURE);

        // The push must come back as a notification whose model opens task details.
        NotificationData notification = handler.treatNotification(app, message, 4711);
        ShowTaskDetailsScreen screen = (ShowTaskDetailsScreen) notification.getNotificationModel();
        // Synced before the stack is built, so that task 1 is in place when its details open.
        screen.syncNotificationData(app);
        TaskStackBuilder stack = screen.getTaskStackBuilder(app);

        assertNotNull(stack);
        // The last intent in the stack is the screen the notification opens: the details of task
        // 1.
        Intent top = stack.editIntentAt(stack.getIntentCount() - 1);
        assertEquals(TaskDetailsActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(1L, top.getLongExtra("serverId", 0));
        // The first intent in the stack must carry notification action 1303.
        assertEquals(1303, stack.editIntentAt(0).getIntExtra("notificationAction", 0));
        // Reminders are switched on for the feature before its interests are read.
        TaskManagementPreferences.getInstance().setNotificationEnabledForInterest(FEATURE, "taskReminders", true);
        List<String> reminderValues = new ArrayList<>();
        for (CloudRegistrationModel.InterestModel interest : handler.getNotificationInterests().getInterests()) {
            // Each interest is turned into JSON with Gson so its fields can be read by name; every
            // interest whose key ends in "_reminder" adds its value set.
            JsonObject json = new Gson().toJsonTree(interest).getAsJsonObject();
            if (Store.str(json, "interestKey").endsWith("_reminder")) {
                reminderValues.add(Store.str(json, "valueSet"));
            }
        }
        // Exactly two reminder interests are expected, each valued at the feature id as text.
        assertEquals(2, reminderValues.size());
        for (String value : reminderValues) {
            assertEquals(String.valueOf(FEATURE), value);
        }
    }

    // ---- the app's screens ----

    /** Signs in through the public home's private log-in, the terms and the intro flow. */
    private HomeActivity signIn(String user) {
        // A new driver for each sign-in, so a test runs as a single user from the launcher onward.
        driver = new AppDriver(user);
        return StartFlow.signInFromLauncher(driver);
    }

    private SettingsItemModel menuEntry(int name) {
        // Matches the entry by its string resource id, and throws an AssertionError when it is
        // absent so the test fails with that id.
        for (SettingsItemModel item : BIStandardsApplicationHandler.getInstance().getSettingsItemModel(null)) {
            if (item.getName() == name) {
                return item;
            }
        }
        throw new AssertionError("no menu entry " + name);
    }

    private TaskListsActivity openLists(HomeActivity home, String shown) {
        menuEntry(R.string.burgerMenuTaskManagement).onItemClick(home, null);
        return waitFor(TaskListsActivity.class, shown);
    }

    /** Opens a list as the lists screen does. */
    private TaskListDetailsActivity openList(HomeActivity home, long listId, String shown) {
        // Started from the current top screen, so the details stack on it, with the same two
        // extras the lists screen passes.
        driver.top().startActivity(new Intent(home, TaskListDetailsActivity.class)
                .putExtra("featureId", FEATURE).putExtra("serverId", listId));
        return waitFor(TaskListDetailsActivity.class, shown);
    }

    /** Opens a task from its list's details, as a tap on its row does. */
    private TaskDetailsActivity openTask(HomeActivity home, long taskId, String shown) {
        // The task is read from the server to find its list and title; the list's details are then
        // awaited with that title before its row is tapped.
        JsonObject task = StandInServer.store().byId("tasks", taskId);
        TaskListDetailsActivity list = openList(home, Store.longOf(task, "taskListId", 0), Store.str(task, "title"));
        clickRow(list, R.id.recyclerView, Store.str(task, "title"));
        TaskDetailsActivity details = waitFor(TaskDetailsActivity.class, shown);
        driver.waitFor(() -> false, 1500); // the screen loads the task and its next page before a user taps
        return details;
    }

    private TaskModel withList(TaskModel task, long listId) {
        // Only the server and feature ids are set, which is all the editor needs to save the task
        // under that list.
        dk.alririo.bitaskmanagement.model.TaskListModel list = new dk.alririo.bitaskmanagement.model.TaskListModel();
        list.setServerId(listId);
        list.setFeatureId(FEATURE);
        task.setTaskList(list);
        task.setFeatureId(FEATURE);
        return task;
    }

    private <T extends Activity> T waitFor(Class<T> screen, String shown) {
        // With no text given, any instance of the screen on top counts.
        BooleanSupplier condition = shown == null ? () -> true : () -> texts().contains(shown);
        T activity = driver.runUntil(screen, condition, TIMEOUT);
        // On a timeout, the message names the screen, the awaited text, the actual top screen and
        // its texts.
        assertNotNull(screen.getSimpleName() + " showing " + shown + ", top: " + driver.top() + " " + texts(), activity);
        return activity;
    }

    private List<String> texts() {
        // Returns an empty list when no activity is on top, so contains checks simply return
        // false.
        Activity top = driver.top();
        return top == null ? new ArrayList<>() : AppDriver.visibleTexts(top);
    }

    private static ToolbarComponent toolbar(Activity activity) {
        // Searches the whole window, so the toolbar is found wherever the layout places it.
        return find(activity.getWindow().getDecorView(), ToolbarComponent.class);
    }

    /** A tap on the list row showing the text, routed by its view holder as a touch would be. */
    private void clickRow(Activity activity, int listId, String text) {
        // Waits until a laid-out row with the text exists; the row is then looked up again, since
        // the wait keeps no result.
        assertTrue(driver.waitFor(() -> row(activity, listId, text) != null, TIMEOUT));
        View row = row(activity, listId, text);
        RecyclerView list = (RecyclerView) row.getParent();
        ((BaseViewHolder<?>) list.getChildViewHolder(row)).onClick(row);
        // step lets the work started by the click run before the caller checks anything.
        driver.step();
    }

    /** The laid-out row showing the text (a row waiting for its new position can't be tapped). */
    private static View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // Returns null while the list isn't in the layout yet, so the wait in clickRow keeps
        // polling.
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows whose holder has an adapter position count, which skips rows waiting to be
            // moved.
            if (AppDriver.texts(list.getChildAt(i)).contains(text) && list.getChildViewHolder(list.getChildAt(i)).getAdapterPosition() != RecyclerView.NO_POSITION) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the toolbar button that opens a popup menu, then the menu's entry. */
    private void pickFromMenu(View button, int itemId) {
        button.performClick();
        driver.step();
        // The menu opens in a popup window, taken from the application's shadow as the latest one
        // shown; the entries in its list are MenuItems.
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == itemId) {
                // Clicks every entry with the wanted item id, passing no view.
                menu.performItemClick(null, i, menu.getAdapter().getItemId(i));
            }
        }
        // Lets the picked entry's action run before returning.
        driver.step();
    }

    /** The shown fragment of the class, searched through the child fragment managers. */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Searches the fragment tree breadth first from the activity's fragments and returns the
        // first fragment of the type found.
        List<Fragment> open = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        while (!open.isEmpty()) {
            Fragment fragment = open.remove(0);
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            open.addAll(fragment.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    // ---- what the server and the app stored ----

    /** A private list of the manager's, with a text block, as the list editor saves one. */
    private static long ownList(String title) {
        // A private list created by user 2, the manager, with content holding one rich_text item.
        JsonObject own = new JsonObject();
        own.addProperty("featureId", FEATURE);
        own.addProperty("title", title);
        own.addProperty("isPrivate", true);
        own.addProperty("createdById", 2);
        own.add("content", new Gson().fromJson("{\"id\":4801,\"featureId\":48,\"items\":[{\"id\":4802,\"type\":\"rich_text\","
                + "\"value\":\"<p>Order on Fridays</p>\",\"sortOrder\":0,\"mediaIds\":[]}]}", JsonObject.class));
        // The store returns the saved object with its assigned id; 0 is returned if the id is
        // missing.
        return Store.longOf(StandInServer.store().add("taskLists", own), "id", 0);
    }

    private static JsonObject stored(String collection, String title) {
        // The first item in the collection with exactly this title. The waits compare the result
        // with null, so no match reads as not yet stored.
        return StandInServer.store().first(collection, item -> title.equals(Store.str(item, "title")));
    }

    private static boolean subtaskCompleted(long taskId, long subtaskId) {
        // Returns false when the task has no subtask with that id.
        for (JsonElement subtask : Store.array(StandInServer.store().byId("tasks", taskId), "subtasks")) {
            if (Store.longOf(subtask.getAsJsonObject(), "id", 0) == subtaskId) {
                return Store.bool(subtask.getAsJsonObject(), "completed");
            }
        }
        return false;
    }

    private static boolean localTaskStored(long taskId) {
        // Each call opens and closes its own Realm instance, so polling this check leaves no
        // instances open.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            return realm.where(TaskModel.class).equalTo("serverId", taskId).count() > 0;
        }
    }

    private static boolean localSubtaskCompleted(long subtaskId) {
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            dk.alririo.bitaskmanagement.model.SubtaskModel subtask = realm.where(dk.alririo.bitaskmanagement.model.SubtaskModel.class)
                    .equalTo("serverId", subtaskId).findFirst();
            // A subtask that isn't in Realm counts as not completed.
            return subtask != null && subtask.isCompleted();
        }
    }
}
