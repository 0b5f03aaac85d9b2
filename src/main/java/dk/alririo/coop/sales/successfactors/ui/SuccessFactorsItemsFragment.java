/*
 * Shows the SuccessFactors items for one feature id in a base find-list screen with sticky section
 * headers and a toolbar. The feature id travels from newInstance through the fragment arguments
 * into the view model in initData, and on to the details activity when an item is tapped. Every
 * onResume asks the view model to reload from offset 0, and showItemsList then refills the adapter
 * from the view model's entries. The first right toolbar button and operation 38 both open a deep
 * link built from the stored SuccessFactorsConfigurationModel.
 */
package dk.alririo.coop.sales.successfactors.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.AppConstants;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsFragment;
import dk.alririo.common.views.listUtils.StickyHeaderAdapter;
import dk.alririo.common.views.listUtils.StickyHeaderDecoration;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.successfactors.R;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsConfigurationModel;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsItemModel;
import dk.alririo.coop.sales.successfactors.ui.adapter.SuccessFactorsItemsListAdapter;
import dk.alririo.coop.sales.successfactors.utils.DeepLinkSuggestionDialog;
import dk.alririo.coop.sales.successfactors.utils.SuccessFactorsDeepLinkClient;
import dk.alririo.coop.sales.successfactors.utils.SuccessFactorsUtils;

import io.realm.Realm;

import javax.inject.Inject;

public class SuccessFactorsItemsFragment extends BaseFindItemsFragment<SuccessFactorsItemModel> {

    /**
     * Set by SuccessFactorsItemsFragment_MembersInjector and also returned by getViewModel, so
     * this fragment and the base class work against the same instance.
     */
    @Inject
    protected SuccessFactorsItemsViewModel viewModel;
    /**
     * Built in initUI from the adapter. showItemsList clears its header cache before it pushes new
     * data, so headers from the old list are not drawn again.
     */
    protected StickyHeaderDecoration headerDecoration;

    /**
     * The id is stored as a long under "featureId", and initData reads it back with getLong, so
     * the key and the type must match in both places.
     */
    public static SuccessFactorsItemsFragment newInstance(long featureId) {
        SuccessFactorsItemsFragment fragment = new SuccessFactorsItemsFragment();
        Bundle args = new Bundle();
        args.putLong("featureId", featureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The toolbar is looked up in the root view that super.onCreateView returns, and it is
        // made visible before updateToolbar sets its buttons.
        toolbarComponent = rootView.findViewById(R.id.toolbar);
        toolbarComponent.setVisibility(View.VISIBLE);
        updateToolbar();
        return rootView;
    }

    @Override
    protected void initData() {
        // Without arguments the view model keeps its current feature id. The realm is opened in
        // either case, and updateToolbar and initAdapter both read through viewModel.getRealm().
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.setFeatureId(bundle.getLong("featureId"));
        }
        viewModel.initRealm();
    }

    @Override
    protected void initUI() {
        super.initUI();
        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.successfactors_label));
        // The cast needs the adapter built in initAdapter to implement StickyHeaderAdapter, or it
        // throws ClassCastException.
        headerDecoration = new StickyHeaderDecoration((StickyHeaderAdapter) adapter);
        recyclerView.addItemDecoration(headerDecoration);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.successfactors_list_fragment;
    }

    @Override
    public void updateToolbar() {
        super.updateToolbar();
        // The URL stays null when there is no configuration row or the row has no icon media. In
        // that case the toolbar shows the bundled drawable.
        String iconUrl = null;
        // try-with-resources closes the Realm obtained here when the block ends, so only the URL
        // string is used after it.
        try (Realm realm = viewModel.getRealm()) {
            SuccessFactorsConfigurationModel configModel = realm.where(SuccessFactorsConfigurationModel.class).findFirst();
            if (configModel != null && configModel.getIconMedia() != null) {
                iconUrl = configModel.getIconMedia().getDownloadURL();
            }
        }
        // An empty or null URL shows only the local icon. Otherwise the URL is passed together
        // with the same drawable resource.
        if (TextUtils.isEmpty(iconUrl)) {
            toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_successfactors_app_icon, true);
        } else {
            toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, iconUrl, R.drawable.ic_successfactors_app_icon, true);
        }
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
                // A null position means no list item is chosen, so the deep link comes from the
                // configuration.
                openCourseCatalog(null);
            }

            @Override
            public void secondRightButtonAction() {
                CommonStandardApplicationHandler.getInstance().onStandardAction((BaseActivity) getActivity(), AppConstants.CHAT_STANDARD_ACTION);
            }
        });
    }

    @Override
    protected void showItemsList(Resource<Boolean> loadData) {
        // The adapter is refilled when the resource is null, when its data is null, or when the
        // adapter holds no data yet. In every case the pull-to-refresh indicator is stopped.
        if (loadData == null || loadData.getData() == null || ((SuccessFactorsItemsListAdapter) adapter).getData() == null) {
            headerDecoration.clearHeaderCache();
            ((SuccessFactorsItemsListAdapter) adapter).updateData(getViewModel().getEntriesList());
        }
        recyclerView.setRefreshing(false);
    }

    @Override
    public void openItemDetails(SuccessFactorsItemModel item) {
        Intent intent = new Intent(getContext(), SuccessFactorsDetailsActivity.class);
        // The details screen receives the item id under "DATA_KEY" and the same feature id that
        // this list was opened with.
        intent.putExtra("DATA_KEY", item.getId());
        intent.putExtra("featureId", viewModel.getFeatureId());
        startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    @Override
    protected void initAdapter() {
        // The adapter gets the view model's entries list and its realm, so it shows whatever that
        // list holds after each load.
        adapter = new SuccessFactorsItemsListAdapter(viewModel.getEntriesList(), itemsListClickListener, viewModel.getRealm());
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
    protected String getEmptyListLabel() {
        return getString(R.string.empty_success_factors_list);
    }

    @Override
    public void performAction(int operationId) {
        // Operation 38 opens the same deep link as the first right toolbar button. Every other id
        // goes to the base class.
        switch (operationId) {
            case 38:
                openCourseCatalog(null);
                break;
            default:
                super.performAction(operationId);
                break;
        }
    }

    /**
     * When position is given and the item exists with a non-null app deep link, that link is used.
     * Otherwise the configuration's deep link is used. The download URL always comes from the
     * configuration.
     */
    private void openCourseCatalog(Integer position) {
        String deepLinkUrl = null;
        if (position != null) {
            final SuccessFactorsItemModel item = ((SuccessFactorsItemsListAdapter) adapter).getItem(position);
            if (item != null) {
                deepLinkUrl = item.getAppDeepLink();
            }
        }
        SuccessFactorsConfigurationModel configModel = viewModel.getRealm().where(SuccessFactorsConfigurationModel.class).findFirst();
        if (deepLinkUrl == null) {
            deepLinkUrl = configModel.getDeepLinkUrl();
        }
        final String downloadUrl = configModel.getDownloadUrl();
        // When SuccessFactorsUtils reports that the app is not installed, a
        // DeepLinkSuggestionDialog is shown with both URLs. Otherwise the deep link client is
        // called with the same pair.
        if (!SuccessFactorsUtils.isAppInstalled((BaseActivity) getActivity())) {
            DeepLinkSuggestionDialog dialog = DeepLinkSuggestionDialog.newInstance((BaseActivity) getActivity(), downloadUrl, deepLinkUrl);
            ((BaseActivity) getActivity()).showDialog(dialog);
        } else {
            SuccessFactorsDeepLinkClient.openDeepLinkWithActionSuggestion((BaseActivity) getActivity(), downloadUrl, deepLinkUrl);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from offset 0 with no query on every resume, so coming back from the details
        // screen refreshes the list.
        viewModel.findItems(0, null);
    }

    @Override
    public SuccessFactorsItemsViewModel getViewModel() {
        return viewModel;
    }
}
