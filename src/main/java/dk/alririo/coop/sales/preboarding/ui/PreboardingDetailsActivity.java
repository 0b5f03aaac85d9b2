/*
 * Shows one preboarding item: its title, media, a source and date banner, and a body of content
 * items, with pull-to-refresh. onCreate opens the injected view model's Realm and passes it the
 * item id, feature id and category from the launching intent. onPostCreate then builds the content
 * fragment, wires listeners and LiveData observers, and starts a network refresh. The view model's
 * LiveData drives the refresh spinner, and every finished load, whether it succeeded or failed,
 * repaints the screen from the item model the view model holds. When a child screen returns
 * RESULT_OK, that result is passed on to this screen's caller and the item is loaded again.
 */
package dk.alririo.coop.sales.preboarding.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.widgets.FeatureBlockView;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.preboarding.R;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;
import dk.alririo.coop.sales.preboarding.data.models.PreboardingItemModel;
import dk.alririo.coop.sales.preboarding.interfaces.PreboardingStandardsApplicationHandler;
import dk.alririo.coop.sales.preboarding.interfaces.PreboardingUIProperties;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class PreboardingDetailsActivity extends ViewModelBaseActivity implements
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key for the serializable category; the item id and feature id use the literal
     * keys "DATA_KEY" and "featureId" in initData.
     */
    public static final String CATEGORY_KEY = "CATEGORY_KEY";

    /**
     * Filled by PreboardingDetailsActivity_MembersInjector; onCreate uses it at once, so injection
     * has to have happened by then.
     */
    @Inject
    protected PreboardingDetailsViewModel viewModel;

    protected SwipeRefreshLayout swipeRefreshLayout;
    protected ToolbarComponent toolbarComponent;
    protected SourceDateComponent topSourceDateComponent;
    protected ETitleView titleView;
    protected ConstraintLayout rootLayout;
    protected FeatureBlockView featureBlockView;
    protected FrameLayout fullScreenVideo;
    /**
     * Created once in initUI and reused; displayContentBody pushes the item's content items into
     * it.
     */
    protected ContentItemListFragment contentItemListFragment;

    /**
     * Fetched again on every showItemsList for the current feature id; it supplies the video and
     * image aspect ratios for the media block.
     */
    private PreboardingUIProperties uiProperties;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preboarding_item_details_layout);

        toolbarComponent = findViewById(R.id.toolbar);
        topSourceDateComponent = findViewById(R.id.topSourceComponent);
        titleView = findViewById(R.id.titleView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        featureBlockView = findViewById(R.id.featureBlockView);
        rootLayout = findViewById(R.id.detailsRootLayout);
        fullScreenVideo = findViewById(R.id.fullScreenVideo);

        featureBlockView.setFullScreenVideo(fullScreenVideo);

        // The Realm has to be open before initData, because setItemId runs a Realm query on it.
        viewModel.initRealm();
        initData();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initUI();

        featureBlockView.onViewCreated(this, rootLayout);
        initListeners();
        initObservers();

        // Lets a postponed enter transition start now that the views and fragment are set up.
        startPostponedEnterTransition();
        // The outcome of this load arrives through the observers registered just above, so they
        // have to be in place first.
        viewModel.refreshData();
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        PreboardingCategoryDTO category = viewModel.getCategory();
        if(category != null && category.getLogoMedia() != null) {
            toolbarComponent.setTitleImage(category.getLogoMedia().getDownloadURL());
        }
        else {
            toolbarComponent.setTitleImage(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity's LiveData observers and clears the keyboard toggle listeners;
        // the block view then gets its own teardown.
        removeObservers();
        KeyboardUtils.removeAllKeyboardToggleListeners();
        if(featureBlockView != null) {
            featureBlockView.onDestroy();
        }
    }

    /**
     * With no intent it returns false and sets nothing. When "DATA_KEY" is missing it shows an
     * error toast and finishes with RESULT_CANCELED. A missing "featureId" falls back to 0 and a
     * missing category to null.
     */
    protected boolean initData() {
        Intent intent = getIntent();
        if (intent == null) return false;
        if (!intent.hasExtra("DATA_KEY")) {
            returnToListWithError();
            return false;
        }
        long itemId = intent.getLongExtra("DATA_KEY", 0);
        long featureId = intent.getLongExtra("featureId", 0);

        PreboardingCategoryDTO category = (PreboardingCategoryDTO) intent.getSerializableExtra(CATEGORY_KEY);

        // setItemId queries Realm and caches any stored item, so the screen can show local data
        // before the network answers.
        viewModel.setItemId(itemId);
        viewModel.setFeatureId(featureId);
        viewModel.setCategory(category);
        return true;
    }

    /**
     * Creates the fragment only once, with an empty list; its content arrives later through
     * displayContentBody. The fragment is kept off the back stack, so Back leaves the screen
     * instead of removing the fragment.
     */
    protected void initUI() {
        if(contentItemListFragment == null) {
            contentItemListFragment = ContentItemListFragment.newInstance(new ArrayList<>(), false, viewModel.getFeatureId());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentRenderer, contentItemListFragment)
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    protected void initListeners() {
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON,
                dk.alririo.biappstandard.R.drawable.ic_arrow_back);
        // Only the left back arrow does anything; the two right button callbacks are left empty.
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                acceptOperation(40);
            }

            @Override
            public void firstRightButtonAction() {
            }

            @Override
            public void secondRightButtonAction() {
            }
        });

        featureBlockView.initListeners();
    }

    protected void initObservers() {
        // Clearing earlier observers first means repeated calls do not register twice and paint
        // each update more than once.
        removeObservers();

        viewModel.getLoadInProgress().observe(this, isLoading -> {
            if (isLoading) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });

        viewModel.getLoadingListData().observe(this, resource -> {
            // Success and error are handled alike. Both repaint from the cached model, so after a
            // failed fetch the item already stored in Realm still shows, and a toast appears only
            // if none exists.
            if (resource.getStatus() == Status.SUCCESS || resource.getStatus() == Status.ERROR) {
                hideLoadingListData();
                showItemsList(resource);
            } else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });

        // A pull gesture calls onRefresh, which starts a new load in the view model.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    protected void removeObservers() {
        viewModel.getLoadInProgress().removeObservers(this);
        viewModel.getLoadingListData().removeObservers(this);
    }

    /**
     * The resource's status is not read here; whether a cached item model exists decides what is
     * shown.
     */
    protected void showItemsList(Resource<Boolean> resource) {
        this.uiProperties = PreboardingStandardsApplicationHandler.getInstance().getUIProperties(this, viewModel.getFeatureId());
        PreboardingItemModel model = viewModel.getPreboardingItemModel();
        // With no stored item the views keep whatever they showed before and only a toast appears.
        if (model == null) {
            showToast(R.string.general_error_data_could_not_be_loaded, Toast.LENGTH_LONG);
            return;
        }

        titleView.setText(model.getTitle());
        featureBlockView.setData(model.getMedia(), uiProperties.getVideoAspectRatio(),
                uiProperties.getImageAspectRatio(), model.getOptionalMediaCount());

        topSourceDateComponent.setNameText(getString(R.string.preboarding_source_label));
        PreboardingCategoryDTO category = viewModel.getCategory();
        String color = category!= null? category.getColor() : null;
        // Only a non-empty category colour tints the banner, and its texts then turn white. For
        // example "#336699" parses to the opaque int 0xFF336699. Otherwise the banner keeps its
        // default colours.
        if(!TextUtils.isEmpty(color)) {
            int colorInt = Color.parseColor(color);
            topSourceDateComponent.setBackgroundColor(colorInt);
            topSourceDateComponent.setNameTextColor(BIColor.generalTextWhite());
            topSourceDateComponent.setDateTextColor(BIColor.generalTextWhite());
        }

        // A publish date of 0 counts as unset and leaves the banner's date text unchanged.
        if(model.getPublishDate() != 0L) {
            topSourceDateComponent.setDateText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(model.getPublishDate()));
        }
        displayContentBody(model.getContent());
    }

    /**
     * Always passes a new list, which is empty when the content or its items are null, so items
     * from an earlier render are dropped.
     */
    protected void displayContentBody(@Nullable ContentModel model) {
        ArrayList<ContentItemModel> contentItemModelArrayList = new ArrayList<>();
        if (model != null && Objects.requireNonNull(model).getItems() != null) {
            contentItemModelArrayList.addAll(model.getItems());
        }
        contentItemListFragment.updateData(contentItemModelArrayList);
    }

    /**
     * Used by initData when the intent has no item id; the caller gets RESULT_CANCELED.
     */
    protected void returnToListWithError() {
        showToast(R.string.general_error_data_could_not_be_loaded, Toast.LENGTH_LONG);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * This and hideLoadingListData do nothing if the refresh layout was not found.
     */
    private void showLoadingListData() {
        if (swipeRefreshLayout == null) return;
        swipeRefreshLayout.setRefreshing(true);
    }

    private void hideLoadingListData() {
        if (swipeRefreshLayout == null) return;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        if(viewModel != null) {
            viewModel.refreshData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is acted on: it marks this screen's own result as OK for its caller,
        // hides the keyboard and reloads the item. Any other result is ignored.
        if (resultCode == RESULT_OK) {
            setResult(Activity.RESULT_OK);
            PlatformUtils.hideKeyboard(this);
            viewModel.refreshData();
        }
    }

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(featureBlockView != null) {
            featureBlockView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(featureBlockView != null) {
            featureBlockView.onPause();
        }
    }
}
