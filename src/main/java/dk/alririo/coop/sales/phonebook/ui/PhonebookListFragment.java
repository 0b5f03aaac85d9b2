/*
 * Shows the phonebook as a searchable list screen on top of BaseFindItemsFragment, backed by an
 * injected PhonebookItemsViewModel. Once the view exists, it calls findItems with offset 0 and no
 * keyword, so the first request clears stored results rather than searching. The toolbar's left
 * button passes operation 28 to the activity controller. Tapping a row opens
 * PhonebookDetailsActivity with the item id and featureId as extras.
 */
package dk.alririo.coop.sales.phonebook.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.baseFindList.BaseFindItemsFragment;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.phonebook.R;
import dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel;
import dk.alririo.coop.sales.phonebook.ui.adapter.PhonebookItemsListAdapter;

import javax.inject.Inject;

public class PhonebookListFragment extends BaseFindItemsFragment<PhonebookItemModel> {

    @Inject
    protected PhonebookItemsViewModel viewModel;

    /**
     * featureId is stored as a long argument under the key "featureId".
     */
    public static PhonebookListFragment newInstance(long featureId) {
        PhonebookListFragment fragment = new PhonebookListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("featureId", featureId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // This runs after super.onCreateView, so the base layout is inflated before the toolbar is
        // shown and its left and right icons are set.
        toolbarComponent.setVisibility(View.VISIBLE);
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        toolbarComponent.setRightButtonAction2(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_chat_main);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The null keyword counts as empty in PhonebookItemsViewModel, so this call clears stored
        // items; a real search starts only once the user enters a keyword.
        viewModel.findItems(0, null);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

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
    }

    @Override
    protected void openItemDetails(PhonebookItemModel model) {
        Intent intent = new Intent(getContext(), PhonebookDetailsActivity.class);
        // The details screen gets the item id under "DATA_KEY" and the feature id under
        // "featureId", so whatever reads these extras must use the same keys.
        intent.putExtra("DATA_KEY", model.getId());
        intent.putExtra("featureId", viewModel.getFeatureId());
        startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    @Override
    protected void initAdapter() {
        // The adapter shares the view model's entries list and Realm, so viewModel must already be
        // injected when this runs.
        adapter = new PhonebookItemsListAdapter(viewModel.getEntriesList(), itemsListClickListener, viewModel.getRealm());
    }

    @Override
    protected String getEmptyListLabel() {
        return getString(R.string.phonebook_list_start_search_label);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The title string is read through the BaseApplicationController instance rather than
        // through this fragment's context.
        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.settings_list_button_text_show_phonebook));
    }

    @Override
    public PhonebookItemsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean isSearchModeAllowed() {
        return true;
    }

    /**
     * Search is always allowed, and the search block stays visible when the list is empty, so the
     * user can enter the first keyword after the initial clear.
     */
    @Override
    protected boolean showSearchBlockWhenNoData() {
        return true;
    }
}
