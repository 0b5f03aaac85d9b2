/*
 * Shows the categories from the view model as a two-column grid. Header rows and empty filler rows
 * are woven between the category tiles. The feature id is read from the arguments in initData, and
 * initAdapter then hands it to FaqCategoriesAdapter. The grid's span lookup, and the header and
 * empty positions the adapter is given, all come from one pass over the entries list. That pass
 * runs again on every adapter data change, so the layout always follows the current list. Tapping
 * a category opens its details for the same feature.
 */
package dk.alririo.faqstandard.ui.categories;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsRealmFragment;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.models.FaqCollectionModel;
import dk.alririo.faqstandard.ui.FaqNavigationHelper;
import dk.alririo.faqstandard.ui.categories.adapter.FaqCategoriesAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The FAQ collections of one feature, each under its header, with its categories as tiles two to
 * a row. A tile opens the items of its category.
 */
public abstract class BaseFaqCategoriesFragment extends BaseFindItemsRealmFragment<FaqCategoryModel> {

    /**
     * Number of grid columns; a header spans all of them and a tile takes one.
     */
    private static final int SPAN_COUNT = 2;

    @Inject
    protected RealmProvider realmProvider;

    @Inject
    protected FaqCategoriesViewModel viewModel;

    /**
     * Stays 0 when there are no arguments; Bundle.getLong also gives 0 when "featureId" is
     * missing.
     */
    protected long faqFeatureId;

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            faqFeatureId = args.getLong("featureId");
        }
        super.initData();
    }

    @Override
    protected void initUI() {
        super.initUI();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup asks the adapter for each position's view type, so the header
                // positions must already be set before layout; updateRowPositions keeps them
                // current.
                return adapter.getItemViewType(position) == FaqCategoriesAdapter.HEADER_TYPE ? SPAN_COUNT : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void initAdapter() {
        // The adapter gets the view model's list itself, and the feature id, so it must be built
        // after initData has read faqFeatureId.
        adapter = new FaqCategoriesAdapter(viewModel.getEntriesList(), itemsListClickListener, faqFeatureId);
        // The rows move whenever the categories change, before the list lays them out again.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateRowPositions();
            }
        });
        // The observer fires only on later changes, so the first positions are computed here by
        // hand.
        updateRowPositions();
    }

    @Override
    protected void updateAdapterData() {
        super.updateAdapterData();
        // Triggers the observer above, which recomputes the row positions.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void showItemsList(Resource<Boolean> event) {
        updateAdapterData();
        // Ends the pull-to-refresh spinner once the new data is shown.
        recyclerView.setRefreshing(false);
    }

    /**
     * A header row starts each collection; when a collection fills an odd number of tiles, an
     * empty position ends its last row, so the next header starts a new row.
     */
    private void updateRowPositions() {
        // Positions count every adapter row, tiles plus inserted rows. Example: collection A with
        // 3 categories, then B with 2. A's header is at 0 and its tiles at 1 to 3. At B, inRow is
        // 3, and 3 % 2 = 1, so an empty row goes to 4, B's header to 5 and B's tiles to 6 and 7.
        // The result is headers [0, 5] and empty [4].
        List<Integer> headers = new ArrayList<>();
        List<Integer> empty = new ArrayList<>();
        List<FaqCategoryModel> categories = viewModel.getEntriesList();
        if (categories != null) {
            int position = 0;
            int inRow = 0;
            Long collectionId = null;
            for (FaqCategoryModel category : categories) {
                FaqCollectionModel collection = category.getCollection();
                // Categories without a collection share the id -1, so a run of them forms one
                // group with no header.
                long id = collection != null ? collection.getId() : -1L;
                // Unboxes the stored Long and compares values; a new group starts at the first
                // category and at each change of collection id, not at each distinct collection.
                if (collectionId == null || collectionId != id) {
                    // Pads only before a new group, so the last group in the list gets no trailing
                    // empty row.
                    if (inRow % SPAN_COUNT != 0) {
                        empty.add(position++);
                    }
                    if (collection != null) {
                        headers.add(position++);
                    }
                    inRow = 0;
                    collectionId = id;
                }
                position++;
                inRow++;
            }
        }
        // The cast holds because initAdapter always creates a FaqCategoriesAdapter.
        FaqCategoriesAdapter categoriesAdapter = (FaqCategoriesAdapter) adapter;
        categoriesAdapter.setHeaderPositions(headers);
        categoriesAdapter.setEmptyPositions(empty);
    }

    @Override
    protected FaqCategoriesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void openItemDetails(FaqCategoryModel category) {
        // Needs a host activity that is a BaseActivity, or the cast throws.
        FaqNavigationHelper.goToFaqCategoryDetails(category.getId(), (BaseActivity) requireActivity(), true, faqFeatureId);
    }

    @Override
    protected String getEmptyListLabel() {
        return getString(R.string.faq_no_data);
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.countly_faq_list_screen);
    }
}
