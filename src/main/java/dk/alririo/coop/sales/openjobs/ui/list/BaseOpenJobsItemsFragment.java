/*
 * Shared base for the open-jobs list screens. It wires the injected view model's entries and realm
 * into the list adapter, turns off the search UI, and reads the feature id from the fragment
 * arguments. Each time the tab becomes active it reloads the saved filters from preferences and
 * asks for the first page. Tapping an item opens the details screen with the item id and the
 * feature id.
 */
package dk.alririo.coop.sales.openjobs.ui.list;

import android.content.Intent;
import android.os.Bundle;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsFragment;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsItemModel;
import dk.alririo.coop.sales.openjobs.preferences.OpenJobsPreferences;
import dk.alririo.coop.sales.openjobs.ui.details.OpenJobsDetailsActivity;
import dk.alririo.coop.sales.openjobs.ui.list.adapter.OpenJobsItemsListAdapter;

import javax.inject.Inject;

/**
 * Base fragment class for the list of open job items, loaded with the saved filters.
 */
public abstract class BaseOpenJobsItemsFragment extends BaseFindItemsFragment<OpenJobsItemModel> {

    /**
     * Set by the members injector, so it is available before initAdapter and initData use it.
     */
    @Inject
    protected OpenJobsItemsViewModel viewModel;

    @Override
    protected void initAdapter() {
        this.adapter = new OpenJobsItemsListAdapter(this.viewModel.getEntriesList(), itemsListClickListener, this.viewModel.getRealm());
    }

    @Override
    public OpenJobsItemsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean isSearchModeAllowed() {
        return false;
    }

    @Override
    protected boolean showSearchBlockWhenNoData() {
        return false;
    }

    @Override
    protected void initData() {
        searchMode = true;

        final Bundle b = getArguments();
        if (b != null) {
            // With no arguments the feature id stays at whatever the view model already holds.
            this.viewModel.setFeatureId(b.getLong("featureId"));
        }

        this.viewModel.initRealm();
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();

        updateToolbar();

        // The filters must be set before findItems, which builds its where conditions from them;
        // setSavedFilters also invalidates the local list query.
        this.viewModel.setSavedFilters(OpenJobsPreferences.getInstance().getSavedFilters());
        // Offset 0 requests the first batch; findItems does not read the query text.
        this.viewModel.findItems(0, null);
    }


    /**
     * Callback when user press for additional information about the specific item of the list based on it's id
     *
     * @param dataModel defined item model
     */
    @Override
    public void openItemDetails(final OpenJobsItemModel dataModel) {

        final Intent intent = new Intent(getContext(), OpenJobsDetailsActivity.class);
        // The details screen gets the item id under DATA_KEY and the same feature id the list was
        // loaded with.
        intent.putExtra("DATA_KEY", dataModel.getId());
        intent.putExtra("featureId", this.viewModel.getFeatureId());
        startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }
}
