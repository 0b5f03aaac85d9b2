/*
 * Shows up to three tasks for one dashboard feature, with a see-all link that carries the total
 * count and a button that expands or collapses the second and third rows. refreshData loads the
 * widget data on an IO thread and returns to the main thread. It then hands the DTO to
 * setDataWithoutRealm, which runs setDataWithRealm inside an async Realm transaction.
 * setInitialData renders cached JSON first, reading only the task ids from it and fetching each
 * task from Realm before taking the same setDataWithRealm path. setDataWithRealm posts every view
 * change through runOnUiThread on the weakly held activity and records numberOfTasks and
 * shownTaskList, which the click listeners read to choose what to expand and which task to open.
 */
package dk.alririo.bitaskmanagement.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import com.google.gson.Gson;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.data.TaskManagementRepository;
import dk.alririo.bitaskmanagement.model.TaskModel;
import dk.alririo.bitaskmanagement.preferences.TaskManagementPreferences;
import dk.alririo.bitaskmanagement.services.model.DashboardDTO;
import dk.alririo.bitaskmanagement.services.model.TaskDTO;
import dk.alririo.bitaskmanagement.ui.details.TaskListDetailsActivity;
import dk.alririo.bitaskmanagement.ui.taskDetails.TaskDetailsActivity;
import dk.alririo.bitaskmanagement.ui.widgets.TaskDetailsComponent;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.dasboard.BaseMyDashboardBlock;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Block for TaskManagement MyDashboard content data
 */

public class TaskManagementMyDashboardBlock extends BaseMyDashboardBlock {

    /**
     * Fixed row slots for positions 0, 1 and 2 of the task list; any tasks after index 2 only
     * count toward the total shown in the header.
     */
    protected TaskDetailsComponent taskDetailsComponent1;
    protected TaskDetailsComponent taskDetailsComponent2;
    protected TaskDetailsComponent taskDetailsComponent3;
    /**
     * Underlined see-all label followed by a count; clicking it opens the full task list for this
     * feature.
     */
    protected TextViewComponent header2TextView;
    /**
     * Toggled by expandButton; its visibility is what the expand listener checks to decide between
     * expanding and collapsing.
     */
    protected View expandableLayout;
    protected TextViewComponent expandButton;

    /**
     * Size of the list last passed to setDataWithRealm. The expand listener uses it to reveal row
     * 2 only when it is at least 2, and row 3 only when it is at least 3. It is assigned on the
     * transaction thread, not inside a runOnUiThread block.
     */
    protected int numberOfTasks = 0;

    /**
     * Tasks from the last setDataWithRealm call, in the order their rows are shown. Only touched
     * on the UI thread.
     */
    private List<TaskDTO> shownTaskList = new ArrayList<>();

    /**
     * Sets featureId, header and the weak activity reference before init(). featureId keys the
     * repository request, the preference cache and every launched Intent, and each runOnUiThread
     * and startActivity call goes through the weak reference.
     */
    public TaskManagementMyDashboardBlock(Activity activity, long featureId, String name) {
        this(activity);

        this.featureId = featureId;
        this.header = name;
        currentActiveActivity = new WeakReference<>(activity);
        init();
    }

    /**
     * These constructors only pass through to the base view and leave featureId, header and
     * currentActiveActivity as they are.
     */
    public TaskManagementMyDashboardBlock(Context context) {
        super(context);
    }

    public TaskManagementMyDashboardBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskManagementMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TaskManagementMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Layout resource id handed to the base block; initUI looks up all its views by id inside this
     * layout.
     */
    @Override
    protected int getLayout() {
        return R.layout.tm_my_dasboard_widget_layout;
    }

    /**
     * Binds views by id and sets the collapsed-state text. The see-all label starts without a
     * count, and setDataWithRealm or showErrorMessage later append one. The expand button starts
     * on the show-more label, matching the collapse branch in setClickListener.
     */
    @Override
    protected void initUI() {
        taskDetailsComponent1 = findViewById(R.id.taskDetailsComponent1);
        taskDetailsComponent2 = findViewById(R.id.taskDetailsComponent2);
        taskDetailsComponent3 = findViewById(R.id.taskDetailsComponent3);
        headerTextView = findViewById(R.id.headerTextView);
        header2TextView = findViewById(R.id.header2TextView);
        dataView = findViewById(R.id.dataView);
        expandableLayout = findViewById(R.id.expandableLayout);
        expandButton = findViewById(R.id.expandButton);
        errorDataOrNoDataBlock = findViewById(R.id.errorDataOrNoDataBlock);

        // The span covers index 0 to the full length, so the whole label is underlined; the same
        // pattern is used wherever the label is rebuilt.
        SpannableString content = new SpannableString(getResources().getString(R.string.taskManagementDashboardSeeAllLabel));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        header2TextView.setText(content);

        expandButton.setText(R.string.taskManagementDashboardShowMoreLabel);
    }

    /**
     * Returns early in the layout editor preview. Otherwise it applies the base theme, then makes
     * the data container flat: no corners, no border, and a transparent background in both the
     * normal and pressed states.
     */
    @Override
    public void applyTheme() {
        if (isInEditMode()) {
            return;
        }

        super.applyTheme();

        dataView.setCornerRadius(0);
        dataView.setBorder(0);
        dataView.setBackgroundColor(Color.TRANSPARENT);
        dataView.setPressedBackgroundColor(Color.TRANSPARENT);

        header2TextView.setTextColor(BIColor.colorSystem());
        FontUtils.applyNewFont(header2TextView, BIFont.Caption1_Bold);

        // The expand button uses the system color with opacity value 140 passed to
        // AppUtils.addOpacity, which sets it apart from the fully opaque see-all label.
        expandButton.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 140));
        FontUtils.applyNewFont(expandButton, BIFont.Body_Bold);
    }

    /**
     * Creates a repository for each call and adds the subscription to disposables. The request
     * runs on the IO scheduler, and results are observed on the main thread so the view calls
     * below run on the UI thread. An empty task list shows the no-data message instead of rows. A
     * single task hides the expand button, since there is no second row to reveal. Any error
     * replaces the content with the loading-error message.
     */
    @Override
    public void refreshData() {
        TaskManagementRepository taskManagementRepository = new TaskManagementRepository();
        disposables.add(taskManagementRepository.getWidgetData(featureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(dashboardDTO -> {
                    if (dashboardDTO.getTaskDTOList().isEmpty()) {
                        showErrorMessage(getResources().getString(R.string.myDashboardNoWidgetDataAvailable));
                    } else {
                        if (dashboardDTO.getTaskDTOList().size() <= 1) {
                            expandButton.setVisibility(View.GONE);
                        } else {
                            expandButton.setVisibility(View.VISIBLE);
                        }

                        // The data view is shown before rendering starts; the rows themselves fill
                        // in later, after the async transaction posts back.
                        showDataView();
                        setDataWithoutRealm(dashboardDTO);
                    }
                })
                .doOnError(throwable -> {
                    showErrorMessage(getResources().getString(R.string.myDashboardErrorLoadingWidgetData));
                })
                .subscribe());
    }

    /**
     * After the base message is shown, the header is reset to the label followed by " 0" and the
     * expand button is hidden, so no count or toggle from an earlier render stays visible. The row
     * slots themselves are not changed here.
     */
    @Override
    protected void showErrorMessage(String message) {
        // Call the base method first, then update header2TextView
        super.showErrorMessage(message);

        SpannableString content = new SpannableString(getResources().getString(R.string.taskManagementDashboardSeeAllLabel) + " 0");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

        header2TextView.setText(content);

        expandButton.setVisibility(View.GONE);
    }

    /**
     * Input that is not a DashboardDTO is ignored. The transaction body runs on Realm's background
     * thread and receives its own Realm instance r. That is why the instance opened here can be
     * closed by try-with-resources right after the transaction is scheduled.
     */
    protected void setDataWithoutRealm(Object data) {

        if (data instanceof DashboardDTO) {
            DashboardDTO dashboardDTO = (DashboardDTO) data;

            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                realm.executeTransactionAsync(r -> setDataWithRealm(dashboardDTO, r));
            }
        }
    }

    /**
     * Runs on the transaction thread, so each view change is posted to the UI thread. For example,
     * with two tasks: the expand button is shown, slots 1 and 2 get models, and slot 3 is hidden.
     * With one task: the expand button and slots 2 and 3 are hidden. With none: the no-data
     * message is shown.
     */
    protected void setDataWithRealm(Object data, Realm realm) {
        if (data instanceof DashboardDTO) {
            DashboardDTO dashboardDTO = (DashboardDTO) data;

            // The count comes from getTotalNoOfItems, not from the list size, so the header can
            // report more tasks than the three rows can show.
            SpannableString content = new SpannableString(getResources().getString(R.string.taskManagementDashboardSeeAllLabel) + " " + dashboardDTO.getTotalNoOfItems());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

            currentActiveActivity.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // shownTaskList is only assigned inside this UI-thread runnable, so the click
                    // listeners, which also run on the UI thread, read it without crossing
                    // threads.
                    shownTaskList = dashboardDTO.getTaskDTOList();
                    header2TextView.setText(content);
                }
            });

            numberOfTasks = dashboardDTO.getTaskDTOList().size();
            if (dashboardDTO.getTaskDTOList().size() <= 1) {
                currentActiveActivity.get().runOnUiThread(() -> expandButton.setVisibility(View.GONE));
            } else {
                currentActiveActivity.get().runOnUiThread(() -> expandButton.setVisibility(View.VISIBLE));
            }
            if (dashboardDTO.getTaskDTOList().size() >= 1) {
                TaskDTO taskDTO = dashboardDTO.getTaskDTOList().get(0);
                // fromDTO builds the model against the transaction's Realm. copyFromRealm then
                // detaches it, so the object can be handed to the UI thread after the
                // transaction's Realm instance is gone.
                final TaskModel taskModel = realm.copyFromRealm(TaskModel.fromDTO(getContext(), realm, taskDTO, true));

                currentActiveActivity.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        taskDetailsComponent1.setTaskModel(taskModel);
                    }
                });
            } else {
                showErrorMessage(getResources().getString(R.string.myDashboardNoWidgetDataAvailable));
            }

            if (dashboardDTO.getTaskDTOList().size() >= 2) {
                TaskDTO taskDTO = dashboardDTO.getTaskDTOList().get(1);
                final TaskModel taskModel = realm.copyFromRealm(TaskModel.fromDTO(getContext(), realm, taskDTO, true));

                currentActiveActivity.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        taskDetailsComponent2.setTaskModel(taskModel);
                    }
                });
            } else {
                // With fewer than two tasks, both lower slots are hidden, even though slot 3's own
                // branch below hides it again.
                currentActiveActivity.get().runOnUiThread(() -> {
                    taskDetailsComponent2.setVisibility(View.GONE);
                    taskDetailsComponent3.setVisibility(View.GONE);
                });
            }
            if (dashboardDTO.getTaskDTOList().size() >= 3) {
                TaskDTO taskDTO = dashboardDTO.getTaskDTOList().get(2);
                final TaskModel taskModel = realm.copyFromRealm(TaskModel.fromDTO(getContext(), realm, taskDTO, true));

                currentActiveActivity.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        taskDetailsComponent3.setTaskModel(taskModel);
                    }
                });
            } else {
                currentActiveActivity.get().runOnUiThread(() -> taskDetailsComponent3.setVisibility(View.GONE));
            }
        }
    }

    /**
     * Left empty; content reaches the rows only through setDataWithRealm.
     */
    @Override
    protected void setData(Object data) {
        // Not used; data is set through the local database
    }

    /**
     * Renders the cached widget data for this featureId before a refresh completes. From the
     * cached JSON, only the ids of the first three tasks are used. Each id is matched to a local
     * TaskModel by serverId and converted back with toDTO, so the rows show the local copy's
     * fields. Ids with no local match are dropped, so cached A, B, C with B missing renders A and
     * C in slots 1 and 2. Any exception, such as missing or malformed JSON, is swallowed and
     * leaves the block unchanged.
     */
    @Override
    protected void setInitialData() {
        try {
            String cachedWidgetData = TaskManagementPreferences.getInstance().getWidgetCacheData(getContext(), featureId);
            DashboardDTO cachedDashboardDTO = new Gson().fromJson(cachedWidgetData, DashboardDTO.class);
            if (cachedDashboardDTO.getTaskDTOList() != null) { // Check null first
                // Filled inside the transaction and then swapped into the cached DTO; the other
                // fields parsed from the cache, including the total count, are kept.
                List<TaskDTO> localCopyOfList = new ArrayList<>();

                try (Realm realm = BaseApplicationController.getInstance().getRealm()) {

                    // setDataWithRealm is called with this transaction's Realm r instead of
                    // through setDataWithoutRealm, so no second transaction is started.
                    realm.executeTransactionAsync(r -> {

                        if (cachedDashboardDTO.getTaskDTOList().size() >= 1) {
                            long serverId = cachedDashboardDTO.getTaskDTOList().get(0).getId();
                            TaskModel taskModel = r.where(TaskModel.class).equalTo("serverId", serverId).findFirst();
                            if (taskModel != null) {
                                localCopyOfList.add(TaskModel.toDTO(taskModel));
                            }
                        }
                        if (cachedDashboardDTO.getTaskDTOList().size() >= 2) {
                            long serverId = cachedDashboardDTO.getTaskDTOList().get(1).getId();
                            TaskModel taskModel = r.where(TaskModel.class).equalTo("serverId", serverId).findFirst();
                            if (taskModel != null) {
                                localCopyOfList.add(TaskModel.toDTO(taskModel));
                            }
                        }
                        if (cachedDashboardDTO.getTaskDTOList().size() >= 3) {
                            long serverId = cachedDashboardDTO.getTaskDTOList().get(2).getId();
                            TaskModel taskModel = r.where(TaskModel.class).equalTo("serverId", serverId).findFirst();
                            if (taskModel != null) {
                                localCopyOfList.add(TaskModel.toDTO(taskModel));
                            }
                        }
                        cachedDashboardDTO.setTaskDTOList(localCopyOfList);
                        if (cachedDashboardDTO.getTaskDTOList().isEmpty()) {
                            // When none of the cached ids exist locally, the no-data message is
                            // shown on the UI thread.
                            currentActiveActivity.get().runOnUiThread(() -> showErrorMessage(getResources().getString(R.string.myDashboardNoWidgetDataAvailable)));
                        } else {
                            setDataWithRealm(cachedDashboardDTO, r);
                        }

                    });
                }
            }
        } catch (Exception e) {
            // Missing or invalid cached data is ignored
        }
    }

    /**
     * Expand reveals row 2 only when numberOfTasks is at least 2, and row 3 only when it is at
     * least 3. Collapse hides both rows whatever the count. For example, with numberOfTasks = 2,
     * expanding shows row 2 while row 3 stays hidden.
     */
    @Override
    protected void setClickListener() {
        expandButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandableLayout.getVisibility() == View.GONE) {
                    expandableLayout.setVisibility(View.VISIBLE);
                    if(numberOfTasks >= 2) {
                        taskDetailsComponent2.setVisibility(View.VISIBLE);
                    }
                    if(numberOfTasks >= 3) {
                        taskDetailsComponent3.setVisibility(View.VISIBLE);
                    }
                    expandButton.setText(R.string.taskManagementDashboardShowLessLabel);
                } else {
                    taskDetailsComponent2.setVisibility(View.GONE);
                    taskDetailsComponent3.setVisibility(View.GONE);
                    expandableLayout.setVisibility(View.GONE);
                    expandButton.setText(R.string.taskManagementDashboardShowMoreLabel);
                }
            }
        });

        // Opens the task list for this feature, passing -1L as serverId.
        header2TextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TaskListDetailsActivity.class);
                intent.putExtra("featureId", featureId);
                intent.putExtra("serverId", -1L);
                currentActiveActivity.get().startActivity(intent);
            }
        });

        // Each click re-reads and re-parses the cached JSON; its list is only checked for null
        // before launching, and the task id comes from shownTaskList.
        taskDetailsComponent1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is taken from position 0 of the rows last rendered, so it matches the
                // model shown in the slot.
                String widgetCacheData = TaskManagementPreferences.getInstance().getWidgetCacheData(getContext(), featureId);
                DashboardDTO dashboardDTO = new Gson().fromJson(widgetCacheData, DashboardDTO.class);
                if (dashboardDTO.getTaskDTOList() != null && shownTaskList.size() >= 1) {
                    Intent intent = new Intent(getContext(), TaskDetailsActivity.class);
                    intent.putExtra("featureId", featureId);
                    intent.putExtra("serverId", shownTaskList.get(0).getId());
                    currentActiveActivity.get().startActivity(intent);
                }
            }
        });

        // Same as the first row, but for index 1 of the rendered list.
        taskDetailsComponent2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String widgetCacheData = TaskManagementPreferences.getInstance().getWidgetCacheData(getContext(), featureId);
                DashboardDTO dashboardDTO = new Gson().fromJson(widgetCacheData, DashboardDTO.class);
                // Fewer than two rendered rows makes the click do nothing.
                if (dashboardDTO.getTaskDTOList() != null && shownTaskList.size() >= 2) {
                    Intent intent = new Intent(getContext(), TaskDetailsActivity.class);
                    intent.putExtra("featureId", featureId);
                    intent.putExtra("serverId", shownTaskList.get(1).getId());
                    currentActiveActivity.get().startActivity(intent);
                }
            }
        });

        // Same as the first row, but for index 2 of the rendered list.
        taskDetailsComponent3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String widgetCacheData = TaskManagementPreferences.getInstance().getWidgetCacheData(getContext(), featureId);
                DashboardDTO dashboardDTO = new Gson().fromJson(widgetCacheData, DashboardDTO.class);
                // Fewer than three rendered rows makes the click do nothing.
                if (dashboardDTO.getTaskDTOList() != null && shownTaskList.size() >= 3) {
                    Intent intent = new Intent(getContext(), TaskDetailsActivity.class);
                    intent.putExtra("featureId", featureId);
                    intent.putExtra("serverId", shownTaskList.get(2).getId());
                    currentActiveActivity.get().startActivity(intent);
                }
            }
        });

    }

    /**
     * Returns 0 instead of a layout id; the rows this block fills are the views bound in initUI
     * from getLayout's layout.
     */
    @Override
    protected int getDataLayout() {
        return 0;
    }
}
