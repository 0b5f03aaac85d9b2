/*
 * Shows one onboarding item: the brand logo, title, expiry label, media block, rich content in a
 * child list fragment, and the item's tasks with a completed count. newInstance packs id, list
 * position and source screen into the arguments, and onCreate reads them back. onCreateView binds
 * the views, and onViewCreated then wires the view model, list, listeners and observers before it
 * asks for a refresh. Loaded items flow from the view model's loading LiveData into updateUI,
 * while the load-progress LiveData drives the swipe-refresh spinner. Tapping a task opens its own
 * details activity, and the analytics event is built from the item looked up in Realm by id.
 */
package dk.alririo.bionboarding.ui.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.bionboarding.R;
import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.bionboarding.data.database.models.OnboardingTaskModel;
import dk.alririo.bionboarding.interfaces.OnboardingStandardApplicationHandler;
import dk.alririo.bionboarding.interfaces.OnboardingUIProperties;
import dk.alririo.bionboarding.ui.tasks.details.OnboardingTaskDetailsActivity;
import dk.alririo.bionboarding.ui.tasks.list.OnboardingTasksTitleListAdapter;
import dk.alririo.bionboarding.utils.OnboardingUtils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.FeatureBlockView;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.InfoMessageBuildingBlock;
import dk.alririo.common.widgets.blocks.SectionHeadingComponent;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Inject;

public class OnboardingItemDetailsFragment extends ViewModelFragment {
    /**
     * Id of the displayed item, taken from the "data" argument. It stays 0 when arguments are
     * missing, and it is passed to the view model and used for the analytics lookup.
     */
    protected long onboardingItemId;
    private int listPosition;
    private String fromScreenView;
    /**
     * Holds the raw source from the arguments until getOpenedFrom overwrites it with an analytics
     * reference value.
     */
    protected String openedFrom;
    protected SwipeRefreshLayout swipeToRefresh;
    protected RecyclerView tasksList;
    protected ImageView titleImageView;
    protected FeatureBlockView featureBlockView;
    protected FrameLayout contentRenderer;
    protected ConstraintLayout rootLayout;
    protected SourceDateComponent sourceDateComponent;
    protected ETitleView titleComponent;
    protected InfoMessageBuildingBlock allTasksCompletedInfoMessage;
    protected SectionHeadingComponent sectionHeadingComponent;
    protected OnboardingItemDetailsViewModel viewModel;
    protected OnboardingTasksTitleListAdapter tasksAdapter;
    /**
     * Assigned by the member injector, not by this class.
     */
    @Inject
    public RealmProvider realmProvider;
    protected FrameLayout fullScreenWebVideoView;
    private View contentCreatorContainer;
    /**
     * Looked up again on every updateUI from the item's feature id, so it is null until the first
     * successful load.
     */
    protected OnboardingUIProperties uiProperties;

    /**
     * Routes each tap to onTaskClick with the adapter position and ignores long presses. It is
     * kept as a field so the adapter created in initTasksUI can receive it.
     */
    protected final SimpleListItemClick onTaskClickListener = new SimpleListItemClick() {

        @Override
        public void onItemClick(int position, View view) {
            onTaskClick(position);
        }

        @Override
        public void onItemLongClick(int position, View view) {
        }
    };
    /**
     * Created on the first updateUI that has content and reused afterwards. Later loads therefore
     * only push items into it instead of replacing the child fragment.
     */
    protected ContentItemListFragment contentItemListFragment;

    /**
     * Public no-argument constructor, so the framework can recreate the fragment; state travels in
     * the arguments instead.
     */
    public OnboardingItemDetailsFragment() {
    }

    /**
     * Asks the application handler for the fragment instance, so a subclass may come back. It
     * stores the id under "data" and the position and source screen under the keys that onCreate
     * reads. setRetainInstance keeps this instance, with fields such as the adapter and child
     * fragment, across configuration changes.
     */
    public static OnboardingItemDetailsFragment newInstance(long id, int listPosition, String fromScreenView) {
        OnboardingItemDetailsFragment fragment = OnboardingStandardApplicationHandler.getInstance()
                .getOnboardingItemDetailsFragment();
        Bundle args = new Bundle();
        args.putLong("data", id);
        args.putInt("_FROM_LIST_POSITION_KEY", listPosition);
        args.putString("FROM_SCREEN_VIEW_KEY", fromScreenView);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all fields keep their defaults: id 0, position 0 and null strings.
        // newInstance never sets OPENED_FROM, so that value exists only if a caller adds it to the
        // arguments.
        if (getArguments() != null) {
            onboardingItemId = getArguments().getLong("data");
            listPosition = getArguments().getInt("_FROM_LIST_POSITION_KEY");
            fromScreenView = getArguments().getString("FROM_SCREEN_VIEW_KEY");
            openedFrom = getArguments().getString("OPENED_FROM");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback in the feature block follows the fragment's pause and resume. The null check
        // covers the period after onDestroyView has cleared the field.
        if (featureBlockView != null) {
            featureBlockView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (featureBlockView != null) {
            featureBlockView.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroyView has run, the field is already null, so the block is not destroyed a
        // second time here.
        if (featureBlockView != null) {
            featureBlockView.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Destroys the block before the base class tears down the view, then drops the reference
        // so the later lifecycle guards skip it.
        if (featureBlockView != null) {
            featureBlockView.onDestroy();
            featureBlockView = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.onboarding_item_details_layout, container, false);
        titleImageView = view.findViewById(R.id.titleImageView);
        rootLayout = view.findViewById(R.id.detailsRootLayout);
        sourceDateComponent = view.findViewById(R.id.onboardingSourceDetailsComponent);
        sectionHeadingComponent = view.findViewById(R.id.onboardingSectionHeadingComponent);
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh);
        contentRenderer = view.findViewById(R.id.contentRenderer);
        contentCreatorContainer = view.findViewById(R.id.contentCreatorContainer);
        titleComponent = view.findViewById(R.id.titleText);
        tasksList = view.findViewById(R.id.tasksList);
        featureBlockView = view.findViewById(R.id.featureBlockView);
        fullScreenWebVideoView = view.findViewById(R.id.fullScreenWebVideoView);
        // Gives the feature block the container it uses for full-screen video.
        featureBlockView.setFullScreenVideo(fullScreenWebVideoView);
        // toolbarComponent is inherited. Its left button is shown as a back arrow, and the action
        // for that button is set in initListeners.
        toolbarComponent = view.findViewById(R.id.toolbar);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        allTasksCompletedInfoMessage = view.findViewById(R.id.allTasksCompletedInfoMessage);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model comes from this fragment's store. Its id is set and Realm initialised
        // before the observers attach and before the first refresh.
        ViewModelProvider provider = new ViewModelProvider(this.getViewModelStore(), this.getViewModelFactory());
        viewModel = provider.get(OnboardingItemDetailsViewModel.class);
        viewModel.setOnboardingItemId(onboardingItemId);
        viewModel.initRealm();
        featureBlockView.onViewCreated(getActivity(), rootLayout);
        // The logo is loaded only when a current brand exists; otherwise the image view keeps its
        // layout default.
        BrandDTO brand = BaseApplicationController.getInstance().getCurrentBrand();
        if (brand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brand.logoUrl);
        }
        // initTasksUI runs before initObservers so tasksAdapter exists when the first loaded item
        // reaches updateUI, which skips the task section while the adapter is null.
        initTasksUI();
        initListeners();
        initObservers();
        viewModel.refreshOnboardingItem();
    }

    @Override
    public void applyTheme() {
        rootLayout.setBackgroundColor(BIColor.contentBackground());
    }

    protected void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });
        featureBlockView.initListeners();
        // A pull reloads the same item. The spinner is then started and stopped by the
        // load-progress observer, not here.
        swipeToRefresh.setOnRefreshListener(() -> viewModel.refreshOnboardingItem());
    }

    protected void initObservers() {

        // Only SUCCESS results reach updateUI; loading and error states of this stream are
        // ignored. Observing with the view lifecycle owner stops delivery once the view is
        // destroyed.
        viewModel.getLoadingData().observe(getViewLifecycleOwner(),
                itemResource -> {
                    if (itemResource.getStatus() == Status.SUCCESS) {
                        hideLoadingListData();
                        updateUI(itemResource.getData());
                    }
                });
        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(),
                resource -> {
                    // SUCCESS and ERROR both stop the spinner, and LOADING starts it.
                    switch (resource.getStatus()) {
                        case SUCCESS:
                        case ERROR:
                            hideLoadingListData();
                            break;
                        case LOADING:
                            showLoadingListData();
                            break;
                    }
                }
        );
    }

    // Maps the raw "opened from" argument to its analytics reference value
    private void getOpenedFrom() {
        // The field is overwritten in place. Any value other than the two literals, including
        // null, becomes DIRECT.
        if ("Deeplink".equals(openedFrom))
            openedFrom = AnalyticsEventStructure.AnalyticsEventReference.DEEPLINK.getValue();
        else if ("Notification".equals(openedFrom))
            openedFrom = AnalyticsEventStructure.AnalyticsEventReference.PUSH_NOTIFICATION.getValue();
        else
            openedFrom = AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue();
    }

    /**
     * Runs on each successful load and rebuilds the bound views from the item. A null model leaves
     * the screen as it was.
     */
    private void updateUI(OnboardingItemModel model) {
        if(model == null)
            return;

        // UI properties depend on the item's feature id. They supply the navigation title and the
        // video and image aspect ratios used below.
        uiProperties = OnboardingStandardApplicationHandler.getInstance()
                .getUIProperties(getContext(), model.getFeatureId());
        setNavigationTitle(uiProperties.getNavigationBarTitle());
        // The date text is an expiry label derived from the item's end date.
        sourceDateComponent.setDateText(OnboardingUtils.getOnboardingExpirationLabel(requireContext(), model.getEndDate()));
        sourceDateComponent.setIcon(R.drawable.onboarding_source_icon);
        sourceDateComponent.setNameText(getString(R.string.onboarding_card_name));
        sourceDateComponent.setNameTextColor(BIColor.generalTextOnboarding());
        sourceDateComponent.setDateTextColor(BIColor.generalTextOnboarding());
        sourceDateComponent.setIconColor(BIColor.generalTextOnboarding());
        sourceDateComponent.setBackgroundColor(BIColor.colorPrimary());

        titleComponent.setText(model.getTitle());

        featureBlockView.setData(model.getMedia(),
                uiProperties.getVideoAspectRatio(), uiProperties.getImageAspectRatio(), model.getOptionalMediaCount());

        // When the item has no content, the renderer's visibility is left unchanged.
        if (model.getContent() != null) {
            contentRenderer.setVisibility(View.VISIBLE);
            ArrayList<ContentItemModel> items = new ArrayList<>();
            // On the first load the items are copied into a new list, which is empty when the
            // content has none. The child fragment is then added without a back-stack entry, so
            // Back does not remove it. Later loads reuse that fragment and pass the items straight
            // through.
            if(contentItemListFragment == null) {
                if (model.getContent().getItems() != null) {
                    items.addAll(model.getContent().getItems());
                }
                contentItemListFragment = ContentItemListFragment.newInstance(items, false, model.getFeatureId());
                getChildFragmentManager().beginTransaction().replace(
                        contentRenderer.getId(), contentItemListFragment)
                        .disallowAddToBackStack()
                        .commit();
            }  else
                contentItemListFragment.updateData(model.getContent().getItems());
        }

        // The task section is filled only after initTasksUI has created the adapter. Tasks are
        // handed over sorted by their sortOrder field.
        if(tasksAdapter != null) {
            tasksAdapter.setFeatureId(model.getFeatureId());
            tasksAdapter.setItems(model.getOnboardingTasks().sort("sortOrder"));
            // An empty task list hides the heading and leaves the completion message as it was.
            if(model.getOnboardingTasks().isEmpty())
                sectionHeadingComponent.setVisibility(View.GONE);
            else {
                sectionHeadingComponent.setVisibility(View.VISIBLE);
                sectionHeadingComponent.setText(getString(R.string.onboarding_tasks_header));
                sectionHeadingComponent.setIcon(R.drawable.onboarding_task_icon);
                sectionHeadingComponent.setImageViewColor(BIColor.generalTextOnboarding());
                sectionHeadingComponent.setTextViewColor(BIColor.generalTextOnboarding());
                sectionHeadingComponent.setRightTextVisible(true);
                sectionHeadingComponent.setRightTextViewColor(BIColor.generalTextOnboarding());
                sectionHeadingComponent.setRightText("test");
                // Counts tasks that have a completion date. For example, 5 tasks with 3 dated
                // yields a count text from 3 and 5 and hides the congratulation message; with all
                // 5 dated the message is shown.
                long completedTasks = model.getOnboardingTasks().stream().filter(t -> t.getCompletedDate() != null).count();
                sectionHeadingComponent.setRightText(getString(R.string.onboarding_completed_tasks_count, completedTasks, model.getOnboardingTasks().size()));

                // Compares the long count with the int size. They match only when every task is
                // completed, and this branch already guarantees at least one task.
                if(completedTasks == model.getOnboardingTasks().size()) {
                    allTasksCompletedInfoMessage.setVisibility(View.VISIBLE);
                    allTasksCompletedInfoMessage.setLinesVisibility(true);
                    allTasksCompletedInfoMessage.setTitle(getString(R.string.onboarding_congrats_info_message_title));
                    allTasksCompletedInfoMessage.setDescription(getString(R.string.onboarding_congrats_info_message_details));
                    allTasksCompletedInfoMessage.getTitleTextView().setTextColor(BIColor.colorCallToAction());
                    FontUtils.applyNewFont(allTasksCompletedInfoMessage.getTitleTextView(), BIFont.Caption1_Bold);
                } else
                    allTasksCompletedInfoMessage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reuses an existing adapter, which the retained fragment keeps across view recreation. The
     * new list still gets its own layout manager, animator, adapter binding and a 12 dp space
     * converted to pixels.
     */
    protected void initTasksUI() {
        if(tasksAdapter == null)
            tasksAdapter = new OnboardingTasksTitleListAdapter(onTaskClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        tasksList.setLayoutManager(layoutManager);
        tasksList.setHasFixedSize(false);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        tasksList.setItemAnimator(itemAnimator);
        tasksList.setAdapter(tasksAdapter);
        tasksList.addItemDecoration(new SpaceItemDecoration(AppUtils.pxFromDp(requireContext(), 12), false, false));
    }

    /**
     * The position comes from the click listener. A null item from the adapter shows a
     * not-available toast instead of navigating.
     */
    protected void onTaskClick(int position) {
        OnboardingTaskModel model = tasksAdapter.getItem(position);

        if (model == null) {
            showToast(getContext(), R.string.not_available, Toast.LENGTH_LONG);
            return;
        }

        Intent intent = new Intent(getContext(), OnboardingTaskDetailsActivity.class);
        // The intent carries the task id, this item's list position as the parent position, the
        // task's own position and this screen's name. Request code 401 tags the result.
        intent.putExtra("DATA_KEY", model.getId());
        intent.putExtra("PARENT_FROM_LIST_POSITION_KEY", listPosition);
        intent.putExtra("_FROM_LIST_POSITION_KEY", position);
        intent.putExtra("FROM_SCREEN_VIEW_KEY", getScreenName());
        startActivityForResultWithAnimation(intent, 401, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    public void showLoadingListData() {
        // Guards calls that arrive before onCreateView has bound the layout.
        if (swipeToRefresh != null) {
            swipeToRefresh.setRefreshing(true);
        }
    }

    public void hideLoadingListData() {
        if (swipeToRefresh != null) {
            swipeToRefresh.setRefreshing(false);
        }
    }

    /**
     * Maps openedFrom first, then opens a Realm instance that try-with-resources closes, and finds
     * the item by id. It returns null when the item is not stored; otherwise it returns a READ
     * event of type "Onboarding" with the item's id and title.
     */
    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        getOpenedFrom();
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            OnboardingItemModel model = realm.where(OnboardingItemModel.class).equalTo("id", onboardingItemId).findFirst();
            if (model == null)
                return null;
            return new AnalyticsArticleEvent(openedFrom,
                    "Onboarding", AnalyticsEventStructure.AnalyticsEventType.READ,
                    onboardingItemId, model.getTitle(), "", "", null, null, null, null, false, null);
        }
    }

    /**
     * These getters return bound views, each of which is null before onCreateView runs.
     */
    public InfoMessageBuildingBlock getAllTasksCompletedInfoMessage() {
        return allTasksCompletedInfoMessage;
    }

    public SectionHeadingComponent getSectionHeadingComponent() {
        return sectionHeadingComponent;
    }

    public RecyclerView getTasksList() {
        return tasksList;
    }

    public ETitleView getTitleComponent() {
        return titleComponent;
    }
}
