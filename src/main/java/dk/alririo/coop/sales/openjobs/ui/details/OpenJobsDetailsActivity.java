/*
 * Shows one open-jobs item. onCreate binds the views, opens the view model's realm and passes it
 * the item and feature ids from the start intent. onPostCreate then builds the UI, wires the
 * toolbar and observers, and starts a refresh, so the ids are already set when refreshData runs.
 * Once OpenJobsDetailsViewModel reports a load, the screen renders the item's title, publish date,
 * source header and content items. The swipe-refresh spinner follows the view model's two LiveData
 * streams, and a pull-to-refresh or an OK result from a launched screen reloads the item.
 */
package dk.alririo.coop.sales.openjobs.ui.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.openjobs.R;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsConfigurationModel;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsItemModel;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

public class OpenJobsDetailsActivity extends ViewModelBaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set through OpenJobsDetailsActivity_MembersInjector.injectViewModel; onCreate uses it
     * directly, so it must be injected by then.
     */
    @Inject
    protected OpenJobsDetailsViewModel viewModel;

    protected ToolbarComponent toolbarComponent;
    protected SourceDateComponent topSourceDateComponent;
    protected ETitleView titleView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created once in initUI and kept, so a repeated initUI reuses this fragment instead of
     * replacing it.
     */
    protected ContentItemListFragment contentItemListFragment;

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.openjobs_item_details_layout);

        toolbarComponent = findViewById(R.id.toolbar);
        topSourceDateComponent = findViewById(R.id.topSourceComponent);
        titleView = findViewById(R.id.titleView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        // The realm must be open before initData, because setItemId queries it at once.
        viewModel.initRealm();
        initData();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initUI();
        initListeners();
        initObservers();
        startPostponedEnterTransition();
        // Runs after the observers are registered, so the LOADING state and the result both reach
        // the UI.
        viewModel.refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeObservers();
        KeyboardUtils.removeAllKeyboardToggleListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result has an effect: this screen then reports OK to its own caller and
        // reloads the item.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            PlatformUtils.hideKeyboard(this);
            viewModel.refreshData();
        }
    }

    /**
     * Returns false when there is no intent, and also when DATA_KEY is missing, in which case it
     * shows an error and finishes. A missing featureId defaults to 0. onCreate ignores the
     * returned value.
     */
    protected boolean initData() {
        Intent startIntent = this.getIntent();
        if (startIntent == null) {
            return false;
        }
        if (!startIntent.hasExtra("DATA_KEY")) {
            returnToListWithError();
            return false;
        }

        long itemId = startIntent.getLongExtra("DATA_KEY", 0);
        long featureId = startIntent.getLongExtra("featureId", 0);
        viewModel.setItemId(itemId);
        viewModel.setFeatureId(featureId);
        return true;
    }

    protected void initUI() {
        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.vacant_positions_title));
        // Starts the fragment with an empty list; displayContentBody fills it once data arrives.
        if (contentItemListFragment == null) {
            contentItemListFragment = ContentItemListFragment.newInstance(new ArrayList<>(), false, viewModel.getFeatureId());
            getSupportFragmentManager().beginTransaction().replace(R.id.contentRenderer, contentItemListFragment).disallowAddToBackStack().commit();
        }
    }

    protected void initListeners() {
        // Puts an image button with the back-arrow drawable on the left of the toolbar.
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, dk.alririo.biappstandard.R.drawable.ic_arrow_back);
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
    }

    protected void initObservers() {
        // Clearing first stops repeated calls from stacking duplicate observers on the same
        // LiveData.
        removeObservers();

        // In the shown view model this stream only ever receives false, after each fetch ends.
        viewModel.getLoadInProgress().observe(this, loadingInProgress -> {
            if (loadingInProgress) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });

        // ERROR renders the same way as SUCCESS, so an item already held in the realm is still
        // shown after a failed fetch. LOADING only shows the spinner.
        viewModel.getLoadingListData().observe(this, resource -> {
            if (resource.getStatus() == Status.SUCCESS || resource.getStatus() == Status.ERROR) {
                hideLoadingListData();
                showItemsList(resource);
            } else if (resource.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    protected void removeObservers() {
        viewModel.getLoadInProgress().removeObservers(this);
        viewModel.getLoadingListData().removeObservers(this);
    }

    /**
     * Reads the view model's current item and configuration; the resource's payload is not used.
     * Without an item it only shows a toast and leaves the screen as it was.
     */
    protected void showItemsList(Resource<Boolean> resource) {
        OpenJobsItemModel openJobsItemModel = viewModel.getOpenJobsItemModel();
        if (openJobsItemModel == null) {
            showToast(R.string.general_error_data_could_not_be_loaded, Toast.LENGTH_LONG);
            return;
        }
        OpenJobsConfigurationModel openJobsConfigurationModel = viewModel.getOpenJobsConfigurationModel();
        if (openJobsConfigurationModel != null) {
            topSourceDateComponent.setNameText(openJobsConfigurationModel.getSourceName());
            if (!TextUtils.isEmpty(openJobsConfigurationModel.getColor())) {
                // Color.parseColor throws IllegalArgumentException on an unknown color string; the
                // catch keeps the default background.
                try {
                    int color = Color.parseColor(openJobsConfigurationModel.getColor());
                    topSourceDateComponent.setBackgroundColor(color);
                } catch (Exception ignored) {
                }
            }
            if (!TextUtils.isEmpty(openJobsConfigurationModel.getTextColor())) {
                try {
                    // One parsed text color is applied to the name, the date and the icon
                    // together.
                    int textColor = Color.parseColor(openJobsConfigurationModel.getTextColor());
                    topSourceDateComponent.setNameTextColor(textColor);
                    topSourceDateComponent.setDateTextColor(textColor);
                    topSourceDateComponent.setIconColor(textColor);
                } catch (Exception ignore) {
                }
            }
        } else {
            // With no configuration row, the header falls back to the empty_message string.
            topSourceDateComponent.setNameText(getString(R.string.empty_message));
        }

        titleView.setText(openJobsItemModel.getTitle());
        // A publish date of 0 counts as absent and leaves the date text unchanged.
        if (openJobsItemModel.getPublishDate() != 0) {
            topSourceDateComponent.setDateText(DateUtils.getInstance().getLocaleDateShortDisplayFormat(openJobsItemModel.getPublishDate()));
        }

        displayContentBody(openJobsItemModel.getContent());
    }

    protected void displayContentBody(ContentModel contentModel) {
        // A new list is always passed, so a null content or a null item list clears the fragment
        // to empty.
        ArrayList<ContentItemModel> itemModelList = new ArrayList<>();
        if (contentModel != null && Objects.requireNonNull(contentModel).getItems() != null) {
            itemModelList.addAll(contentModel.getItems());
        }
        contentItemListFragment.updateData(itemModelList);
    }

    protected void returnToListWithError() {
        // Reports RESULT_CANCELED to the calling screen, then closes.
        showToast(R.string.general_error_data_could_not_be_loaded, Toast.LENGTH_LONG);
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private void showLoadingListData() {
        // Guards against calls made before onCreate has bound the view.
        if (swipeRefreshLayout == null) return;
        swipeRefreshLayout.setRefreshing(true);
    }

    private void hideLoadingListData() {
        if (swipeRefreshLayout == null) return;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads through the same path as onPostCreate.
        if (viewModel != null) {
            viewModel.refreshData();
        }
    }

}
