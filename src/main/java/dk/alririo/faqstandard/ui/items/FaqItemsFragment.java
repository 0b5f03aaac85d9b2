/*
 * Shows the FAQ items of one category as a sectioned list, below a header tile that carries the
 * category's name and icon. A search bar only opens a separate search screen. The category id from
 * the arguments reaches the view model before base setup runs. The view model's category LiveData
 * then drives the header tile, and each completed load refreshes the adapter and clears the sticky
 * header cache. Tapping an item opens its details; the toolbar's left button sends an operation to
 * the activity controller.
 */
package dk.alririo.faqstandard.ui.items;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.analytics.model.AnalyticsArticleList;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.MediaFormatEnum;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsRealmFragment;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.views.listUtils.StickyHeaderAdapter;
import dk.alririo.common.views.listUtils.StickyHeaderDecoration;
import dk.alririo.common.widgets.blocks.SearchBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.data.models.FaqItemModel;
import dk.alririo.faqstandard.ui.FaqCategoryHorizontalTileBlock;
import dk.alririo.faqstandard.ui.FaqNavigationHelper;
import dk.alririo.faqstandard.ui.interfaces.FaqStandardApplicationHandler;
import dk.alririo.faqstandard.ui.items.adapter.FaqItemsAdapter;

import javax.inject.Inject;

public class FaqItemsFragment extends BaseFindItemsRealmFragment<FaqItemModel> {

    @Inject
    protected FaqItemsViewModel viewModel;

    private FaqCategoryHorizontalTileBlock faqCategoryTileBlock;

    private StickyHeaderDecoration stickyHeaderDecoration;

    /**
     * These keys match the ones FaqListActivity reads from its intent. Of them, this class itself
     * reads back only FAQ_PARENT_CATEGORY_ID, in initData.
     */
    public static FaqItemsFragment newInstance(boolean useActivityContainer, long featureId, long parentCategoryId) {
        FaqItemsFragment f = new FaqItemsFragment();
        Bundle b = new Bundle();
        b.putBoolean("FAQ_USE_ACTIVITY_CONTAINER", useActivityContainer);
        b.putLong("featureId", featureId);
        b.putLong("FAQ_PARENT_CATEGORY_ID", parentCategoryId);
        f.setArguments(b);

        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // The tile is created in code and given the fixed id faqCategoryTileBlock, because the
        // RecyclerView's top constraint below refers to that id.
        faqCategoryTileBlock = new FaqCategoryHorizontalTileBlock(requireContext());
        faqCategoryTileBlock.setActive(false);
        faqCategoryTileBlock.setId(R.id.faqCategoryTileBlock);

        ConstraintLayout.LayoutParams headerParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // margin4dp is 4 dp in pixels. The tile gets 16 dp on each side and 12 dp on top, and is
        // pinned to the parent's top.
        int margin4dp = AppUtils.pxFromDp(getContext(), 4.0F);
        headerParams.setMargins(margin4dp * 4, margin4dp * 3, margin4dp * 4, 0);
        headerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        listContainer.addView(faqCategoryTileBlock, headerParams);

        // The list's top is detached from the parent and attached to the tile's bottom with a 20
        // dp gap, so the list starts below the header. The left and right margins are kept.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        params.topToTop = ConstraintLayout.LayoutParams.UNSET;
        params.topToBottom = faqCategoryTileBlock.getId();
        params.setMargins(params.leftMargin, margin4dp * 5, params.rightMargin,params.bottomToBottom);
        recyclerView.setLayoutParams(params);

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title comes from the feature's handler, which is found by the view model's feature
        // id, so that id must already be set here.
        setNavigationTitle(FaqStandardApplicationHandler.getInstance(getViewModel().getFeatureId()).getUiProperties().getNavigationBarTitle());

        // With the overlay shown, typing does not filter this list; a tap on the overlay opens the
        // search screen instead.
        searchBlock.showOverlayView(true);
        // Page 0 with no search text. The view model fetches the whole category at once and then
        // turns off further paging.
        viewModel.findItems(0, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeObservers();
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        requireView().setBackgroundColor(BIColor.contentBackground());
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // Without this key the view model's categoryId stays at its default of 0. The id is
            // set before super.initData so that base setup already sees it.
            if (args.containsKey("FAQ_PARENT_CATEGORY_ID")) {
                getViewModel().setCategoryId(args.getLong("FAQ_PARENT_CATEGORY_ID"));
            }
        }

        super.initData();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Only the left button does anything; both right-button callbacks are empty.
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

        // The filter callbacks do nothing here; searching happens on the screen that the overlay
        // click opens.
        searchBlock.setListener(new SearchBlock.Listener() {
            @Override
            public void onFilterCanceled() {
            }

            @Override
            public void onFilterChanged(String newFilter) {
            }

            @Override
            public void onOverlayClick() {
                FaqNavigationHelper.goToSearch((BaseActivity) getActivity(), true, (int) viewModel.getFeatureId());
            }
        });
    }

    @Override
    protected void initObservers() {
        super.initObservers();

        // A null emission leaves the tile as it was. A non-null one redraws the tile from
        // getFaqCategory, not from the emitted value; the view model sets both together.
        viewModel.getFaqCategoryData().observe(getViewLifecycleOwner(), category -> {
            if(category != null) {
                updateCategoryInfo();
            }
        });
    }

    @Override
    protected FaqItemsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected String getEmptyListLabel() {
        return getString(R.string.faq_no_data);
    }

    protected String getCountlyScreenTitle() {
        return getString(R.string.countly_faq_list_screen);
    }

    @Override
    protected String getScreenName() {
        return getCountlyScreenTitle();
    }

    @Override
    protected void initAdapter() {
        // The adapter wraps the view model's entries list, and the cast requires FaqItemsAdapter
        // to be a StickyHeaderAdapter. initRecyclerViewDecorations uses this decoration, so this
        // method must run first or a null decoration is added.
        adapter = new FaqItemsAdapter(viewModel.getEntriesList(), itemsListClickListener);
        stickyHeaderDecoration = new StickyHeaderDecoration((StickyHeaderAdapter) adapter, false, true);
    }

    @Override
    protected void updateAdapterData() {
        super.updateAdapterData();
        // Cached header views are dropped after each data update so that headers are redrawn for
        // the new sections rather than showing stale titles.
        stickyHeaderDecoration.clearHeaderCache();
    }

    @Override
    protected void initRecyclerViewDecorations() {
        int spacing8dp = AppUtils.pxFromDp(requireContext(), 8.0F);
        int spacing4dp = AppUtils.pxFromDp(requireContext(), 4.0F);
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacing8dp, spacing4dp, true, true));
        recyclerView.addItemDecoration(stickyHeaderDecoration);
    }

    @Override
    protected void showItemsList(Resource<Boolean> event) {
        // The event's payload is not read. Every call refreshes the adapter data, clears the
        // header cache and redraws all rows.
        updateAdapterData();
        adapter.notifyDataSetChanged();
    }

    private void updateCategoryInfo() {
        FaqCategoryModel faqCategory = getViewModel().getFaqCategory();
        // A missing category hides the tile completely. Otherwise the description is always
        // cleared, and the icon is the small-format thumbnail picked from the category's icon
        // media.
        if(faqCategory == null) {
            faqCategoryTileBlock.setVisibility(View.GONE);
            return;
        }

        faqCategoryTileBlock.setVisibility(View.VISIBLE);
        faqCategoryTileBlock.setTitle(faqCategory.getName());
        faqCategoryTileBlock.setDescription(null);

        String imageUrl = AppUtils.pickBestThumbnailForMedia(BIMedia.toDTO(faqCategory.getIconMedia()), MediaFormatEnum.SMALL);
        faqCategoryTileBlock.setIcon(imageUrl);
    }

    @Override
    protected void openItemDetails(FaqItemModel model) {
        FaqNavigationHelper.goToFaqItemDetails(model.getId(), (BaseActivity) requireActivity(), true, (int)viewModel.getFeatureId());
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();

        // With a LinearLayoutManager the extra scroll runs only when the first visible row is past
        // the top. Position 0 (already at the top) or -1 (empty list) skips it. Any other layout
        // manager always scrolls.
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            int pos = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
            if (pos > 0) {
                doScrollToTop();
            }
        } else {
            doScrollToTop();
        }
    }

    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        // Reports a direct reference to an article list, using the FAQ screen name and an empty
        // third value.
        return new AnalyticsArticleList(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(), getString(R.string.faqs_screen_name), "");
    }

    @Override
    protected boolean isSearchModeAllowed() {
        return true;
    }

    @Override
    protected boolean showSearchBlockWhenNoData() {
        return true;
    }
}
