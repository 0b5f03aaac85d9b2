/*
 * Shows one onboarding task, with its title, expiry label and embedded content, and lets the user
 * acknowledge it and then mark it complete. The fragment reads the task id and list context from
 * its arguments and passes them to OnboardingTaskDetailsViewModel. It then observes two LiveData
 * streams: loadingData fills the screen, and completingTask drives the spinner and either closes
 * the screen or shows the completed state. Checking the acknowledge box stamps a read date in the
 * view model and sets hasChangesToBeLost. While that flag is set, the back handler shows a
 * confirmation dialog instead of leaving.
 */
package dk.alririo.bionboarding.ui.tasks.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.bionboarding.data.database.models.OnboardingTaskModel;
import dk.alririo.bionboarding.interfaces.OnboardingStandardApplicationHandler;
import dk.alririo.bionboarding.utils.OnboardingUtils;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.ECheckboxButton;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponent;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Inject;

public class OnboardingTaskDetailsFragment extends ViewModelFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    protected ConstraintLayout detailsConstraintLayout;
    /**
     * Task id, read from the "data" argument and used as the view model's query key and in the
     * analytics lookup.
     */
    protected long onboardingTaskId;
    protected Guideline leftSmallGuideline, rightSmallGuideline;
    protected View categoryLayoutSeparator;
    protected FragmentContainerView contentRenderer;
    protected SwipeRefreshLayout swipeToRefresh;
    protected ConstraintLayout detailsRootLayout;
    protected ImageView titleImageView;
    protected ETitleView titleText;
    protected SourceDateComponent sourceDateComponent;
    protected ContentItemListFragment contentItemListFragment;
    protected PrimaryButtonComponent taskCompleteButton;
    protected ECheckboxButton checkboxButton;
    protected TextView taskCompletedTextView;
    protected OnboardingTaskDetailsViewModel viewModel;
    @Inject
    public RealmProvider realmProvider;
    /**
     * Read from PARENT_FROM_LIST_POSITION_KEY, where Bundle.getInt yields 0 if the key is absent.
     * The view model adds one to it when it reports that all tasks are completed.
     */
    protected int parentFromListPosition;
    /**
     * True from the moment the user checks the box until the task is completed, unchecked or
     * discarded; validateLeavingScreen tests it to decide whether to prompt.
     */
    protected boolean hasChangesToBeLost = false;
    /**
     * Index of this task in its parent's list. The view model treats the task as the last one when
     * the parent's task count equals this value plus one.
     */
    protected int fromListPosition;
    protected String fromScreenView;

    public OnboardingTaskDetailsFragment() {
        //empty constructor
    }

    /**
     * The instance comes from the application handler, so the handler can supply a subclass. The
     * argument keys must match the ones onCreate reads. setRetainInstance keeps the same instance
     * across configuration changes.
     */
    public static OnboardingTaskDetailsFragment newInstance(long taskId, int fromListPosition, String fromScreenView) {
        OnboardingTaskDetailsFragment fragment = OnboardingStandardApplicationHandler.getInstance()
                .getOnboardingTaskDetailsFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("data", taskId);
        arguments.putInt("_FROM_LIST_POSITION_KEY", fromListPosition);
        arguments.putString("FROM_SCREEN_VIEW_KEY", fromScreenView);
        fragment.setArguments(arguments);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: 0 for the id and positions, and null
        // for the screen name.
        if (getArguments() != null) {
            onboardingTaskId = getArguments().getLong("data");
            parentFromListPosition = getArguments().getInt("PARENT_FROM_LIST_POSITION_KEY");
            fromListPosition = getArguments().getInt("_FROM_LIST_POSITION_KEY");
            fromScreenView = getArguments().getString("FROM_SCREEN_VIEW_KEY");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.getLoadingData().removeObservers(this);
        viewModel.getCompletingTask().removeObservers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // toolbarComponent is not declared here, so it is an inherited field; it is assigned
        // together with the other views.
        View view = inflater.inflate(R.layout.onboarding_task_details_layout, container, false);
        titleImageView = view.findViewById(R.id.titleImageView);
        toolbarComponent = view.findViewById(R.id.toolbar);
        leftSmallGuideline = view.findViewById(R.id.leftSmallGuideline);
        rightSmallGuideline = view.findViewById(R.id.rightSmallGuideline);
        categoryLayoutSeparator = view.findViewById(R.id.categoryLayoutSeparator);
        sourceDateComponent = view.findViewById(R.id.sourceDetailsTaskComponent);
        detailsConstraintLayout = view.findViewById(R.id.detailsConstraintLayout);
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh);
        detailsRootLayout = view.findViewById(R.id.detailsRootLayout);
        titleText = view.findViewById(R.id.titleText);
        contentRenderer = view.findViewById(R.id.contentRenderer);
        checkboxButton = view.findViewById(R.id.markAsReadCheckBox);
        taskCompleteButton = view.findViewById(R.id.taskCompleteButton);
        taskCompletedTextView = view.findViewById(R.id.taskCompletedTextView);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment's ViewModelStore and built by the injected
        // factory. The setters must run before initRealm, because initRealm queries by the task
        // id. initObservers runs last. LiveData replays the latest value to a new observer, so a
        // task loaded during initRealm still reaches updateUI, and by then the parent item has
        // been looked up as well.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), getViewModelFactory());
        viewModel = viewModelProvider.get(OnboardingTaskDetailsViewModel.class);
        viewModel.setOnboardingTaskId(onboardingTaskId);
        viewModel.setParentListPosition(parentFromListPosition);
        viewModel.setListPosition(fromListPosition);
        viewModel.setEnterFromView(fromScreenView);
        viewModel.initRealm();
        // Pull-to-refresh is switched off; the SwipeRefreshLayout only serves as the spinner
        // driven by showLoadingListData and hideLoadingListData.
        swipeToRefresh.setEnabled(false);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        taskCompleteButton.setButtonText(getString(R.string.task_complete_button));
        checkboxButton.setText(requireContext().getString(R.string.task_acknowledge_button));
        checkboxButton.setCheckboxIndividualInteraction(true);
        initListeners();
        initObservers();
    }

    @Override
    public void applyTheme() {
        taskCompleteButton.setFillColor(BIColor.colorCallToAction());
    }

    protected void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // The back arrow goes straight to acceptOperation(28), the same call used after
                // completion and from the dialog; it does not pass through validateLeavingScreen.
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
                //empty method
            }

            @Override
            public void secondRightButtonAction() {
                //empty method
            }
        });

        checkboxButton.setListener(new ECheckboxButton.CheckBoxButtonListener() {
            @Override
            public void onCheckedChanged(View checkboxButton, boolean isChecked) {
                // Only reacts when the view is pressed, so the programmatic setChecked(false) in
                // updateUI does not stamp a read date or enable the button.
                if (checkboxButton.isPressed()) {
                    // Checking stamps the read date and enables the complete button. Unchecking
                    // clears the flag and disables the button but leaves the read date already
                    // stored in the view model.
                    if (isChecked) {
                        LogsHandler.logDevMessage("checkbox", "checkbox enabled");
                        viewModel.markAsReadTask();
                        hasChangesToBeLost = true;
                        taskCompleteButton.setEnabled(true);
                    } else {
                        LogsHandler.logDevMessage("checkbox", "checkbox enabled");
                        hasChangesToBeLost = false;
                        taskCompleteButton.setEnabled(false);
                    }
                }
            }

            @Override
            public void bodyAction() {
                //empty method
            }
        });

        // The complete button's clicks go to onClick.
        taskCompleteButton.setOnClickListener(this);
    }

    protected void initObservers() {
        viewModel.getLoadingData().observe(getViewLifecycleOwner(), this::parseOnboardingItemLoaded);
        viewModel.getCompletingTask().observe(getViewLifecycleOwner(),
                task -> {
                    // The resource data is the withMessage flag passed to completeTask.
                    switch (task.getStatus()) {
                        case LOADING:
                            showLoadingListData();
                            break;
                        case SUCCESS:
                            hideLoadingListData();
                            // True closes the screen, false shows the completed state in place.
                            // Both calls in this fragment pass true.
                            if (task.getData()) {
                                hasChangesToBeLost = false;
                                getActivityController().acceptOperation(28);
                            } else {
                                setTaskCompletedUI();
                            }
                            // Once every task of the parent item has a completed date, the
                            // item-level completion event is tracked as well.
                            if (isParentOnboardingItemCompleted()) {
                                OnboardingUtils.trackAnalyticsActionArticleWrite("Onboarding_ItemComplete",
                                        viewModel.getParentOnboardingItem().getTitle(),
                                        viewModel.getParentOnboardingItem().getId(),
                                        AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue());
                            }
                            break;
                        // Re-enables both controls that onClick disabled, so the user can try
                        // again.
                        case ERROR:
                            hideLoadingListData();
                            checkboxButton.setEnabled(true);
                            taskCompleteButton.setEnabled(true);
                            break;
                    }
                });
    }

    /**
     * Stops at the first task without a completed date. An empty task list yields true. For
     * example, dates [d1, null, d3] give false at the second task.
     */
    private boolean isParentOnboardingItemCompleted() {
        boolean result = true;
        for (OnboardingTaskModel onboardingTaskModel : viewModel.getParentOnboardingItem().getOnboardingTasks()) {
            if (onboardingTaskModel.getCompletedDate() == null) {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Maps the load resource to spinner state. Only SUCCESS changes content, so an error leaves
     * whatever is already shown.
     */
    private void parseOnboardingItemLoaded(Resource<OnboardingTaskModel> task) {
        switch (task.getStatus()) {
            case LOADING:
                showLoadingListData();
                break;
            case SUCCESS:
                hideLoadingListData();
                updateUI(task.getData());
                break;
            case ERROR:
                hideLoadingListData();
                break;
        }
    }

    private void updateUI(OnboardingTaskModel taskModel) {

        // A success resource may carry a null task; the screen is then left unchanged.
        if (taskModel == null) {
            return;
        }

        OnboardingStandardApplicationHandler standardHandler = OnboardingStandardApplicationHandler.getInstance();

        setNavigationTitle(standardHandler.getUIProperties(
                getContext(), standardHandler.getFeatureId()).getNavigationBarTitle());

        detailsRootLayout.setBackgroundColor(BIColor.generalBackground());
        OnboardingItemModel itemModel = viewModel.getParentOnboardingItem();
        titleText.setText(taskModel.getTitle());
        titleText.setBackgroundColor(BIColor.contentBackground());
        sourceDateComponent.setDateText(OnboardingUtils.getOnboardingExpirationLabel(
                getContext(), itemModel.getEndDate()));
        sourceDateComponent.setIcon(R.drawable.onboarding_source_icon);
        sourceDateComponent.setNameText(getString(R.string.onboarding_card_name));
        sourceDateComponent.setBackgroundColor(BIColor.colorPrimary());
        if (taskModel.getContent() != null) {
            contentRenderer.setVisibility(View.VISIBLE);

            ArrayList<ContentItemModel> data = new ArrayList<>();
            // The child list fragment is created once. Later emissions from the Realm listener
            // update its data in place instead of replacing it. Null items become an empty list.
            if (contentItemListFragment == null) {
                if (taskModel.getContent().getItems() != null) {
                    data.addAll(taskModel.getContent().getItems());
                }
                contentItemListFragment = ContentItemListFragment.newInstance(data, false,
                        itemModel.getFeatureId());
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(R.id.contentRenderer, contentItemListFragment)
                        .disallowAddToBackStack()
                        .commit();
            } else {
                contentItemListFragment.updateData(taskModel.getContent().getItems());
            }
        }
        // The stored completed date decides the state: an open task resets the checkbox, and a
        // completed one hides the controls.
        if (taskModel.getCompletedDate() == null) {
            checkboxButton.setChecked(false);
            checkboxButton.setEnabled(true);
        } else {
            setTaskCompletedUI();
        }
        // After every refresh the button stays disabled until the box is checked again or a
        // completion error re-enables it.
        taskCompleteButton.setEnabled(false);
    }

    /**
     * INVISIBLE rather than GONE, so the hidden controls keep their layout space while the
     * completed label shows.
     */
    private void setTaskCompletedUI() {
        taskCompleteButton.setVisibility(View.INVISIBLE);
        checkboxButton.setVisibility(View.INVISIBLE);
        taskCompletedTextView.setVisibility(View.VISIBLE);
        taskCompletedTextView.setTextColor(BIColor.colorCallToAction());
        FontUtils.applyNewFont(taskCompletedTextView, BIFont.Caption1_Bold);
    }

    @Override
    public void onClick(View view) {
        // Both controls are disabled until completingTask reports SUCCESS or ERROR, which blocks
        // repeat submissions. The flag is cleared right away so back does not prompt while the
        // request runs.
        if (view.getId() == taskCompleteButton.getId()) {
            checkboxButton.setEnabled(false);
            taskCompleteButton.setEnabled(false);
            viewModel.completeTask(true);
            hasChangesToBeLost = false;
        }
    }

    /**
     * Returns true when nothing is pending. Otherwise it shows the dialog and returns false. The
     * positive action discards the acknowledgement and leaves. The negative action completes the
     * task, and its SUCCESS with true then closes the screen.
     */
    protected boolean validateLeavingScreen() {
        if (hasChangesToBeLost) {
            ConfirmationDialog dialog = ConfirmationDialog.newInstance(
                    getString(R.string.empty_message),
                    getString(R.string.discard_read_task_warning),
                    getString(R.string.btn_title_cancel),
                    getString(R.string.task_complete_button));
            dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
                @Override
                public void onPositive() {
                    hasChangesToBeLost = false;
                    getActivityController().acceptOperation(28);
                }

                @Override
                public void onNegative() {
                    viewModel.completeTask(true);
                }
            });

            showDialog(dialog);
            return false;
        }
        return true;
    }

    @Override
    public boolean onBack() {
        // Inverts the check: true means the dialog was shown and the screen stays.
        return !validateLeavingScreen();
    }

    public void showLoadingListData() {
        // Null checks let these run before onCreateView has bound the layout.
        if (swipeToRefresh != null) {
            swipeToRefresh.setRefreshing(true);
        }
    }

    public void hideLoadingListData() {
        if (swipeToRefresh != null) {
            swipeToRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Same logic as the checkbox listener, but without the isPressed filter.
        if (isChecked) {
            viewModel.markAsReadTask();
            hasChangesToBeLost = true;
            taskCompleteButton.setEnabled(true);
        } else {
            hasChangesToBeLost = false;
            taskCompleteButton.setEnabled(false);
        }
    }

    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        // try-with-resources closes the Realm it opens. The title is read inside the block because
        // managed Realm objects cannot be accessed once their Realm is closed.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            OnboardingTaskModel taskModel = realm.where(OnboardingTaskModel.class)
                    .equalTo("id", onboardingTaskId).findFirst();
            return new AnalyticsArticleEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                    "Onboarding", AnalyticsEventStructure.AnalyticsEventType.READ,
                    onboardingTaskId, taskModel.getTitle(), "", "",
                    null, null, null, null, false, null);
        }
    }

    /**
     * These getters return the bound views, which are null before onCreateView.
     */
    public ECheckboxButton getCheckBoxButtonComponent() {
        return checkboxButton;
    }

    public PrimaryButtonComponent getTaskCompleteButton() {
        return taskCompleteButton;
    }

    public TextView getTaskCompletedTextView() {
        return taskCompletedTextView;
    }

    public ETitleView getTitleText() {
        return titleText;
    }
}
