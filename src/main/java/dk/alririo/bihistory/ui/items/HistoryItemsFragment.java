/*
 * Lists the HistoryModel entries of one feature with search enabled, and opens an entry by
 * decoding its deep link with a slide-right-to-left animation. newInstance stores the feature id
 * and the toolbar title in the arguments. initData reads the title back and initUI shows it. Once
 * the view exists, the injected view model is asked for the first batch at offset 0, and the
 * adapter shows that view model's entries list.
 */
package dk.alririo.bihistory.ui.items;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bihistory.data.models.HistoryModel;
import dk.alririo.bihistory.ui.items.adapter.HistoryItemsListAdapter;
import dk.alririo.common.analytics.model.AnalyticsArticleList;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.deeplink.DeepLinkManager;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsRealmFragment;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import javax.inject.Inject;

public class HistoryItemsFragment extends BaseFindItemsRealmFragment<HistoryModel> {
    @Inject
    protected HistoryItemsViewModel viewModel;

    protected String navBarTitle;

    public static HistoryItemsFragment newInstance(long featureId, String navBarTitle) {
        HistoryItemsFragment fragment = new HistoryItemsFragment();
        Bundle args = new Bundle();
        // Stored under the key "featureId"; this class never reads it back, so whatever does must
        // use the same key.
        args.putLong("featureId", featureId);
        // The key must match the one read back in initData.
        args.putString("nav_bar_title", navBarTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isSearchModeAllowed() {
        return true;
    }

    @Override
    protected boolean showSearchBlockWhenNoData() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts at offset 0 after the base setup, passing the view model's current filter value
        // as the search term.
        getViewModel().findItems(0, getViewModel().getCurrentFilterValue());
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // The left toolbar button hands operation code 28 to the activity controller.
                getActivityController().acceptOperation(28);
            }

            // Neither right button does anything on this screen.
            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });
    }

    @Override
    protected void initAdapter() {
        // The adapter is built over the view model's entries list and Realm, so viewModel must
        // already be injected before initAdapter runs.
        adapter = new HistoryItemsListAdapter(viewModel.getEntriesList(), itemsListClickListener, viewModel.getRealm());
    }

    @Override
    protected void openItemDetails(HistoryModel itemModel) {
        // Opening an item goes through its deep link rather than a direct screen change.
        DeepLinkManager.decodeDeepLinkUrl(getActivity(), itemModel.getDeepLink(), BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        // Reports this screen as a direct reference under the name "HistoryItems", with an empty
        // third value.
        return new AnalyticsArticleList(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(), "HistoryItems", "");
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle arguments = getArguments();
        // Arguments are absent when the fragment is not made through newInstance, and navBarTitle
        // then stays null.
        if (arguments != null) {
            navBarTitle = arguments.getString("nav_bar_title");
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Uses the title read in initData; if that has not run, the title is null.
        setNavigationTitle(navBarTitle);
    }

    @Override
    public HistoryItemsViewModel getViewModel() {
        return viewModel;
    }
}
